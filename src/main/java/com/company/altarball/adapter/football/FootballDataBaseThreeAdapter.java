/*
 * Shows league names from FootballInfoThreeBean data: each DataBean's league_name goes into
 * tv_string of the layout that the caller passes in. The constructor supplies no data, so items
 * arrive later through the library's setters.
 */
package com.company.altarball.adapter.football;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootballInfoThreeBean;

public class FootballDataBaseThreeAdapter extends BaseQuickAdapter<FootballInfoThreeBean.DataBean, BaseViewHolder> {
    Context context;
    public  FootballDataBaseThreeAdapter( Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, FootballInfoThreeBean.DataBean item) {
        // league_name is read as a public field.
        helper.setText(R.id.tv_string, item.league_name);
    }
}
