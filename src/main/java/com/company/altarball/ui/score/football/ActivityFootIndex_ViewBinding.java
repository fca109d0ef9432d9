/*
 * Looks up eight views of an ActivityFootIndex by resource id and stores them in its fields, then
 * clears those fields again when unbinding. The constructor fills the fields, and unbind() undoes
 * that once. Each lookup fails at construction if its id is absent from the searched hierarchy or
 * the found view is of another type.
 */
package com.company.altarball.ui.score.football;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity only between construction and the first unbind(); a null target marks the
 * bindings as already cleared.
 */
public class ActivityFootIndex_ViewBinding implements Unbinder {
  private ActivityFootIndex target;

  @UiThread
  public ActivityFootIndex_ViewBinding(ActivityFootIndex target) {
    // Uses the window's decor view as the search root, so every id below must sit somewhere in the
    // activity's inflated window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFootIndex_ViewBinding(ActivityFootIndex target, View source) {
    this.target = target;

    // Each call names the field in its message so a missing or mistyped view reports which field
    // could not be bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'tvRecent'", TextView.class);
    target.tvRace = Utils.findRequiredViewAsType(source, R.id.tv_race, "field 'tvRace'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mItemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'mItemIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFootIndex target = this.target;
    // A second unbind() on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even a partial failure below cannot
    // leave this binding reusable.
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvRecent = null;
    target.tvRace = null;
    target.tvCompany = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.mItemIv = null;
  }
}
