package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class RegistrationProtocolActivity_ViewBinding implements Unbinder {
  private RegistrationProtocolActivity target;

  @UiThread
  public RegistrationProtocolActivity_ViewBinding(RegistrationProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationProtocolActivity_ViewBinding(RegistrationProtocolActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationProtocolActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mToolbar = null;
    target.mLlWeb = null;
  }
}
