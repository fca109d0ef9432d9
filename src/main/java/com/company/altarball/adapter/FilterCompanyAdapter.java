/*
 * Lists companies as checkboxes and keeps at least one selected. mSelectorNumber counts the
 * selected companies and must be seeded through setSelectorNumber before the first tap. Each tap
 * then updates both the count and the item's selected flag.
 */
package com.company.altarball.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.FootballInstantIndexBean;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.ToastUtil;

/**
 *   筛选公司
 */

public class FilterCompanyAdapter extends BaseQuickAdapter<FootballInstantIndexBean.CompanyBean, BaseViewHolder> {
    public FilterCompanyAdapter() {
        super(R.layout.item_filter_race,null);
    }
    private int mSelectorNumber;

    @Override
    protected void convert(BaseViewHolder holder, FootballInstantIndexBean.CompanyBean item) {
        final CheckBox cb_content = holder.getView(R.id.cb_content);
        cb_content.setText(item.getCompany());
        cb_content.setChecked(item.isSelected());
        cb_content.setClickable(false);
        cb_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With more than one selected, any tap toggles freely and moves the count by one.
                // With one or fewer, unchecking is refused.
                if(mSelectorNumber>1) {
                    if(item.isSelected()){
                        mSelectorNumber--;}else{
                        mSelectorNumber++;
                    }
                    item.setSelected(!item.isSelected());
                } else {
                    if(item.isSelected()){
                       // The CheckBox has already flipped itself off on click, so it is forced
                       // back on to match the item. Example: with a count of 1, tapping the only
                       // checked company leaves it checked and shows the toast.
                       cb_content.setChecked(true);
                        ToastUtil.showToast("亲!最少选择一个公司");
                    }else {
                        mSelectorNumber++;
                        item.setSelected(!item.isSelected());
                    }
                }
                MyLogger.i("TAG", "mSelectorNumber====" + mSelectorNumber);
            }
        });
    }
    public void setSelectorNumber(int selectorNumber){
        mSelectorNumber=selectorNumber;
    }
}
