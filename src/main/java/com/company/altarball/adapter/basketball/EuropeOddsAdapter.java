/*
 * Gives each row of a string list an alternating pressed-state background chosen by layout
 * position, using the layout id passed to the constructor.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;

//篮球-欧赔
public class EuropeOddsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;

    public EuropeOddsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String str) {

        //设置条目颜色
        if (helper.getLayoutPosition() % 2 == 0) {
            // Even positions (0, 2, …) get the light3 selector and odd positions get light2, so
            // rows alternate.
            helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.selector_light2_press);
        }


    }


}
