/*
 * Hosts the basketball home screen: a row of radio-button tabs where the first two swap the
 * immediate fragment and the follow fragment inside fl_container, and the other three open
 * separate activities. checkId records the last content tab so onStart can reselect it, and each
 * swap reports position 0 or 1 to an optional ClickAttentionListener. A badge on the second tab
 * shows the attention count fetched through WebListBasketball, reloaded on every
 * AttentionMessageEvent while the fragment is registered on EventBus between initView and
 * onDestroy.
 */
package com.company.altarball.ui.score.basketball;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.AttentionBean;
import com.company.altarball.bean.basketball.AttentionMessageEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import q.rorbin.badgeview.QBadgeView;

public class FragmentBasketBall extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

  @BindView(R.id.rb_item1)
  RadioButton rbItem1;
  @BindView(R.id.rb_item2)
  RadioButton rbItem2;
  @BindView(R.id.rb_item3)
  RadioButton rbItem3;
  @BindView(R.id.rb_item4)
  RadioButton rbItem4;
  @BindView(R.id.rb_item5)
  RadioButton rbItem5;
  @BindView(R.id.radioGroup)
  RadioGroup radioGroup;
  @BindView(R.id.view_underLine)
  ImageView viewUnderLine;
  @BindView(R.id.fl_container)
  FrameLayout flContainer;

  private FragmentBasketImmediate fragmentBasketImmediate;
  private BasketFollowFragment basketFollowFragment;
  protected int mScreenWidth;
  /**
   * Index of the slot the underline currently sits under; setUnderLine animates from it and then
   * overwrites it.
   */
  private int mCurrIndex = 0;
  /**
   * Width in pixels of one tab slot, set by initUnderLine, and the distance the underline moves
   * per tab.
   */
  private int mOffset;

  private ClickAttentionListener clickAttentionListener;

  private QBadgeView qBadgeView;

  @Override protected int getLayoutId() {
    return R.layout.fragment_basketball_home;
  }

  @Override public void initView() {
    EventBus.getDefault().register(this);

    // The badge is created here but attached to rbItem2 only when a count arrives in
    // loadAttentionCount.
    qBadgeView = new QBadgeView(mActivity);
    qBadgeView.setShowShadow(false);
    qBadgeView.setBadgeTextSize(8, true);

    fragmentBasketImmediate = new FragmentBasketImmediate();
    basketFollowFragment = new BasketFollowFragment();
    // The first tab is checked before the group listener is set, so onCheckedChanged does not fire
    // for it; the immediate fragment is shown and checkId is set directly instead.
    rbItem1.setChecked(true);
    smartFragmentReplace(fragmentBasketImmediate);
    checkId = R.id.rb_item1;
    radioGroup.setOnCheckedChangeListener(this);

    loadAttentionCount();
  }

  private void loadAttentionCount() {
    WebListBasketball.getAttentionList(new BaseCallback(mActivity, false) {
      @Override public void onSuccess(@NotNull String res) {
        LogUtils.e("篮球关注列表求红点", res);
        AttentionBean attentionBean = GsonUtils.parseJsonWithGson(res, AttentionBean.class);
        // The badge is bound only when the count passes checkString; Integer.parseInt still needs
        // plain integer text, e.g. "12" gives 12, and anything else throws NumberFormatException.
        if (StringUtils.checkString(attentionBean.attention_count)) {
          qBadgeView.bindTarget(rbItem2).setBadgeNumber(Integer.parseInt(attentionBean.attention_count));
        }
      }
    });
  }

  @Override public void onStart() {
    super.onStart();
    // Reselects the last content tab each time the fragment starts, so a tab that only launched an
    // activity does not stay checked after returning.
    radioGroup.check(checkId);
  }

  private void initUnderLine() {//初始化底部分割线
    mScreenWidth = getResources().getDisplayMetrics().widthPixels;
    // Usable width split evenly across the group's children with integer division; a 1080 px
    // screen, 20 px padding on each side and 5 children give (1080 - 20 - 20) / 5 = 208 px.
    mOffset = (mScreenWidth - viewUnderLine.getPaddingLeft() - viewUnderLine.getPaddingRight()) / radioGroup.getChildCount();
    ViewGroup.LayoutParams lp = viewUnderLine.getLayoutParams();
    lp.width = mOffset;
    viewUnderLine.setLayoutParams(lp);
  }

  private void setUnderLine(int position) {//设置分割线移动
    // Slides from the current slot to the target slot, both shifted by the left padding; going
    // from index 0 to 2 with mOffset 208 and padding 20 runs x from 20 to 436. mCurrIndex is
    // updated only after the start offset has been taken from it.
    Animation animation = new TranslateAnimation(mOffset * mCurrIndex + viewUnderLine.getPaddingLeft(), mOffset * position + viewUnderLine.getPaddingLeft(), 0, 0);
    mCurrIndex = position;
    // Fill-after keeps the underline at its end position once the 300 ms run finishes.
    animation.setFillAfter(true);
    animation.setDuration(300);
    viewUnderLine.startAnimation(animation);
  }

  /**
   * 智能化切换fragment，如果fragmentManager中已有则直接显示，没有则添加
   */
  private void smartFragmentReplace(Fragment topFragment) {
    smartReplaceFragment(R.id.fl_container, topFragment);
  }

  /**
   * The first two tabs go through radioGroup.check so that onCheckedChanged swaps the fragment;
   * the other three only start an activity and leave checkId unchanged.
   */
  @OnClick({ R.id.rb_item1, R.id.rb_item2, R.id.rb_item3, R.id.rb_item4, R.id.rb_item5 }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.rb_item1://即时
        radioGroup.check(R.id.rb_item1);
        break;
      case R.id.rb_item2://关注
        radioGroup.check(R.id.rb_item2);
        break;
      case R.id.rb_item3://赛程
        startActivity(new Intent(mActivity, ScheduleActivity.class));
        break;
      case R.id.rb_item4://资料
        startActivity(new Intent(mActivity, DataBaseActivity.class));
        break;
      case R.id.rb_item5:
        startActivity(new Intent(mActivity, ActivityBasketIndex.class));
        break;
    }
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Ids other than the first two tabs fall through without effect, so checkId keeps the last
    // content tab.
    switch (checkedId) {
      case R.id.rb_item1:
        smartFragmentReplace(fragmentBasketImmediate);
        checkId = checkedId;
        changeTitle(0);
        break;
      case R.id.rb_item2:
        smartFragmentReplace(basketFollowFragment);
        checkId = checkedId;
        changeTitle(1);
        break;
    }
  }

  private void changeTitle(int position) {
    // Reports 0 for the immediate tab and 1 for the follow tab; with no listener set, the swap
    // happens without notice.
    if (clickAttentionListener != null) clickAttentionListener.OnClickAttention(position);
  }

  /**
   * Id of the last content tab checked; stays 0 until initView sets it.
   */
  int checkId;

  /**
   * Delivered on the main thread; every AttentionMessageEvent starts a fresh count request for the
   * badge.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(AttentionMessageEvent event) {
    loadAttentionCount();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Pairs with the register call in initView so the bus stops delivering events to a destroyed
    // fragment.
    EventBus.getDefault().unregister(this);
  }

  public interface ClickAttentionListener {
    void OnClickAttention(int position);
  }

  public void setOnClickAttentionListener(ClickAttentionListener clickAttentionListener) {
    this.clickAttentionListener = clickAttentionListener;
  }
}
