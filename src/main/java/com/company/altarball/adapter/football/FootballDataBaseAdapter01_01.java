/*
 * Shows league areas by name: each LeagueAreaBean's league_name goes into tv_string of the row
 * layout that the caller passes in. The constructor supplies no data, so items arrive later
 * through the library's setters.
 */
package com.company.altarball.adapter.football;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootballInfoBean;

public class FootballDataBaseAdapter01_01 extends BaseQuickAdapter<FootballInfoBean.DataBean.LeagueAreaBean, BaseViewHolder> {
    private Context context;
    public FootballDataBaseAdapter01_01( Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FootballInfoBean.DataBean.LeagueAreaBean item) {
        // league_name is read as a public field, not through a getter.
        helper.setText(R.id.tv_string, item.league_name);
    }
}
