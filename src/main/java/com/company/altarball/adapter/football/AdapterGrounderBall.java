/*
 * Binds a two-level live odds list through the multi-item adapter, in which title rows carry a
 * match and child rows carry its odds lines. Title rows show league, time and the teams with their
 * score, or "VS" when both scores are empty. A tap on a title row opens ActivityRaceHome with the
 * match id and type 1. Child rows show the state on a background in the item's color, the score, a
 * name, and initial and immediate home, dish and away values. Child rows flagged instant have
 * their three immediate cells tinted by color code until a reset three seconds later clears the
 * tint and the flag.
 */
package com.company.altarball.adapter.football;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.bean.SBRollingball_oddsBean;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.CommonUtil;

public class AdapterGrounderBall extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CHILD = 1;
    /**
     * A strong reference, used both as the Intent context and to start the match screen.
     */
    private final Activity mActivity1;

    public AdapterGrounderBall(Activity mActivity) {
        super(null);
        addItemType(TYPE_TITLE, R.layout.item_grounder_ball_parent);
        addItemType(TYPE_CHILD, R.layout.item_grounder_ball_child);
        this.mActivity1 = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:
                // The cast holds only while every TYPE_TITLE item is an SBRollingball_oddsBean; it
                // is final so the click listener can capture it.
                final SBRollingball_oddsBean bean = (SBRollingball_oddsBean) item;
                helper.setText(R.id.item_tv_league, bean.getLeague()).setText(R.id.item_tv_time, bean.getTime());
                // VS appears only when both scores are empty; otherwise both are shown, e.g. "2"
                // and "1" give Home 2-1 Away with tabs, and a lone empty score leaves one side of
                // the dash blank.
                if (TextUtils.isEmpty(bean.getHome_score()) && TextUtils.isEmpty(bean.getAway_score())) {
                    helper.setText(R.id.item_tv_content, bean.getHome() + "\t" + "VS" + "\t" + bean.getAway());
                } else {
                    helper.setText(R.id.item_tv_content, bean.getHome() + "\t" + bean.getHome_score() + "-" + bean.getAway_score() + "\t" + bean.getAway());
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity1, ActivityRaceHome.class);
                        intent.putExtra("id", bean.getGameid());
                        intent.putExtra("type", 1);
                        mActivity1.startActivity(intent);
                    }
                });
                break;
            case TYPE_CHILD:
                final SBRollingball_oddsBean.OddsBean bean1 = (SBRollingball_oddsBean.OddsBean) item;
                // parseColor needs a valid color string here, or it throws
                // IllegalArgumentException out of convert.
                helper.setText(R.id.item_tv_state, bean1.getState())
                        .setBackgroundColor(R.id.item_tv_state, Color.parseColor(bean1.getColor()))
                        .setText(R.id.item_tv_score, bean1.getScore())
                        .setText(R.id.item_tv_name, bean1.getName())
                        .setText(R.id.item_tv_home_initial_odds, bean1.getHome_initial_odds())
                        .setText(R.id.item_tv_initial_dish, bean1.getInitial_dish())
                        .setText(R.id.item_tv_away_initial_odds, bean1.getAway_initial_odds())
                        .setText(R.id.item_tv_immediate_home, bean1.getImmediate_home())
                        .setText(R.id.item_tv_immediate_dish, bean1.getImmediate_dish())
                        .setText(R.id.item_tv_immediate_away, bean1.getImmediate_away());
                if (bean1.isInstant()) {
                    setTextBackground((TextView) helper.getView(R.id.item_tv_immediate_home), bean1.getImmediate_homeColor(), bean1);
                    setTextBackground((TextView) helper.getView(R.id.item_tv_immediate_dish), bean1.getImmediate_dishColor(), bean1);
                    setTextBackground((TextView) helper.getView(R.id.item_tv_immediate_away), bean1.getImmediate_awayColor(), bean1);
                }
                break;
        }
    }

    /**
     * Code "0" and unknown codes leave the background, "1" tints small and "2" tints big. A reset
     * is posted regardless, so after 3000 ms the cell returns to selector_light3_press and the
     * item's instant flag is cleared. With three cells, the flag is cleared three times to the
     * same value.
     */
    private void setTextBackground(final TextView textView, String colorCode, final SBRollingball_oddsBean.OddsBean item) {
        if (!colorCode.equals("0")) {
            if (colorCode.equals("1")) {
                textView.setBackgroundColor(CommonUtil.getColor(R.color.small));
            } else if (colorCode.equals("2")) {
                textView.setBackgroundColor(CommonUtil.getColor(R.color.big));
            }
        }
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setBackgroundResource(R.drawable.selector_light3_press);
                item.setInstant(false);
            }
        }, 3000);
    }

}
