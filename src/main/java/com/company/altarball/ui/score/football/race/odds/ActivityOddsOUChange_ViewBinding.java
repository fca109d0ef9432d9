/*
 * Connects the four view fields of ActivityOddsOUChange to the views with matching ids, and
 * disconnects them again. The constructor looks up each id under a root view and assigns the cast
 * result to its field. unbind clears those fields and the binding's own target reference.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityOddsOUChange_ViewBinding implements Unbinder {
    private ActivityOddsOUChange target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public ActivityOddsOUChange_ViewBinding(ActivityOddsOUChange target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityOddsOUChange_ViewBinding(ActivityOddsOUChange target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityOddsOUChange target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
