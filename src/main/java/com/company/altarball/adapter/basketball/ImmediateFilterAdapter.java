/*
 * Lists leagues as checkboxes for a match filter, keeping each row's checked state in the bean's
 * isCheck field. Whenever a box changes, or a new list is set, the registered listener receives
 * the summed leagueCount of all unchecked entries as a string. The position tag on each checkbox
 * ties the shared listener logic to the row currently bound.
 */
package com.company.altarball.adapter.basketball;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.util.StringUtils;

import java.util.List;

public class ImmediateFilterAdapter extends BaseQuickAdapter<BasketballImmediateBean.DataBean,BaseViewHolder> {

    public ImmediateFilterAdapter(List<BasketballImmediateBean.DataBean> data) {
        super(R.layout.item_filter_race, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballImmediateBean.DataBean item) {
        // The adapter position is stored as the checkbox tag, so the callback writes to the row
        // now bound, not to one captured earlier.
        int position = helper.getAdapterPosition();
        CheckBox contentCb = helper.getView(R.id.cb_content);
        contentCb.setText(formatString(item.league_name, ","));
        contentCb.setTag(position);
        contentCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int pos = (int) buttonView.getTag();
                mData.get(pos).isCheck = isChecked;
                if (mOnLeagueCheckChangedListener != null) {
                    int count = calculationHideCount();
                    mOnLeagueCheckChangedListener.onChanged(String.valueOf(count));
                }

            }
        });
        // setChecked runs after the tag and listener are in place. When a recycled box changes
        // state, the new callback writes this row's own isCheck back and reports the count again.
        contentCb.setChecked(item.isCheck);
    }

    /**
     * Sums leagueCount over unchecked entries. For example, entries of 3 (checked), 5 and 2 (both
     * unchecked) give 7, and an empty list gives 0.
     */
    private int calculationHideCount() {
        int count = 0;
        for(BasketballImmediateBean.DataBean bean: mData) {
            if (!bean.isCheck){
                count += bean.leagueCount;
            }
        }
        return count;
    }

    /**
     * Returns the text before the first separator. An input StringUtils.isEmpty accepts gives "".
     * "," splits to an empty array and also gives "".
     */
    private String formatString(String leagueName, String string) {
        if (StringUtils.isEmpty(leagueName)){
            return "";
        }
        String [] leagueNames = leagueName.split(string);
        if (leagueNames.length < 1 ) {
            return "";
        }
        return leagueNames[0];
    }

    public void setOnLeagueCheckChangedListener(onLeagueCheckChangedListener onLeagueCheckChangedListener) {
        this.mOnLeagueCheckChangedListener = onLeagueCheckChangedListener;
    }

    private onLeagueCheckChangedListener mOnLeagueCheckChangedListener;


    public interface onLeagueCheckChangedListener {
        void onChanged(String hideCount);
    }

    /**
     * Reports the hidden count right after the data is replaced, so the display matches a new list
     * without any click.
     */
    @Override
    public void setNewData(@Nullable List<BasketballImmediateBean.DataBean> data) {
        super.setNewData(data);
        if (mOnLeagueCheckChangedListener != null) {
            mOnLeagueCheckChangedListener.onChanged(String.valueOf(calculationHideCount()));
        }
    }
}
