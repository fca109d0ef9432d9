/*
 * Binds FragmentScoreOther02's view flipper, list and refresh layout to views found under the
 * source view, and sets all three back to null on unbind.
 */
package com.company.altarball.ui.score.football.race.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentScoreOther02_ViewBinding implements Unbinder {
  private FragmentScoreOther02 target;

  @UiThread
  public FragmentScoreOther02_ViewBinding(FragmentScoreOther02 target, View source) {
    this.target = target;

    // All three lookups are required: a missing id or a mismatched view type throws and names the
    // quoted field, so the layout passed as source must hold all three.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentScoreOther02 target = this.target;
    // Because target is cleared once it has been read, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
