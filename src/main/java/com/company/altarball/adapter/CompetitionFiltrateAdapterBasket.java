/*
 * Shows basketball leagues as checkboxes and keeps a running count of the selected ones. The count
 * is seeded through setSelectorNum. Each tap adjusts the count by one based on the flag before the
 * flip, flips the league's selected flag, and passes the new count to ItemOnClickListener.HideNum
 * if a listener is set.
 */
package com.company.altarball.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.League;

public class CompetitionFiltrateAdapterBasket extends BaseQuickAdapter<League,BaseViewHolder> {
    public CompetitionFiltrateAdapterBasket() {
        super(R.layout.item_filter_race,null);
    }

    /**
     * Drifts from the real number of selected leagues unless it is seeded with that number before
     * any taps.
     */
    private int mSelectorNumber;
    @Override
    protected void convert(BaseViewHolder helper, final League item) {

        helper.getAdapterPosition();

        CheckBox cb_content= helper.getView(R.id.cb_content);
        cb_content.setText(item.getLeague());
        cb_content.setChecked(item.isSelected());
        cb_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //需要区分状态，增加选择的数目
                if (item.isSelected()){
                    // Seeded with 3, a tap on an unselected league gives 4 and a tap on a selected
                    // one gives 2.
                    --mSelectorNumber ;
                }else {
                    ++mSelectorNumber ;
                }

                item.setSelected(!item.isSelected());
                if(mItemOnClickListener != null){
                    mItemOnClickListener.HideNum(mSelectorNumber);
                }

            }
        });
    }

    public void setSelectorNum(int selectorNum){
        mSelectorNumber = selectorNum;
    }

    private ItemOnClickListener mItemOnClickListener;
    //隐藏相关选择
    public interface ItemOnClickListener{
        void HideNum(int num);
    }
    public void setItemNumberOnClickListener(ItemOnClickListener itemOnClickListener){
        mItemOnClickListener = itemOnClickListener;
    }
}
