/*
 * Butter Knife view binding for AuthorIndexActivity. It finds the toolbar, title, publish text,
 * post list and refresh layout by id under a root and assigns them to the activity. unbind clears
 * all five fields and may be called only once.
 */
package com.company.altarball.ui.community;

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

public class AuthorIndexActivity_ViewBinding implements Unbinder {
  private AuthorIndexActivity target;

  @UiThread
  public AuthorIndexActivity_ViewBinding(AuthorIndexActivity target) {
    // Without an explicit root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorIndexActivity_ViewBinding(AuthorIndexActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or its view is of another type, naming the field
    // in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorIndexActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to these views.
    target.toolbar = null;
    target.tvTitle = null;
    target.tvPublish = null;
    target.mMRecyclerView = null;
    target.refreshLayout = null;
  }
}
