/*
 * Shows one ScoreOtherBean.DataBean per item_score_other row: team, games played, three counts and
 * three percentages. The constructor's type fixes which count goes into the tv_win and tv_yafu
 * columns for the adapter's whole lifetime.
 */
package com.company.altarball.adapter.football.score;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.ScoreOtherBean;

public class AdapterScoreOther extends BaseQuickAdapter<ScoreOtherBean.DataBean, BaseViewHolder> {
    /**
     * Set once in the constructor and read on every bind, so changing the column mapping needs a
     * new adapter.
     */
    private int type;

    public AdapterScoreOther(int type) {
        super(R.layout.item_score_other);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreOtherBean.DataBean item) {
        // With type 0, tv_win shows win and tv_yafu shows yafu; any other type swaps those two
        // fields. The loss count and all three percentage columns map the same way in both
        // branches.
        if (type == 0) {
            // A percentage is shown as its text plus "%", so "45" becomes "45%". The placeholder
            // "—" is shown unchanged, and a null field becomes "null%" through string
            // concatenation.
            helper.setText(R.id.tv_team_cn, item.team_cn)
                    .setText(R.id.tv_play, item.play)
                    .setText(R.id.tv_win, item.win)
                    .setText(R.id.tv_yafu, item.yafu)
                    .setText(R.id.tv_loss, item.loss)
                    .setText(R.id.tv_win_pro, TextUtils.equals("—", item.win_pro) ? item.win_pro : item.win_pro + "%")
                    .setText(R.id.tv_yafu_pro, TextUtils.equals("—", item.yafu_pro) ? item.yafu_pro : item.yafu_pro + "%")
                    .setText(R.id.tv_loss_pro, TextUtils.equals("—", item.loss_pro) ? item.loss_pro : item.loss_pro + "%");
        } else {
            helper.setText(R.id.tv_team_cn, item.team_cn)
                    .setText(R.id.tv_play, item.play)
                    .setText(R.id.tv_win, item.yafu)
                    .setText(R.id.tv_yafu, item.win)
                    .setText(R.id.tv_loss, item.loss)
                    .setText(R.id.tv_win_pro, TextUtils.equals("—", item.win_pro) ? item.win_pro : item.win_pro + "%")
                    .setText(R.id.tv_yafu_pro, TextUtils.equals("—", item.yafu_pro) ? item.yafu_pro : item.yafu_pro + "%")
                    .setText(R.id.tv_loss_pro, TextUtils.equals("—", item.loss_pro) ? item.loss_pro : item.loss_pro + "%");
        }
    }
}
