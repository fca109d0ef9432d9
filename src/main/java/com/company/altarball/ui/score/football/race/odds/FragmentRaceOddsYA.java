/*
 * Shows a list of FootOddsBean.Yafu rows that arrives as a JSON string. newInstance stores the
 * string under the "data" argument. initView has initParams parse it into mData, and the adapter
 * draws the rows in a vertical RecyclerView with dividers. Pull-to-refresh and load-more are both
 * switched off, so the list changes only when the fragment is created with new arguments.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.odds.AdapterRaceOddsYa;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootOddsBean;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentRaceOddsYA extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdapterRaceOddsYa mAdapter;
    private List<FootOddsBean.Yafu> mData;

    public FragmentRaceOddsYA() {
        // Required empty public constructor
    }


    /**
     * The JSON text goes into the arguments Bundle under the key "data", which is the key
     * initParams reads back. Keeping it in the arguments lets it be restored when the fragment is
     * recreated.
     */
    public static FragmentRaceOddsYA newInstance(String ya) {
        FragmentRaceOddsYA fragment = new FragmentRaceOddsYA();
        Bundle args = new Bundle();
        args.putString("data",ya);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_race_odds_ya;
    }
    @Override
    public void initView() {
        // Must run before the adapter is built, because mData is filled only here.
        initParams();
        recyclerView.setHasFixedSize(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c19, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new AdapterRaceOddsYa(mData);
        mAdapter.bindToRecyclerView(recyclerView);
        // The adapter shows this layout when the parsed list has no items.
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        setListener();
    }

    private void initParams() {
        Bundle args = getArguments();
        // Without arguments there is no JSON to parse, so the host activity is finished.
        if (args == null){
            mActivity.finish();
        }else {
            String data = args.getString("data");
            mData = GsonUtils.parseJsonArrayWithGson(data,FootOddsBean.Yafu.class);
        }

    }

    private void setListener() {
    }

}
