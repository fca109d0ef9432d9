/*
 * Connects VideoFragment's annotated fields to the views in its inflated layout and later releases
 * them. The constructor looks each id up in the source view and casts it to the field's type,
 * failing if a view is missing or has another type. unbind clears the fragment reference before
 * the fields, so it works once per binding.
 */
package com.company.altarball.ui.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    // Kept so unbind can reach the same fragment.
    this.target = target;

    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
    target.recyclerViewHead = Utils.findRequiredViewAsType(source, R.id.recyclerView_head, "field 'recyclerViewHead'", RecyclerView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llVideoClass = Utils.findRequiredViewAsType(source, R.id.ll_video_class, "field 'llVideoClass'", LinearLayout.class);
    target.rvVideoClass = Utils.findRequiredViewAsType(source, R.id.recyclerView_video_class, "field 'rvVideoClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds its views, and any later use of these fields fails
    // with a NullPointerException.
    target.nestedScrollView = null;
    target.videoplayer = null;
    target.recyclerViewHead = null;
    target.ll1 = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llVideoClass = null;
    target.rvVideoClass = null;
  }
}
