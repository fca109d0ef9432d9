/*
 * Shows dialog options as rows with a label and a checkbox that mirrors each option's isChecked
 * flag. The row layout is chosen by the caller.
 */
package com.company.altarball.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.DialogCheckBean;

import java.util.ArrayList;

public class RecyclerViewDialogAdapter extends BaseQuickAdapter<DialogCheckBean, BaseViewHolder> {

    private Context context;

    public RecyclerViewDialogAdapter(Context context, int layoutResId, @Nullable ArrayList<DialogCheckBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogCheckBean item) {
        helper.setText(R.id.tv_item, item.string);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The checked state is set on every bind so recycled rows show their own item's state.
        checkBox.setChecked(item.isChecked);

    }


}
