/*
 * Shows each string of the list as the text of tv_string in the layout given to the constructor,
 * one row per string; the stored context is not read when binding.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;

public class StringAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    private Context context;
    public StringAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context=context;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_string,item);
    }
}
