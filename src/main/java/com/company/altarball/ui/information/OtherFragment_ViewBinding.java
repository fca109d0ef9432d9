/*
 * Connects OtherFragment to the list and refresh layout in its view, filling mRecyclerView and
 * mRefreshLayout. Each lookup checks both the id and the class. unbind empties the two fields and
 * drops the fragment, and it may run once per binding.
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

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFragment target = this.target;
    // Repeated unbinding is refused here once target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
