/*
 * Binds each followed basketball match (`DataBean`) to one row. It first blanks every text field,
 * then fills league, teams, time, state, handicap and total line, period scores chosen by league
 * format and state, totals, optional rankings and colors. When an item carries change flags, the
 * scoring side's total is highlighted yellow and a 2-second reset is posted to the application
 * handler. A view tag lets that reset skip rows that now show another item, and the flags are
 * cleared so the highlight appears once. The `type` value shows the star when 1 and colors the
 * winner of finished matches when 2. Star taps go to the listener with the item and its position.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;

public class FragmentBasketAttentionAdapter extends BaseQuickAdapter<BasketballImmediateBean.DataBean, BaseViewHolder> {
    /**
     * 1 makes the follow star visible; 2 turns on winner coloring for finished matches. Other
     * values do neither.
     */
    private int type;
    /**
     * Used to read the ranking-display preference on each bind.
     */
    private Context context;
    public AttentionListener attentionListener;

    public FragmentBasketAttentionAdapter(Context context, int type,AttentionListener attentionListenerTemp) {
        super(R.layout.item_basketball_immediately);
        this.context = context;
        this.type = type;
        this.attentionListener = attentionListenerTemp;
    }

    /**
     * Holders are recycled, and later branches fill only some fields, so every text is blanked
     * first to stop values from a previous match showing through.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final BasketballImmediateBean.DataBean item) {
        ((TextView) helper.getView(R.id.tv_type)).setText("");
        ((TextView) helper.getView(R.id.tv_time)).setText("");
        ((TextView) helper.getView(R.id.tv_match_state)).setText("");
        ((TextView) helper.getView(R.id.tv_match_state_time)).setText("");
        ((TextView) helper.getView(R.id.tv_all)).setText("");
        ((TextView) helper.getView(R.id.tv_point_spread)).setText("");
        ((TextView) helper.getView(R.id.tv_team1)).setText("");
        ((TextView) helper.getView(R.id.tv_team2)).setText("");

        ((TextView) helper.getView(R.id.tv_team1_score1)).setText("");
        ((TextView) helper.getView(R.id.tv_team1_score2)).setText("");
        ((TextView) helper.getView(R.id.tv_team1_score3)).setText("");
        ((TextView) helper.getView(R.id.tv_team1_score4)).setText("");
        ((TextView) helper.getView(R.id.tv_team2_score1)).setText("");
        ((TextView) helper.getView(R.id.tv_team2_score2)).setText("");
        ((TextView) helper.getView(R.id.tv_team2_score3)).setText("");
        ((TextView) helper.getView(R.id.tv_team2_score4)).setText("");
        ((TextView) helper.getView(R.id.tv_team1_score)).setText("");
        ((TextView) helper.getView(R.id.tv_team2_score)).setText("");
        ((TextView) helper.getView(R.id.tv_team1_rank)).setText("");
        ((TextView) helper.getView(R.id.tv_team2_rank)).setText("");

        //更新亮灯颜色记录
        helper.getView(R.id.tv_team1_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
        // Both totals go back to white on every bind, so a highlight left by a recycled holder is
        // cleared before this item's flags are applied.
        helper.getView(R.id.tv_team2_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
        // The item is stored as a tag keyed by the score view's own id so the delayed reset can
        // check which match the holder shows.
        helper.getView(R.id.tv_team1_score).setTag(R.id.tv_team1_score, item);

        //关注
        helper.getView(R.id.iv_attention).setVisibility(type == 1 ? View.VISIBLE : View.GONE);

        //赛事（颜色）
        TextView tv_type = helper.getView(R.id.tv_type);
        tv_type.setTextColor(Color.parseColor("#ffffff"));
        // Falls back to black when `StringUtils.checkString` rejects the color. A color that
        // passes the check must still be a format `Color.parseColor` accepts, or it throws
        // `IllegalArgumentException`.
        tv_type.setBackgroundColor(Color.parseColor(StringUtils.checkString(item.color) ? item.color : "#000000"));
        // Names holding several comma-separated variants show only the first one, e.g. "A,B" shows
        // "A". `league_name`, `home_name` and `away_name` must be non-null.
        tv_type.setText(item.league_name.contains(",") ? item.league_name.split(",")[0] : item.league_name);

        //主队
        ((TextView) helper.getView(R.id.tv_team1)).setText(item.home_name.contains(",") ? item.home_name.split(",")[0] : item.home_name);
        //客队
        ((TextView) helper.getView(R.id.tv_team2)).setText(item.away_name.contains(",") ? item.away_name.split(",")[0] : item.away_name);

        //时间
        ((TextView) helper.getView(R.id.tv_time)).setText(item.start_time);

        //状态
        if (TextUtils.equals("未开赛", item.state)) {
            ((TextView) helper.getView(R.id.tv_match_state)).setTextColor(UShape.getColor(R.color.colorSubtitle));
            ((TextView) helper.getView(R.id.tv_match_state)).setText("未");
        } else if (TextUtils.equals("完场", item.state)) {
            ((TextView) helper.getView(R.id.tv_match_state)).setTextColor(UShape.getColor(R.color.babyred));
            ((TextView) helper.getView(R.id.tv_match_state)).setText("完");
        } else {
            ((TextView) helper.getView(R.id.tv_match_state)).setTextColor(UShape.getColor(R.color.babyblue));
            ((TextView) helper.getView(R.id.tv_match_state)).setText(item.state);
        }

        // A non-empty section is shown as the period clock; otherwise the field stays blank.
        if (!TextUtils.equals("", item.section)) {
            ((TextView) helper.getView(R.id.tv_match_state_time)).setText(item.section);
        } else {
            ((TextView) helper.getView(R.id.tv_match_state_time)).setText("");
        }

        //让分
        ((TextView) helper.getView(R.id.tv_point_spread)).setText(item.let_the_ball);
        //大小
        ((TextView) helper.getView(R.id.tv_all)).setText(item.size);

        // Score cells are filled only once a match has started; not-started matches keep every
        // score blank.
        if (!TextUtils.equals("未开赛", item.state)) {
            // Half-based leagues use slots 1 and 3 for the two halves. For example, state 下半场 or
            // 完场 fills slots 1 and 3, and slot 2 stays blank.
            if (TextUtils.equals("上下半场", item.league_type)) {
                // Any other state in a half-based league, such as a break label, shows only the
                // first-half slot.
                if (TextUtils.equals("上半场", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);

                } else if (TextUtils.equals("下半场", item.state) || TextUtils.equals("完场", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);

                    ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);
                    ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);

                } else {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                }
            } else if (TextUtils.equals("分4小节", item.league_type)) {
                // Quarter leagues fill one more slot per quarter. For example, 第二节 fills slots 1
                // and 2, while 第四节, 完场 or any unrecognised state fills all four. League types that
                // match neither format leave the period slots blank.
                if (TextUtils.equals("第一节", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);

                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                } else if (TextUtils.equals("第二节", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);

                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                } else if (TextUtils.equals("第三节", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);
                    ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);

                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                    ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);
                } else if (TextUtils.equals("第四节", item.state) || TextUtils.equals("完场", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);
                    ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);
                    ((TextView) helper.getView(R.id.tv_team1_score4)).setText(item.home_fourth_section);

                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                    ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);
                    ((TextView) helper.getView(R.id.tv_team2_score4)).setText(item.away_fourth_section);
                } else {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);
                    ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);
                    ((TextView) helper.getView(R.id.tv_team1_score4)).setText(item.home_fourth_section);

                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                    ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);
                    ((TextView) helper.getView(R.id.tv_team2_score4)).setText(item.away_fourth_section);
                }
            }


            ((TextView) helper.getView(R.id.tv_team1_score)).setText(item.home_score + "");
            ((TextView) helper.getView(R.id.tv_team2_score)).setText(item.away_score + "");


            // Finished totals are red and live totals use the primary color. When `type` is 2 this
            // is overridden below.
            if (TextUtils.equals("完场", item.state)) {
                ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.babyred));
                ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.babyred));
            } else {
                ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
                ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
            }

        } else {
            ((TextView) helper.getView(R.id.tv_team1_score1)).setText("");
            ((TextView) helper.getView(R.id.tv_team1_score2)).setText("");
            ((TextView) helper.getView(R.id.tv_team1_score3)).setText("");
            ((TextView) helper.getView(R.id.tv_team1_score4)).setText("");

            ((TextView) helper.getView(R.id.tv_team2_score1)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score2)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score3)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score4)).setText("");

            ((TextView) helper.getView(R.id.tv_team1_score)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score)).setText("");
        }


        //完场时胜方比分标红
        if (type == 2 && TextUtils.equals("完场", item.state)) {
            // Both scores must be integer strings, or `parseInt` throws `NumberFormatException`. A
            // tie falls to the else branch, so 100–100 colors the away total red.
            if (Integer.parseInt(item.home_score) > Integer.parseInt(item.away_score)) {
                ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.babyred));
                ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
            } else {
                ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
                ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.babyred));
            }
        }

        //是否关注
        ((ImageView) helper.getView(R.id.iv_attention)).setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_checked));

        //是否显示积分排名
        boolean isRankingShow = (boolean) SPUtils.get(context, "isBasketRankingShow", false);
        // The preference key "isBasketRankingShow" defaults to false when it has never been saved.
        if (isRankingShow) {
            helper.getView(R.id.tv_team1_rank).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_team2_rank).setVisibility(View.VISIBLE);
            // A rank is written only when the check passes; otherwise the view keeps the blank
            // text set at the top of `convert`. For example, a rank of "3" shows as "[3]".
            if (StringUtils.checkString(item.home_rank)) {
                ((TextView) helper.getView(R.id.tv_team1_rank)).setText("[" + item.home_rank + "]");
            }
            if (StringUtils.checkString(item.away_rank)) {
                ((TextView) helper.getView(R.id.tv_team2_rank)).setText("[" + item.away_rank + "]");
            }
        } else {
            // GONE rather than INVISIBLE, so the hidden rank views take no space in the row.
            helper.getView(R.id.tv_team1_rank).setVisibility(View.GONE);
            helper.getView(R.id.tv_team2_rank).setVisibility(View.GONE);
        }


        // `isChange` gates both side flags, so a side flag set without `isChange` produces no
        // highlight.
        if (item.isChange) {
            //更新亮灯状态
            if (item.isHomeChange) {
                //主队得分了
                helper.getView(R.id.tv_team1_score).setBackgroundColor(UShape.getColor(R.color.yellow));
            }
            // Checked separately from the home flag, so both totals can light up in the same bind.
            if (item.isAwayChange) {
                //客队得分了
                helper.getView(R.id.tv_team2_score).setBackgroundColor(UShape.getColor(R.color.yellow));
            }

            // Runs on the application handler after 2000 ms and resets both score backgrounds,
            // whichever side was highlighted, if the row still shows this match.
            BaseApplication.getHandler().postDelayed(new Runnable() {
                                                         public void run() {
                                                             // This is a reference comparison, so rebinding the
                                                             // holder with a different `DataBean` object, even
                                                             // for the same match, also skips the reset.
                                                             if (helper.getView(R.id.tv_team1_score).getTag(R.id.tv_team1_score) != item) {
                                                                 return;
                                                             }
                                                             //延时恢复背景色
                                                             helper.getView(R.id.tv_team1_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
                                                             helper.getView(R.id.tv_team2_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
                                                         }
                                                     }
                    , 2000);

            //更新亮灯颜色记录
            item.isHomeChange = false;
            // Clearing all three flags consumes the change. Scrolling back or rebinding the same
            // object will not flash the totals again unless new flags are set.
            item.isAwayChange = false;
            // `isChange` is cleared last, alongside the side flags, so the next bind takes the
            // plain white-background path.
            item.isChange = false;
        }


        //关注点击事件
        helper.getView(R.id.iv_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `getLayoutPosition()` is read at click time, so the listener receives the row's
                // current position rather than its position when bound.
                if (null != attentionListener) {
                    attentionListener.onAttentionListener(item, helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * 设置关注信息的接口
     */
    public interface  AttentionListener{
        /**
         * 点击关注
         */
        void onAttentionListener(BasketballImmediateBean.DataBean dataBean,int position);
    }
}
