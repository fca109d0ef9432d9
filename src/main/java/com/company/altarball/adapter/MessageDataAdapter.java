/*
 * Binds match change rows showing league, start time, both teams and both scores. A score is
 * coloured red when its colour flag is "2".
 */
package com.company.altarball.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.football.FootInstantChangeBean;
import com.company.altarball.util.CommonUtil;

/**
 *  消息数据
 */

public class MessageDataAdapter extends BaseQuickAdapter<FootInstantChangeBean,BaseViewHolder> {

    public MessageDataAdapter() {
        super(R.layout.item_message_data,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, FootInstantChangeBean item) {

        // League and team fields may hold several comma-separated names, and only the first part
        // is shown. For example, "A,B" shows "A", and a value without a comma is shown whole. None
        // of these fields may be null.
        String[] split = item.getLeague().split(",");
        String[] split1 = item.getHome().split(",");
        String[] split2 = item.getAway().split(",");

        holder.setText(R.id.item_tv_name,split[0]+"\t"+item.getStatetime())
        .setText(R.id.item_tv_01,split1[0])
        .setText(R.id.item_tv_02,split2[0])
        .setText(R.id.item_tv_03,item.getHomeScore())
        .setText(R.id.item_tv_04,item.getAwayScore());

        // The colour flags are compared as strings, so any value other than "2", including an
        // empty one, falls back to c3.
        if(item.getHomeScoreColor().equals("2")){
            holder.setTextColor(R.id.item_tv_03, CommonUtil.getColor(R.color.red));
        } else {
            holder.setTextColor(R.id.item_tv_03, CommonUtil.getColor(R.color.c3));
        }
        if(item.getAwayScoreColor().equals("2")){
            holder.setTextColor(R.id.item_tv_04, CommonUtil.getColor(R.color.red));
        } else {
            holder.setTextColor(R.id.item_tv_04, CommonUtil.getColor(R.color.c3));
        }

    }
}
