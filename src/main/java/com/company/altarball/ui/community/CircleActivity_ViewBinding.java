/*
 * Binds CircleActivity's toolbar and content frame to its fields when constructed, and clears them
 * in unbind. The one-argument constructor searches the window's decor view.
 */
package com.company.altarball.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class CircleActivity_ViewBinding implements Unbinder {
  private CircleActivity target;

  @UiThread
  public CircleActivity_ViewBinding(CircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleActivity_ViewBinding(CircleActivity target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has another type, and the quoted text names the
    // field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flContent = null;
  }
}
