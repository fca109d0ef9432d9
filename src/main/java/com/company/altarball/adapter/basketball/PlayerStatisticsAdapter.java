/*
 * Gives each row an alternating pressed-state background and binds nothing from its String item,
 * so row content comes only from the layout.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;

public class PlayerStatisticsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context context;

    public PlayerStatisticsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Even layout positions take selector_light3_press and odd ones selector_light2_press, so
        // rows 0, 1 and 2 get light3, light2 and light3.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.selector_light2_press);
        }
    }

}
