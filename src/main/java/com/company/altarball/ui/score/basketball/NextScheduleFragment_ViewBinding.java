/*
 * Connects NextScheduleFragment to its inflated layout. The constructor finds each bound view by
 * id inside source, casts it to the field's type, stores it on the fragment and wires the date
 * selector's click to onViewClicked. unbind reverses this by nulling the same fields and removing
 * the click listener, and it may run only once per binding.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class NextScheduleFragment_ViewBinding implements Unbinder {
  private NextScheduleFragment target;

  private View viewFlSelectDate;

  @UiThread
  public NextScheduleFragment_ViewBinding(final NextScheduleFragment target, View source) {
    this.target = target;

    View view;
    target.rbDate1 = Utils.findRequiredViewAsType(source, R.id.rb_date1, "field 'rbDate1'", RadioButton.class);
    target.rbDate2 = Utils.findRequiredViewAsType(source, R.id.rb_date2, "field 'rbDate2'", RadioButton.class);
    target.rbDate3 = Utils.findRequiredViewAsType(source, R.id.rb_date3, "field 'rbDate3'", RadioButton.class);
    target.rbDate4 = Utils.findRequiredViewAsType(source, R.id.rb_date4, "field 'rbDate4'", RadioButton.class);
    target.rbDate5 = Utils.findRequiredViewAsType(source, R.id.rb_date5, "field 'rbDate5'", RadioButton.class);
    // findRequiredView throws if the id is missing from source, and castView throws if the view is
    // not a FrameLayout. A layout mismatch therefore fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.fl_select_date, "field 'flSelectDate' and method 'onViewClicked'");
    target.flSelectDate = Utils.castView(view, R.id.fl_select_date, "field 'flSelectDate'", FrameLayout.class);
    viewFlSelectDate = view;
    // The debouncing wrapper drops clicks that arrive before its posted re-enable has run, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rgDate = Utils.findRequiredViewAsType(source, R.id.rg_date, "field 'rgDate'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextScheduleFragment target = this.target;
    // A cleared target means unbind already ran, so a second call fails here instead of working on
    // fields that are already null.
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
    target.tvItem = null;
    target.llItem = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    viewFlSelectDate.setOnClickListener(null);
    viewFlSelectDate = null;
  }
}
