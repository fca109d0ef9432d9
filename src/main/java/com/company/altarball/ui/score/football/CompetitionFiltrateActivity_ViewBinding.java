/*
 * Connects CompetitionFiltrateActivity's annotated fields to views found by id, and sends clicks
 * on the confirm, select-all and select-none views to its onViewClicked. Those three views are
 * also kept in fields so unbind can detach their listeners before dropping every reference.
 * Binding must happen once the layout is set, and unbind may run only once afterward.
 */
package com.company.altarball.ui.score.football;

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

public class CompetitionFiltrateActivity_ViewBinding implements Unbinder {
  private CompetitionFiltrateActivity target;

  private View view2131755242;

  private View view2131755251;

  private View view2131755252;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public CompetitionFiltrateActivity_ViewBinding(CompetitionFiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionFiltrateActivity_ViewBinding(final CompetitionFiltrateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once, naming the field in its message, if the layout has no
    // view with that id or the view is of another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The confirm view is looked up once and serves both the field and the click binding, hence a
    // description naming both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131755242 = view;
    // Debouncing ignores further clicks until the main thread has handled the current one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, the count label and tv_simple are bound only as fields, with no click
    // handling here.
    target.rgRaceFilter = Utils.findRequiredViewAsType(source, R.id.rg_race_filter, "field 'rgRaceFilter'", RadioGroup.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvSimple = Utils.findRequiredViewAsType(source, R.id.tv_simple, "field 'tvSimple'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wholeSelect, "field 'tvWholeSelect' and method 'onViewClicked'");
    target.tvWholeSelect = Utils.castView(view, R.id.tv_wholeSelect, "field 'tvWholeSelect'", TextView.class);
    view2131755251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect' and method 'onViewClicked'");
    target.tvWholeUnSelect = Utils.castView(view, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect'", TextView.class);
    view2131755252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionFiltrateActivity target = this.target;
    // A second unbind throws instead of passing silently, and target is cleared first so this
    // object no longer reaches the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // window.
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

    // The anonymous listeners capture target, so they are removed from the views before the stored
    // references are dropped.
    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
  }
}
