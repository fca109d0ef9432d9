/*
 * Renders one row per FootOddsBean.Ecom in item_race_odds_ou. Each row gets the company name, then
 * the three initial values, then the three immediate values, on a striped background.
 */
package com.company.altarball.adapter.football.odds;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootOddsBean;

import java.util.List;

public class AdapterRaceOddsOu extends BaseQuickAdapter<FootOddsBean.Ecom, BaseViewHolder> {

    public AdapterRaceOddsOu(@Nullable List<FootOddsBean.Ecom> data) {
        super(R.layout.item_race_odds_ou, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootOddsBean.Ecom item) {
        helper.setText(R.id.tv_company, item.getCompany_name());
        // tv_value1 to tv_value3 take the initial home, flat and away values, and tv_value4 to
        // tv_value6 take the immediate ones in the same order, so the layout columns must follow
        // that order.
        helper.setText(R.id.tv_value1, item.getInitial_home());
        helper.setText(R.id.tv_value2, item.getInitial_flat());
        helper.setText(R.id.tv_value3, item.getInitial_away());
        helper.setText(R.id.tv_value4, item.getImmediate_home());
        helper.setText(R.id.tv_value5, item.getImmediate_flat());
        helper.setText(R.id.tv_value6, item.getImmediate_away());
        //隔行单双颜色变换
        if (helper.getAdapterPosition() % 2 == 0) {
            // Even adapter positions get light3 and odd ones light2. A holder with no position
            // reports -1, and -1 % 2 is -1, so it takes the light2 branch.
            helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.selector_light2_press);
        }
    }
}
