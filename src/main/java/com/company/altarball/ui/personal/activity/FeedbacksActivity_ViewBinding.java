/*
 * Looks up each view the feedback screen needs inside the given root, stores it in the activity's
 * fields, and routes the submit button's clicks to onViewClicked. unbind undoes all of this once,
 * clearing the fields and the listener so the views no longer hold the activity.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class FeedbacksActivity_ViewBinding implements Unbinder {
  private FeedbacksActivity target;

  private View btLoginView;

  /**
   * Uses the window's decor view as the root, so views are found anywhere in the activity's
   * content.
   */
  @UiThread
  public FeedbacksActivity_ViewBinding(FeedbacksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbacksActivity_ViewBinding(final FeedbacksActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEdFd = Utils.findRequiredViewAsType(source, R.id.ed_fd, "field 'mEdFd'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'mEdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    btLoginView = view;
    // The debouncing listener ignores repeat clicks that arrive before the main thread returns to
    // its queue, so a quick double tap does not send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbacksActivity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mToolbar = null;
    target.mEdFd = null;
    target.mRecyclerView = null;
    target.mEdPhone = null;
    target.mBtLogin = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
  }
}
