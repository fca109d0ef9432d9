/*
 * Binds one scoring-rank row per ScorerankBean. The team name is followed by three groups of eight
 * columns each, for totals, home games and away games. Every value is passed to setText as it
 * stands.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchAnalyseBean;

public class MatchAnalyseAdapter01 extends BaseQuickAdapter<MatchAnalyseBean.DataBean.ScorerankBean,BaseViewHolder> {
    private Context context;

    public MatchAnalyseAdapter01(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAnalyseBean.DataBean.ScorerankBean item) {
        // Each group runs in the same order: games played, wins, losses, points scored, points
        // conceded, winning, order and win rate. The view ids don't all mirror the field names;
        // for example tv_home_loss shows home_lossscore, not home_loss, and tv_home_play_win shows
        // home_win.
        helper.setText(R.id.tv_team_name,item.team_name)
                .setText(R.id.tv_play_count,item.total_play_count)
                .setText(R.id.tv_play_win,item.total_win)
                .setText(R.id.tv_play_loss,item.total_loss)
                .setText(R.id.tv_total_score,item.total_score)
                .setText(R.id.tv_total_lossscore,item.total_lossscore)
                .setText(R.id.tv_total_winning,item.total_winning)
                .setText(R.id.tv_total_order,item.total_order)
                .setText(R.id.tv_total_winrate,item.total_winrate)
                .setText(R.id.tv_home_play_count,item.home_play_count)
                .setText(R.id.tv_home_play_win,item.home_win)
                .setText(R.id.tv_home_play_loss,item.home_loss)
                .setText(R.id.tv_home_total_score,item.home_score)
                .setText(R.id.tv_home_loss,item.home_lossscore)
                .setText(R.id.tv_home_winning,item.home_winning)
                .setText(R.id.tv_home_order,item.home_order)
                .setText(R.id.tv_home_winrate,item.home_winrate)
                .setText(R.id.tv_away_play_count,item.away_play_count)
                .setText(R.id.tv_away_play_win,item.away_win)
                .setText(R.id.tv_away_play_loss,item.away_loss)
                .setText(R.id.tv_away_total_score,item.away_score)
                .setText(R.id.tv_away_loss,item.away_lossscore)
                .setText(R.id.tv_away_winning,item.away_winning)
                .setText(R.id.tv_away_order,item.away_order)
                .setText(R.id.tv_away_winrate,item.away_winrate);
    }


}
