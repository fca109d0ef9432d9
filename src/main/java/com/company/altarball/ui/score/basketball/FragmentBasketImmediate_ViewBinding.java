/*
 * Binds FragmentBasketImmediate's list and its SmartRefreshLayout wrapper to views in the
 * fragment's root view, and clears both fields on unbind.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentBasketImmediate_ViewBinding implements Unbinder {
  private FragmentBasketImmediate target;

  @UiThread
  public FragmentBasketImmediate_ViewBinding(FragmentBasketImmediate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout is looked up by its own id, so the layout must hold a SmartRefreshLayout
    // under refreshLayout or this throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBasketImmediate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
