/*
 * Connects the six annotated view fields of an ExpertsPredictFragment to the views in its inflated
 * layout, and clears them again on unbind.
 */
package com.company.altarball.ui.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.company.altarball.view.CircleImageView;

public class ExpertsPredictFragment_ViewBinding implements Unbinder {
  private ExpertsPredictFragment target;

  @UiThread
  public ExpertsPredictFragment_ViewBinding(ExpertsPredictFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. If the layout lacks the
    // id, findRequiredViewAsType throws, with the quoted field name in its message.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvAttent = Utils.findRequiredViewAsType(source, R.id.tv_attent, "field 'tvAttent'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertsPredictFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so a second unbind call throws
    // IllegalStateException at the check above instead of running again.
    this.target = null;

    target.civHeader = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvAttent = null;
    target.tabLayout = null;
    target.flContainer = null;
  }
}
