/*
 * Binds the five @BindView fields of AsiaOddsActivity to views looked up by id in a given root
 * view, and sets them back to null on unbind.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class AsiaOddsActivity_ViewBinding implements Unbinder {
  private AsiaOddsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this binding is made.
   */
  @UiThread
  public AsiaOddsActivity_ViewBinding(AsiaOddsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is not of the expected type, and names the
   * failing field.
   */
  @UiThread
  public AsiaOddsActivity_ViewBinding(AsiaOddsActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.leftRecyc = Utils.findRequiredViewAsType(source, R.id.left_recyc, "field 'leftRecyc'", RecyclerView.class);
    target.rightRecyc = Utils.findRequiredViewAsType(source, R.id.right_recyc, "field 'rightRecyc'", RecyclerView.class);
  }

  /**
   * Clearing target first makes a second unbind throw IllegalStateException. The view fields are
   * then nulled so the activity no longer holds its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AsiaOddsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.leftRecyc = null;
    target.rightRecyc = null;
  }
}
