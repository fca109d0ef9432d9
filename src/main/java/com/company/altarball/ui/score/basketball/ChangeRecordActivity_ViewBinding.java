/*
 * Connects ChangeRecordActivity's title, toolbar and two RecyclerView fields to views found by id
 * under a root view. unbind nulls those fields and refuses to run twice. No click listeners are
 * wired here.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ChangeRecordActivity_ViewBinding implements Unbinder {
  private ChangeRecordActivity target;

  @UiThread
  public ChangeRecordActivity_ViewBinding(ChangeRecordActivity target) {
    // The activity's decor view is used as the root, so all four ids must be present in its
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeRecordActivity_ViewBinding(ChangeRecordActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.recyclerView_company, "field 'mRecyclerViewCompany'", RecyclerView.class);
    target.mRecyclerViewChange = Utils.findRequiredViewAsType(source, R.id.recyclerView_change, "field 'mRecyclerViewChange'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeRecordActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mToolbar = null;
    target.mRecyclerViewCompany = null;
    target.mRecyclerViewChange = null;
  }
}
