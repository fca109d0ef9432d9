/*
 * Connects FootballInformationThreeActivity's four annotated view fields to views looked up by id,
 * and clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches a given root.
 */
package com.company.altarball.ui.score.football;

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

public class FootballInformationThreeActivity_ViewBinding implements Unbinder {
    private FootballInformationThreeActivity target;

    @UiThread
    public FootballInformationThreeActivity_ViewBinding(FootballInformationThreeActivity target) {
        // The lookup falls back to the activity window's root view, which contains the whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootballInformationThreeActivity_ViewBinding(FootballInformationThreeActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view has another
        // type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballInformationThreeActivity target = this.target;
        // A second call to unbind throws, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.recyclerView = null;
    }
}
