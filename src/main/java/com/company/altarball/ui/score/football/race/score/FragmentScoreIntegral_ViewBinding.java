/*
 * Binds FragmentScoreIntegral's views for ButterKnife. The constructor finds each of the nine
 * annotated ids in the inflated source view and assigns it to the matching fragment field. unbind
 * clears those fields and the stored target. It must run at most once per binding.
 */
package com.company.altarball.ui.score.football.race.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class FragmentScoreIntegral_ViewBinding implements Unbinder {
  private FragmentScoreIntegral target;

  @UiThread
  public FragmentScoreIntegral_ViewBinding(FragmentScoreIntegral target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class; the quoted
    // field name is used in that error message.
    target.rbItem1 = Utils.findRequiredViewAsType(source, R.id.rb_item1, "field 'rbItem1'", RadioButton.class);
    target.rbItem2 = Utils.findRequiredViewAsType(source, R.id.rb_item2, "field 'rbItem2'", RadioButton.class);
    target.rbItem3 = Utils.findRequiredViewAsType(source, R.id.rb_item3, "field 'rbItem3'", RadioButton.class);
    target.rbItem4 = Utils.findRequiredViewAsType(source, R.id.rb_item4, "field 'rbItem4'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rlColor = Utils.findRequiredViewAsType(source, R.id.rl_color, "field 'rlColor'", RelativeLayout.class);
    target.recyclerView_note = Utils.findRequiredViewAsType(source, R.id.recyclerView_note, "field 'recyclerView_note'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentScoreIntegral target = this.target;
    // A second unbind finds target already nulled by the first call and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views once its layout is torn
    // down.
    target.rbItem1 = null;
    target.rbItem2 = null;
    target.rbItem3 = null;
    target.rbItem4 = null;
    target.radioGroup = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.rlColor = null;
    target.recyclerView_note = null;
  }
}
