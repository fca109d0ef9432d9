/*
 * Connects AdvertisementActivity's annotated fields to views looked up by id in a source view,
 * which by default is the window's decor view. Clicks on iv_back and tv_setting go to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and works
 * once; a second call throws IllegalStateException.
 */
package com.company.altarball.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

@SuppressWarnings("ALL")
public class AdvertisementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it marks the bindings as released.
   */
  private AdvertisementActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View ivBackView;

  private View tvSettingView;

  @UiThread
  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field when the id is missing or
    // the view has the wrong type.
    target.mLinl = Utils.findRequiredViewAsType(source, R.id.linl, "field 'mLinl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters repeat taps in quick succession before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onViewClicked'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisementActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinl = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSetting = null;
    target.mRlTitle = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
