/*
 * Binds basketball schedule rows to a single layout. Each row gets a background that alternates by
 * layout position, a two-line month and time label, and the team names. When both scores pass
 * StringUtils.checkString, the row shows the scores separated by a dash, with the winning side in
 * red and the other side in green; otherwise it shows the not-started label.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.ScheduleResultsBean;
import com.company.altarball.util.StringUtils;

public class ScheduleResultsAdapter extends BaseQuickAdapter<ScheduleResultsBean.DataBean,BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * Kept from the constructor; convert does not read it.
     */
    Context context;
    public ScheduleResultsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleResultsBean.DataBean item) {
        // Views are recycled, so both scores and the separator are blanked first. Without this, a
        // match whose scores fail the check would still show the numbers from the row this view
        // last held.
        helper.setText(R.id.tv_home_score,"").setText(R.id.tv_away_score,"").setText(R.id.tv_,"");

        // Even layout positions use the light3 selector and odd positions use light2. For example,
        // positions 0, 1 and 2 get light3, light2 and light3.
        if(helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundResource(R.drawable.selector_light3_press);
        } else {
            helper.itemView.setBackgroundResource(R.drawable.selector_light2_press);
        }
        helper.setText(R.id.tv_month_time,item.month+"\n"+item.time).setText(R.id.tv_home,item.home).setText(R.id.tv_away,item.away);
        if(StringUtils.checkString(item.home_score)&& StringUtils.checkString(item.away_score)){
            helper.setText(R.id.tv_home_score,item.home_score).setText(R.id.tv_away_score,item.away_score).setText(R.id.tv_,"-");
            // Both scores are parsed as integers. Home "98" against away "95" paints home red and
            // away green. A tie such as "90" and "90" takes the else branch, so home is green and
            // away is red.
            if(Integer.parseInt(item.home_score)>Integer.parseInt(item.away_score)){
                helper.setTextColor(R.id.tv_home_score, Color.parseColor("#F14C4C"));
                helper.setTextColor(R.id.tv_away_score,Color.parseColor("#10AD48"));
            }else{
                helper.setTextColor(R.id.tv_home_score,Color.parseColor("#10AD48"));
                helper.setTextColor(R.id.tv_away_score,Color.parseColor("#F14C4C"));
            }
        }else {
            helper.setText(R.id.tv_,"未开赛");
        }



    }



}
