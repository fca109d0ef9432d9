/*
 * Looks up the twelve @BindView fields of PostDetailActivity by id under a root view and assigns
 * them, and unbind sets them back to null. The header views that getHeaderView finds are not
 * handled here.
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
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PostDetailActivity_ViewBinding implements Unbinder {
  private PostDetailActivity target;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // llHeader is declared as a plain View, so its lookup needs no type check.
    target.llHeader = Utils.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.tvHeaderName = Utils.findRequiredViewAsType(source, R.id.tv_header_name, "field 'tvHeaderName'", TextView.class);
    target.tvHeaderInfo = Utils.findRequiredViewAsType(source, R.id.tv_header_info, "field 'tvHeaderInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    target.mIvReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'mIvReply'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailActivity target = this.target;
    // A second unbind fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so any later unbind call sees the
    // cleared state.
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.ivShare = null;
    target.ivMore = null;
    target.llHeader = null;
    target.tvHeaderName = null;
    target.tvHeaderInfo = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEtContent = null;
    target.mIvCollect = null;
    target.mIvReply = null;
  }
}
