/*
 * Wires the fragment's list, its refresh container and the iv_new button from a root view, and
 * undoes that wiring on unbind.
 */
package com.company.altarball.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeShequFragment_ViewBinding implements Unbinder {
  private HomeShequFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was attached to.
   */
  private View ivNewView;

  @UiThread
  public HomeShequFragment_ViewBinding(final HomeShequFragment target, View source) {
    this.target = target;

    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_new, "method 'onClick'");
    ivNewView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding a click to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShequFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMRecyclerView = null;
    target.refreshLayout = null;

    ivNewView.setOnClickListener(null);
    ivNewView = null;
  }
}
