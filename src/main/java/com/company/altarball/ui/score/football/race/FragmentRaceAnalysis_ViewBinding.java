/*
 * Binds FragmentRaceAnalysis's refresh layout and list to views under the source view, and resets
 * both to null on unbind.
 */
package com.company.altarball.ui.score.football.race;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRaceAnalysis_ViewBinding implements Unbinder {
  private FragmentRaceAnalysis target;

  @UiThread
  public FragmentRaceAnalysis_ViewBinding(FragmentRaceAnalysis target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing or the view is
    // not of the requested type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRaceAnalysis target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
