/*
 * Binds TeamStatisticsFragment's statistics table view, a container layout and a text view to
 * views in the fragment's layout, and clears all three fields on unbind.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.company.altarball.ui.score.basketball.ui.LottoTrendView;

public class TeamStatisticsFragment_ViewBinding implements Unbinder {
  private TeamStatisticsFragment target;

  @UiThread
  public TeamStatisticsFragment_ViewBinding(TeamStatisticsFragment target, View source) {
    this.target = target;

    // The view with id ltv_trendView must be a LottoTrendView. A plain view of another class under
    // that id makes the lookup throw.
    target.mTrendView = Utils.findRequiredViewAsType(source, R.id.ltv_trendView, "field 'mTrendView'", LottoTrendView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws rather than running again.
    this.target = null;

    target.mTrendView = null;
    target.layout = null;
    target.tvText = null;
  }
}
