/*
 * Binds five views of a CompanyActivity by id and routes clicks on the confirm view to the
 * activity's onViewClicked(). The constructor finds the views and sets the listener, and unbind()
 * clears the fields and removes that listener once.
 */
package com.company.altarball.ui.score.football;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class CompanyActivity_ViewBinding implements Unbinder {
  private CompanyActivity target;

  /**
   * Kept so unbind() can remove the click listener attached in the constructor.
   */
  private View tvConfirmView;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    View view;
    // The view is found and cast in two steps so the same instance can get both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap confirms only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvCeshi = Utils.findRequiredViewAsType(source, R.id.tv_ceshi, "field 'mTvCeshi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyActivity target = this.target;
    // A second unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mToolbar = null;
    target.mTvConfirm = null;
    target.mRecyclerView = null;
    target.mTvCeshi = null;

    // Removing the listener stops the confirm view from holding on to the activity after
    // unbinding.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
