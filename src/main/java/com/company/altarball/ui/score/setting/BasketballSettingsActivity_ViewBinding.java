/*
 * Binds the fields of BasketballSettingsActivity to views found under a source view, wires the
 * four clickable rows to onViewClicked, and undoes both steps in unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Each clickable row is looked up
 * once as a plain View, cast to LinearLayout for its field, and kept in its own field such as
 * view2131755210 so that unbind can remove its listener later.
 */
package com.company.altarball.ui.score.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.suke.widget.SwitchButton;

public class BasketballSettingsActivity_ViewBinding implements Unbinder {
  private BasketballSettingsActivity target;

  private View view2131755210;

  private View view2131755212;

  private View view2131755221;

  private View view2131755222;

  @UiThread
  public BasketballSettingsActivity_ViewBinding(BasketballSettingsActivity target) {
    // The decor view contains the whole content, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasketballSettingsActivity_ViewBinding(final BasketballSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mSwitchButton01 = Utils.findRequiredViewAsType(source, R.id.switch_button01, "field 'mSwitchButton01'", SwitchButton.class);
    target.mSwitchButton02 = Utils.findRequiredViewAsType(source, R.id.switch_button02, "field 'mSwitchButton02'", SwitchButton.class);
    target.mSwitchButton03 = Utils.findRequiredViewAsType(source, R.id.switch_button03, "field 'mSwitchButton03'", SwitchButton.class);
    target.mSwitchButton04 = Utils.findRequiredViewAsType(source, R.id.switch_button04, "field 'mSwitchButton04'", SwitchButton.class);
    target.mSwitchButton05 = Utils.findRequiredViewAsType(source, R.id.switch_button05, "field 'mSwitchButton05'", SwitchButton.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
    target.mIvBallVoice = Utils.findRequiredViewAsType(source, R.id.iv_ball_voice, "field 'mIvBallVoice'", ImageView.class);
    // The lookup is split into findRequiredView and castView so the same View can also receive the
    // click listener. The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.ll_ball_voice, "field 'mLlBallVoice' and method 'onViewClicked'");
    target.mLlBallVoice = Utils.castView(view, R.id.ll_ball_voice, "field 'mLlBallVoice'", LinearLayout.class);
    view2131755210 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap does not flip the voice setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mIvBallShock = Utils.findRequiredViewAsType(source, R.id.iv_ball_shock, "field 'mIvBallShock'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ball_shock, "field 'mLlBallShock' and method 'onViewClicked'");
    target.mLlBallShock = Utils.castView(view, R.id.ll_ball_shock, "field 'mLlBallShock'", LinearLayout.class);
    view2131755212 = view;
    // The same wiring is repeated for the vibration, feedback and about rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'mTvSeconds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ball_feedback, "field 'mLlBallFeedback' and method 'onViewClicked'");
    target.mLlBallFeedback = Utils.castView(view, R.id.ll_ball_feedback, "field 'mLlBallFeedback'", LinearLayout.class);
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ball_About, "field 'mLlBallAbout' and method 'onViewClicked'");
    target.mLlBallAbout = Utils.castView(view, R.id.ll_ball_About, "field 'mLlBallAbout'", LinearLayout.class);
    view2131755222 = view;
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
    BasketballSettingsActivity target = this.target;
    // A second unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mToolbar = null;
    target.mSwitchButton01 = null;
    target.mSwitchButton02 = null;
    target.mSwitchButton03 = null;
    target.mSwitchButton04 = null;
    target.mSwitchButton05 = null;
    target.mSeekBar = null;
    target.mIvBallVoice = null;
    target.mLlBallVoice = null;
    target.mIvBallShock = null;
    target.mLlBallShock = null;
    target.mTvSeconds = null;
    target.mLlBallFeedback = null;
    target.mLlBallAbout = null;

    // The listeners are removed so these views no longer refer to the activity through the
    // anonymous listeners that capture target.
    view2131755210.setOnClickListener(null);
    view2131755210 = null;
    view2131755212.setOnClickListener(null);
    view2131755212 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
  }
}
