/*
 * Assigns the ten view fields of FragmentRaceOddsOU from the view tree under a given root, and
 * clears them again in unbind. Unlike the activity bindings, it has only the constructor that
 * takes an explicit root, because a fragment has no window of its own to search from.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.company.altarball.view.ThreeStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRaceOddsOU_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind. A null value marks the binding as
     * released.
     */
    private FragmentRaceOddsOU target;

    /**
     * source must be the root view that contains every id below. The first id that is missing
     * throws.
     */
    @UiThread
    public FragmentRaceOddsOU_ViewBinding(FragmentRaceOddsOU target, View source) {
        this.target = target;

        // The trailing text names the field in the failure message. For example, a missing
        // btn_company reports field 'btnCompany'.
        target.btnCompany = Utils.findRequiredViewAsType(source, R.id.btn_company, "field 'btnCompany'", Button.class);
        target.rbWhole = Utils.findRequiredViewAsType(source, R.id.rb_whole, "field 'rbWhole'", RadioButton.class);
        target.rbChupan = Utils.findRequiredViewAsType(source, R.id.rb_chupan, "field 'rbChupan'", RadioButton.class);
        target.rbJishi = Utils.findRequiredViewAsType(source, R.id.rb_jishi, "field 'rbJishi'", RadioButton.class);
        target.rgPlate = Utils.findRequiredViewAsType(source, R.id.rg_plate, "field 'rgPlate'", RadioGroup.class);
        // ThreeStateView is a custom class, and its cast is checked the same way as for the
        // platform types.
        target.tsvHome = Utils.findRequiredViewAsType(source, R.id.tsv_home, "field 'tsvHome'", ThreeStateView.class);
        target.tsvTie = Utils.findRequiredViewAsType(source, R.id.tsv_tie, "field 'tsvTie'", ThreeStateView.class);
        target.tsvCustom = Utils.findRequiredViewAsType(source, R.id.tsv_custom, "field 'tsvCustom'", ThreeStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Releases every field the constructor set, in the same order. Calling it a second time
     * throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        FragmentRaceOddsOU target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails at the guard instead of clearing the
        // fields again.
        this.target = null;

        target.btnCompany = null;
        target.rbWhole = null;
        target.rbChupan = null;
        target.rbJishi = null;
        target.rgPlate = null;
        target.tsvHome = null;
        target.tsvTie = null;
        target.tsvCustom = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
