/*
 * Shows a competition's schedule with a round picker and a second picker. initView reads
 * "mRaceId", sets up the list and row clicks, and loads with no round id. Each response refills
 * league_list and, when rounds are present, rebuilds the parallel name and id arrays. Choosing a
 * round reloads with that round's id. Tapping a row opens ActivityRaceHome for its gameid.
 */
package com.company.altarball.ui.score.football.race.score;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.score.AdapterScoreRace;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.ScoreRaceBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.view.BottomSheet;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * description:分析-各赛事数据统计-赛程
 */

public class FragmentScoreRace extends BaseFragment {
    @BindView(R.id.btn_rounds)
    Button btnRounds;
    @BindView(R.id.btn_race)
    Button btnRace;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String mRaceId;
    private AdapterScoreRace mAdapter;
    private ScoreRaceBean.DataBean dataBean;
    private BottomSheet bottomSheetRace;
    private BottomSheet bottomSheetRounds;
    /**
     * Parallel with mRounds_id: index i here is the label for index i there. Both stay empty until
     * a response carries rounds.
     */
    private String[] mRounds    = {};//轮次列表
    private String[] mRounds_id = {};//轮次列表ID
    /**
     * Fixed labels for the second picker; choosing one only changes the button text.
     */
    private String[] mRace      = {"联赛", "大赛"};
    /**
     * The same list is handed to the adapter on every response and refilled in place.
     */
    List<ScoreRaceBean.DataBean.LeagueListBean> league_list = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_race;
    }

    /**
     * Stores raceId under "mRaceId". initView calls getArguments() without a null check, so
     * instances need arguments, as this factory provides.
     */
    public static FragmentScoreRace getInstance(String raceId) {
        FragmentScoreRace      f      = new FragmentScoreRace();
        Bundle                 bundle = new Bundle();
        bundle.putString("mRaceId", raceId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initView() {
        mRaceId = getArguments().getString("mRaceId");
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AdapterScoreRace();
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(mAdapter);
        setListener();
        // A null round id sends the schedule request without a chosen round.
        loadData(null);
        if (bottomSheetRounds == null) {
            bottomSheetRounds = new BottomSheet(mActivity);
        }
    }

    private void loadData(String roundsId) {
        WebList.FootballPointsSchedule(mRaceId, roundsId, new BaseCallback(mActivity, true) {
            @Override
            public void onSuccess(@NotNull String s) {
                LogUtils.e("足球积分赛程", s);
                dataBean = GsonUtils.parseJsonWithGson(s, ScoreRaceBean.DataBean.class);
                if (dataBean == null) {
                    return;
                }
                league_list.clear();
                // The arrays are rebuilt only when rounds_list is non-empty; otherwise the
                // previous arrays are kept.
                if (dataBean.rounds_list != null && dataBean.rounds_list.size() > 0) {
                    ArrayList<String> list = new ArrayList();
                    ArrayList<String> list1 = new ArrayList<>();
                    for (ScoreRaceBean.DataBean.RoundsListBean bean : dataBean.rounds_list) {
                        // Rounds without a display name are skipped in both lists, so names and
                        // ids keep the same indices.
                        if (!TextUtils.isEmpty(bean.rounds_cn)) {
                            list.add(bean.rounds_cn);
                            list1.add(bean.rounds);
                        }
                    }
                    mRounds = list.toArray(new String[0]);
                    mRounds_id = list1.toArray(new String[0]);
                }
                if (dataBean.league_list != null && dataBean.league_list.size() > 0) {
                    league_list.addAll(dataBean.league_list);
                }
                // Set even when empty, so a response without league rows shows the empty view.
                mAdapter.setNewData(league_list);
                if (dataBean.league_list != null && dataBean.league_list.size() > 0
                        && dataBean.rounds_list != null && dataBean.rounds_list.size() > 0) {
                    // Finds the round whose rounds value equals the first league row's team_name.
                    // For example, rounds "5" matching team_name "5" sets the sheet's check
                    // position to the index of "5" in mRounds_id and sets the button text. indexOf
                    // gives -1 if that round was skipped for an empty name.
                    for (int i = 0; i < dataBean.rounds_list.size(); i++) {
                        if (TextUtils.equals(dataBean.rounds_list.get(i).rounds, dataBean.league_list.get(0).team_name)) {
                            bottomSheetRounds.mCheckPosition = Arrays.asList(mRounds_id).indexOf(dataBean.rounds_list.get(i).rounds);
                            btnRounds.setText(dataBean.rounds_list.get(i).rounds_cn);
                        }
                    }
                }
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(mActivity, ActivityRaceHome.class);
                intent.putExtra("id", ((ScoreRaceBean.DataBean.LeagueListBean) adapter.getItem(i)).gameid);

                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.btn_rounds, R.id.btn_race})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.btn_rounds:
            // The rounds sheet is reused across clicks, so the mCheckPosition set in loadData
            // stays in effect.
            bottomSheetRounds.showBottomSheet("轮次选择", mRounds, new BottomSheet.onSheetItemClickListener() {
                @Override
                public void onSheetItemClick(View view, int position) {
                    btnRounds.setText(mRounds[position]);
                    // The position indexes both parallel arrays; the reload only happens when ids
                    // exist.
                    if (mRounds_id != null && mRounds_id.length > 0) {
                        loadData(mRounds_id[position]);
                    }
                }

                @Override
                public void onSheetCancelClick(View view) {
                    super.onSheetCancelClick(view);
                }
            });
            break;
        case R.id.btn_race:
            // Created lazily on the first click, unlike the rounds sheet, which is created in
            // initView.
            if (bottomSheetRace == null) {
                bottomSheetRace = new BottomSheet(mActivity);
            }
            bottomSheetRace.showBottomSheet("子联赛选择", mRace, new BottomSheet.onSheetItemClickListener() {
                @Override
                public void onSheetItemClick(View view, int position) {
                    btnRace.setText(mRace[position]);
                    // Only the chosen position is shown in a snackbar; no data is reloaded.
                    SnackbarUtils.showSnackbar(rootView, position + "");
                }
            });
            break;
        }
    }

}
