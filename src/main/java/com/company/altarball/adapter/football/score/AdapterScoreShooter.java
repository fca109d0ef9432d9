/*
 * Fills item_score_shooter rows from ScoreShooterBean.DataBean, copying order, player name, team
 * name and total, home and away goals into six text views.
 */
package com.company.altarball.adapter.football.score;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.ScoreShooterBean;

public class AdapterScoreShooter extends BaseQuickAdapter<ScoreShooterBean.DataBean, BaseViewHolder> {

    public AdapterScoreShooter() {
        super(R.layout.item_score_shooter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreShooterBean.DataBean item) {
        // Each setText returns the holder, so the calls chain. No field is formatted or checked
        // here, so the row shows exactly what the bean holds.
        helper.setText(R.id.tv_order, item.order)
                .setText(R.id.tv_player_name, item.player_name)
                .setText(R.id.tv_team_name, item.team_name)
                .setText(R.id.tv_goals, item.goals)
                .setText(R.id.tv_home_goals, item.home_goals)
                .setText(R.id.tv_away_goals, item.away_goals);
    }
}
