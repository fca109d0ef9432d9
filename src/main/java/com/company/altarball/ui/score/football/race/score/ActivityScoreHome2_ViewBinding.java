/*
 * Connects the view fields of ActivityScoreHome2 to its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument constructor. That constructor looks up eight views by id and assigns each one to
 * its field, and unbind sets the same eight fields back to null.
 */
package com.company.altarball.ui.score.football.race.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityScoreHome2_ViewBinding implements Unbinder {
  private ActivityScoreHome2 target;

  @UiThread
  public ActivityScoreHome2_ViewBinding(ActivityScoreHome2 target) {
    // The decor view is the window's top-level view, so every view placed by setContentView lies
    // under it and can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityScoreHome2_ViewBinding(ActivityScoreHome2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name appears in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.ll_filter_race_type = Utils.findRequiredViewAsType(source, R.id.ll_filter_race_type, "field 'll_filter_race_type'", LinearLayout.class);
    target.tv_filter_race_type = Utils.findRequiredViewAsType(source, R.id.tv_filter_race_type, "field 'tv_filter_race_type'", TextView.class);
    target.tvRaceResult = Utils.findRequiredViewAsType(source, R.id.tv_race_result, "field 'tvRaceResult'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityScoreHome2 target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call fails here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvSeason = null;
    target.ll_filter_race_type = null;
    target.tv_filter_race_type = null;
    target.tvRaceResult = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
