/*
 * Connects ActivityBallTeam's view fields to the views in its layout by resource id, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root and hands off to the two-argument one. That constructor resolves each field with
 * Utils.findRequiredViewAsType, which throws if an id is missing or has the wrong view type.
 * unbind nulls every field and may succeed only once.
 */
package com.company.altarball.ui.score.football.race;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityBallTeam_ViewBinding implements Unbinder {
  private ActivityBallTeam target;

  @UiThread
  public ActivityBallTeam_ViewBinding(ActivityBallTeam target) {
    // Searches the whole window, so setContentView must already have run before this binding is
    // made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBallTeam_ViewBinding(ActivityBallTeam target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the layout lacks the id or holds
    // another view type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvGym = Utils.findRequiredViewAsType(source, R.id.tv_gym, "field 'tvGym'", TextView.class);
    target.tvFound = Utils.findRequiredViewAsType(source, R.id.tv_found, "field 'tvFound'", TextView.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityBallTeam target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.ivLogo = null;
    target.tvTeamName = null;
    target.tvArea = null;
    target.tvGym = null;
    target.tvFound = null;
    target.tvLeague = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
