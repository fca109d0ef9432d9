/*
 * Renders one row per FootOddsBean.Yafu in item_race_odds_ya with the company name and two groups
 * of three values. Unlike the Ecom adapter, it sets no background here.
 */
package com.company.altarball.adapter.football.odds;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootOddsBean;

import java.util.List;

public class AdapterRaceOddsYa extends BaseQuickAdapter<FootOddsBean.Yafu, BaseViewHolder> {

    public AdapterRaceOddsYa(@Nullable List<FootOddsBean.Yafu> data) {
        super(R.layout.item_race_odds_ya, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootOddsBean.Yafu item) {
        helper.setText(R.id.tv_companyName, item.getCompany_name());
        // Columns 1 to 3 hold initial home odds, the initial dish and initial away odds. Columns 4
        // to 6 hold immediate home odds, the handicap and immediate away odds, so the middle
        // column of each group comes from getInitial_dish or getHandicap rather than from an odds
        // getter.
        helper.setText(R.id.tv_num1, item.getHome_initial_odds());
        helper.setText(R.id.tv_num2, item.getInitial_dish());
        helper.setText(R.id.tv_num3, item.getAway_initial_odds());
        helper.setText(R.id.tv_num4, item.getHome_immediate_odds());
        helper.setText(R.id.tv_num5, item.getHandicap());
        helper.setText(R.id.tv_num6, item.getAway_immediate_odds());
    }
}
