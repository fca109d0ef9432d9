/*
 * Binds the basketball competition filter screen's views from a root view into fields of the
 * activity, and routes taps on three text views to the activity's single onViewClicked handler.
 * The constructor looks up each view by id and fails at once if one is absent or of the wrong
 * type. It keeps the three clickable views in private fields so that unbind can detach their
 * listeners later. unbind may run only once: it nulls the activity's view fields, clears the three
 * listeners, and throws on a second call.
 */
package com.company.altarball.ui.score.basketball;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.company.altarball.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompetitionFiltrateActivityBasket_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private CompetitionFiltrateActivityBasket target;

    /**
     * Holds the confirm view only so that unbind can remove its click listener; view2131755251 and
     * view2131755252 do the same for the two select views.
     */
    private View view2131755242;

    private View view2131755251;

    private View view2131755252;

    @UiThread
    public CompetitionFiltrateActivityBasket_ViewBinding(CompetitionFiltrateActivityBasket target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompetitionFiltrateActivityBasket_ViewBinding(final CompetitionFiltrateActivityBasket target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Lookup and cast are split here because the same view is both stored in a field and given
        // a listener; the description string names both for the error message.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view2131755242 = view;
        // The debounced listener suppresses rapid repeat taps. All three listeners call the same
        // onViewClicked, which must tell the confirm, select-all and unselect-all views apart by
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rgRaceFilter = Utils.findRequiredViewAsType(source, R.id.rg_race_filter, "field 'rgRaceFilter'", RadioGroup.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvSimple = Utils.findRequiredViewAsType(source, R.id.tv_simple, "field 'tvSimple'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wholeSelect, "field 'tvWholeSelect' and method 'onViewClicked'");
        target.tvWholeSelect = Utils.castView(view, R.id.tv_wholeSelect, "field 'tvWholeSelect'", TextView.class);
        view2131755251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect' and method 'onViewClicked'");
        target.tvWholeUnSelect = Utils.castView(view, R.id.tv_wholeUnSelect, "field 'tvWholeUnSelect'", TextView.class);
        view2131755252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompetitionFiltrateActivityBasket target = this.target;
        // Reading target into a local and then nulling the field makes a second unbind find null
        // and throw instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.toolbar = null;
        target.tvConfirm = null;
        target.rgRaceFilter = null;
        target.tvNumber = null;
        target.tvSimple = null;
        target.tvWholeSelect = null;
        target.tvWholeUnSelect = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Removing the listeners stops the kept views from holding anonymous listeners that
        // reference the activity.
        view2131755242.setOnClickListener(null);
        view2131755242 = null;
        view2131755251.setOnClickListener(null);
        view2131755251 = null;
        view2131755252.setOnClickListener(null);
        view2131755252 = null;
    }
}
