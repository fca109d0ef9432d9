/*
 * Connects MyCollectionActivity to its title, toolbar, list, refresh layout and delete bar. It
 * also sends taps on bt_all_delete, bt_delete and tv_select to its onViewClicked. Those three
 * views go into typed fields of the activity and into this binding's own fields. That way unbind
 * can null the activity's references and then detach each listener. unbind is allowed only once.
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

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * This and the next two fields exist only so unbind can remove the listeners the constructor
   * sets.
   */
  private View btAllDeleteView;

  private View btDeleteView;

  private View tvSelectView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mMRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mMRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Each tapped view is looked up once and used twice: it is cast into its typed field and given
    // a listener. castView throws if the view at that id is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_all_delete, "field 'mBtAllDelete' and method 'onViewClicked'");
    target.mBtAllDelete = Utils.castView(view, R.id.bt_all_delete, "field 'mBtAllDelete'", Button.class);
    btAllDeleteView = view;
    // All three listeners call the same onViewClicked, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'mBtDelete' and method 'onViewClicked'");
    target.mBtDelete = Utils.castView(view, R.id.bt_delete, "field 'mBtDelete'", Button.class);
    btDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_delete is bound as a field only and gets no tap handling here.
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    // tv_select is cast to TextView, not Button, so its layout view must be a TextView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'mTvSelect' and method 'onViewClicked'");
    target.mTvSelect = Utils.castView(view, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    tvSelectView = view;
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
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mToolbar = null;
    target.mMRecyclerView = null;
    target.mRefreshLayout = null;
    target.mBtAllDelete = null;
    target.mBtDelete = null;
    target.mLlDelete = null;
    target.mTvSelect = null;

    // The listeners capture target, so detaching them drops the binding's remaining links to the
    // activity.
    btAllDeleteView.setOnClickListener(null);
    btAllDeleteView = null;
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
