/*
 * Looks up the thirteen views of an ActivityScoreCheckBack by resource id and stores them in its
 * fields, then releases them on unbind. The constructor fills the fields, and unbind() clears them
 * once; the activity attaches all click listeners itself, so none are set here. Each lookup fails
 * at construction if its id is missing or the view has another type.
 */
package com.company.altarball.ui.score.football;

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

public class ActivityScoreCheckBack_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind(), which is how a repeated unbind is
   * detected.
   */
  private ActivityScoreCheckBack target;

  @UiThread
  public ActivityScoreCheckBack_ViewBinding(ActivityScoreCheckBack target) {
    // The search root is the window's decor view, so all ids must be present in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityScoreCheckBack_ViewBinding(ActivityScoreCheckBack target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    // llRoot is the tap target that opens the month popup and also its anchor in the activity.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvWholeSelect = Utils.findRequiredViewAsType(source, R.id.tv_wholeSelect, "field 'tvWholeSelect'", TextView.class);
    target.tvWholeUnSelect = Utils.findRequiredViewAsType(source, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // llView is the view the activity anchors its unfollow snackbar to.
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityScoreCheckBack target = this.target;
    // Calling unbind() twice throws rather than clearing an already-released activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so this binding cannot be reused
    // afterwards.
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvFilter = null;
    target.tvPlate = null;
    target.llRoot = null;
    target.tvShow = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvWholeSelect = null;
    target.tvWholeUnSelect = null;
    target.tvDelete = null;
    target.llView = null;
    target.tvTime = null;
  }
}
