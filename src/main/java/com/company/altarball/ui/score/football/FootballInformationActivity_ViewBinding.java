/*
 * Connects FootballInformationActivity's annotated view fields to views looked up by id, and
 * clears them again. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one searches any given root. Both end by assigning all nine fields, and unbind
 * sets the same nine fields back to null.
 */
package com.company.altarball.ui.score.football;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class FootballInformationActivity_ViewBinding implements Unbinder {
    private FootballInformationActivity target;

    @UiThread
    public FootballInformationActivity_ViewBinding(FootballInformationActivity target) {
        // The decor view is the window's root, so every id in the activity's layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootballInformationActivity_ViewBinding(FootballInformationActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent or
        // the view has another type. It does not leave a null field behind.
        target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'mRecyclerViewTop'", RecyclerView.class);
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
        target.mRecyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'mRecyclerViewBottom'", RecyclerView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.ad1 = Utils.findRequiredViewAsType(source, R.id.ad_1, "field 'ad1'", ImageView.class);
        target.ad2 = Utils.findRequiredViewAsType(source, R.id.ad_2, "field 'ad2'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballInformationActivity target = this.target;
        // The target reference doubles as a used-once flag, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // on to the activity.
        this.target = null;

        target.mRecyclerViewTop = null;
        target.mLlTop = null;
        target.mRecyclerViewBottom = null;
        target.mLlBottom = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.ad1 = null;
        target.ad2 = null;
    }
}
