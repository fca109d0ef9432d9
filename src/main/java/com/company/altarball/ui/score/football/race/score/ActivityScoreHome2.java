/*
 * Lists a competition's matches for one round and lets the user switch rounds. initView binds the
 * adapter, wires the click and refresh listeners, and starts an automatic refresh; that refresh
 * calls loadData with no round. Each response replaces the list, updates the round labels and ids,
 * and marks the round found in the data as checked in the round sheet. Picking a round from
 * ll_filter_race_type reloads the list with that round's id, and tapping a row opens
 * ActivityRaceHome for that row's gameid.
 */
package com.company.altarball.ui.score.football.race.score;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.score.AdapterScoreRace;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.ScoreRaceBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UShape;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.view.BottomSheet;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActivityScoreHome2 extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_season)
    TextView tvSeason;
    @BindView(R.id.ll_filter_race_type)
    LinearLayout ll_filter_race_type;
    @BindView(R.id.tv_filter_race_type)
    TextView tv_filter_race_type;
    @BindView(R.id.tv_race_result)
    TextView tvRaceResult;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Display labels and ids of the rounds, kept as parallel arrays filled from rounds_list. A
     * sheet position indexes both arrays, so they are always replaced together. Both stay empty
     * until the first response arrives.
     */
    private String[] mRounds = new String[]{};
    private String[] mRounds_id = new String[]{};

    private String[] mSeason = new String[]{"2017-2018","2016-2017","2015-2016","2014-2015","2013-2014","2012-2013"};
    private BottomSheet bottomSheetSeason;
    private BottomSheet bottomSheetRace;
    private String title;
    private String mId;
    private ScoreRaceBean.DataBean dataBean;
    private AdapterScoreRace mAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on every successful response.
     */
    List<ScoreRaceBean.DataBean.LeagueListBean> league_list = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        initToobar(toolbar);
        title = getIntent().getStringExtra("title");
        // The title is shown only when StringUtils.checkString accepts it.
        if (StringUtils.checkString(title)){
            tvName.setText(title);
        }
        UShape.setBackgroundDrawable(ll_filter_race_type, UShape.getStrokeDrawable(R.color.c4, 6));

        initParams();
        recyclerView.setHasFixedSize(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(true);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c19, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AdapterScoreRace();
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        setListener();
        setValue();
        // Both sheets are created once here and then reused by onClick and by the loadData
        // callback.
        if (bottomSheetSeason == null){
            bottomSheetSeason = new BottomSheet(this);
        }
        if (bottomSheetRace == null){
            bottomSheetRace = new BottomSheet(this);
        }


    }

    private void initParams() {
        mId = getIntent().getStringExtra("id");
        LogUtils.e("赛事id",mId);
    }

    private void setListener() {
        tvSeason.setOnClickListener(this);
        ll_filter_race_type.setOnClickListener(this);
        tvRaceResult.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // A refresh passes no round id, so FootballPointsSchedule is called with null for
                // rounds.
                loadData(null);
            }
        });
    }

    private void setValue() {
        // autoRefresh triggers the OnRefreshListener set above, and that listener makes the first
        // loadData call.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_season:
                bottomSheetSeason.showBottomSheet("赛季选择", mSeason, new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(View view, int position) {
                        }
                });
                break;
            case R.id.ll_filter_race_type:
                bottomSheetRace.showBottomSheet("赛事类型选择", mRounds, new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(View view, int position) {
                        tv_filter_race_type.setText(mRounds[position]);
                        // Labels and ids come from the same response, so position is also valid in
                        // mRounds_id whenever that array is non-empty.
                        if (mRounds_id != null && mRounds_id.length > 0){
                            loadData(mRounds_id[position]);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    private void loadData(String rounds) {

        WebList.FootballPointsSchedule(mId, rounds, new BaseCallback(this,refreshLayout,true) {
            @Override
            public void onSuccess(@NotNull String ret) {
                LogUtils.e("积分界面(少)",ret);
                // Clearing first means that a parsed response with no league_list leaves the
                // adapter with an empty list, so the empty view is shown.
                league_list.clear();
                dataBean = GsonUtils.parseJsonWithGson(ret,ScoreRaceBean.DataBean.class);
                if (dataBean == null)
                    return;
                // The round arrays are replaced only when the response contains rounds, so an
                // empty rounds_list keeps the previous choices.
                if (dataBean.rounds_list != null && dataBean.rounds_list.size() > 0 ){
                    ArrayList<String> list = new ArrayList<>();
                    ArrayList<String> list_id = new ArrayList<>();
                    for (ScoreRaceBean.DataBean.RoundsListBean  roundsList: dataBean.rounds_list) {
                        list.add(roundsList.rounds_cn);
                        list_id.add(roundsList.rounds);
                    }
                    // For example, rounds_list entries with rounds "1" and label A, and rounds "2"
                    // and label B, give mRounds {A, B} and mRounds_id {"1", "2"}.
                    mRounds  = list.toArray(new String[list.size()]);
                    mRounds_id  = list_id.toArray(new String[list_id.size()]);
                }
                if (dataBean.league_list != null && dataBean.league_list.size() > 0){
                    league_list.addAll(dataBean.league_list);
                }
                // The adapter receives the same league_list object each time, so the adapter and
                // this field share one list.
                mAdapter.setNewData(league_list);
                // Each round id is compared with the team_name of the first league entry. Every
                // match sets the sheet's checked index and the filter label, so when several
                // rounds match, the last one wins.
                if (dataBean.league_list != null && dataBean.league_list.size() > 0 && dataBean.rounds_list != null && dataBean.rounds_list.size() > 0){
                    for (int i = 0; i < dataBean.rounds_list.size(); i++) {
                        if (TextUtils.equals(dataBean.rounds_list.get(i).rounds, dataBean.league_list.get(0).team_name)){
                            bottomSheetRace.mCheckPosition = i;
                            tv_filter_race_type.setText(dataBean.rounds_list.get(i).rounds_cn);
                        }
                    }
                }
            }

        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ActivityRaceHome.class);
        // The clicked item is cast to LeagueListBean, and its gameid is passed to ActivityRaceHome
        // under "id".
        intent.putExtra("id", ((ScoreRaceBean.DataBean.LeagueListBean) adapter.getItem(position)).gameid);
        startActivity(intent);
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_race_score;
    }
}
