/*
 * Shows each company as a checkbox labelled with its name, with the check state taken from the
 * bean's selected flag.
 */
package com.company.altarball.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.FootballInstantIndexBean;

public class CompanyAdapter extends BaseQuickAdapter<FootballInstantIndexBean.CompanyBean,BaseViewHolder> {
    public CompanyAdapter() {
        super(R.layout.item_filter_race,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballInstantIndexBean.CompanyBean item) {

        CheckBox cb_content= helper.getView(R.id.cb_content);
        // Not clickable, so taps reach the row instead of toggling the box. The shown state
        // changes only when the flag changes and the row is rebound.
        cb_content.setClickable(false);
        cb_content.setText(item.getCompany());
        cb_content.setChecked(item.isSelected());
    }
}
