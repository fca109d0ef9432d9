/*
 * Binds one away-side recent-match record per row, using the same fields and formats as the
 * home-side list: league, time, team names, "home-away" final and first-section scores,
 * let_the_ball and size. The team given as away_name is then highlighted, red when it won that
 * game on score and green when it lost or drew. The opposing name, and both names on any row
 * without a match, stay near-black.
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
import com.company.altarball.util.StringUtils;

/**
 * 比赛数据  近期战绩，主队上场，客队上场
 */
public class MatchAnalyseAdapter03_02 extends BaseQuickAdapter<MatchAnalyseBean.DataBean.RecentRecordBean.AwayListBean, BaseViewHolder> {
    private Context context;
    /**
     * Compared with each row's home and away fields via TextUtils.equals, which treats two nulls
     * as equal.
     */
    private String away_name;

    public MatchAnalyseAdapter03_02(Context context, int layoutResId, String away_name) {
        super(layoutResId);
        this.context = context;
        this.away_name = away_name;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchAnalyseBean.DataBean.RecentRecordBean.AwayListBean item) {
        // Texts are set without checks, so a null score field is concatenated as "null", for
        // example "null-88".
        helper.setText(R.id.tv_league_name, item.league_name)
                .setText(R.id.tv_time, item.time)
                .setText(R.id.tv_home, item.home)
                .setText(R.id.tv_score, item.home_score + "-" + item.away_score)
                .setText(R.id.tv_first_section, item.home_first_section + "-" + item.away_first_section)
                .setText(R.id.tv_away, item.away)
                .setText(R.id.tv_let_the_ball, item.let_the_ball)
                .setText(R.id.tv_size, item.size);
        // Colours a row only when away_name is its home or away side and both scores pass
        // checkString. Other rows get both team names in near-black.
        if (TextUtils.equals(away_name, item.home) && StringUtils.checkString(item.home_score) && StringUtils.checkString(item.away_score)) {
            // Needs integer score text, since parseInt throws NumberFormatException otherwise.
            // Ties fall to the else branch: "80"-"80" with away_name playing at home gives green.
            if (Integer.parseInt(item.home_score) > Integer.parseInt(item.away_score)) {
                ((TextView) helper.getView(R.id.tv_home)).setTextColor(Color.parseColor("#F14A4A"));
                ((TextView) helper.getView(R.id.tv_away)).setTextColor(Color.parseColor("#010101"));
            } else {
                ((TextView) helper.getView(R.id.tv_home)).setTextColor(Color.parseColor("#4AC175"));
                ((TextView) helper.getView(R.id.tv_away)).setTextColor(Color.parseColor("#010101"));
            }
        } else if (TextUtils.equals(away_name, item.away) && StringUtils.checkString(item.home_score) && StringUtils.checkString(item.away_score)) {
            // Both colours are written in every branch because a recycled row would otherwise keep
            // the previous row's colours.
            if (Integer.parseInt(item.away_score) > Integer.parseInt(item.home_score)) {
                ((TextView) helper.getView(R.id.tv_away)).setTextColor(Color.parseColor("#F14A4A"));
                ((TextView) helper.getView(R.id.tv_home)).setTextColor(Color.parseColor("#010101"));
            } else {
                ((TextView) helper.getView(R.id.tv_away)).setTextColor(Color.parseColor("#4AC175"));
                ((TextView) helper.getView(R.id.tv_home)).setTextColor(Color.parseColor("#010101"));
            }
        } else {
            ((TextView) helper.getView(R.id.tv_home)).setTextColor(Color.parseColor("#010101"));
            ((TextView) helper.getView(R.id.tv_away)).setTextColor(Color.parseColor("#010101"));
        }
    }
}
