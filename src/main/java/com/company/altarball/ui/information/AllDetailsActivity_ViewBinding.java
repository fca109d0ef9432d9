/*
 * Binds AllDetailsActivity's annotated fields to views found under a source view and routes clicks
 * on the collect and reply icons to onViewClicked, following the ButterKnife Unbinder pattern. The
 * constructor fills the fields and keeps the two clickable views. unbind clears the fields and
 * those listeners and may run only once.
 */
package com.company.altarball.ui.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllDetailsActivity_ViewBinding implements Unbinder {
  private AllDetailsActivity target;

  private View collectView;
  private View replyView;

  @UiThread
  public AllDetailsActivity_ViewBinding(AllDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllDetailsActivity_ViewBinding(final AllDetailsActivity target, View source) {
    this.target = target;

    // Each findRequired lookup throws with the quoted field description when the id is missing or
    // the view has a different type.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    collectView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reply, "field 'mIvReply' and method 'onViewClicked'");
    target.mIvReply = Utils.castView(view, R.id.iv_reply, "field 'mIvReply'", ImageView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDetailsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mEtContent = null;
    target.mIvCollect = null;
    target.mIvReply = null;
    target.mSmartRefreshLayout = null;

    // Detaching the listeners stops clicks from reaching the activity once its fields are cleared.
    collectView.setOnClickListener(null);
    collectView = null;
    replyView.setOnClickListener(null);
    replyView = null;
  }
}
