/*
 * Looks up the views of an ActivityScheduleHome inside a source view, assigns them to its fields
 * and routes clicks on tvFilter to its onClick method through a debouncing listener. The
 * one-argument constructor searches the window's decor view, so it needs the content layout to be
 * set already. Unbind may run once: it nulls every bound field and removes the filter listener.
 */
package com.company.altarball.ui.score.football.schedule;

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

public class ActivityScheduleHome_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which makes a repeated unbind throw.
   */
  private ActivityScheduleHome target;

  /**
   * Kept so unbind can detach the click listener after target.tvFilter has been cleared.
   */
  private View tvFilterView;

  @UiThread
  public ActivityScheduleHome_ViewBinding(ActivityScheduleHome target) {
    // Uses the whole window as the search root, so every required id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityScheduleHome_ViewBinding(final ActivityScheduleHome target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, if the id is missing or the
    // view has a different type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbItem1 = Utils.findRequiredViewAsType(source, R.id.rb_item1, "field 'rbItem1'", RadioButton.class);
    target.rbItem2 = Utils.findRequiredViewAsType(source, R.id.rb_item2, "field 'rbItem2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // Clicks that follow an earlier one too closely are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ad1 = Utils.findRequiredViewAsType(source, R.id.ad_1, "field 'ad1'", ImageView.class);
    target.ad2 = Utils.findRequiredViewAsType(source, R.id.ad_2, "field 'ad2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityScheduleHome target = this.target;
    // Stops a second unbind from working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.rbItem1 = null;
    target.rbItem2 = null;
    target.radioGroup = null;
    target.tvFilter = null;
    target.ad1 = null;
    target.ad2 = null;

    // The saved view is used because target.tvFilter was set to null above.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
