/*
 * Binds one upcoming fixture per row from the away side's list, filling time, league, both team
 * names and the interval text. It then paints one name red and the other near-black according to
 * awayName.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchAnalyseBean;

public class MatchAnalyseAdapter04_02 extends BaseQuickAdapter<MatchAnalyseBean.DataBean.EutureThreeRaceBean.AwayListBeanX,BaseViewHolder> {

    private Context context;
    private String awayName;

    public MatchAnalyseAdapter04_02(Context context, int layoutResId, String awayName) {
        super(layoutResId);
        this.context = context;
        this.awayName=awayName;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAnalyseBean.DataBean.EutureThreeRaceBean.AwayListBeanX item) {
        helper.setText(R.id.tv_time, item.time)
                .setText(R.id.tv_league_name, item.league_name)
                .setText(R.id.tv_home, item.home)
                .setText(R.id.tv_away, item.away)
                .setText(R.id.tv_interval, item.interval);
        // A home match for awayName reddens the home cell; any other row reddens the away cell
        // without checking it against awayName. Setting both colours on every bind keeps recycled
        // views from showing a previous row's colours.
        if (TextUtils.equals(awayName,item.home)){
            ((TextView)helper.getView(R.id.tv_home)).setTextColor(Color.parseColor("#F14A4A"));
            ((TextView)helper.getView(R.id.tv_away)).setTextColor(Color.parseColor("#010101"));
        }else {
            ((TextView)helper.getView(R.id.tv_home)).setTextColor(Color.parseColor("#010101"));
            ((TextView)helper.getView(R.id.tv_away)).setTextColor(Color.parseColor("#F14A4A"));
        }
    }
}
