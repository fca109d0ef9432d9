/*
 * Copies five views from the header layout into a HomeShequFragment.ViewHolder and later clears
 * them, so the holder's fields can be used only between construction and unbind.
 */
package com.company.altarball.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class HomeShequFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets this to null, which is how a second unbind is detected.
   */
  private HomeShequFragment.ViewHolder target;

  @UiThread
  public HomeShequFragment$ViewHolder_ViewBinding(HomeShequFragment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has the wrong type, so the layout must contain all five ids.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShequFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.rl1 = null;
    target.rl2 = null;
  }
}
