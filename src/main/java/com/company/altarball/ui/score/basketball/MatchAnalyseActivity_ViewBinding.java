/*
 * Binds MatchAnalyseActivity's annotated view fields to views in its layout and wires the
 * tv_integral click to onViewClicked. The constructor looks up each id under the given root and
 * casts it to the field's type. unbind reverses this by clearing every field and the click
 * listener, and it may run only once.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class MatchAnalyseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MatchAnalyseActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the target's fields are
   * cleared.
   */
  private View view2131755343;

  @UiThread
  public MatchAnalyseActivity_ViewBinding(MatchAnalyseActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchAnalyseActivity_ViewBinding(final MatchAnalyseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type makes binding fail here
    // instead of leaving a null field.
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", RadioButton.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", RadioButton.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", RadioButton.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", RadioButton.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", RadioButton.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", RadioButton.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivHomeLogo = Utils.findRequiredViewAsType(source, R.id.iv_home_logo, "field 'ivHomeLogo'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvHalfTimescore = Utils.findRequiredViewAsType(source, R.id.tv_half_timescore, "field 'tvHalfTimescore'", TextView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.ivAwayLogo = Utils.findRequiredViewAsType(source, R.id.iv_away_logo, "field 'ivAwayLogo'", ImageView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cbGuanzhu = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu, "field 'cbGuanzhu'", CheckBox.class);
    // tv_integral needs both a field and a click handler, so it is found once as a plain View and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral' and method 'onViewClicked'");
    target.tvIntegral = Utils.castView(view, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    view2131755343 = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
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
    MatchAnalyseActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgGroup = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.flContainer = null;
    target.ivHomeLogo = null;
    target.tvHomeName = null;
    target.tvTotalScore = null;
    target.tvHalfTimescore = null;
    target.tvMatchTime = null;
    target.ivAwayLogo = null;
    target.tvAwayName = null;
    target.tvName = null;
    target.toolbar = null;
    target.cbGuanzhu = null;
    target.tvIntegral = null;

    // Removing the listener stops clicks from reaching the activity after unbind.
    view2131755343.setOnClickListener(null);
    view2131755343 = null;
  }
}
