/*
 * Binds LaunchVoteActivity to its toolbar, option list, day field and multi-choice box, and sends
 * taps on tv_add and tv_finish to its onViewClicked. The two tapped views are also kept in fields
 * of this binding. That way unbind can first null the activity's fields and then detach both
 * listeners; unbind may run only once.
 */
package com.company.altarball.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class LaunchVoteActivity_ViewBinding implements Unbinder {
  private LaunchVoteActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View tvAddView;
  private View tvFinishView;

  @UiThread
  public LaunchVoteActivity_ViewBinding(LaunchVoteActivity target) {
    // An activity passes no root view, so every lookup searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchVoteActivity_ViewBinding(final LaunchVoteActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'etDay'", EditText.class);
    target.cbMany = Utils.findRequiredViewAsType(source, R.id.cb_many, "field 'cbMany'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
    // The debouncing listener ignores further taps on any such view until the main thread has
    // handled the current one, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both tapped views share onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchVoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.etDay = null;
    target.cbMany = null;

    // The listeners capture target, so removing them drops the last references this binding holds
    // to the activity.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
