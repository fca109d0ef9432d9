/*
 * Connects FragmentBasketBall to its layout. The constructor fetches each required view by id from
 * source, stores it in the fragment's fields, and routes clicks on all five tab buttons to the
 * single onViewClicked, which dispatches by view id. unbind runs once: it nulls the fragment's
 * fields and then removes each button's click listener through the references kept here.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class FragmentBasketBall_ViewBinding implements Unbinder {
  private FragmentBasketBall target;

  /**
   * The five button views are held here, apart from the fragment's fields, so unbind can detach
   * their listeners after those fields are cleared.
   */
  private View rbItem1View;

  private View rbItem2View;

  private View rbItem3View;

  private View rbItem4View;

  private View rbItem5View;

  @UiThread
  public FragmentBasketBall_ViewBinding(final FragmentBasketBall target, View source) {
    this.target = target;

    View view;
    // Each button is looked up once and then cast, since the same view serves as both the field
    // and the click source; the same steps repeat for rb_item2 to rb_item5.
    view = Utils.findRequiredView(source, R.id.rb_item1, "field 'rbItem1' and method 'onViewClicked'");
    target.rbItem1 = Utils.castView(view, R.id.rb_item1, "field 'rbItem1'", RadioButton.class);
    rbItem1View = view;
    // Clicks go through a debouncing listener, so rapid repeat taps on a tab reach onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_item2, "field 'rbItem2' and method 'onViewClicked'");
    target.rbItem2 = Utils.castView(view, R.id.rb_item2, "field 'rbItem2'", RadioButton.class);
    rbItem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_item3, "field 'rbItem3' and method 'onViewClicked'");
    target.rbItem3 = Utils.castView(view, R.id.rb_item3, "field 'rbItem3'", RadioButton.class);
    rbItem3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_item4, "field 'rbItem4' and method 'onViewClicked'");
    target.rbItem4 = Utils.castView(view, R.id.rb_item4, "field 'rbItem4'", RadioButton.class);
    rbItem4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_item5, "field 'rbItem5' and method 'onViewClicked'");
    target.rbItem5 = Utils.castView(view, R.id.rb_item5, "field 'rbItem5'", RadioButton.class);
    rbItem5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener here; the fragment attaches the radio group's
    // checked-change listener itself in initView.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewUnderLine = Utils.findRequiredViewAsType(source, R.id.view_underLine, "field 'viewUnderLine'", ImageView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBasketBall target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem1 = null;
    target.rbItem2 = null;
    target.rbItem3 = null;
    target.rbItem4 = null;
    target.rbItem5 = null;
    target.radioGroup = null;
    target.viewUnderLine = null;
    target.flContainer = null;

    // Listeners are cleared after the fields, using the views kept locally, so the buttons stop
    // calling onViewClicked once unbinding ends.
    rbItem1View.setOnClickListener(null);
    rbItem1View = null;
    rbItem2View.setOnClickListener(null);
    rbItem2View = null;
    rbItem3View.setOnClickListener(null);
    rbItem3View = null;
    rbItem4View.setOnClickListener(null);
    rbItem4View = null;
    rbItem5View.setOnClickListener(null);
    rbItem5View = null;
  }
}
