/*
 * Fills item_score_integral rows with a team's table line (rank, team, played, win, flat, loss,
 * goal, fumble, score). It tints the ll_color strip with the item's color string and falls back to
 * white.
 */
package com.company.altarball.adapter.football.score;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootScoreBean;
import com.company.altarball.tools.UShape;

import java.util.List;

public class AdapterScoreIntegral extends BaseQuickAdapter<FootScoreBean.Score, BaseViewHolder> {

    public AdapterScoreIntegral(@Nullable List<FootScoreBean.Score> data) {
        super(R.layout.item_score_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootScoreBean.Score item) {
        // White is set first because the parse below may leave the background untouched; without
        // this reset, a recycled row would keep the previous team's color.
        helper.setBackgroundColor(R.id.ll_color, UShape.getColor(R.color.colorWhite));
        helper.setText(R.id.tv_rank, item.getOrder());
        helper.setText(R.id.tv_team, item.getTeam_cn());
        helper.setText(R.id.tv_play, item.getPlay());
        helper.setText(R.id.tv_win, item.getWin());
        helper.setText(R.id.tv_flat, item.getFlat());
        helper.setText(R.id.tv_loss, item.getLoss());
        helper.setText(R.id.tv_goal, item.getGoal());
        helper.setText(R.id.tv_fumble, item.getFumble());
        helper.setText(R.id.tv_score, item.getScore());
        try {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read, and the
            // empty catch keeps the white set above. A string such as "#FF0000" replaces the white
            // with red.
            helper.setBackgroundColor(R.id.ll_color, Color.parseColor(item.getColor()));
        } catch (IllegalArgumentException e) {
        }
    }
}
