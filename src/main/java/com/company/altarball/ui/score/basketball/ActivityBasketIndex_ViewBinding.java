/*
 * Binds the seven @BindView fields of ActivityBasketIndex to views looked up by id in a given root
 * view, and sets them back to null on unbind.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityBasketIndex_ViewBinding implements Unbinder {
  private ActivityBasketIndex target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public ActivityBasketIndex_ViewBinding(ActivityBasketIndex target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong view type, and names the
   * field in the message.
   */
  @UiThread
  public ActivityBasketIndex_ViewBinding(ActivityBasketIndex target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'tvRecent'", TextView.class);
    target.tvRace = Utils.findRequiredViewAsType(source, R.id.tv_race, "field 'tvRace'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clearing target first makes a second call throw IllegalStateException. Setting the fields to
   * null drops the activity's references to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ActivityBasketIndex target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvRecent = null;
    target.tvRace = null;
    target.tvCompany = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
