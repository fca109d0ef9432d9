/*
 * Connects the trend screen's views to its fields when constructed and clears them in unbind.
 * Lookups use ButterKnife's Utils, which throws an IllegalStateException naming the field if an id
 * is missing from the layout or the view has a different type. All sixteen ids must therefore be
 * present with the expected classes.
 */
package com.company.altarball.ui.score.football.race;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityRaceTrend_ViewBinding implements Unbinder {
  private ActivityRaceTrend target;

  @UiThread
  public ActivityRaceTrend_ViewBinding(ActivityRaceTrend target) {
    // Searches from the decor view, which requires setContentView to have run beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRaceTrend_ViewBinding(ActivityRaceTrend target, View source) {
    // Kept so unbind can clear the same activity and notice repeated calls.
    this.target = target;

    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvVisitName = Utils.findRequiredViewAsType(source, R.id.tv_visit_name, "field 'tvVisitName'", TextView.class);
    target.llRace = Utils.findRequiredViewAsType(source, R.id.ll_race, "field 'llRace'", LinearLayout.class);
    target.rgRace = Utils.findRequiredViewAsType(source, R.id.rg_race, "field 'rgRace'", RadioGroup.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tvMid'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The underline is bound as an ImageView; the activity reads its padding and layout params to
    // size and move it.
    target.viewUnderLine = Utils.findRequiredViewAsType(source, R.id.view_underLine, "field 'viewUnderLine'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvRaceScore = Utils.findRequiredViewAsType(source, R.id.tv_race_score, "field 'tvRaceScore'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * CallSuper requires any subclass override of unbind to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityRaceTrend target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen references assigned in the constructor are set to null, so the activity holds no
    // views after unbinding.
    target.tvHomeName = null;
    target.tvScore = null;
    target.tvVisitName = null;
    target.llRace = null;
    target.rgRace = null;
    target.tvLeft = null;
    target.tvMid = null;
    target.tvRight = null;
    target.viewUnderLine = null;
    target.tvName = null;
    target.toolbar = null;
    target.tvHour = null;
    target.tvRaceScore = null;
    target.tvChange = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
