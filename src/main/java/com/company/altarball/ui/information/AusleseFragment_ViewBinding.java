/*
 * Connects AusleseFragment to its layout's refresh layout and list, which are stored in
 * mRefreshLayout and mRecyclerView. A missing view or one of the wrong type makes the lookup throw
 * during binding. unbind nulls both fields and the held fragment, and it may be called once only.
 */
package com.company.altarball.ui.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AusleseFragment_ViewBinding implements Unbinder {
  private AusleseFragment target;

  @UiThread
  public AusleseFragment_ViewBinding(AusleseFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AusleseFragment target = this.target;
    // target is nulled on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
