/*
 * Fills nine view fields of RegisterActivity by id. Five of them get debouncing click listeners
 * that forward to onViewClicked, where a switch on the view id picks the action. The binding keeps
 * its own references to those five views so that unbind can remove their listeners after the
 * activity's fields are nulled. unbind may succeed only once per binding.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This reference becomes null when unbind runs, and a second unbind call checks it and throws.
   */
  private RegisterActivity target;

  /**
   * The five clickable views are kept here because the activity's copies are already null by the
   * time unbind detaches the listeners.
   */
  private View ivBackView;
  private View btCodeView;
  private View ivAgreeView;
  private View tvProtocolView;
  private View btDetermineView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Fetches the view as a plain View so the same reference can be cast into the field, stored
    // and given a listener. The lookup throws if the id is missing, and the cast throws if the
    // view's type is wrong.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The listener captures target, and it collapses rapid repeated taps before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The input fields get no listeners; onDetermine and sendCode only read their text.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'mBtCode' and method 'onViewClicked'");
    target.mBtCode = Utils.castView(view, R.id.bt_code, "field 'mBtCode'", Button.class);
    btCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", EditText.class);
    target.mTvPsw = Utils.findRequiredViewAsType(source, R.id.tv_psw, "field 'mTvPsw'", EditText.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_agree, "field 'mIvAgree' and method 'onViewClicked'");
    target.mIvAgree = Utils.castView(view, R.id.iv_agree, "field 'mIvAgree'", ImageView.class);
    ivAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onViewClicked'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_Determine, "field 'mBtDetermine' and method 'onViewClicked'");
    target.mBtDetermine = Utils.castView(view, R.id.bt_Determine, "field 'mBtDetermine'", Button.class);
    btDetermineView = view;
    // Debouncing this button helps keep a quick double tap from sending userReg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a double unbind, because this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvPhone = null;
    target.mBtCode = null;
    target.mTvCode = null;
    target.mTvPsw = null;
    target.mTvNickname = null;
    target.mIvAgree = null;
    target.mTvProtocol = null;
    target.mBtDetermine = null;

    // Removing each listener releases the activity that the listener captured, and it does so
    // before the stored view reference is nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btCodeView.setOnClickListener(null);
    btCodeView = null;
    ivAgreeView.setOnClickListener(null);
    ivAgreeView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btDetermineView.setOnClickListener(null);
    btDetermineView = null;
  }
}
