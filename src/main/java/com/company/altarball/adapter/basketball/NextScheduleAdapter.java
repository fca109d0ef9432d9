/*
 * Fills one upcoming basketball game row with a league badge, start time, both team names, point
 * spread and total. Every text view is blanked first, so a recycled row shows nothing stale, and
 * tv_match_state stays blank.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.BasketballImmediateBean;

public class NextScheduleAdapter extends BaseQuickAdapter<BasketballImmediateBean.DataBean,BaseViewHolder>{
    private Context context;


    public NextScheduleAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BasketballImmediateBean.DataBean item) {
        ((TextView)helper.getView(R.id.tv_type)).setText("");
        ((TextView)helper.getView(R.id.tv_time)).setText("");
        ((TextView)helper.getView(R.id.tv_match_state)).setText("");
        ((TextView)helper.getView(R.id.tv_team1)).setText("");
        ((TextView)helper.getView(R.id.tv_team2)).setText("");
        ((TextView)helper.getView(R.id.tv_all)).setText("");
        ((TextView)helper.getView(R.id.tv_point_spread)).setText("");
        // Each name field is split on commas and only the first segment is shown: "A,B" becomes
        // "A", and a value with no comma is kept whole. A null field throws on split.
        String league_titles[] = item.league_name.split(",");
        String h_titles[] = item.home_name.split(",");
        String g_titles[] = item.away_name.split(",");

        TextView riliTypeTv = ((TextView)helper.getView(R.id.tv_type));
        riliTypeTv.setTextColor(Color.parseColor("#ffffff"));
        // item.color must be a colour string Color.parseColor accepts, or IllegalArgumentException
        // is thrown.
        riliTypeTv.setBackgroundColor(Color.parseColor(item.color));
        riliTypeTv.setText(league_titles[0]);
        ((TextView)helper.getView(R.id.tv_team1)).setText(h_titles[0]);
        ((TextView)helper.getView(R.id.tv_team2)).setText(g_titles[0]);
        ((TextView)helper.getView(R.id.tv_time)).setText(item.start_time);
        ((TextView)helper.getView(R.id.tv_point_spread)).setText(item.let_the_ball);
        ((TextView)helper.getView(R.id.tv_all)).setText(item.size);
    }
}
