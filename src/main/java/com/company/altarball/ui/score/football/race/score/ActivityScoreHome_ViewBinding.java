/*
 * Connects the toolbar, tab bar and the name and season text views of ActivityScoreHome to its
 * layout. The search starts either from a given root view or from the window's decor view, and
 * unbind sets those four fields back to null.
 */
package com.company.altarball.ui.score.football.race.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ActivityScoreHome_ViewBinding implements Unbinder {
  private ActivityScoreHome target;

  @UiThread
  public ActivityScoreHome_ViewBinding(ActivityScoreHome target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityScoreHome_ViewBinding(ActivityScoreHome target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the message names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRace = Utils.findRequiredViewAsType(source, R.id.tv_race, "field 'tvRace'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityScoreHome target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvRace = null;
    target.tabLayout = null;
  }
}
