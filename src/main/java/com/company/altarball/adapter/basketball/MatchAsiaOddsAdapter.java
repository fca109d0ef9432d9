/*
 * Shows one bookmaker row of basketball Asian-handicap odds in the fixed item_match_asia_odds
 * layout, with the initial home odds, line and away odds beside the current ones.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchAsiaOddsBean;

/**
 * 篮球-亚赔盘口
 */
public class MatchAsiaOddsAdapter extends BaseQuickAdapter<MatchAsiaOddsBean.DataBean, BaseViewHolder> {

    private Context context;

    public MatchAsiaOddsAdapter(Context context) {
        super(R.layout.item_match_asia_odds);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAsiaOddsBean.DataBean item) {
        // Fields go straight into the views without checks; tv_initial_dish holds the opening
        // line, and tv_handicap carries the current line between the current odds.
        helper.setText(R.id.tv_company, item.company)
                .setText(R.id.tv_home_initial_odds, item.home_initial_odds)
                .setText(R.id.tv_initial_dish, item.initial_dish)
                .setText(R.id.tv_away_initial_odds, item.away_initial_odds)
                .setText(R.id.tv_home_immediate_odds, item.home_immediate_odds)
                .setText(R.id.tv_handicap, item.handicap)
                .setText(R.id.tv_away_immediate_odds, item.away_immediate_odds)
        ;
    }
}
