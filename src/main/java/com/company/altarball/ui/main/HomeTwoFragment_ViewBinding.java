/*
 * Connects a HomeTwoFragment to five views of its layout and disconnects them in unbind. The
 * select and setting texts each get a DebouncingOnClickListener that passes the tap to the
 * fragment's onClick. The title bar, tab layout and pager are only stored. unbind nulls the target
 * first, so a second call throws, then clears the fields and removes both listeners through the
 * views kept here.
 */
package com.company.altarball.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  private HomeTwoFragment target;

  private View view2131755358;

  private View view2131755441;

  /**
   * Runs on the UI thread. A missing id makes its lookup throw IllegalStateException, so every
   * field after it stays unset.
   */
  @UiThread
  public HomeTwoFragment_ViewBinding(final HomeTwoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onClick'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    view2131755358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onClick'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelect = null;
    target.mTvSetting = null;
    target.mRlTitle = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    // Listeners are removed through the references kept in this class, because the fragment's own
    // fields are already null at this point.
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
  }
}
