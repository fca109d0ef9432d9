/*
 * A fragment that shows per-player technical statistics for a match, grouped under the home team
 * and then the guest team. newInstance stores the match's DataBean as a Serializable argument.
 * initView passes its leagueid to the statistics request. The callback parses the reply and calls
 * initRecyc, which builds expandable header entries, attaches a new adapter and expands every
 * header.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.MatchStatisticsAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.MatchStatisticsBean;
import com.company.altarball.bean.basketball.MatchStatisticsBean01;
import com.company.altarball.bean.basketball.MatchStatisticsBean02;
import com.company.altarball.bean.basketball.MatchStatisticsBean03;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Desc:技术统计
 */
public class MatchStatisticsFragment extends BaseFragment {

    /**
     * This is the argument key shared by newInstance and initView.
     */
    public static String DATA_BEAN = "dataBean";
    BasketballImmediateBean.DataBean dataBean;
    private MatchStatisticsAdapter matchStatisticsAdapter;
    private MatchStatisticsBean.DataBean bean;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static MatchStatisticsFragment newInstance(BasketballImmediateBean.DataBean dataBean) {
        MatchStatisticsFragment fragment = new MatchStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_BEAN, dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initView() {
        // This line assumes creation through newInstance. Otherwise getArguments() is null, and a
        // null dataBean makes the leagueid read below throw.
        dataBean = (BasketballImmediateBean.DataBean) getArguments().getSerializable(DATA_BEAN);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is not attached here. initRecyc attaches it only after a usable reply
        // arrives.
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,5));
        loadData(dataBean.leagueid);
    }

    private void loadData(String leagueid) {
        WebListBasketball.getPlayerStatistics(leagueid, new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String json) {
                LogUtils.e("技术统计",json);
                // The reply is parsed as a single object, not an array, and is kept in the `bean`
                // field.
                bean = GsonUtils.parseJsonWithGson(json, MatchStatisticsBean.DataBean.class);
                initRecyc(bean);
            }
        });
    }

    private void initRecyc(MatchStatisticsBean.DataBean dataBean) {
        // If the parse result or either team list is null, no adapter is created at all, so not
        // even the empty view appears.
        if (dataBean != null && dataBean.homelist != null && dataBean.guestlist != null) {
            ArrayList<MultiItemEntity> list = new ArrayList<>();
            // A team with an empty list gets no header. For example, 12 home players and 0 guests
            // produce one home header, and that header's single sub item carries all 12 players.
            if (dataBean.homelist.size() > 0) {
                MatchStatisticsBean01 matchStatisticsBean01 = new MatchStatisticsBean01(dataBean.hometeam, 0);
                // Each header holds exactly one sub item that wraps the whole list. Home players
                // use MatchStatisticsBean02 and guests use MatchStatisticsBean03.
                matchStatisticsBean01.addSubItem(new MatchStatisticsBean02(dataBean.homelist, 1));
                list.add(matchStatisticsBean01);
            }
            if (dataBean.guestlist.size() > 0) {
                MatchStatisticsBean01 matchStatisticsBean01 = new MatchStatisticsBean01(dataBean.guestteam, 0);
                matchStatisticsBean01.addSubItem(new MatchStatisticsBean03(dataBean.guestlist, 1));
                list.add(matchStatisticsBean01);
            }
            // A new adapter is built on each successful reply, using the freshly assembled header
            // list.
            matchStatisticsAdapter = new MatchStatisticsAdapter(mActivity, list);

            matchStatisticsAdapter.bindToRecyclerView(recyclerView);
            // Binding comes first because the layout-id form of setEmptyView needs the
            // RecyclerView that was bound just above.
            matchStatisticsAdapter.setEmptyView(R.layout.no_img_empty_view);
            recyclerView.setAdapter(matchStatisticsAdapter);
            // Expanding runs after the adapter is attached, so each header's sub item shows
            // without the user tapping the header.
            matchStatisticsAdapter.expandAll();
        }
    }
}
