/*
 * Binds one league-table row per LeagueDataBean. It stripes row backgrounds by position, fills the
 * rank, name, win/loss and form columns, and colours the state text from a colour string carried
 * in the data. It also colours the team name by rank.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.IntergralRankingBean;

public class IntegralRankingBeanAdapter extends BaseQuickAdapter<IntergralRankingBean.DataBean.LeagueDataBean,BaseViewHolder> {
    private Context context;

    public IntegralRankingBeanAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntergralRankingBean.DataBean.LeagueDataBean item) {
        
        // Layout position counts header rows too. With the one header IntegralRankingAdapter adds,
        // the first data row sits at position 1 and turns #F6F6F6, and the second turns #FFFFFF.
        if (helper.getLayoutPosition() % 2 == 0){
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            helper.itemView.setBackgroundColor(Color.parseColor("#F6F6F6"));
        }
        // The numeric fields are joined with an empty string so they reach setText as text instead
        // of being taken as string resource ids. statecolor must be a colour string
        // Color.parseColor accepts, such as #RRGGBB, or it throws.
        helper.setText(R.id.tv_totalorder,item.totalorder)
                .setText(R.id.tv_name,item.name)
                .setText(R.id.tv_totalwin,item.totalwin+"")
                .setText(R.id.tv_totalloss,item.totalloss+"")
                .setText(R.id.tv_winscale,item.winscale)
                .setText(R.id.tv_tmovictory,item.tmovictory+"")
                .setText(R.id.tv_playnumber,item.playnumber)
                .setText(R.id.tv_near10,item.near10)
                .setText(R.id.tv_state,item.state).setTextColor(R.id.tv_state,Color.parseColor(item.statecolor));
        // totalorder must parse as an integer or parseInt throws. Ranks 1 to 8 get orange names,
        // and rank 9 and below go grey; for example "8" stays orange and "9" turns grey.
        if (Integer.parseInt(item.totalorder) > 8){
            ((TextView)helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#6F6F6F"));
        }else {
            ((TextView)helper.getView(R.id.tv_name)).setTextColor(Color.parseColor("#FF6D0B"));
        }
    }

}
