/*
 * Shows each points record as a row of item_my_points with its title, time and score.
 */
package com.company.altarball.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.UserScoreMessageBean;

/**
 * 我的积分记录(积分明细)
 */
public class MyPointsAdapter extends BaseQuickAdapter<UserScoreMessageBean, BaseViewHolder> {

    public MyPointsAdapter(Activity mActivity) {
        super(R.layout.item_my_points);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserScoreMessageBean userScoreMessageBean) {
        // The score is always shown with a leading plus sign, so a score of "5" displays as "+5".
        helper.setText(R.id.item_tv_title, userScoreMessageBean.getTitle())
                .setText(R.id.item_tv_content, userScoreMessageBean.getStime())
                .setText(R.id.item_tv_num, "+" + userScoreMessageBean.getScore());
    }



}
