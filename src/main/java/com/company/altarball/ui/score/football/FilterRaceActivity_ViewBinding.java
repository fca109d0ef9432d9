/*
 * Connects FilterRaceActivity's annotated fields to views found by id, and routes clicks on the
 * confirm, tv_simple, select-all and select-none views to its onViewClicked. These four views are
 * also kept in fields so unbind can remove their listeners. Every other view, including the five
 * radio buttons and their group, is bound only as a field. Binding needs the layout in place, and
 * unbind may run just once.
 */
package com.company.altarball.ui.score.football;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FilterRaceActivity_ViewBinding implements Unbinder {
  private FilterRaceActivity target;

  private View view2131755242;

  private View view2131755250;

  private View view2131755251;

  private View view2131755252;

  @UiThread
  public FilterRaceActivity_ViewBinding(FilterRaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterRaceActivity_ViewBinding(final FilterRaceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails straight away, naming the field, if the layout has no view with this
    // id or the view has another type; the layout must therefore hold every id bound below,
    // including the hidden radio group and labels.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The confirm view is bound once and used both for the field and for the click handler, so its
    // description names both.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view2131755242 = view;
    // Debouncing ignores further clicks until the main thread has handled the current one, so a
    // fast double tap on confirm saves and finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The radio buttons are bound only as fields; the group listener set in the activity handles
    // their checked changes.
    target.mRbQuanbu = Utils.findRequiredViewAsType(source, R.id.rb_quanbu, "field 'mRbQuanbu'", RadioButton.class);
    target.mRbYiji = Utils.findRequiredViewAsType(source, R.id.rb_yiji, "field 'mRbYiji'", RadioButton.class);
    target.mRbZucai = Utils.findRequiredViewAsType(source, R.id.rb_zucai, "field 'mRbZucai'", RadioButton.class);
    target.mRbJingcai = Utils.findRequiredViewAsType(source, R.id.rb_jingcai, "field 'mRbJingcai'", RadioButton.class);
    target.mRbBeidan = Utils.findRequiredViewAsType(source, R.id.rb_beidan, "field 'mRbBeidan'", RadioButton.class);
    target.mRgRaceFilter = Utils.findRequiredViewAsType(source, R.id.rg_race_filter, "field 'mRgRaceFilter'", RadioGroup.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    // tv_simple gets a click listener even though the activity hides it, and onViewClicked has no
    // branch for it.
    view = Utils.findRequiredView(source, R.id.tv_simple, "field 'mTvSimple' and method 'onViewClicked'");
    target.mTvSimple = Utils.castView(view, R.id.tv_simple, "field 'mTvSimple'", TextView.class);
    view2131755250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholeSelect, "field 'mTvWholeSelect' and method 'onViewClicked'");
    target.mTvWholeSelect = Utils.castView(view, R.id.tv_wholeSelect, "field 'mTvWholeSelect'", TextView.class);
    view2131755251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholeUnSelect, "field 'mTvWholeUnSelect' and method 'onViewClicked'");
    target.mTvWholeUnSelect = Utils.castView(view, R.id.tv_wholeUnSelect, "field 'mTvWholeUnSelect'", TextView.class);
    view2131755252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_01 and tv_03 are bound so that initView can make them invisible.
    target.mTv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'mTv01'", TextView.class);
    target.mTv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'mTv03'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterRaceActivity target = this.target;
    // A second unbind throws, and target is cleared before anything else so this binding no longer
    // holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the views can be collected even if the
    // activity instance lingers.
    target.mTvName = null;
    target.mToolbar = null;
    target.mTvConfirm = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mRbQuanbu = null;
    target.mRbYiji = null;
    target.mRbZucai = null;
    target.mRbJingcai = null;
    target.mRbBeidan = null;
    target.mRgRaceFilter = null;
    target.mTvNumber = null;
    target.mTvSimple = null;
    target.mTvWholeSelect = null;
    target.mTvWholeUnSelect = null;
    target.mTv01 = null;
    target.mTv03 = null;

    // The listeners capture target, so each one is removed from its view before the view reference
    // is dropped.
    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755250.setOnClickListener(null);
    view2131755250 = null;
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
  }
}
