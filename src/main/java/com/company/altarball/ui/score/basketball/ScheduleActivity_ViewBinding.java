/*
 * Binds ScheduleActivity's fields to views found by id and routes clicks on the filter text to
 * onViewClicked. unbind clears those fields and the listener, and it may run only once.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  private View viewTvFilter;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // The activity form searches the whole window's decor view, so every bound id must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    target.ad1 = Utils.findRequiredViewAsType(source, R.id.ad_1, "field 'ad1'", ImageView.class);
    target.ad2 = Utils.findRequiredViewAsType(source, R.id.ad_2, "field 'ad2'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbItem1 = Utils.findRequiredViewAsType(source, R.id.rb_item1, "field 'rbItem1'", RadioButton.class);
    target.rbItem2 = Utils.findRequiredViewAsType(source, R.id.rb_item2, "field 'rbItem2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // This lookup is split into find and cast because the same view also gets the click listener
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    // Clicks pass through the debouncing wrapper, which drops any click that arrives before its
    // posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivity target = this.target;
    // Throws on a second call, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad1 = null;
    target.ad2 = null;
    target.tvName = null;
    target.toolbar = null;
    target.rbItem1 = null;
    target.rbItem2 = null;
    target.radioGroup = null;
    target.tvFilter = null;

    // Detaching the listener lets the filter view drop its reference to the activity.
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
  }
}
