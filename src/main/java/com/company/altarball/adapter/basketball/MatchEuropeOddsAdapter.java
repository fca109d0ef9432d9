/*
 * Lists bookmakers' European odds, one row per company with initial and current home and away
 * prices, on alternating row backgrounds.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchEuropeOddsBean;
import com.company.altarball.util.StringUtils;

public class MatchEuropeOddsAdapter extends BaseQuickAdapter<MatchEuropeOddsBean.DataBean, BaseViewHolder> {
    private Context context;

    public MatchEuropeOddsAdapter(Context context) {
        super(R.layout.item_match_europe_odds);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchEuropeOddsBean.DataBean item) {
        // Stripes rows by layout position, which counts any header views: position 0 gets
        // selector_light3_press, 1 gets selector_light2_press, and 2 gets light3 again.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.getConvertView().setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            helper.getConvertView().setBackgroundResource(R.drawable.selector_light2_press);
        }

        // Only company is guarded: text failing checkString becomes an empty string, while the
        // four odds fields are passed through as they are.
        helper.setText(R.id.tv_company, StringUtils.checkString(item.company) ? item.company : "")
                .setText(R.id.tv_home_initial_odds, item.home_initial_odds)
                .setText(R.id.tv_away_initial_odds, item.away_initial_odds)
                .setText(R.id.tv_home_immediate_odds, item.home_immediate_odds)
                .setText(R.id.tv_away_immediate_odds, item.away_immediate_odds)
        ;
    }

}
