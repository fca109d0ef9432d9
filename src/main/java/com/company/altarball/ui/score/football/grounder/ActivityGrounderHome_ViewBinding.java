/*
 * Wires ActivityGrounderHome's views to its fields and routes clicks on tv_filter, ad_1 and ad_2
 * to its onClick, then undoes all of it in unbind.
 */
package com.company.altarball.ui.score.football.grounder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ActivityGrounderHome_ViewBinding implements Unbinder {
  private ActivityGrounderHome target;

  /**
   * Each clickable view is held in one of these three fields so unbind can detach its listener
   * later.
   */
  private View view2131755311;

  private View view2131755253;

  private View view2131755258;

  @UiThread
  public ActivityGrounderHome_ViewBinding(ActivityGrounderHome target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGrounderHome_ViewBinding(final ActivityGrounderHome target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view2131755311 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly and forwards the
    // rest to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.ad_1, "field 'ad1' and method 'onClick'");
    target.ad1 = Utils.castView(view, R.id.ad_1, "field 'ad1'", ImageView.class);
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_2, "field 'ad2' and method 'onClick'");
    target.ad2 = Utils.castView(view, R.id.ad_2, "field 'ad2'", ImageView.class);
    view2131755258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGrounderHome target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.toolbar = null;
    target.tvFilter = null;
    target.tabLayout = null;
    target.ad1 = null;
    target.ad2 = null;

    // Listeners are removed so the views stop holding references to the activity.
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755258.setOnClickListener(null);
    view2131755258 = null;
  }
}
