/*
 * Connects BasketIntegralActivity's view fields to the views found under a root view, and routes
 * clicks on tv_season to onViewClicked. The constructor fills every field and keeps the clicked
 * view in view2131755226. unbind reverses this: it nulls each field and detaches the click
 * listener. A second unbind call fails.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class BasketIntegralActivity_ViewBinding implements Unbinder {
  private BasketIntegralActivity target;

  private View view2131755226;

  @UiThread
  public BasketIntegralActivity_ViewBinding(BasketIntegralActivity target) {
    // With no root given, the activity's decor view is searched, so every bound id must exist in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasketIntegralActivity_ViewBinding(final BasketIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.rbItem1 = Utils.findRequiredViewAsType(source, R.id.rb_item1, "field 'rbItem1'", RadioButton.class);
    target.rbItem2 = Utils.findRequiredViewAsType(source, R.id.rb_item2, "field 'rbItem2'", RadioButton.class);
    target.rbItem3 = Utils.findRequiredViewAsType(source, R.id.rb_item3, "field 'rbItem3'", RadioButton.class);
    target.rbItem4 = Utils.findRequiredViewAsType(source, R.id.rb_item4, "field 'rbItem4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_season is looked up once and used both for the field and for the click wiring. It is kept
    // in view2131755226 so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_season, "field 'tvSeason' and method 'onViewClicked'");
    target.tvSeason = Utils.castView(view, R.id.tv_season, "field 'tvSeason'", TextView.class);
    view2131755226 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // on the season label calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketIntegralActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem1 = null;
    target.rbItem2 = null;
    target.rbItem3 = null;
    target.rbItem4 = null;
    target.radioGroup = null;
    target.tvName = null;
    target.toolbar = null;
    target.tvSeason = null;

    // The listener holds the activity through target, so it is detached to release that reference.
    view2131755226.setOnClickListener(null);
    view2131755226 = null;
  }
}
