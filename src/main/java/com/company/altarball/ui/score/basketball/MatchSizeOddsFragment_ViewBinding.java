/*
 * Binds MatchSizeOddsFragment's list and title row to views in the fragment's layout, and clears
 * both on unbind.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class MatchSizeOddsFragment_ViewBinding implements Unbinder {
  private MatchSizeOddsFragment target;

  @UiThread
  public MatchSizeOddsFragment_ViewBinding(MatchSizeOddsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view found is of another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSizeOddsFragment target = this.target;
    // The target is cleared before the fields, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llTitle = null;
  }
}
