/*
 * Binds live football match rows. A bean whose status is "1" shows only a full-width image that
 * opens the advertisement page for its url. Any other bean shows a match row with a pin toggle, a
 * follow star, the league, teams with cards, score, corners and half-time score, and three odds
 * groups, each group shown or hidden by a stored setting. Change flags on the bean tint the whole
 * row, and the instant flag tints odds cells. In both cases, Handler callbacks restore the default
 * selector after 3000 ms. Tapping the right area opens the race trend screen with the bean.
 */
package com.company.altarball.adapter.football;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.global.ItmesOnClickListener;
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.ui.score.football.race.ActivityRaceTrend;
import com.company.altarball.util.CommonUtil;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.glide.ImageUtils;
import com.company.altarball.view.ViewLeftScore;

import java.util.List;

public class AdapterFootImmediate extends BaseQuickAdapter<FootImmediateBean, BaseViewHolder> {


    /**
     * Used to load the advertisement image and to start the advertisement page; the other screens
     * are started from the inherited mContext.
     */
    private final Activity mActivity;
    /**
     * Set only by the three-argument constructor. When it is null, a pin tap only flips the view
     * and bean state.
     */
    private ItmesOnClickListener listener;

    public AdapterFootImmediate(Activity mActivity, @Nullable List<FootImmediateBean> data) {
        super(R.layout.item_foot_immediate, data);
        this.mActivity = mActivity;

    }

    public AdapterFootImmediate(Activity mActivity, @Nullable List<FootImmediateBean> data, ItmesOnClickListener listener) {
        super(R.layout.item_foot_immediate, data);
        this.mActivity = mActivity;
        this.listener = listener;
    }

    /**
     * Every view is rebound from the bean on each call, because a view may have held an
     * advertisement row or another match before.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final FootImmediateBean item) {

        if (item == null) {
            return;
        }

        // The string is compared, not a number; a null status falls through to the match branch.
        if (item.getStatus() != null && item.getStatus().equals("1")) {
            ImageView mImageView_include = helper.getView(R.id.item_include);
            ImageUtils.setImage(mActivity, item.getImgurl(), R.mipmap.zhanwei, mImageView_include);
            helper.getView(R.id.item_include).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_ll).setVisibility(View.GONE);
            mImageView_include.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View mView) {
                    AdvertisementActivity.newInstance(mActivity, item.getUrl());

                }
            });
        } else {
            final ImageView mImg_zhiding = helper.getView(R.id.img_zhiding);
            // The selected state mirrors the bean's pin flag, which drives the pinned or unpinned
            // image.
            mImg_zhiding.setSelected(item.isZhiding());//根据是否置顶，置顶的设置为true,显示
            mImg_zhiding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLogger.i("item", "===" + item.isZhiding());
                    if (listener != null) {
                        // The listener sees the state before the toggle: a pinned item gets
                        // delete, an unpinned one gets add. Both calls receive the current layout
                        // position, not the bind-time one.
                        if (item.isZhiding()) {//是否置顶，
                            listener.delete(item, helper.getLayoutPosition());//取消置顶
                        } else {
                            listener.add(item, helper.getLayoutPosition());//点击置顶，
                        }

                    }
                    // The view is set from the old flag negated before the bean is flipped, so
                    // both end up with the same new value and the next tap takes the opposite
                    // branch.
                    mImg_zhiding.setSelected(!item.isZhiding());//实时更改按钮显示状态
                    item.setZhiding(!item.isZhiding());//实时改变   adapter.data 中该item对象中的 点击状态
                }
            });
            helper.getView(R.id.item_include).setVisibility(View.GONE);
            helper.getView(R.id.item_ll).setVisibility(View.VISIBLE);
            // Captured once per bind and stored as the star button's tag. addOnClickListener sends
            // star taps to the base adapter's child-click listener, not to a handler here.
            final int adapterPosition = helper.getAdapterPosition();
            final LinearLayout mLL_right = helper.getView(R.id.ll_right);
            final ImageButton mLeftView1 = helper.getView(R.id.leftView1);
            final TextView mLeftView2 = helper.getView(R.id.leftView2);
            final ImageView mLeftView3 = helper.getView(R.id.leftView3);
            final ViewLeftScore mLeftView4 = helper.getView(R.id.leftView4);
            final TextView mLeftView5 = helper.getView(R.id.leftView5);
            final TextView mLeftView6 = helper.getView(R.id.leftView6);
            final ViewLeftScore mLeftView7 = helper.getView(R.id.leftView7);
            //比分、角球、半场
            final TextView mTv_right1 = helper.getView(R.id.tv_right1);
            final TextView mTv_right2 = helper.getView(R.id.tv_right2);
            final TextView mTv_right3 = helper.getView(R.id.tv_right3);
            final TextView mTv_right4 = helper.getView(R.id.tv_right4);
            //亚盘
            final TextView mTv_right5 = helper.getView(R.id.tv_right5);
            final TextView mTv_right6 = helper.getView(R.id.tv_right6);
            final TextView mTv_right7 = helper.getView(R.id.tv_right7);
            //大小
            final TextView mTv_right8 = helper.getView(R.id.tv_right8);
            final TextView mTv_right9 = helper.getView(R.id.tv_right9);
            final TextView mTv_right10 = helper.getView(R.id.tv_right10);
            //欧赔
            final TextView mTv_right11 = helper.getView(R.id.tv_right11);
            final TextView mTv_right12 = helper.getView(R.id.tv_right12);
            final TextView mTv_right13 = helper.getView(R.id.tv_right13);
            // All nine odds cells are reset to the default selector on each bind.
            // setTextBackground may have left a colour on this recycled view.
            mTv_right5.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right6.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right7.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right8.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right9.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right10.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right11.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right12.setBackgroundResource(R.drawable.selector_light3_press);
            mTv_right13.setBackgroundResource(R.drawable.selector_light3_press);

            mLeftView1.setTag(adapterPosition);
            helper.addOnClickListener(R.id.leftView1);
            mLL_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // leagueid is overwritten with the match ID before the bean is put into the
                    // intent. Since the bean is passed as an extra, its type must be Serializable
                    // or Parcelable.
                    item.setLeagueid(item.getID());
                    Intent mIntent = new Intent(mContext, ActivityRaceTrend.class);
                    mIntent.putExtra("id", item.getID());
                    mIntent.putExtra("bean",item);
                    mContext.startActivity(mIntent);
                }
            });
            mLeftView2.setText(formatString(item.getLeague(), ","));
            // Color.parseColor accepts forms like "#RRGGBB", "#AARRGGBB" or a known colour name
            // and throws IllegalArgumentException otherwise. The same holds for getStatecolor
            // below.
            mLeftView2.setTextColor(Color.parseColor(item.getColor()));
            // GONE, rather than INVISIBLE, so rows without a TV value take no space for the icon.
            mLeftView3.setVisibility(StringUtils.isEmpty(item.getTv()) ? View.GONE : View.VISIBLE);
            mLeftView5.setText(item.getTime());
            //判断显示黄红牌
            if ((Boolean) SPUtils.get(mContext, "isYellowShow", true)) {
                mLeftView4.setYellowVisible(true);
                mLeftView7.setYellowVisible(true);
            } else {
                mLeftView4.setYellowVisible(false);
                mLeftView7.setYellowVisible(false);
            }
            // The label gets a bracketed ranking prefix only when the isRankingShow setting is on
            // and the order passes checkString. For example, order "3" with home text
            // "Arsenal,extra" gives "[3]Arsenal".
            mLeftView4.initSelf(R.color.c9, R.color.color4, item.getYellow1(), item.getRed1(), (((Boolean) SPUtils.get(mContext, "isRankingShow", false)) && StringUtils.checkString(item.getOrder1()) ? "[" + item.getOrder1() + "]" : "") + formatString(item.getHome(), ","));
            mLeftView7.initSelf(R.color.c9, R.color.color4, item.getYellow2(), item.getRed2(), (((Boolean) SPUtils.get(mContext, "isRankingShow", false)) && StringUtils.checkString(item.getOrder2()) ? "[" + item.getOrder2() + "]" : "") + formatString(item.getAway(), ","));
            //中间布局
            String mState = item.getState();
            // An empty state or "0" blanks all four score cells. Any other state fills them, with
            // empty scores shown as "0".
            if (StringUtils.isEmpty(mState) || "0".equals(mState)) {
                mTv_right1.setText("");
                mTv_right2.setText("");
                mTv_right3.setText("");
                mTv_right4.setText("");
            } else {
                mTv_right1.setText(formatString(item.getHomeScore()));
                mTv_right3.setText(formatString(item.getAwayScore()));
                // The cell is hidden only when both corner values are empty; INVISIBLE keeps its
                // space. When only one side is empty, it shows "0", so corner1 "5" with an empty
                // corner2 gives "5-0".
                if (StringUtils.isEmpty(item.getCorner1()) && StringUtils.isEmpty(item.getCorner2())) {
                    mTv_right2.setVisibility(View.INVISIBLE);//角球和 半场为空隐藏
                } else {
                    mTv_right2.setVisibility(View.VISIBLE);
                    mTv_right2.setText(String.format("%s-%s", formatString(item.getCorner1()), formatString(item.getCorner2())));
                }
                if (StringUtils.isEmpty(item.getBc1()) && StringUtils.isEmpty(item.getBc2())) {
                    mTv_right4.setVisibility(View.INVISIBLE);
                } else {
                    mTv_right4.setVisibility(View.VISIBLE);
                    // Half-time uses a colon, so "1" and empty gives "1:0".
                    mTv_right4.setText(String.format("%s:%s", formatString(item.getBc1()), formatString(item.getBc2())));
                }
            }
            //比赛状态时间及颜色
            mLeftView6.setText(item.getStatetime());
            mLeftView6.setTextColor(Color.parseColor(item.getStatecolor()));
            mTv_right1.setTextColor(Color.parseColor(item.getStatecolor()));
            mTv_right3.setTextColor(Color.parseColor(item.getStatecolor()));
            //亚盘
            String mYaFu = item.getYafu();
            String mSize = item.getSize();
            String mECom = item.getEcom();
            // The Asian handicap string is comma-separated. The first three parts fill cells 5 to
            // 7, and extra parts are ignored. For example, "0.95,0.5,0.85" shows 0.95, 0.5 and
            // 0.85. Fewer than three parts blank all three cells.
            if ((Boolean) SPUtils.get(mContext, "isBall", true)) {
                helper.setVisible(R.id.ll_ball, true);
                if (!StringUtils.isEmpty(mYaFu)) {
                    String[] mYaFuArr = mYaFu.split(",");
                    if (mYaFuArr.length >= 3) {
                        mTv_right5.setText(mYaFuArr[0]);
                        mTv_right6.setText(mYaFuArr[1]);
                        mTv_right7.setText(mYaFuArr[2]);

                    } else {
                        mTv_right5.setText("");
                        mTv_right6.setText("");
                        mTv_right7.setText("");
                    }
                } else {
                    mTv_right5.setText("");
                    mTv_right6.setText("");
                    mTv_right7.setText("");
                }
                // Only while the bean's instant flag is set, one colour code each goes to the two
                // outer handicap cells, 5 and 7. The middle cell is never tinted.
                if (item.isInstant()) {

                    if (!TextUtils.isEmpty(item.getYafuColor()) && !"".equals(item.getYafuColor()) && !item.getYafuColor().equals("")) {
                        String[] mColor = item.getYafuColor().split(",");
                        if (mColor.length > 0) setTextBackground(mTv_right5, mColor[0], item);
                        if (mColor.length > 1) setTextBackground(mTv_right7, mColor[1], item);
                    }
                }
            } else {
                helper.setVisible(R.id.ll_ball, false);
            }
            //大小
            if ((Boolean) SPUtils.get(mContext, "isSize", true)) {
                helper.setVisible(R.id.ll_size, true);
                if (!StringUtils.isEmpty(mSize)) {
                    String[] mPayArr = mSize.split(",");
                    if (mPayArr.length >= 3) {
                        mTv_right8.setText(mPayArr[0]);
                        mTv_right9.setText(mPayArr[1]);
                        mTv_right10.setText(mPayArr[2]);

                    } else {
                        mTv_right8.setText("");
                        mTv_right9.setText("");
                        mTv_right10.setText("");
                    }
                } else {
                    mTv_right8.setText("");
                    mTv_right9.setText("");
                    mTv_right10.setText("");
                }
                if (item.isInstant()) {
                    if (!TextUtils.isEmpty(item.getSizeColor()) && !"".equals(item.getSizeColor()) && !item.getSizeColor().equals("")) {
                        String[] mColor = item.getSizeColor().split(",");
                        if (mColor.length > 0) setTextBackground(mTv_right8, mColor[0], item);
                        if (mColor.length > 1) setTextBackground(mTv_right10, mColor[1], item);
                    }
                }
            } else {
                helper.setVisible(R.id.ll_size, false);
            }
            //欧赔
            if ((Boolean) SPUtils.get(mContext, "isPay", true)) {
                helper.setVisible(R.id.ll_pay, true);
                if (!StringUtils.isEmpty(mECom)) {
                    String[] mOuArr = mECom.split(",");
                    if (mOuArr.length >= 3) {
                        mTv_right11.setText(mOuArr[0]);
                        mTv_right12.setText(mOuArr[1]);
                        mTv_right13.setText(mOuArr[2]);
                    } else {
                        mTv_right11.setText("");
                        mTv_right12.setText("");
                        mTv_right13.setText("");
                    }
                } else {
                    mTv_right11.setText("");
                    mTv_right12.setText("");
                    mTv_right13.setText("");
                }
                if (item.isInstant()) {
                    if (!TextUtils.isEmpty(item.getEcomColor()) && !"".equals(item.getEcomColor()) && !item.getEcomColor().equals("")) {
                        String[] mColor = item.getEcomColor().split(",");
                        if (mColor.length > 0) setTextBackground(mTv_right11, mColor[0], item);
                        if (mColor.length > 1) setTextBackground(mTv_right12, mColor[1], item);
                        if (mColor.length > 2) setTextBackground(mTv_right13, mColor[2], item);
                    }
                }
            } else {
                helper.setVisible(R.id.ll_pay, false);
            }

            //判断是否关注
            if ("0".equals(item.getIs_at())) {
                mLeftView1.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star));
            } else {
                mLeftView1.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_star_checked));
            }
            // Only one tint applies, in priority order: score change, then red card, then yellow
            // card. A tinted row is reset to the default selector after 3000 ms. The bean's change
            // flags are not cleared here, so each rebind while a flag is set tints the row again.
            boolean needDelayTime = true;
            if (item.isScoreChanged()) {
                helper.itemView.setBackgroundColor(CommonUtil.getColor(R.color.score01));
            } else if (item.isRedChanged()) {
                helper.itemView.setBackgroundColor(CommonUtil.getColor(R.color.red01));
            } else if (item.isYellowChanged()) {
                helper.itemView.setBackgroundColor(CommonUtil.getColor(R.color.yello01));
            } else {
                helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
                needDelayTime = false;
            }
            if (needDelayTime) {
                // new Handler() binds to the calling thread's looper, which is the UI thread
                // during binding, so the reset runs where views may be touched.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
                    }
                }, 3000);
            }


        }
    }

    /**
     * Code "0" paints white, "1" the small colour and "2" the big colour; any other code keeps the
     * current background. Every call schedules its own 3000 ms reset, which restores the selector
     * and clears the bean's instant flag. After the first reset runs, later binds skip all odds
     * colouring until the flag is set again.
     */
    private void setTextBackground(TextView mTv_right, String mcolor, final FootImmediateBean item) {
        if (mcolor.equals("0")) {
            mTv_right.setBackgroundColor(CommonUtil.getColor(R.color.colorWhite));
        } else if (mcolor.equals("1")) {
            mTv_right.setBackgroundColor(CommonUtil.getColor(R.color.small));
        } else if (mcolor.equals("2")) {
            mTv_right.setBackgroundColor(CommonUtil.getColor(R.color.big));
        }
        final TextView finalMTv_right = mTv_right;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finalMTv_right.setBackgroundResource(R.drawable.selector_light3_press);
                item.setInstant(false);
            }
        }, 3000);
    }

    /**
     * 为空时返回"0"
     */
    private String formatString(String str) {
        // Used for scores, corners and half-time values so that an empty value shows as a zero.
        return StringUtils.isEmpty(str) ? "0" : str;
    }


    /**
     * 按分隔符切分后返回第一段，为空时返回空串
     */
    private String formatString(String xc, String ycOut) {
        if (StringUtils.isEmpty(xc)) {
            return "";
        } else {
            // For example, "Arsenal,AFC" gives "Arsenal", and a text of only commas splits into an
            // empty array and yields "".
            String[] yc = xc.split(ycOut);
            if (yc.length < 1) {
                return "";
            } else {
                return yc[0];
            }
        }
    }
}
