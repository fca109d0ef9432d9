/*
 * Finds the forgot-password screen's seven views and stores them in the activity. Clicks on the
 * back, code and confirm views go to onViewClicked with the clicked view, which picks the action
 * by id. unbind clears all fields and the three listeners.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View ivBackView;

  private View btCodeView;

  private View btDetermineView;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Views that have click handlers are looked up untyped first, so the same reference can be
    // cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on because the activity's single handler switches on its id.
        target.onViewClicked(clicked);
      }
    });
    // Plain required lookups for the input fields; a missing id throws, and the message names the
    // field.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    target.mEtNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'mEtNewPsw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'mBtCode' and method 'onViewClicked'");
    target.mBtCode = Utils.castView(view, R.id.bt_code, "field 'mBtCode'", Button.class);
    btCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_Determine, "field 'mBtDetermine' and method 'onViewClicked'");
    target.mBtDetermine = Utils.castView(view, R.id.bt_Determine, "field 'mBtDetermine'", Button.class);
    btDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEtPhone = null;
    target.mEtPsw = null;
    target.mEtNewPsw = null;
    target.mBtCode = null;
    target.mEtCode = null;
    target.mBtDetermine = null;

    // Each of the three listeners refers to the activity, so all of them are removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btCodeView.setOnClickListener(null);
    btCodeView = null;
    btDetermineView.setOnClickListener(null);
    btDetermineView = null;
  }
}
