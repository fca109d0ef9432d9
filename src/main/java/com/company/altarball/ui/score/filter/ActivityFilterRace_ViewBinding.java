/*
 * Connects ActivityFilterRace's annotated fields to views inside a root view and forwards clicks
 * on tv_confirm, tv_simple, tv_wholeSelect and tv_wholeUnSelect to its onViewClicked. Construction
 * must happen after the layout is inflated, because every lookup is required and throws if an id
 * is missing or has the wrong type. unbind undoes the work exactly once: it nulls the fields,
 * removes the four listeners, and refuses a second call.
 */
package com.company.altarball.ui.score.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFilterRace_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private ActivityFilterRace target;

  /**
   * Clickable views are kept so unbind can still remove their listeners after the activity's
   * fields are nulled.
   */
  private View tvConfirmView;
  private View tvWholeSelectView;
  private View tvWholeUnSelectView;
  private View tvSimpleView;

  @UiThread
  public ActivityFilterRace_ViewBinding(ActivityFilterRace target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFilterRace_ViewBinding(final ActivityFilterRace target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message raised when the view is missing
    // or of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Finding and casting are done in two steps so the same view goes into tvConfirmView for
    // unbinding and, cast, into the activity field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgRaceFilter = Utils.findRequiredViewAsType(source, R.id.rg_race_filter, "field 'rgRaceFilter'", RadioGroup.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_simple, "field 'tvSimple' and method 'onViewClicked'");
    target.tvSimple = Utils.castView(view, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    tvSimpleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholeSelect, "field 'tvWholeSelect' and method 'onViewClicked'");
    target.tvWholeSelect = Utils.castView(view, R.id.tv_wholeSelect, "field 'tvWholeSelect'", TextView.class);
    tvWholeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect' and method 'onViewClicked'");
    target.tvWholeUnSelect = Utils.castView(view, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect'", TextView.class);
    tvWholeUnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last but still required; a layout without recyclerView or refreshLayout fails here,
    // after the click listeners are already set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFilterRace target = this.target;
    // A second unbind throws; target is cleared before the fields, so the check holds on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvConfirm = null;
    target.rgRaceFilter = null;
    target.tvNumber = null;
    target.tvSimple = null;
    target.tvWholeSelect = null;
    target.tvWholeUnSelect = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, which they
    // capture as target.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvSimpleView.setOnClickListener(null);
    tvSimpleView = null;
    tvWholeSelectView.setOnClickListener(null);
    tvWholeSelectView = null;
    tvWholeUnSelectView.setOnClickListener(null);
    tvWholeUnSelectView = null;
  }
}
