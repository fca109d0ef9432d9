/*
 * Shows filter entries as checkboxes titled from each Filter. The checked state comes from
 * isCheck, and changes are forwarded with the row position to the listener set through
 * setOnItemCheckListener.
 */
package com.company.altarball.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.SclassListBean;

/**
 * 筛选
 *
 */

public class HomeTwoFilterAdapter extends BaseQuickAdapter<SclassListBean.Filter, BaseViewHolder> {

    public HomeTwoFilterAdapter(){
        super(R.layout.item_filter_race);
    }
    @Override
    protected void convert(final BaseViewHolder helper, SclassListBean.Filter filter) {
        helper.setText(R.id.cb_content,filter.getTitle())
                .setOnCheckedChangeListener(R.id.cb_content, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(mOnCheckedChangeListener!=null){
                            // getAdapterPosition is read when the change happens, so it follows
                            // the row after inserts or removals.
                            mOnCheckedChangeListener.onItemClick(compoundButton,b,helper.getAdapterPosition());
                        }
                    }
                });

        if (filter.isCheck()) {
            helper.setChecked(R.id.cb_content, true);

        } else {
                helper.setChecked(R.id.cb_content, false);
        }
    }


    //接口


    private CheckedChangeListener mOnCheckedChangeListener;

    public void setOnItemCheckListener(CheckedChangeListener mOnCheckedChangeListener){
        this.mOnCheckedChangeListener=mOnCheckedChangeListener;
    }

    public interface CheckedChangeListener{
        void onItemClick(CompoundButton compoundButton,boolean b,int position);
    }
}
