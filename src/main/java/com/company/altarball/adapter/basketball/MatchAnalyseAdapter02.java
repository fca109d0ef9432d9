/*
 * Binds one head-to-head game per ForTheRecordBean. It shows the league, time and both teams, and
 * joins the final score and first-section score as "home-away". It also shows two further values,
 * let_the_ball and size.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchAnalyseBean;

public class MatchAnalyseAdapter02 extends BaseQuickAdapter<MatchAnalyseBean.DataBean.ForTheRecordBean,BaseViewHolder> {
    private Context context;

    public MatchAnalyseAdapter02(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAnalyseBean.DataBean.ForTheRecordBean item) {
        helper.setText(R.id.tv_league_name,item.league_name)
                .setText(R.id.tv_time,item.time)
                .setText(R.id.tv_home,item.home)
                .setText(R.id.tv_score,item.home_score+"-"+item.away_score)
                .setText(R.id.tv_first_section,item.home_first_section+"-"+item.away_first_section)
                .setText(R.id.tv_away,item.away)
                .setText(R.id.tv_let_the_ball,item.let_the_ball)
                .setText(R.id.tv_size,item.size);
    }


}
