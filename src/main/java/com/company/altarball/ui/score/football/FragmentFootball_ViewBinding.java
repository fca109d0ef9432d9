/*
 * Binds FragmentFootball's tab layout to the view under the source view and clears it on unbind.
 */
package com.company.altarball.ui.score.football;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class FragmentFootball_ViewBinding implements Unbinder {
  private FragmentFootball target;

  @UiThread
  public FragmentFootball_ViewBinding(FragmentFootball target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or is not a TabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFootball target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
  }
}
