/*
 * Lists a team's matches in one layout. Rows alternate two pressed-state backgrounds by adapter
 * position. Each cell stacks a home value over an away value: teams, full-time score and half-time
 * score, beside the league name and a year-over-time date.
 */
package com.company.altarball.adapter.football;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.TeamInfoBean;

import java.util.List;

public class AdapterBallTeam extends BaseQuickAdapter<TeamInfoBean.TeamListBean, BaseViewHolder> {



    public AdapterBallTeam(@Nullable List<TeamInfoBean.TeamListBean> data) {
        super(R.layout.item_ball_team, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamInfoBean.TeamListBean item) {
        // Even adapter positions use light3 and odd positions use light2.
        if(helper.getAdapterPosition() % 2 == 0) {
            helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.selector_light2_press);
        }
       // Each two-line cell is built as "%s\n%s", so home score 2 and away score 1 show as "2"
       // above "1". A null value formats as the text "null".
       helper.setText(R.id.tv_league,item.getLeague_name())
               .setText(R.id.tv_date,String.format("%s\n%s",item.getYear(),item.getTime()))
               .setText(R.id.tv_team_name,String.format("%s\n%s",item.getHome(),item.getAway()))
               .setText(R.id.tv_whole_score,String.format("%s\n%s",item.getHome_score(),item.getAway_score()))
               .setText(R.id.tv_half_score,String.format("%s\n%s",item.getHome_half_score(),item.getAway_half_score()));

    }
}
