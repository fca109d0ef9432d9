/*
 * Connects HomeNewsFragment to the tab bar in its layout by filling mTab. unbind nulls that field
 * and the held fragment, and only one unbind is allowed.
 */
package com.company.altarball.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class HomeNewsFragment_ViewBinding implements Unbinder {
  private HomeNewsFragment target;

  @UiThread
  public HomeNewsFragment_ViewBinding(HomeNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if tab is absent or is not a TabLayout.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
  }
}
