/*
 * Binds SystemMessagesActivity's title, toolbar and list fields to views found by id, and clears
 * them on unbind.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class SystemMessagesActivity_ViewBinding implements Unbinder {
  private SystemMessagesActivity target;

  @UiThread
  public SystemMessagesActivity_ViewBinding(SystemMessagesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessagesActivity_ViewBinding(SystemMessagesActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is of another class.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessagesActivity target = this.target;
    // A second unbind call throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means later calls fail fast and the activity is no longer
    // referenced.
    this.target = null;

    target.mTvTitle = null;
    target.mToolbar = null;
    target.mMRecyclerView = null;
  }
}
