/*
 * League filter list. Each row is a checkbox labelled with the first comma-separated part of the
 * bean's league text. Its checked state comes from the bean and is written back to the bean when
 * toggled. After each toggle, and after setNewData, the optional listener receives the sum of
 * getLeagueCount over every unchecked bean, as a string.
 */
package com.company.altarball.adapter.filter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.util.StringUtils;

import java.util.List;

public class AdapterFilterRace extends BaseQuickAdapter<FootImmediateBean, BaseViewHolder> {

    public AdapterFilterRace(@Nullable List<FootImmediateBean> data) {
        super(R.layout.item_filter_race, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootImmediateBean item) {

        int position = helper.getAdapterPosition();
        CheckBox cb_content = helper.getView(R.id.cb_content);
        cb_content.setText(formatString(item.getLeague(), ","));
        // The bind-time adapter position is stored on the box so the listener can look up its bean
        // in mData when the change fires.
        cb_content.setTag(position);
        cb_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int tag = (int)buttonView.getTag();
                mData.get(tag).setChecked(isChecked);
                if (mOnLeagueCheckChangedListener != null){
                    int hideCount = calculationHideCount();
                    mOnLeagueCheckChangedListener.onChanged(String.valueOf(hideCount));
                }
            }
        });
        // This call runs after the listener is attached. When the recycled box's state differs
        // from the bean, the listener fires during binding, writes the same value back to the bean
        // and reports the count again.
        cb_content.setChecked(item.isChecked());
    }

    /**
     * Example: three beans with league counts 5, 3 and 2, where only the second is unchecked, give
     * 3. An empty list gives 0.
     */
    private int calculationHideCount(){
        int count = 0;
        for (FootImmediateBean bean : mData) {
            if (!bean.isChecked()) {
                count += bean.getLeagueCount();
            }
        }
        return count;
    }

    /**
     * 按分隔符切分后返回第一段，为空时返回空串
     */
    private String formatString(String xc, String ycOut) {
        if (StringUtils.isEmpty(xc)) {
            return "";
        } else {
            // For example, "Premier League,EPL" gives "Premier League". A text made only of commas
            // splits into an empty array and yields "".
            String[] yc = xc.split(ycOut);
            if (yc.length < 1) {
                return "";
            } else {
                return yc[0];
            }
        }
    }


    private onLeagueCheckChangedListener mOnLeagueCheckChangedListener;

    public void setOnLeagueCheckChangedListener(onLeagueCheckChangedListener onLeagueCheckChangedListener) {
        mOnLeagueCheckChangedListener = onLeagueCheckChangedListener;
    }

    @Override
    public void setNewData(@Nullable List<FootImmediateBean> data) {
        // The new list is set first so that the count reported below is computed over it.
        super.setNewData(data);
        if (mOnLeagueCheckChangedListener != null){
            mOnLeagueCheckChangedListener.onChanged(String.valueOf(calculationHideCount()));
        }
    }

    /**
     * Receives the unchecked-league total already converted to a string.
     */
    public interface onLeagueCheckChangedListener{
        void onChanged(String totalCount);
    }

}
