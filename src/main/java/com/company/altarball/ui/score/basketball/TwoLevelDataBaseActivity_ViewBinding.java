/*
 * Binds the activity's four view fields Butter Knife style. A constructor looks up each view by id
 * under a root view and assigns it to the matching field of the target. unbind clears those fields
 * and can run only once.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class TwoLevelDataBaseActivity_ViewBinding implements Unbinder {
    private TwoLevelDataBaseActivity target;

    @UiThread
    public TwoLevelDataBaseActivity_ViewBinding(TwoLevelDataBaseActivity target) {
        // With no root given, the window's decor view is searched, so every id in the activity's
        // content can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TwoLevelDataBaseActivity_ViewBinding(TwoLevelDataBaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has a different type.
        // The quoted field name is used in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TwoLevelDataBaseActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so any repeated call is stopped by the check
        // above.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.recyclerView = null;
    }
}
