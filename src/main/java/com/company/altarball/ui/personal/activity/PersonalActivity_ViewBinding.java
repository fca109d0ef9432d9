/*
 * Connects a PersonalActivity to its views. The constructor finds each required view by id and
 * stores it in the activity's fields. Seven of those views also get debouncing click listeners,
 * and every listener forwards to the activity's single onViewClicked method. The binding keeps its
 * own references to those seven views so that unbind can detach their listeners after it has
 * nulled the activity's fields. unbind may succeed only once per binding; a second call throws.
 */
package com.company.altarball.ui.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null value marks the binding as
   * already cleared.
   */
  private PersonalActivity target;

  /**
   * These seven views are the ones that have listeners. unbind nulls the activity's fields before
   * it removes the listeners, so it must reach these views through these references instead.
   */
  private View ivHeadView;
  private View llNicknameView;
  private View llSexView;
  private View llPhoneView;
  private View llResumeView;
  private View llChangePasswordView;
  private View btLogOutView;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type. The quoted description names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // Clickable views are fetched once as a plain View. The same reference is then cast into the
    // activity field, saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    ivHeadView = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked does not run several
    // times for a single burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, so the activity must tell the source apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'mLlNickname' and method 'onViewClicked'");
    target.mLlNickname = Utils.castView(view, R.id.ll_nickname, "field 'mLlNickname'", LinearLayout.class);
    llNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'mLlSex' and method 'onViewClicked'");
    target.mLlSex = Utils.castView(view, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onViewClicked'");
    target.mLlPhone = Utils.castView(view, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids tv_Resume and ll_Resume use a capital R, and they must match the layout exactly.
    target.mTvResume = Utils.findRequiredViewAsType(source, R.id.tv_Resume, "field 'mTvResume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Resume, "field 'mLlResume' and method 'onViewClicked'");
    target.mLlResume = Utils.castView(view, R.id.ll_Resume, "field 'mLlResume'", LinearLayout.class);
    llResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'mLlChangePassword' and method 'onViewClicked'");
    target.mLlChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'mLlChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_logOut, "field 'mBtLogOut' and method 'onViewClicked'");
    target.mBtLogOut = Utils.castView(view, R.id.bt_logOut, "field 'mBtLogOut'", Button.class);
    btLogOutView = view;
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
    PersonalActivity target = this.target;
    // Guards against a double unbind, because this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mToolbar = null;
    target.mIvHead = null;
    target.mIvBack = null;
    target.mTvNickname = null;
    target.mLlNickname = null;
    target.mTvSex = null;
    target.mLlSex = null;
    target.mTvPhone = null;
    target.mLlPhone = null;
    target.mTvResume = null;
    target.mLlResume = null;
    target.mLlChangePassword = null;
    target.mBtLogOut = null;

    // Each anonymous listener captured target. Removing the listeners means these views no longer
    // keep a reference to the activity.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llNicknameView.setOnClickListener(null);
    llNicknameView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llResumeView.setOnClickListener(null);
    llResumeView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    btLogOutView.setOnClickListener(null);
    btLogOutView = null;
  }
}
