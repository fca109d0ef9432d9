/*
 * Binds the back image, the title text and the list of EuropeOddsActivity by id into its fields,
 * and clears them on unbind; a missing or mistyped view makes the constructor fail, and a second
 * unbind throws.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;

public class EuropeOddsActivity_ViewBinding implements Unbinder {
    private EuropeOddsActivity target;

    @UiThread
    public EuropeOddsActivity_ViewBinding(EuropeOddsActivity target) {
        // Looks views up under the window's decor view, which requires the activity's content view
        // to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EuropeOddsActivity_ViewBinding(EuropeOddsActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EuropeOddsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.recyclerView = null;
    }
}
