/*
 * Connects ActivityFilterCompanyBasket to its layout: it finds the toolbar, title, list and
 * confirm view, writes them into the activity's fields, and sends confirm clicks to onViewClicked.
 * unbind undoes all of this, so the binding and the activity no longer hold each other.
 */
package com.company.altarball.ui.score.filter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ActivityFilterCompanyBasket_ViewBinding implements Unbinder {
  private ActivityFilterCompanyBasket target;

  private View tvConfirmView;

  @UiThread
  public ActivityFilterCompanyBasket_ViewBinding(ActivityFilterCompanyBasket target) {
    // With no view given, the whole window's decor view is searched, so every id must be somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFilterCompanyBasket_ViewBinding(final ActivityFilterCompanyBasket target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The confirm view is kept in tvConfirmView as well, so unbind can remove its listener after
    // the activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so one tap saves
    // the selection and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFilterCompanyBasket target = this.target;
    // target is nulled once it has been read, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.recyclerView = null;
    target.tvConfirm = null;

    // Removing the listener stops the view from reaching the activity through the click callback.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
