/*
 * Lists player statistics rows in a RecyclerView with a thin divider. The adapter gets a list
 * built once from the data array when the view is set up.
 */
package com.company.altarball.ui.score.basketball;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.basketball.PlayerStatisticsAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.Arrays;
import java.util.List;

/**
 * 球员统计
 */

public class PlayerStatisticsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PlayerStatisticsAdapter playerStatisticsAdapter;
    /**
     * Thirty slots that are never assigned, so each holds null and the adapter receives 30 null
     * items.
     */
    private String[] data = new String[20 + 10];

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c15,1));
        playerStatisticsAdapter = new PlayerStatisticsAdapter(mActivity, R.layout.item_player_statistics);
        recyclerView.setAdapter(playerStatisticsAdapter);
        initData();
    }

    private void initData() {
        // Arrays.asList wraps the array without copying, so the list handed to the adapter is
        // fixed-size.
        List<String> list = Arrays.asList(data);
        playerStatisticsAdapter.setNewData(list);
    }
}
