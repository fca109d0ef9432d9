/*
 * Binds the views and click handlers of NewPostActivity. The constructor looks up the toolbar, the
 * two text fields and the circle label, keeps the four clickable views, and sends their clicks to
 * target.onClick through debouncing listeners. unbind clears the fields and listeners and works
 * only once per binding.
 */
package com.company.altarball.ui.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class NewPostActivity_ViewBinding implements Unbinder {
  private NewPostActivity target;

  private View tvCircleView;
  private View tvPublishView;
  private View ivPicView;
  private View tvChooseView;

  @UiThread
  public NewPostActivity_ViewBinding(NewPostActivity target) {
    // Lookups search the whole window view tree, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPostActivity_ViewBinding(final NewPostActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // tv_circle is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_circle, "field 'tvCircle' and method 'onClick'");
    target.tvCircle = Utils.castView(view, R.id.tv_circle, "field 'tvCircle'", TextView.class);
    tvCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic, "method 'onClick'");
    ivPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onClick'");
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.toolbar = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvCircle = null;

    // Removing the listeners drops the references they hold to target, which each anonymous
    // listener captures.
    tvCircleView.setOnClickListener(null);
    tvCircleView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    ivPicView.setOnClickListener(null);
    ivPicView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
  }
}
