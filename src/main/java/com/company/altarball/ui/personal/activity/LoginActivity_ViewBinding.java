/*
 * Connects a LoginActivity to its layout. The constructor finds nine views by id and stores them
 * in the activity's fields. It gives five of them click listeners, and each listener forwards to
 * target.onViewClicked with the clicked view. The activity and those five views are kept so that
 * unbind can null the fields and detach the listeners, and unbind may run only once.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. view2131755241 holds bt_login,
   * and the next four hold bt_register, bt_forget_psw, ll_weixin and ll_QQ in that order.
   */
  private View view2131755241;

  private View view2131755331;

  private View view2131755332;

  private View view2131755333;

  private View view2131755334;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the content view must already be set or each
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mLlPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mLlPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'mLlPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onViewClicked'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    view2131755241 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All five handlers call one method, so
    // onViewClicked has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'mBtRegister' and method 'onViewClicked'");
    target.mBtRegister = Utils.castView(view, R.id.bt_register, "field 'mBtRegister'", Button.class);
    view2131755331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forget_psw, "field 'mBtForgetPsw' and method 'onViewClicked'");
    target.mBtForgetPsw = Utils.castView(view, R.id.bt_forget_psw, "field 'mBtForgetPsw'", Button.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'mLlWeixin' and method 'onViewClicked'");
    target.mLlWeixin = Utils.castView(view, R.id.ll_weixin, "field 'mLlWeixin'", LinearLayout.class);
    view2131755333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_QQ, "field 'mLlQQ' and method 'onViewClicked'");
    target.mLlQQ = Utils.castView(view, R.id.ll_QQ, "field 'mLlQQ'", LinearLayout.class);
    view2131755334 = view;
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
    LoginActivity target = this.target;
    // A second unbind fails here instead of on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mLlPhone = null;
    target.mEtPassword = null;
    target.mLlPassword = null;
    target.mBtLogin = null;
    target.mBtRegister = null;
    target.mBtForgetPsw = null;
    target.mLlWeixin = null;
    target.mLlQQ = null;

    // Detaching the listeners lets these views stop referencing the anonymous handlers, which hold
    // the activity.
    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755331.setOnClickListener(null);
    view2131755331 = null;
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755333.setOnClickListener(null);
    view2131755333 = null;
    view2131755334.setOnClickListener(null);
    view2131755334 = null;
  }
}
