/*
 * Shows one bookmaker row of over/under (big/small) odds, reusing the Asian-odds row layout and
 * its view ids.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchSizeOddsBean;

public class MatchSizeOddsAdapter extends BaseQuickAdapter<MatchSizeOddsBean.DataBean, BaseViewHolder> {

    private Context context;

    public MatchSizeOddsAdapter(Context context) {
        // Shares item_match_asia_odds, so the cells named for home and away hold big and small
        // odds here.
        super(R.layout.item_match_asia_odds);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchSizeOddsBean.DataBean item) {
        // The initial big odds, dish and initial small odds fill the initial row; immediate big
        // odds, immediate_odds and immediate small odds fill the current row in the same order.
        helper.setText(R.id.tv_company, item.company)
                .setText(R.id.tv_home_initial_odds, item.initial_big_odds)
                .setText(R.id.tv_initial_dish, item.initial_dish)
                .setText(R.id.tv_away_initial_odds, item.initial_small_odds)
                .setText(R.id.tv_home_immediate_odds, item.immediate_big_odds)
                .setText(R.id.tv_handicap, item.immediate_odds)
                .setText(R.id.tv_away_immediate_odds, item.immediate_small_odds)
        ;
    }
}
