/*
 * Connects a FragmentRaceOdds to the views of its inflated layout and releases them again. The
 * constructor assigns the radio group, three radio buttons and the frame container to the
 * fragment's fields, and unbind sets those same fields back to null.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class FragmentRaceOdds_ViewBinding implements Unbinder {
  private FragmentRaceOdds target;

  @UiThread
  public FragmentRaceOdds_ViewBinding(FragmentRaceOdds target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view has another
    // class. The quoted field name is used in that error message.
    target.rgOdds = Utils.findRequiredViewAsType(source, R.id.rg_odds, "field 'rgOdds'", RadioGroup.class);
    target.rbYa = Utils.findRequiredViewAsType(source, R.id.rb_ya, "field 'rbYa'", RadioButton.class);
    target.rbOu = Utils.findRequiredViewAsType(source, R.id.rb_ou, "field 'rbOu'", RadioButton.class);
    target.rbSize = Utils.findRequiredViewAsType(source, R.id.rb_size, "field 'rbSize'", RadioButton.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRaceOdds target = this.target;
    // A binding can be released only once. A second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgOdds = null;
    target.rbYa = null;
    target.rbOu = null;
    target.rbSize = null;
    target.fl_container = null;
  }
}
