/*
 * Binds the race home screen's views to the activity's fields at construction and releases them on
 * unbind. Each lookup goes through ButterKnife's Utils, which throws an IllegalStateException
 * naming the field when the id is absent or the view has another type, so the layout must contain
 * all fifteen ids with the expected classes. unbind may run only once, and the instance keeps the
 * target only between construction and that call.
 */
package com.company.altarball.ui.score.football.race;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ActivityRaceHome_ViewBinding implements Unbinder {
  private ActivityRaceHome target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  @UiThread
  public ActivityRaceHome_ViewBinding(ActivityRaceHome target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRaceHome_ViewBinding(ActivityRaceHome target, View source) {
    // Stored so unbind can reach the same activity later and detect a second call.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.cbGuanzhu = Utils.findRequiredViewAsType(source, R.id.cb_guanzhu, "field 'cbGuanzhu'", CheckBox.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivLogoHome = Utils.findRequiredViewAsType(source, R.id.iv_logo_home, "field 'ivLogoHome'", ImageView.class);
    target.tvNameHome = Utils.findRequiredViewAsType(source, R.id.tv_name_home, "field 'tvNameHome'", TextView.class);
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.ivLogoVisit = Utils.findRequiredViewAsType(source, R.id.iv_logo_visit, "field 'ivLogoVisit'", ImageView.class);
    target.tvNameVisit = Utils.findRequiredViewAsType(source, R.id.tv_name_visit, "field 'tvNameVisit'", TextView.class);
    target.llVisit = Utils.findRequiredViewAsType(source, R.id.ll_visit, "field 'llVisit'", LinearLayout.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRaceHome target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected with the destroyed layout; every field
    // assigned in the constructor is cleared here.
    target.tvName = null;
    target.toolbar = null;
    target.tvIntegral = null;
    target.cbGuanzhu = null;
    target.tabLayout = null;
    target.ivLogoHome = null;
    target.tvNameHome = null;
    target.llHome = null;
    target.ivLogoVisit = null;
    target.tvNameVisit = null;
    target.llVisit = null;
    target.viewSwitcher = null;
    target.tv_score = null;
    target.tv_date = null;
    target.tv_weather = null;
  }
}
