/*
 * Connects a HomeThreeFragment to the views inside its layout and later disconnects it. The
 * constructor looks up each view by id in source and stores it in the matching fragment field. For
 * twelve clickable views it also installs a DebouncingOnClickListener that forwards the tap to the
 * fragment's single onViewClicked handler. It keeps its own reference to each of those twelve
 * views, because unbind needs them to remove the listeners after the fragment's fields have been
 * nulled. The constructor must run before the fragment reads its fields, and unbind succeeds only
 * once.
 */
package com.company.altarball.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null here is what makes a second
   * unbind throw.
   */
  private HomeThreeFragment target;

  /**
   * Each view field below holds one clickable view so that unbind can remove its listener; the
   * fields are declared in a different order from the one the constructor fills them in.
   */
  private View view2131755489;

  private View view2131755492;

  private View view2131755496;

  private View view2131755498;

  private View view2131755500;

  private View view2131755503;

  private View view2131755504;

  private View view2131755505;

  private View view2131755488;

  private View view2131755493;

  private View view2131755494;

  private View view2131755495;

  /**
   * Must run on the UI thread. The findRequired lookups throw IllegalStateException when an id is
   * absent from source, and the quoted text names the field in that message. Binding therefore
   * stops at the first missing id, and every field after it stays unset.
   */
  @UiThread
  public HomeThreeFragment_ViewBinding(final HomeThreeFragment target, View source) {
    this.target = target;

    View view;
    target.mMyHead = Utils.findRequiredViewAsType(source, R.id.my_head, "field 'mMyHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // For a view that is both a field and a click target, the plain View is found first and then
    // cast. That keeps one reference that can be stored for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'mLlLogin' and method 'onViewClicked'");
    target.mLlLogin = Utils.castView(view, R.id.ll_login, "field 'mLlLogin'", LinearLayout.class);
    view2131755489 = view;
    // Every clickable view routes to the same onViewClicked, so the fragment must tell them apart
    // by the id of p0. The debouncing listener ignores further taps until the main thread runs the
    // reset it posts after the first tap, so a fast double tap arrives once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_01, "field 'mRl01' and method 'onViewClicked'");
    target.mRl01 = Utils.castView(view, R.id.rl_01, "field 'mRl01'", LinearLayout.class);
    view2131755492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_title02, "field 'mTvTitle02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_02, "field 'mRl02' and method 'onViewClicked'");
    target.mRl02 = Utils.castView(view, R.id.rl_02, "field 'mRl02'", LinearLayout.class);
    view2131755496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle03 = Utils.findRequiredViewAsType(source, R.id.tv_title03, "field 'mTvTitle03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_03, "field 'mRl03' and method 'onViewClicked'");
    target.mRl03 = Utils.castView(view, R.id.rl_03, "field 'mRl03'", LinearLayout.class);
    view2131755498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle04 = Utils.findRequiredViewAsType(source, R.id.tv_title04, "field 'mTvTitle04'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_04, "field 'mRl04' and method 'onViewClicked'");
    target.mRl04 = Utils.castView(view, R.id.rl_04, "field 'mRl04'", LinearLayout.class);
    view2131755500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_05, "field 'mRl05' and method 'onViewClicked'");
    target.mRl05 = Utils.castView(view, R.id.rl_05, "field 'mRl05'", LinearLayout.class);
    view2131755503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_06, "field 'mRl06' and method 'onViewClicked'");
    target.mRl06 = Utils.castView(view, R.id.rl_06, "field 'mRl06'", LinearLayout.class);
    view2131755504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_07, "field 'mRl07' and method 'onViewClicked'");
    target.mRl07 = Utils.castView(view, R.id.rl_07, "field 'mRl07'", LinearLayout.class);
    view2131755505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout is bound only as a field and gets no click listener here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    view2131755488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two texts and the title and image views above are plain lookups, and unbind only nulls
    // them.
    target.mTvResume = Utils.findRequiredViewAsType(source, R.id.tv_Resume, "field 'mTvResume'", TextView.class);
    target.mTvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mTvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_02, "field 'mLl02' and method 'onViewClicked'");
    target.mLl02 = Utils.castView(view, R.id.ll_02, "field 'mLl02'", LinearLayout.class);
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_03, "field 'mLl03' and method 'onViewClicked'");
    target.mLl03 = Utils.castView(view, R.id.ll_03, "field 'mLl03'", LinearLayout.class);
    view2131755494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_04, "field 'mLl04' and method 'onViewClicked'");
    target.mLl04 = Utils.castView(view, R.id.ll_04, "field 'mLl04'", LinearLayout.class);
    view2131755495 = view;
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
    HomeThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the view tree it was bound to.
    target.mMyHead = null;
    target.mTvName = null;
    target.mLlLogin = null;
    target.mIvBack = null;
    target.mRl01 = null;
    target.mTvTitle02 = null;
    target.mRl02 = null;
    target.mTvTitle03 = null;
    target.mRl03 = null;
    target.mTvTitle04 = null;
    target.mRl04 = null;
    target.mRl05 = null;
    target.mRl06 = null;
    target.mRl07 = null;
    target.mRefreshLayout = null;
    target.mIvMessage = null;
    target.mTvResume = null;
    target.mTvCache = null;
    target.mLl02 = null;
    target.mLl03 = null;
    target.mLl04 = null;

    // Each anonymous listener captured target, so removing it breaks the link from the view back
    // to the fragment. The view field is then nulled as well.
    view2131755489.setOnClickListener(null);
    view2131755489 = null;
    view2131755492.setOnClickListener(null);
    view2131755492 = null;
    view2131755496.setOnClickListener(null);
    view2131755496 = null;
    view2131755498.setOnClickListener(null);
    view2131755498 = null;
    view2131755500.setOnClickListener(null);
    view2131755500 = null;
    view2131755503.setOnClickListener(null);
    view2131755503 = null;
    view2131755504.setOnClickListener(null);
    view2131755504 = null;
    view2131755505.setOnClickListener(null);
    view2131755505 = null;
    view2131755488.setOnClickListener(null);
    view2131755488 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    view2131755494.setOnClickListener(null);
    view2131755494 = null;
    view2131755495.setOnClickListener(null);
    view2131755495 = null;
  }
}
