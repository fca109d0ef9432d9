/*
 * Binds the title, toolbar and two lists of ActivityOddsYAChange to the views with matching ids,
 * and clears them again in unbind. The two lists are looked up by separate ids,
 * recyclerView_company and recyclerView_change, so each field gets its own view.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class ActivityOddsYAChange_ViewBinding implements Unbinder {
    private ActivityOddsYAChange target;

    /**
     * Searches from the window's decor view, so the activity's content view must be set before
     * this constructor runs.
     */
    @UiThread
    public ActivityOddsYAChange_ViewBinding(ActivityOddsYAChange target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityOddsYAChange_ViewBinding(ActivityOddsYAChange target, View source) {
        this.target = target;

        // Throws if the id is absent or the view has another type. The quoted text identifies the
        // field in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.recyclerView_company, "field 'recyclerViewCompany'", RecyclerView.class);
        target.recyclerViewChange = Utils.findRequiredViewAsType(source, R.id.recyclerView_change, "field 'recyclerViewChange'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityOddsYAChange target = this.target;
        // Rejects a second unbind, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.toolbar = null;
        target.recyclerViewCompany = null;
        target.recyclerViewChange = null;
    }
}
