/*
 * Connects MatchFilterActivity's annotated fields and click handler to its views. The one-argument
 * constructor searches the activity window's decor view. The two-argument constructor finds each
 * required id, assigns it to the matching field and, for the seven clickable views, also keeps the
 * view and attaches a DebouncingOnClickListener that forwards to onViewClicked. unbind clears the
 * fields and removes those listeners; it works once, and a second call throws
 * IllegalStateException.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class MatchFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MatchFilterActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; each clickable view has one such
   * field.
   */
  private View view2131755242;

  private View view2131755228;

  private View view2131755229;

  private View view2131755230;

  private View view2131755231;

  private View view2131755251;

  private View view2131755252;

  @UiThread
  public MatchFilterActivity_ViewBinding(MatchFilterActivity target) {
    // Uses the decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchFilterActivity_ViewBinding(final MatchFilterActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, this throws IllegalStateException naming
    // the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup and the cast are done separately because the raw view is also needed for the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131755242 = view;
    // Suppresses rapid repeated clicks before forwarding, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Radio buttons get a click listener here; their checked changes reach the activity separately
    // through the RadioGroup listener it sets itself.
    view = Utils.findRequiredView(source, R.id.rb_item1, "field 'rbItem1' and method 'onViewClicked'");
    target.rbItem1 = Utils.castView(view, R.id.rb_item1, "field 'rbItem1'", RadioButton.class);
    view2131755228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_item2, "field 'rbItem2' and method 'onViewClicked'");
    target.rbItem2 = Utils.castView(view, R.id.rb_item2, "field 'rbItem2'", RadioButton.class);
    view2131755229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_item3, "field 'rbItem3' and method 'onViewClicked'");
    target.rbItem3 = Utils.castView(view, R.id.rb_item3, "field 'rbItem3'", RadioButton.class);
    view2131755230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_item4, "field 'rbItem4' and method 'onViewClicked'");
    target.rbItem4 = Utils.castView(view, R.id.rb_item4, "field 'rbItem4'", RadioButton.class);
    view2131755231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // radioGroup and tvNumber have no click handler, so no view field is kept for them.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wholeSelect, "field 'tvWholeSelect' and method 'onViewClicked'");
    target.tvWholeSelect = Utils.castView(view, R.id.tv_wholeSelect, "field 'tvWholeSelect'", TextView.class);
    view2131755251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect' and method 'onViewClicked'");
    target.tvWholeUnSelect = Utils.castView(view, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect'", TextView.class);
    view2131755252 = view;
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
    // Local copy keeps the activity reachable for clearing its fields after this.target is nulled.
    MatchFilterActivity target = this.target;
    // Guards against a second unbind, where the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code that touches them after unbinding
    // gets a NullPointerException.
    target.tvName = null;
    target.toolbar = null;
    target.tvConfirm = null;
    target.recyclerView = null;
    target.rbItem1 = null;
    target.rbItem2 = null;
    target.rbItem3 = null;
    target.rbItem4 = null;
    target.radioGroup = null;
    target.tvNumber = null;
    target.tvWholeSelect = null;
    target.tvWholeUnSelect = null;

    // Listeners are removed so the kept views no longer reference the activity through the
    // listener objects.
    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755228.setOnClickListener(null);
    view2131755228 = null;
    view2131755229.setOnClickListener(null);
    view2131755229 = null;
    view2131755230.setOnClickListener(null);
    view2131755230 = null;
    view2131755231.setOnClickListener(null);
    view2131755231 = null;
    view2131755251.setOnClickListener(null);
    view2131755251 = null;
    view2131755252.setOnClickListener(null);
    view2131755252 = null;
  }
}
