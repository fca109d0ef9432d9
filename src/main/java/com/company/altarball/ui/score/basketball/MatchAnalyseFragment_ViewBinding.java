/*
 * Binds MatchAnalyseFragment's list field to the recyclerView view of the fragment's layout, and
 * clears it on unbind.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class MatchAnalyseFragment_ViewBinding implements Unbinder {
  private MatchAnalyseFragment target;

  @UiThread
  public MatchAnalyseFragment_ViewBinding(MatchAnalyseFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchAnalyseFragment target = this.target;
    // A repeated unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
