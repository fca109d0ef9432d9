/*
 * Fills one item_foot_trends_child row per trend record, copying state, score, home odds, middle
 * odds, away odds and time into six text views. The adapter starts with no rows.
 */
package com.company.altarball.adapter.football;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.SBDataTrendBean;

public class AdapterFootTrend extends BaseQuickAdapter<SBDataTrendBean,BaseViewHolder> {
    public AdapterFootTrend() {
        super(R.layout.item_foot_trends_child,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SBDataTrendBean item) {
        helper.setText(R.id.tv_hour,item.getState()).setText(R.id.tv_score,item.getScore())
                .setText(R.id.tv_left,item.getHomeodds()).setText(R.id.tv_mid,item.getOdds())
                .setText(R.id.tv_right,item.getAwayodds()).setText(R.id.tv_change,item.getTime());
    }
}
