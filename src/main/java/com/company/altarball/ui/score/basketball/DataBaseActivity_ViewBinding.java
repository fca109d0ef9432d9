/*
 * Binds nine views of the basketball database activity by id into its fields, failing at once if
 * any is absent or of the wrong type, and unbind later nulls those same fields. No listeners are
 * attached here, because the activity sets up its own click handling in initView and loadAD.
 * unbind may run only once; a second call throws.
 */
package com.company.altarball.ui.score.basketball;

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

public class DataBaseActivity_ViewBinding implements Unbinder {
    private DataBaseActivity target;

    @UiThread
    public DataBaseActivity_ViewBinding(DataBaseActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataBaseActivity_ViewBinding(DataBaseActivity target, View source) {
        this.target = target;

        // The ad views are bound first; the activity's other view fields follow in the same way.
        target.ad1 = Utils.findRequiredViewAsType(source, R.id.ad_1, "field 'ad1'", ImageView.class);
        target.ad2 = Utils.findRequiredViewAsType(source, R.id.ad_2, "field 'ad2'", ImageView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerView_top, "field 'recyclerViewTop'", RecyclerView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.recyclerViewBottom = Utils.findRequiredViewAsType(source, R.id.recyclerView_bottom, "field 'recyclerViewBottom'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataBaseActivity target = this.target;
        // The single-use guard: the first unbind nulls target, so a repeat call ends here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ad1 = null;
        target.ad2 = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.recyclerViewTop = null;
        target.llTop = null;
        target.recyclerViewBottom = null;
        target.llBottom = null;
    }
}
