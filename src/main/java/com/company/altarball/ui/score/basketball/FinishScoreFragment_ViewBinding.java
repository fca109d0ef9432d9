/*
 * Connects FinishScoreFragment to its layout. The constructor looks up each required view under
 * source by id, casts it and stores it in the fragment's fields, and routes clicks on the
 * date-selector frame to the fragment's onViewClicked. unbind undoes this exactly once: it nulls
 * those fields and detaches the click listener.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class FinishScoreFragment_ViewBinding implements Unbinder {
  private FinishScoreFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the frame and remove its click
   * listener after the fragment's references are cleared.
   */
  private View flSelectDateView;

  @UiThread
  public FinishScoreFragment_ViewBinding(final FinishScoreFragment target, View source) {
    this.target = target;

    View view;
    target.rbDate1 = Utils.findRequiredViewAsType(source, R.id.rb_date1, "field 'rbDate1'", RadioButton.class);
    target.rbDate2 = Utils.findRequiredViewAsType(source, R.id.rb_date2, "field 'rbDate2'", RadioButton.class);
    target.rbDate3 = Utils.findRequiredViewAsType(source, R.id.rb_date3, "field 'rbDate3'", RadioButton.class);
    target.rbDate4 = Utils.findRequiredViewAsType(source, R.id.rb_date4, "field 'rbDate4'", RadioButton.class);
    target.rbDate5 = Utils.findRequiredViewAsType(source, R.id.rb_date5, "field 'rbDate5'", RadioButton.class);
    // The frame is found once as a plain View and then cast, because the same view both fills
    // flSelectDate and receives the click listener; the description string names both uses if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.fl_select_date, "field 'flSelectDate' and method 'onViewClicked'");
    target.flSelectDate = Utils.castView(view, R.id.fl_select_date, "field 'flSelectDate'", FrameLayout.class);
    flSelectDateView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps reach onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishScoreFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbDate1 = null;
    target.rbDate2 = null;
    target.rbDate3 = null;
    target.rbDate4 = null;
    target.rbDate5 = null;
    target.flSelectDate = null;
    target.rgDate = null;
    target.recyclerView = null;

    flSelectDateView.setOnClickListener(null);
    flSelectDateView = null;
  }
}
