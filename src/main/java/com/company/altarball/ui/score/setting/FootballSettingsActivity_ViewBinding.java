/*
 * Finds the views of a football settings screen, writes them into fields of a
 * FootballSettingsActivity, and sends clicks on seventeen LinearLayout rows to that activity's
 * onViewClicked method. The two-argument constructor does every lookup in one pass against a root
 * view. It stores each clickable row both in the activity and in a private field here, so that
 * row's listener can be removed later. unbind reverses this: it nulls each activity field,
 * detaches every listener, and may run only once per instance. A binding has to be created after
 * the layout exists, since every lookup is required.
 */
package com.company.altarball.ui.score.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.suke.widget.SwitchButton;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release the bindings through
 * unbind without knowing the concrete fields.
 */
public class FootballSettingsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. It is set in the constructor and cleared to null by
     * unbind, which uses null as its already-unbound marker.
     */
    private FootballSettingsActivity target;

    /**
     * Each of these seventeen fields keeps one clickable row so unbind can reach it again and
     * clear its listener. They are assigned in the constructor in declaration order and cleared in
     * the same order.
     */
    private View view2131755273;
    private View view2131755275;
    private View view2131755277;
    private View view2131755279;
    private View view2131755281;
    private View view2131755283;
    private View view2131755285;
    private View view2131755287;
    private View view2131755289;
    private View view2131755291;
    private View view2131755293;
    private View view2131755295;
    private View view2131755297;
    private View view2131755299;
    private View view2131755301;
    private View view2131755303;
    private View view2131755304;

    /**
     * Binds against the window's decor view, so every id below is searched in the whole window.
     * Calling this before the activity has set its content view makes the first required lookup
     * throw.
     */
    @UiThread
    public FootballSettingsActivity_ViewBinding(FootballSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root to search explicitly, so the same bindings can run against any view that
     * holds this layout. Each lookup is required: a missing id, or a view of another type, throws
     * at once, and the string argument names the field and method in that error message.
     */
    @UiThread
    public FootballSettingsActivity_ViewBinding(FootballSettingsActivity target, View source) {
        this.target = target;

        // Reused for each clickable row. It holds the found view long enough to cast it into the
        // activity field, keep it in the matching private field and attach the listener.
        View view;
        // Plain fields are found and cast in one step with findRequiredViewAsType. They get no
        // listener, so unbind only nulls them.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mSwitchButton01 = Utils.findRequiredViewAsType(source, R.id.switch_button01, "field 'mSwitchButton01'", SwitchButton.class);
        target.mSwitchButton02 = Utils.findRequiredViewAsType(source, R.id.switch_button02, "field 'mSwitchButton02'", SwitchButton.class);
        target.mSwitchButton03 = Utils.findRequiredViewAsType(source, R.id.switch_button03, "field 'mSwitchButton03'", SwitchButton.class);
        target.mSwitchButton04 = Utils.findRequiredViewAsType(source, R.id.switch_button04, "field 'mSwitchButton04'", SwitchButton.class);
        target.mSwitchButton05 = Utils.findRequiredViewAsType(source, R.id.switch_button05, "field 'mSwitchButton05'", SwitchButton.class);
        // The seek bar and the five switch buttons are only bound here. Any change listener on
        // them has to be set up by the activity itself.
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
        // A row that also gets a click handler is looked up once, untyped, so the same instance
        // feeds the cast, the private field and setOnClickListener.
        view = Utils.findRequiredView(source, R.id.ll_voice, "field 'mLlVoice' and method 'onViewClicked'");
        target.mLlVoice = Utils.castView(view, R.id.ll_voice, "field 'mLlVoice'", LinearLayout.class);
        // Kept so unbind can detach the listener below. Without this reference the view would keep
        // the listener, and through it the activity, after unbinding.
        view2131755273 = view;
        // The debouncing listener drops a click that arrives before the re-enable it posted after
        // the previous click has run. That flag is shared by all such listeners, so two rows
        // tapped in the same instant yield only one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seventeen rows share this one handler and pass the clicked view.
                // onViewClicked therefore has to tell rows apart from the view it receives, and a
                // new row needs its own handling there.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the row above: look up, cast into mLlShock, keep in view2131755275, and
        // attach a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_shock, "field 'mLlShock' and method 'onViewClicked'");
        target.mLlShock = Utils.castView(view, R.id.ll_shock, "field 'mLlShock'", LinearLayout.class);
        view2131755275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop, "field 'mLlPop' and method 'onViewClicked'");
        target.mLlPop = Utils.castView(view, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
        view2131755277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_voice01, "field 'mLlVoice01' and method 'onViewClicked'");
        target.mLlVoice01 = Utils.castView(view, R.id.ll_voice01, "field 'mLlVoice01'", LinearLayout.class);
        view2131755279 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shock01, "field 'mLlShock01' and method 'onViewClicked'");
        target.mLlShock01 = Utils.castView(view, R.id.ll_shock01, "field 'mLlShock01'", LinearLayout.class);
        view2131755281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pop01, "field 'mLlPop01' and method 'onViewClicked'");
        target.mLlPop01 = Utils.castView(view, R.id.ll_pop01, "field 'mLlPop01'", LinearLayout.class);
        view2131755283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlZhu and mLlKe are clickable rows, while the buttons mBtZhu and mBtKe, bound further
        // down, get no listener here.
        view = Utils.findRequiredView(source, R.id.ll_zhu, "field 'mLlZhu' and method 'onViewClicked'");
        target.mLlZhu = Utils.castView(view, R.id.ll_zhu, "field 'mLlZhu'", LinearLayout.class);
        view2131755285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ke, "field 'mLlKe' and method 'onViewClicked'");
        target.mLlKe = Utils.castView(view, R.id.ll_ke, "field 'mLlKe'", LinearLayout.class);
        view2131755287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ball, "field 'mLlBall' and method 'onViewClicked'");
        target.mLlBall = Utils.castView(view, R.id.ll_ball, "field 'mLlBall'", LinearLayout.class);
        view2131755289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_size, "field 'mLlSize' and method 'onViewClicked'");
        target.mLlSize = Utils.castView(view, R.id.ll_size, "field 'mLlSize'", LinearLayout.class);
        view2131755291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'mLlPay' and method 'onViewClicked'");
        target.mLlPay = Utils.castView(view, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
        view2131755293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_before, "field 'mLlBefore' and method 'onViewClicked'");
        target.mLlBefore = Utils.castView(view, R.id.ll_before, "field 'mLlBefore'", LinearLayout.class);
        view2131755295 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goal, "field 'mLlGoal' and method 'onViewClicked'");
        target.mLlGoal = Utils.castView(view, R.id.ll_goal, "field 'mLlGoal'", LinearLayout.class);
        view2131755297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_half, "field 'mLlHalf' and method 'onViewClicked'");
        target.mLlHalf = Utils.castView(view, R.id.ll_half, "field 'mLlHalf'", LinearLayout.class);
        view2131755299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_red, "field 'mLlRed' and method 'onViewClicked'");
        target.mLlRed = Utils.castView(view, R.id.ll_red, "field 'mLlRed'", LinearLayout.class);
        view2131755301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mTvSeconds sits between the clickable rows only by position. It is a plain lookup with
        // no listener and has no private field for unbind to clean up.
        target.mTvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'mTvSeconds'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'mLlFeedback' and method 'onViewClicked'");
        target.mLlFeedback = Utils.castView(view, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
        view2131755303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_About, "field 'mLlAbout' and method 'onViewClicked'");
        target.mLlAbout = Utils.castView(view, R.id.ll_About, "field 'mLlAbout'", LinearLayout.class);
        view2131755304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The icons and the two buttons are bound after the rows. They are plain lookups, so none
        // of them is among the private fields whose listeners unbind clears.
        target.mIvVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
        target.mIvShock = Utils.findRequiredViewAsType(source, R.id.iv_shock, "field 'mIvShock'", ImageView.class);
        target.mIvPop = Utils.findRequiredViewAsType(source, R.id.iv_pop, "field 'mIvPop'", ImageView.class);
        target.mIvVoice01 = Utils.findRequiredViewAsType(source, R.id.iv_voice01, "field 'mIvVoice01'", ImageView.class);
        target.mIvShock01 = Utils.findRequiredViewAsType(source, R.id.iv_shock01, "field 'mIvShock01'", ImageView.class);
        target.mIvPop01 = Utils.findRequiredViewAsType(source, R.id.iv_pop01, "field 'mIvPop01'", ImageView.class);
        target.mBtZhu = Utils.findRequiredViewAsType(source, R.id.bt_zhu, "field 'mBtZhu'", Button.class);
        target.mBtKe = Utils.findRequiredViewAsType(source, R.id.bt_ke, "field 'mBtKe'", Button.class);
        target.mIvBall = Utils.findRequiredViewAsType(source, R.id.iv_ball, "field 'mIvBall'", ImageView.class);
        target.mIvSize = Utils.findRequiredViewAsType(source, R.id.iv_size, "field 'mIvSize'", ImageView.class);
        target.mIvPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'mIvPay'", ImageView.class);
        target.mIvBefore = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'mIvBefore'", ImageView.class);
        target.mIvGoal = Utils.findRequiredViewAsType(source, R.id.iv_goal, "field 'mIvGoal'", ImageView.class);
        target.mIvHalf = Utils.findRequiredViewAsType(source, R.id.iv_half, "field 'mIvHalf'", ImageView.class);
        // If any required lookup above throws, the fields assigned before it stay set and their
        // listeners stay attached. The constructor never completes, so no binding object exists to
        // undo them.
        target.mIvRed = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'mIvRed'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below can still
        // reach the activity.
        FootballSettingsActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException, so each
        // binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a later call hits the check above even if a step below throws.
        this.target = null;

        // Nulls every view field the constructor set, so the activity no longer holds views of the
        // discarded layout.
        target.mTvName = null;
        target.mToolbar = null;
        target.mSwitchButton01 = null;
        target.mSwitchButton02 = null;
        target.mSwitchButton03 = null;
        target.mSwitchButton04 = null;
        target.mSwitchButton05 = null;
        target.mSeekBar = null;
        target.mLlVoice = null;
        target.mLlShock = null;
        target.mLlPop = null;
        target.mLlVoice01 = null;
        target.mLlShock01 = null;
        target.mLlPop01 = null;
        target.mLlZhu = null;
        target.mLlKe = null;
        target.mLlBall = null;
        target.mLlSize = null;
        target.mLlPay = null;
        target.mLlBefore = null;
        target.mLlGoal = null;
        target.mLlHalf = null;
        target.mLlRed = null;
        target.mTvSeconds = null;
        target.mLlFeedback = null;
        target.mLlAbout = null;
        target.mIvVoice = null;
        target.mIvShock = null;
        target.mIvPop = null;
        target.mIvVoice01 = null;
        target.mIvShock01 = null;
        target.mIvPop01 = null;
        target.mBtZhu = null;
        target.mBtKe = null;
        target.mIvBall = null;
        target.mIvSize = null;
        target.mIvPay = null;
        target.mIvBefore = null;
        target.mIvGoal = null;
        target.mIvHalf = null;
        target.mIvRed = null;

        // Removing each listener matters because the anonymous listener captured the activity.
        // After this the kept row no longer references it, and the private field is dropped too.
        view2131755273.setOnClickListener(null);
        view2131755273 = null;
        view2131755275.setOnClickListener(null);
        view2131755275 = null;
        view2131755277.setOnClickListener(null);
        view2131755277 = null;
        view2131755279.setOnClickListener(null);
        view2131755279 = null;
        view2131755281.setOnClickListener(null);
        view2131755281 = null;
        view2131755283.setOnClickListener(null);
        view2131755283 = null;
        view2131755285.setOnClickListener(null);
        view2131755285 = null;
        view2131755287.setOnClickListener(null);
        view2131755287 = null;
        view2131755289.setOnClickListener(null);
        view2131755289 = null;
        view2131755291.setOnClickListener(null);
        view2131755291 = null;
        view2131755293.setOnClickListener(null);
        view2131755293 = null;
        view2131755295.setOnClickListener(null);
        view2131755295 = null;
        view2131755297.setOnClickListener(null);
        view2131755297 = null;
        view2131755299.setOnClickListener(null);
        view2131755299 = null;
        view2131755301.setOnClickListener(null);
        view2131755301 = null;
        view2131755303.setOnClickListener(null);
        view2131755303 = null;
        // Last of the seventeen rows. The order matches the constructor but has no effect, since
        // each pair of lines only touches its own view.
        view2131755304.setOnClickListener(null);
        view2131755304 = null;
    }
}
