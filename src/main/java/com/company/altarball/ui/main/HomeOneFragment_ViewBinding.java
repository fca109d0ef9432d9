/*
 * Connects HomeOneFragment's fields and click handlers to its layout and releases them in unbind.
 * The football, basketball and select views call onViewClicked(View), while the setting view calls
 * the no-argument onViewClicked. Every click passes through ButterKnife's
 * DebouncingOnClickListener, which ignores repeat clicks that arrive before it re-enables itself
 * on the main thread. The clickable views are also kept here so unbind can remove their listeners.
 */
package com.company.altarball.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class HomeOneFragment_ViewBinding implements Unbinder {
  private HomeOneFragment target;

  /**
   * Kept only for unbind, which nulls the fragment's fields but must still remove the listeners
   * from these same views.
   */
  private View footballView;
  private View basketballView;
  private View settingView;
  private View selectView;

  @UiThread
  public HomeOneFragment_ViewBinding(final HomeOneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.rb_football, "field 'mRbFootball' and method 'onViewClicked'");
    target.mRbFootball = Utils.castView(view, R.id.rb_football, "field 'mRbFootball'", RadioButton.class);
    footballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_basketball, "field 'mRbBasketball' and method 'onViewClicked'");
    target.mRbBasketball = Utils.castView(view, R.id.rb_basketball, "field 'mRbBasketball'", RadioButton.class);
    basketballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and the title bar get no click handler; they are only bound.
    target.mRgBall = Utils.findRequiredViewAsType(source, R.id.rg_ball, "field 'mRgBall'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onViewClicked'");
    target.mTvSetting = Utils.castView(view, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onViewClicked'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTitle = Utils.findRequiredView(source, R.id.rl_title, "field 'mRlTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOneFragment target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbFootball = null;
    target.mRbBasketball = null;
    target.mRgBall = null;
    target.mTvSetting = null;
    target.mTvSelect = null;
    target.mRlTitle = null;

    // Listeners are detached through the views kept here. Otherwise these views would keep calling
    // into the fragment after its fields are cleared.
    footballView.setOnClickListener(null);
    footballView = null;
    basketballView.setOnClickListener(null);
    basketballView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    selectView.setOnClickListener(null);
    selectView = null;
  }
}
