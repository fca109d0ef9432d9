/*
 * Finds the fragment's four bound views in its inflated view and sets them on its fields, then
 * clears those fields again in unbind. Utils.findRequiredViewAsType fails with an error that names
 * the field if a view is missing or has the wrong type.
 */
package com.company.altarball.ui.score.football.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentScheduleWhole_ViewBinding implements Unbinder {
  private FragmentScheduleWhole target;

  @UiThread
  public FragmentScheduleWhole_ViewBinding(FragmentScheduleWhole target, View source) {
    this.target = target;

    target.ivDiary = Utils.findRequiredViewAsType(source, R.id.iv_diary, "field 'ivDiary'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentScheduleWhole target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the check above.
    this.target = null;

    // After this the fragment no longer holds any of the bound views.
    target.ivDiary = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tabLayout = null;
  }
}
