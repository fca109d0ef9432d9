/*
 * Binds a MyAttentionActivit to its layout. Eight views are looked up by id and stored in the
 * activity's fields, and the two delete buttons get click listeners that forward to
 * target.onViewClicked. unbind nulls every field, detaches both listeners and releases the
 * activity, and it may be called only once.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAttentionActivit_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as cleared.
   */
  private MyAttentionActivit target;

  /**
   * Held only so unbind can detach the listeners: view2131755360 is the bt_all_delete button and
   * view2131755361 the bt_delete button.
   */
  private View view2131755360;

  private View view2131755361;

  @UiThread
  public MyAttentionActivit_ViewBinding(MyAttentionActivit target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivit_ViewBinding(final MyAttentionActivit target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent or the view is of
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_all_delete, "field 'mBtAllDelete' and method 'onViewClicked'");
    target.mBtAllDelete = Utils.castView(view, R.id.bt_all_delete, "field 'mBtAllDelete'", Button.class);
    view2131755360 = view;
    // The debounced listener ignores rapid repeat clicks before handing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onViewClicked'");
    target.mBtDelete = Utils.castView(view, R.id.bt_delete, "field 'mBtDelete'", Button.class);
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivit target = this.target;
    // Calling unbind twice fails here instead of on a null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mToolbar = null;
    target.mTvSelect = null;
    target.mMRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBtAllDelete = null;
    target.mBtDelete = null;
    target.mLlDelete = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // handlers.
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
  }
}
