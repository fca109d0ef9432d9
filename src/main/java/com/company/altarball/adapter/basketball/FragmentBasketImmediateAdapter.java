/*
 * Binds each basketball match row of a live-score list, either as a full-width advertising image
 * or as a score card showing the league tag, team names, match state, per-section scores, totals,
 * ranks and a follow star. Holders are recycled, so convert first resets every field it may fill
 * and then fills them according to the league format and the match state. When an item arrives
 * with its change flags set, the changed total flashes yellow for 2000 ms, and makeSomeNoise plays
 * a sound or vibrates according to stored preferences. A tap on the star passes the row and its
 * position to the AttentionListener given at construction. The constructor's type decides whether
 * the star is shown (1) and whether finished totals are colored by winner (2).
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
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
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.SoundPlayUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.glide.GlideUtils;

/**
 * Item type is the immediate-score DataBean, and every row inflates
 * R.layout.item_basketball_immediately, which holds both the ad image and the score card.
 */
public class FragmentBasketImmediateAdapter extends BaseQuickAdapter<BasketballImmediateBean.DataBean, BaseViewHolder> {
    /**
     * Caller-supplied context, used for image loading, launching the ad screen, reading
     * preferences and getting the vibrator.
     */
    private Context context;
    /**
     * Display mode set by the caller. 1 shows the follow star on every card. 2 colors the winner's
     * total red once the match is finished. Any other value does neither.
     */
    private int type;
    /**
     * Obtained once in the constructor and used only by makeSomeNoise for the 500 ms vibration.
     */
    private Vibrator vibrator;
    /**
     * May be null. The star click checks for null before calling it, so a null listener makes the
     * star inert.
     */
    public AttentionListener attentionListener;


    public FragmentBasketImmediateAdapter(Context context, int type, AttentionListener attentionListener) {
        super(R.layout.item_basketball_immediately);
        this.context = context;
        this.type = type;
        this.attentionListener = attentionListener;
        // The vibrator is looked up from the given context rather than from the adapter's
        // mContext, because mContext is only set once the list attaches.
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Works as reset-then-fill. Every text, visibility and background the card can change is first
     * returned to a default, then set from the item, so no value from a previously bound match
     * survives on a recycled holder.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final BasketballImmediateBean.DataBean item) {
        // The score card is the default layout. The ad branch swaps both visibilities, so both
        // must be set again on every bind, or a recycled holder would keep the previous row's
        // layout.
        helper.getView(R.id.item_iv).setVisibility(View.GONE);
        helper.getView(R.id.ll_container).setVisibility(View.VISIBLE);

        // statu equal to "1" marks an ad row. A null statu, or any other value, is treated as a
        // match.
        if (item.statu != null && item.statu.equals("1")) {
            ImageView img = helper.getView(R.id.item_iv);
            GlideUtils.loadImg(context, item.imgurl, img);
            helper.getView(R.id.item_iv).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_container).setVisibility(View.GONE);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the ad screen with the item's url. The listener captures this item,
                    // and it is replaced on every ad bind.
                    AdvertisementActivity.newInstance(context,item.url);
                }
            });
        } else {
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
            ((TextView) helper.getView(R.id.tv_team1_score5)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score1)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score2)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score3)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score4)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score5)).setText("");
            ((TextView) helper.getView(R.id.tv_team1_score)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_score)).setText("");
            ((TextView) helper.getView(R.id.tv_team1_rank)).setText("");
            ((TextView) helper.getView(R.id.tv_team2_rank)).setText("");

            ((TextView) helper.getView(R.id.tv_team1_score5)).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_team2_score5)).setVisibility(View.GONE);
            // Both totals start white, so a yellow flash left by another match on this recycled
            // holder is cleared immediately.
            helper.getView(R.id.tv_team1_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
            helper.getView(R.id.tv_team2_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
            // The current item is stored on the home total under that view's own id. The delayed
            // reset further down compares against this tag to see whether the holder still shows
            // the same match.
            helper.getView(R.id.tv_team1_score).setTag(R.id.tv_team1_score, item);

            // The star is shown only in mode 1, although its icon and click listener are still set
            // in every mode.
            helper.getView(R.id.iv_attention).setVisibility(type == 1 ? View.VISIBLE : View.GONE);

            //设置联赛标签颜色
            TextView textViewcolor = helper.getView(R.id.tv_type);
            // The league tag always has white text. Its background is item.color when
            // StringUtils.checkString accepts it, otherwise black.
            textViewcolor.setTextColor(Color.parseColor("#ffffff"));
            String bgcolor = "#000000";
            if (StringUtils.checkString(item.color)) {
                bgcolor = item.color;
            }
            textViewcolor.setBackgroundColor(Color.parseColor(bgcolor));
            // League and team names show only the text before the first comma, so "X,Y" shows "X".
            // A name without a comma is shown whole.
            String league_name = (item.league_name.contains(","))? item.league_name.split(",")[0] : item.league_name;
            ((TextView) helper.getView(R.id.tv_type)).setText(league_name);
            ((TextView) helper.getView(R.id.tv_team1)).setText(
                    (item.home_name.contains(","))? item.home_name.split(",")[0] : item.home_name
            );
            ((TextView) helper.getView(R.id.tv_team2)).setText(
                    (item.away_name.contains(","))? item.away_name.split(",")[0] : item.away_name
            );
            ((TextView) helper.getView(R.id.tv_time)).setText(item.start_time);

            // The state label has three cases. "未开赛" (not started) shows "未" in the subtitle
            // color, "完场" (finished) shows "完" in red, and any other state is shown as sent, in
            // blue.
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

            // A non-empty section text is shown, and an empty one leaves the field blank.
            if (!TextUtils.equals("", item.section)) {
                ((TextView) helper.getView(R.id.tv_match_state_time)).setText(item.section);
            } else {
                ((TextView) helper.getView(R.id.tv_match_state_time)).setText("");
            }

            ((TextView) helper.getView(R.id.tv_point_spread)).setText(item.let_the_ball);
            ((TextView) helper.getView(R.id.tv_all)).setText(item.size);

            //设置比分显示
            if (!TextUtils.equals("未开赛", item.state)) {
                //上下半场
                if (TextUtils.equals("上下半场", item.league_type)) {
                    // Half-based leagues keep the halves in the first and third section fields, so
                    // the second half and a finished match fill columns 1 and 3. Any other state
                    // fills column 1.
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
                    // For four-quarter leagues, the columns fill up to the current quarter. "第一节"
                    // fills column 1, "第二节" columns 1–2, "第三节" 1–3 and "第四节" 1–4. The literal
                    // "1\\OT" is the string 1\OT, which fills 1–4 and also reveals column 5 with
                    // the fifth-section values. A finished match shows column 5 only when a fifth
                    // section exists. Any other live state fills 1–4.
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
                    } else if (TextUtils.equals("第四节", item.state)) {
                        ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                        ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);
                        ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);
                        ((TextView) helper.getView(R.id.tv_team1_score4)).setText(item.home_fourth_section);
                        ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                        ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                        ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);
                        ((TextView) helper.getView(R.id.tv_team2_score4)).setText(item.away_fourth_section);
                    } else if (TextUtils.equals("1\\OT", item.state)) {
                        ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                        ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);
                        ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);
                        ((TextView) helper.getView(R.id.tv_team1_score4)).setText(item.home_fourth_section);
                        ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                        ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                        ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);
                        ((TextView) helper.getView(R.id.tv_team2_score4)).setText(item.away_fourth_section);

                        ((TextView) helper.getView(R.id.tv_team1_score5)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_team2_score5)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_team1_score5)).setText(item.home_fifth_section);
                        ((TextView) helper.getView(R.id.tv_team2_score5)).setText(item.away_fifth_section);

                    } else if (TextUtils.equals("完场", item.state)) {
                        ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                        ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);
                        ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);
                        ((TextView) helper.getView(R.id.tv_team1_score4)).setText(item.home_fourth_section);
                        ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                        ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                        ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);
                        ((TextView) helper.getView(R.id.tv_team2_score4)).setText(item.away_fourth_section);

                        // Column 5 is hidden and cleared only when neither side has a
                        // fifth-section value. For example, home "" and away "" hide it, while
                        // home "8" and away "" show both fifth cells, the away one blank.
                        if (!StringUtils.checkString(item.home_fifth_section) && !StringUtils.checkString(item.away_fifth_section)) {
                            ((TextView) helper.getView(R.id.tv_team1_score5)).setVisibility(View.GONE);
                            ((TextView) helper.getView(R.id.tv_team2_score5)).setVisibility(View.GONE);
                            ((TextView) helper.getView(R.id.tv_team1_score5)).setText("");
                            ((TextView) helper.getView(R.id.tv_team2_score5)).setText("");
                        } else {
                            ((TextView) helper.getView(R.id.tv_team1_score5)).setVisibility(View.VISIBLE);
                            ((TextView) helper.getView(R.id.tv_team2_score5)).setVisibility(View.VISIBLE);
                            ((TextView) helper.getView(R.id.tv_team1_score5)).setText(item.home_fifth_section);
                            ((TextView) helper.getView(R.id.tv_team2_score5)).setText(item.away_fifth_section);
                        }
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

                // Live totals are drawn in the primary color and finished totals in red. In mode 2
                // the block below then overrides this with a per-side winner color.
                if (TextUtils.equals("完场", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.babyred));
                    ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.babyred));
                } else {
                    ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
                    ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
                }

            } else {
                if (TextUtils.equals("完场", item.state)) {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText(item.home_first_section);
                    ((TextView) helper.getView(R.id.tv_team1_score2)).setText(item.home_second_section);
                    ((TextView) helper.getView(R.id.tv_team1_score3)).setText(item.home_third_section);
                    ((TextView) helper.getView(R.id.tv_team1_score4)).setText(item.home_fourth_section);
                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText(item.away_first_section);
                    ((TextView) helper.getView(R.id.tv_team2_score2)).setText(item.away_second_section);
                    ((TextView) helper.getView(R.id.tv_team2_score3)).setText(item.away_third_section);
                    ((TextView) helper.getView(R.id.tv_team2_score4)).setText(item.away_fourth_section);

                    if (!StringUtils.checkString(item.home_fifth_section) && !StringUtils.checkString(item.away_fifth_section)) {
                        ((TextView) helper.getView(R.id.tv_team1_score5)).setVisibility(View.GONE);
                        ((TextView) helper.getView(R.id.tv_team2_score5)).setVisibility(View.GONE);
                        ((TextView) helper.getView(R.id.tv_team1_score5)).setText("");
                        ((TextView) helper.getView(R.id.tv_team2_score5)).setText("");
                    } else {
                        ((TextView) helper.getView(R.id.tv_team1_score5)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_team2_score5)).setVisibility(View.VISIBLE);
                        ((TextView) helper.getView(R.id.tv_team1_score5)).setText(item.home_fifth_section);
                        ((TextView) helper.getView(R.id.tv_team2_score5)).setText(item.away_fifth_section);
                    }
                } else {
                    ((TextView) helper.getView(R.id.tv_team1_score1)).setText("");
                    ((TextView) helper.getView(R.id.tv_team1_score2)).setText("");
                    ((TextView) helper.getView(R.id.tv_team1_score3)).setText("");
                    ((TextView) helper.getView(R.id.tv_team1_score4)).setText("");
                    ((TextView) helper.getView(R.id.tv_team1_score5)).setText("");
                    ((TextView) helper.getView(R.id.tv_team2_score1)).setText("");
                    ((TextView) helper.getView(R.id.tv_team2_score2)).setText("");
                    ((TextView) helper.getView(R.id.tv_team2_score3)).setText("");
                    ((TextView) helper.getView(R.id.tv_team2_score4)).setText("");
                    ((TextView) helper.getView(R.id.tv_team2_score5)).setText("");
                    ((TextView) helper.getView(R.id.tv_team1_score)).setText("");
                    ((TextView) helper.getView(R.id.tv_team2_score)).setText("");

                    ((TextView) helper.getView(R.id.tv_team1_score5)).setVisibility(View.GONE);
                    ((TextView) helper.getView(R.id.tv_team2_score5)).setVisibility(View.GONE);
                }

            }

            // In mode 2, for finished matches, the larger parsed total turns red and the other
            // turns primary. A tie falls into the else branch, so 98–98 reds the away total.
            if (type == 2 && TextUtils.equals("完场", item.state)) {
                if (Integer.parseInt(item.home_score) > Integer.parseInt(item.away_score)) {
                    ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.babyred));
                    ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
                } else {
                    ((TextView) helper.getView(R.id.tv_team1_score)).setTextColor(UShape.getColor(R.color.colorPrimary));
                    ((TextView) helper.getView(R.id.tv_team2_score)).setTextColor(UShape.getColor(R.color.babyred));
                }
            }

            // is_at equal to "0" shows the empty star. Any other value, including null, shows the
            // checked star.
            if (TextUtils.equals("0", item.is_at)) {
                ((ImageView) helper.getView(R.id.iv_attention)).setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star));
            } else {
                ((ImageView) helper.getView(R.id.iv_attention)).setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_checked));
            }

            // isChange gates the flash. Each changed side gets a yellow background and its own
            // makeSomeNoise call, so a change on both sides can sound and vibrate twice.
            if (item.isChange) {
                if (item.isHomeChange) {
                    // Yellow is set after the white reset above, so it wins for this bind.
                    helper.getView(R.id.tv_team1_score).setBackgroundColor(UShape.getColor(R.color.yellow));
                    makeSomeNoise(item);
                }
                if (item.isAwayChange) {
                    helper.getView(R.id.tv_team2_score).setBackgroundColor(UShape.getColor(R.color.yellow));
                    makeSomeNoise(item);
                }

                // The yellow highlight lasts 2000 ms. The runnable then whitens both totals if the
                // holder still shows this match.
                BaseApplication.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The tag is compared by reference. If the holder now shows a different
                        // item, the runnable leaves that row alone, since its own bind already
                        // whitened both totals.
                        if (helper.getView(R.id.tv_team1_score).getTag(R.id.tv_team1_score) != item) {
                            return;
                        }
                        helper.getView(R.id.tv_team1_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
                        helper.getView(R.id.tv_team2_score).setBackgroundColor(UShape.getColor(R.color.colorWhite));
                    }
                }, 2000);

                // The flags are cleared after the first bind, so a later rebind of the same item,
                // for example after a scroll or a notifyDataSetChanged, does not flash or alert
                // again.
                item.isHomeChange = false;
                item.isAwayChange = false;
                item.isChange = false;
            }

            // The isBasketRankingShow preference is read on every bind and defaults to false. Both
            // rank views are shown or hidden together.
            if ((boolean) SPUtils.get(context, "isBasketRankingShow", false)) {
                helper.getView(R.id.tv_team1_rank).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_team2_rank).setVisibility(View.VISIBLE);
                // A rank is wrapped in brackets, so "3" shows "[3]". A rank rejected by
                // checkString leaves the field as cleared at the top of convert.
                if (StringUtils.checkString(item.home_rank)) {
                    ((TextView) helper.getView(R.id.tv_team1_rank)).setText("[" + item.home_rank + "]");
                }
                if (StringUtils.checkString(item.away_rank)) {
                    ((TextView) helper.getView(R.id.tv_team2_rank)).setText("[" + item.away_rank + "]");
                }
            } else {
                helper.getView(R.id.tv_team1_rank).setVisibility(View.GONE);
                helper.getView(R.id.tv_team2_rank).setVisibility(View.GONE);
            }

            // The star click reports getLayoutPosition at click time rather than at bind time, so
            // the position reflects any moves made since the row was bound.
            helper.getView(R.id.iv_attention).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (attentionListener != null) {
                        // Toggling is left to the listener. The adapter itself does not change
                        // is_at or redraw the star.
                        attentionListener.onAttentionListener(item, helper.getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * 根据设置播放提示音和震动
     */
    private void makeSomeNoise(BasketballImmediateBean.DataBean item) {
        // When isBasketAttention is on, only followed matches (is_at not "0") may alert. When it
        // is off, every score change may alert. All three preferences default to false, so by
        // default nothing plays or vibrates.
        if ((boolean) SPUtils.get(context, "isBasketAttention", false)) {
            if (!TextUtils.equals("0", item.is_at)) {
                if ((boolean) SPUtils.get(context, "isBallVoice", false)) {
                    // Plays the sound registered under index 4 in SoundPlayUtils when isBallVoice
                    // is on.
                    SoundPlayUtils.play(4);
                }
                if ((boolean) SPUtils.get(context, "isBallShock", false)) {
                    // Vibrates for 500 ms when isBallShock is on. Sound and vibration are
                    // independent, so either, both or neither may happen.
                    vibrator.vibrate(500);
                }
            }
        } else {
            // Same sound and vibration rules as the followed case, applied without the is_at
            // check.
            if ((boolean) SPUtils.get(context, "isBallVoice", false)) {
                SoundPlayUtils.play(4);
            }
            if ((boolean) SPUtils.get(context, "isBallShock", false)) {
                vibrator.vibrate(500);
            }
        }
    }

    /**
     * Rebinds every row, so each convert reads isBasketRankingShow again. The preference therefore
     * has to be stored before this call for the new rank visibility to appear.
     */
    public void showRank(boolean isShow) {
        notifyDataSetChanged();
    }

    /**
     * Called from the star click with the clicked item and its current layout position.
     */
    public interface AttentionListener{
        void onAttentionListener(BasketballImmediateBean.DataBean bean, int layoutPosition);
    }
}
