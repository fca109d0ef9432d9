/*
 * Loads a match analysis once and shows it as an expandable list of titled sections. initView
 * reads the match parameters from the fragment arguments, turns off pull-to-refresh and load-more,
 * binds the adapter to mDatas and sends one request. On success the response is parsed, and each
 * non-empty part becomes a title whose sub-items are its rows, in a fixed order. The adapter then
 * gets the list with every section expanded.
 */
package com.company.altarball.ui.score.football.race;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterRaceAnalysis;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootAnalysisBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 赛事分析
 */
public class FragmentRaceAnalysis extends BaseFragment {
    /**
     * Shared with the adapter from construction; initLoadData only appends to it and never clears
     * it.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    private String gameid;
    private String date;
    private String leagueid;
    private String homeid;
    private String awayid;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AdapterRaceAnalysis mAdapter;

    @Override
    public void initView( ) {
        initParams();
        // Both gestures are off, so the single request from initView is the only time data
        // arrives.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AdapterRaceAnalysis(mActivity,mDatas);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        setListener();
        loadData();
    }

    /**
     * Without arguments the host activity is finished and the id fields stay null; otherwise each
     * value is copied by its key.
     */
    private void initParams() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            mActivity.finish();
        } else {
            gameid = arguments.getString("gameid");
            date = arguments.getString("date");
            leagueid = arguments.getString("leagueid");
            homeid = arguments.getString("homeid");
            awayid = arguments.getString("awayid");
        }
    }

    private void loadData( ) {
        WebList.EventAnalysis(gameid,date , leagueid, homeid, awayid, new BaseCallback(mActivity,true) {
            @Override
            public void onSuccess(@NotNull String data) {
                // A null parse result adds nothing, leaving the adapter with its empty view.
                FootAnalysisBean footAnalysisBean = GsonUtils.parseJsonWithGson(data, FootAnalysisBean.class);
                if (footAnalysisBean != null){
                    initLoadData(footAnalysisBean);
                }
            }
        });
    }

    /**
     * Each block checks its part and adds a title only when there is something to show, so the
     * section order on screen follows the order of these checks.
     */
    private void initLoadData(FootAnalysisBean bean) {
        List<FootAnalysisBean.SbOddsBean> sb_odds = bean.getSb_odds();
        if (!sb_odds.isEmpty()){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("SB赛前赔率");
            title.addSubItem(sb_odds);
            mDatas.add(title);
        }
        List<FootAnalysisBean.SbOddsBean> ecom_comparing = bean.getEcom_comparing();
        if (!ecom_comparing.isEmpty()){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("欧赔比较");
            title.addSubItem(ecom_comparing);
            mDatas.add(title);
        }
        List<FootAnalysisBean.LeagueScoreBean> league_score = bean.getLeague_score();
        if (!league_score.isEmpty()){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("联赛积分排名");
            // Per-team sections interleave a Header carrying the team name with that team's rows,
            // so two teams give header, rows, header, rows under one title.
            for(int i = 0; i< league_score.size(); i++){
                title.addSubItem(new FootAnalysisBean.Header(league_score.get(i).getTeam_name(),31));
                title.addSubItem(league_score.get(i).getTeam_list());
            }
            mDatas.add(title);
        }

        List<FootAnalysisBean.RecordBean> for_the_record = bean.getFor_the_record();
        if (!for_the_record.isEmpty()){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("対往战绩");
            // This section gets one Header with an empty name before its rows.
            title.addSubItem(new FootAnalysisBean.Header("",32));
            title.addSubItem(for_the_record);
            mDatas.add(title);
        }

        List<FootAnalysisBean.RecentRecordBean> recent_record = bean.getRecent_record();
        if (!recent_record.isEmpty()){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("近期战绩");
            for(int i = 0; i< recent_record.size(); i++){
                title.addSubItem(new FootAnalysisBean.Header(recent_record.get(i).getTeam_name(),32));
                title.addSubItem(recent_record.get(i).getTeam_list());
            }
            mDatas.add(title);
        }
        List<FootAnalysisBean.InjuryBean> injury = bean.getInjury();
        if (!injury.isEmpty()){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("伤停情况");
           title.addSubItem(injury);
           mDatas.add(title);
        }
        // The recommendation is text rather than a list, so it is wrapped in a single Recommend
        // item and skipped when StringUtils reports it empty.
        String recommend = bean.getRecommend();
        if (!StringUtils.isEmpty(recommend)){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("心水推介");
            title.addSubItem(new FootAnalysisBean.Recommend(recommend));
            mDatas.add(title);
        }
        List<FootAnalysisBean.NearlyThreeBean> nearly_three = bean.getNearly_three();
        if (!nearly_three.isEmpty()){
            FootAnalysisBean.Title title=new FootAnalysisBean.Title("未来三场");
            for(int i = 0; i< nearly_three.size(); i++){
                title.addSubItem(new FootAnalysisBean.Header(nearly_three.get(i).getTeam_name(),33));
                title.addSubItem(nearly_three.get(i).getTeam_list());
            }
            mDatas.add(title);
        }
        // expandAll must follow setNewData so every title shows its sub-items right away instead
        // of collapsed.
        mAdapter.setNewData(mDatas);
        mAdapter.expandAll();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refreshlayout;
    }

    private void setListener(){

    }
}
