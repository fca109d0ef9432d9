/*
 * Fills each view field of ImmediatelyIndexActivity by looking up its id under a root view, then
 * clears them on unbind.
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

public class ImmediatelyIndexActivity_ViewBinding implements Unbinder {
  private ImmediatelyIndexActivity target;

  @UiThread
  public ImmediatelyIndexActivity_ViewBinding(ImmediatelyIndexActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmediatelyIndexActivity_ViewBinding(ImmediatelyIndexActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type, naming the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'tvRecent'", TextView.class);
    target.tvRace = Utils.findRequiredViewAsType(source, R.id.tv_race, "field 'tvRace'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmediatelyIndexActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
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
