/*
 * Butter Knife view binding for AllCirclesActivity. It looks up the toolbar, title, tab strip and
 * pager by id under a root view and stores them in the activity's fields. unbind clears those
 * fields and may run only once.
 */
package com.company.altarball.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class AllCirclesActivity_ViewBinding implements Unbinder {
  private AllCirclesActivity target;

  @UiThread
  public AllCirclesActivity_ViewBinding(AllCirclesActivity target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCirclesActivity_ViewBinding(AllCirclesActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type; the quoted field name appears in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCirclesActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
