/*
 * Lists matches from ScoreRaceBean.DataBean.LeagueListBean in item_score_race rows with times,
 * state and bracketed team ranks. Finished matches show a red full score and a visible half-time
 * score; any other state shows "vs" and hides the half-time line.
 */
package com.company.altarball.adapter.football.score;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.ScoreRaceBean;
import com.company.altarball.tools.UShape;

public class AdapterScoreRace extends BaseQuickAdapter<ScoreRaceBean.DataBean.LeagueListBean, BaseViewHolder> {

    public AdapterScoreRace() {
        super(R.layout.item_score_race);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreRaceBean.DataBean.LeagueListBean item) {
        // time1 and time2 go on two lines. Home rank goes before the name and away rank after, so
        // ranks 3 and 5 give "[3]Home" and "Away[5]".
        helper.setText(R.id.tv_time, item.time1 + "\n" + item.time2)
                .setText(R.id.tv_state, item.state)
                .setText(R.id.tv_home, "[" + item.homeorder + "]" + item.home)
                .setText(R.id.tv_away, item.away + "[" + item.awayorder + "]");
        // Only a state exactly equal to "完" takes this branch. Scores 2 and 1 show "2:1", and half
        // scores 1 and 0 show "(1:0)".
        if (TextUtils.equals("完", item.state)) {
            helper.setText(R.id.tv_score, item.homeScore + ":" + item.awayScore)
                    .setText(R.id.tv_half_score, "(" + item.bc1 + ":" + item.bc2 + ")")
                    .setTextColor(R.id.tv_score, UShape.getColor(R.color.default_red))
                    .setTextColor(R.id.tv_half_score, UShape.getColor(R.color.colorPrimary));
            helper.getView(R.id.tv_half_score).setVisibility(View.VISIBLE);
        } else {
            // Text, color and visibility are all set again here, so a recycled row that was
            // finished does not keep its red score or visible half-time line.
            helper.setText(R.id.tv_score, "vs")
                    .setTextColor(R.id.tv_score, UShape.getColor(R.color.tabBackground));
            helper.getView(R.id.tv_half_score).setVisibility(View.GONE);
        }
    }
}
