/*
 * Fills seven view fields of PlayHistoryActivity by id and attaches no listeners. unbind nulls the
 * same fields and may succeed only once per binding.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class PlayHistoryActivity_ViewBinding implements Unbinder {
  private PlayHistoryActivity target;

  @UiThread
  public PlayHistoryActivity_ViewBinding(PlayHistoryActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayHistoryActivity_ViewBinding(PlayHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btAllDelete = Utils.findRequiredViewAsType(source, R.id.bt_all_delete, "field 'btAllDelete'", Button.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayHistoryActivity target = this.target;
    // this.target being null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvSelect = null;
    target.mRecyclerView = null;
    target.btAllDelete = null;
    target.btDelete = null;
    target.llDelete = null;
  }
}
