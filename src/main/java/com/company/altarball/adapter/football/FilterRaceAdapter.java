/*
 * Shows each league as a checkbox. The checked flag lives on the SBleagueBean: binding copies it
 * to the checkbox, and a click flips it and then notifies the registered listener, if there is
 * one. The layout is fixed and the initial data is null, so items arrive later through the
 * library's setters.
 */
package com.company.altarball.adapter.football;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.adapter.filter.AdapterFilterRace;
import com.company.altarball.bean.SBleagueBean;

/**
 * 过滤赛事适配器
 */
public class FilterRaceAdapter extends BaseQuickAdapter<SBleagueBean, BaseViewHolder> {

    public FilterRaceAdapter() {
        super(R.layout.item_filter_race, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SBleagueBean item) {
        CheckBox tv = helper.getView(R.id.cb_content);
        tv.setText(item.getLeague());
        // The checked state is restored from the item on each bind so recycled checkboxes match
        // their league.
        tv.setChecked(item.isChecked());
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An OnClickListener is used rather than a checked-change listener, so the
                // setChecked call during binding triggers nothing. The item's flag is inverted
                // from its own value.
                boolean isSelected = item.isChecked();
                item.setChecked(!isSelected);
                if (mItemOnClickListener != null) {
                    // Only an empty string is passed, so the receiver must read the items to learn
                    // which leagues are checked.
                    mItemOnClickListener.onChanged("");
                }
            }
        });
    }

    /**
     * Typed with the listener interface declared in AdapterFilterRace, not the nested one below.
     */
    private AdapterFilterRace.onLeagueCheckChangedListener mItemOnClickListener;

    public void setOnLeagueCheckChangedListener(AdapterFilterRace.onLeagueCheckChangedListener onClick) {
        mItemOnClickListener = onClick;
    }

    public interface onLeagueCheckChangedListener {

        void onChanged(String checkContent);
    }
}
