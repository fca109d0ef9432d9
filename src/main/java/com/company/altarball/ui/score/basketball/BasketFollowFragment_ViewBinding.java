/*
 * Binds the ad images, the refresh layout and the list of BasketFollowFragment to its fields,
 * using a source view that the caller supplies, and clears them in unbind. Each lookup checks both
 * that the id exists and that the view has the expected type.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BasketFollowFragment_ViewBinding implements Unbinder {
  private BasketFollowFragment target;

  @UiThread
  public BasketFollowFragment_ViewBinding(BasketFollowFragment target, View source) {
    this.target = target;

    target.ad1 = Utils.findRequiredViewAsType(source, R.id.ad_1, "field 'ad1'", ImageView.class);
    target.ad2 = Utils.findRequiredViewAsType(source, R.id.ad_2, "field 'ad2'", ImageView.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFollowFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binding no longer refers to the fragment.
    this.target = null;


    target.ad1 = null;
    target.ad2 = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
