/*
 * Lists odds rows for one match in one of two kinds, chosen once by the "type" argument: 0
 * requests FootballYafuOdds, and any other value requests FootballSizeOdds. initView reads the
 * arguments, switches the ViewFlipper to the matching child, builds the adapter with the same
 * type, and loads once. Refresh and load-more are disabled, and loadData is only called from
 * initView.
 */
package com.company.altarball.ui.score.football.race.score;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.score.AdapterScoreOther;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.ScoreOtherBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * description:分析   -  各赛事积分排名   -   其他
 */

public class FragmentScoreOther extends BaseFragment {
    @BindView(R.id.viewFlipper)
    ViewFlipper       viewFlipper;
    @BindView(R.id.recyclerView)
    RecyclerView      recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The default of 2 survives only when there are no arguments; with arguments but no "type"
     * key, getInt returns 0, so the first branch is taken.
     */
    private int mType = 2;
    /**
     * Match id read from the "mRaceId" argument key and passed to either odds request.
     */
    public String mRaceId;
    private AdapterScoreOther mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_other;
    }

    @Override
    public void initView() {
        initParam();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        // Created after initParam so the adapter gets the final mType.
        mAdapter = new AdapterScoreOther(mType);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding has to
        // come first.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(mAdapter);
        loadData(mType);
    }

    private void loadData(int type) {
        if (type == 0) {
            LogUtils.e("11111", mRaceId + " --- " + type);
            WebList.FootballYafuOdds(mRaceId, new BaseCallback(mActivity, true) {
                @Override
                public void onSuccess(@NotNull String s) {
                    LogUtils.e("让球", s);
                    ArrayList<ScoreOtherBean.DataBean> list = GsonUtils.parseJsonArrayWithGson(s, ScoreOtherBean.DataBean.class);
                    // A null or empty parse leaves the adapter as it was, so the empty view stays
                    // in place.
                    if (list != null && list.size() > 0) {
                        mAdapter.setNewData(list);
                    }
                }
            });


        } else {
            WebList.FootballSizeOdds(mRaceId, new BaseCallback(mActivity, true) {
                @Override
                public void onSuccess(@NotNull String s) {
                    LogUtils.e("大小", s);
                    ArrayList<ScoreOtherBean.DataBean> list = GsonUtils.parseJsonArrayWithGson(s, ScoreOtherBean.DataBean.class);
                    if (list != null && list.size() > 0) {
                        mAdapter.setNewData(list);
                    }
                }
            });


        }
    }

    private void initParam() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mRaceId = bundle.getString("mRaceId");
            mType = bundle.getInt("type", 0);
        }
        // Any non-zero type shows child 1 and 0 shows child 0, matching the request branch chosen
        // in loadData.
        if (mType != 0) {
            viewFlipper.setDisplayedChild(1);
        } else {
            viewFlipper.setDisplayedChild(0);
        }
    }
}
