/*
 * Looks up the views of a FragmentScoreRace inside the given source view, stores them in the
 * fragment's fields and routes clicks on both buttons to its onViewClicked method. The constructor
 * must run once the layout exists, and unbind must run at most once afterwards. Unbind clears the
 * fragment's fields and detaches the click listeners.
 */
package com.company.altarball.ui.score.football.race.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentScoreRace_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FragmentScoreRace target;

  /**
   * Raw view references kept so unbind can remove the click listeners after the target's fields
   * have been cleared.
   */
  private View btnRoundsView;

  private View btnRaceView;

  @UiThread
  public FragmentScoreRace_ViewBinding(final FragmentScoreRace target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, and the description
    // string is used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_rounds, "field 'btnRounds' and method 'onViewClicked'");
    target.btnRounds = Utils.castView(view, R.id.btn_rounds, "field 'btnRounds'", Button.class);
    btnRoundsView = view;
    // The debouncing listener drops a click that arrives too soon after an earlier one, and both
    // buttons share one handler, so onViewClicked must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_race, "field 'btnRace' and method 'onViewClicked'");
    target.btnRace = Utils.castView(view, R.id.btn_race, "field 'btnRace'", Button.class);
    btnRaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentScoreRace target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRounds = null;
    target.btnRace = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The saved views are used here because the target's button fields were nulled just above.
    btnRoundsView.setOnClickListener(null);
    btnRoundsView = null;
    btnRaceView.setOnClickListener(null);
    btnRaceView = null;
  }
}
