/*
 * Binds one guest-list player's figures into the same statistics row layout as the home list. It
 * then colours the row with a tint from rebounds_bgcolor, alternating backgrounds and an orange
 * player name.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchStatisticsBean;

public class MatchStatisticsTwoAdapter extends BaseQuickAdapter<MatchStatisticsBean.DataBean.GuestlistBean, BaseViewHolder> {
    public Context context;

    public MatchStatisticsTwoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchStatisticsBean.DataBean.GuestlistBean item) {
        // Calling trim needs a non-null player name, or NullPointerException is thrown.
        helper.setText(R.id.tv_player, item.player.trim())
                .setText(R.id.tv_playtime, item.playtime)
                .setText(R.id.tv_shoot, item.shoot)
                .setText(R.id.tv_threemin, item.threemin)
                .setText(R.id.tv_punishball, item.punishball)
                .setText(R.id.tv_rebounds, item.rebounds)
                .setText(R.id.tv_helpattack, item.helpattack)
                .setText(R.id.tv_foul, item.foul)
                .setText(R.id.tv_score, item.score);

        //篮板背景色
        if (!TextUtils.isEmpty(item.rebounds_bgcolor) && !TextUtils.equals("", item.rebounds_bgcolor)) {
            ((TextView) helper.getView(R.id.tv_punishball)).setBackgroundColor(Color.parseColor(item.rebounds_bgcolor));
        } else {
            // Here the colour from rebounds_bgcolor tints tv_punishball. With no colour the cell
            // resets to transparent, so a recycled row drops an old tint.
            helper.getView(R.id.tv_punishball).setBackgroundColor(Color.TRANSPARENT);
        }

        // Stripes follow layout position, header included: guest rows at positions 1, 3 and 5 are
        // white, and those at 2 and 4 are light blue.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(Color.parseColor("#ECF3F9"));
        } else {
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        //球员名称字体色
        ((TextView) helper.getView(R.id.tv_player)).setTextColor(Color.parseColor("#FE6A07"));
    }
}
