/*
 * Shows the scorer ranking for one race, identified by the race id passed in through getInstance.
 * initView reads that id, sets up the list with pull-to-refresh and load-more turned off, and then
 * fetches the data once. A successful, non-empty response replaces the adapter data and adds a
 * header row of column titles built from the row layout.
 */
package com.company.altarball.ui.score.football.race.score;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.score.AdapterScoreShooter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.ScoreShooterBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FragmentScoreShooter extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView and used again in the network callback, so the callback relies on
     * initView having run first.
     */
    private AdapterScoreShooter mAdapter;
    private String mRaceId;

    /**
     * The bundle key written here must match the key initView reads back.
     */
    public static FragmentScoreShooter getInstance(String raceId) {
        FragmentScoreShooter fragmentScoreShooter = new FragmentScoreShooter();
        Bundle bundle = new Bundle();
        bundle.putString("mRaceId", raceId);
        fragmentScoreShooter.setArguments(bundle);
        return fragmentScoreShooter;
    }

    @Override
    public void initView() {
        // The id is only present when the fragment was created through getInstance.
        mRaceId = getArguments().getString("mRaceId");
        // Both refresh gestures are disabled, so this screen only loads data once, from initView.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AdapterScoreShooter();
        // The adapter is bound to the RecyclerView before the empty layout is set, so it already
        // has the list when that layout is attached.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        WebList.ShooterList(mRaceId, new BaseCallback(mActivity, true) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("足球积分射手榜", result);
                // If the result is null or empty, the adapter keeps its previous contents, which
                // on first load is the empty view, and no header is added.
                ArrayList<ScoreShooterBean.DataBean> beans = GsonUtils.parseJsonArrayWithGson(result, ScoreShooterBean.DataBean.class);
                if (beans != null && beans.size() > 0) {
                    mAdapter.setNewData(beans);
                    // The header is added after the data, and only when at least one row came
                    // back, so an empty race shows just the empty view without column titles.
                    addHeader();
                }
            }
        });
    }

    private void addHeader() {
        // The header reuses the row layout so its titles line up with the columns of each scorer
        // row.
        View header = View.inflate(mActivity, R.layout.item_score_shooter, null);
        ((TextView) header.findViewById(R.id.tv_order)).setText("排名");
        ((TextView) header.findViewById(R.id.tv_player_name)).setText("球员");
        ((TextView) header.findViewById(R.id.tv_team_name)).setText("球队");
        ((TextView) header.findViewById(R.id.tv_goals)).setText("进球");
        ((TextView) header.findViewById(R.id.tv_home_goals)).setText("主进");
        ((TextView) header.findViewById(R.id.tv_away_goals)).setText("客进");
        mAdapter.addHeaderView(header);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_shooter;
    }
}
