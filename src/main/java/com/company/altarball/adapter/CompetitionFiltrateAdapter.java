/*
 * Shows leagues as checkboxes and keeps a running count of how many are selected. setSelectorNum
 * must seed the count with the number already selected. Each tap then moves the count by one,
 * flips the league's flag and reports the new count through ItemOnClickListener.HideNum.
 */
package com.company.altarball.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.FootballInstantIndexBean;

public class CompetitionFiltrateAdapter extends BaseQuickAdapter<FootballInstantIndexBean.LeagueBean,BaseViewHolder> {
    public CompetitionFiltrateAdapter() {
        super(R.layout.item_filter_race,null);
    }

    /**
     * Valid only if seeded through setSelectorNum and changed only by taps here. For example, a
     * seed of 5 followed by a tap on a selected league gives 4.
     */
    private int mSelectorNumber;
    @Override
    protected void convert(BaseViewHolder helper, final FootballInstantIndexBean.LeagueBean item) {

        helper.getAdapterPosition();
        CheckBox cb_content= helper.getView(R.id.cb_content);
        cb_content.setText(item.getLeague());
        cb_content.setChecked(item.isSelected());
        cb_content.setClickable(false);
        // Registering a click listener makes the view clickable again, so taps still reach this
        // handler despite the call above.
        cb_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //需要区分状态，增加选择的数目
                if (item.isSelected()){
                    // The count is adjusted from the flag before it flips: a selected league
                    // lowers the count and an unselected one raises it.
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
