/*
 * Keeps at least one basketball company selected. Each checkbox mirrors its Company's selected
 * flag, and mSelectorNumber, seeded by setSelectorNumber, tracks how many are selected so the last
 * one cannot be cleared.
 */
package com.company.altarball.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.Company;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.ToastUtil;

/**
 *   筛选公司
 */

public class FilterCompanyAdapterBasket extends BaseQuickAdapter<Company, BaseViewHolder> {
    public FilterCompanyAdapterBasket() {
        super(R.layout.item_filter_race,null);
    }
    private int mSelectorNumber;

    @Override
    protected void convert(BaseViewHolder holder, Company item) {
        final CheckBox cb_content = holder.getView(R.id.cb_content);
        cb_content.setText(item.getCompany());
        cb_content.setChecked(item.isSelected());
        cb_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: at count 2, unchecking one gives count 1 and clears its flag. A later
                // tap on the remaining checked box falls to the else branch and is refused.
                if(mSelectorNumber>1) {
                    if(item.isSelected()){
                        mSelectorNumber--;}else{
                        mSelectorNumber++;
                    }
                    item.setSelected(!item.isSelected());
                } else {
                    if(item.isSelected()){
                       // Undoes the CheckBox's own toggle so the view agrees with the unchanged
                       // item flag.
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
    /**
     * Call with the number of companies already selected before the list is shown, because the
     * click logic relies on this value.
     */
    public void setSelectorNumber(int selectorNumber){
        mSelectorNumber=selectorNumber;
    }
}
