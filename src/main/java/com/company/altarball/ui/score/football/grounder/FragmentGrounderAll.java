/*
 * Shows the in-play match list for either the full match or the first half, chosen by the "type"
 * argument. For the full match it fetches the list over the network, posts it on EventBus for the
 * first-half page and shows it filtered by the league ids saved under "SPFilter"; the first-half
 * page instead shows the list passed in its arguments. While resumed and visible, a Timer polls
 * for live updates every "isSeconds" seconds and merges them into the shown items by game id.
 * Pausing, hiding and destroying cancel the timer.
 */
package com.company.altarball.ui.score.football.grounder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterGrounderAll;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.SBRollingball_allBean;
import com.company.altarball.event.DataMessageEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.NetworkUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 天下足球-滚球-全场/上半场列表
 */
public class FragmentGrounderAll extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AdapterGrounderAll mAdapter;
    private String Url;
    private List<String> mData;
    private int mTypeNum;
    //自动刷新间隔（毫秒）
    private static int REFRESH_TIME = 10 * 1000;
    private Timer mTimer;
    /**
     * Master list of every match for this page; refreshData builds the shown list from it and
     * loadData clears and refills it in place.
     */
    private ArrayList<SBRollingball_allBean> mAllBeans = new
            ArrayList<>();
    private ArrayList<SBRollingball_allBean> mBeanData;
    /**
     * "all" or "half", passed to WebList.SBimmediate on each poll.
     */
    private String mType;
    /**
     * Reused holder for the filtered matches, cleared on each refreshData that has a filter.
     */
    private ArrayList<SBRollingball_allBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grounder_all;
    }

    @Override
    public void initView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //添加行间分隔线
        recyclerView.addItemDecoration(new DividerLinearItemDecoration
                (R.color.c10, 1));
        mData = new ArrayList<>();
        mAdapter = new AdapterGrounderAll();
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        setListener();
        //初始化值
        setValue();
    }

    private void setListener() {
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        //item条目的点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter
                .OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                SBRollingball_allBean bean = (SBRollingball_allBean) adapter
                        .getItem(position);
                // Both the full and first-half lists open ActivityRaceHome with the game id and a
                // fixed type of 0.
                if (bean != null) {
                    Intent intent = new Intent(getContext(),
                            ActivityRaceHome.class);
                    intent.putExtra("id", bean.getGameid());
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
            }
        });
    }

    private void setValue() {
        Bundle arguments = getArguments();
        // getInt returns 0 when "type" is missing, so such a page acts as the full-match list; any
        // value other than 0 gives the first-half list.
        int type = arguments.getInt("type");
        if (type == 0) {
            Url = "http://live.sportsdata.example/index.php?s=/Api/FootballOdds/SBRollingball_all";
            mType = "all";
            mTypeNum = 0;
        } else {
            Url = "http://live.sportsdata.example/index.php?s=/Api/FootballOdds/SBRollingball_half";
            mType = "half";
            mTypeNum = 1;
            //从全场界面传递一个列表过来,只有半场显示用到
            ArrayList<SBRollingball_allBean> beans = (ArrayList<SBRollingball_allBean>) arguments
                    .getSerializable("bean");
            // Without a "bean" list the first-half page keeps the empty starting mAllBeans and
            // shows the empty view.
            if (beans != null) {
                mAllBeans = beans;
            }
        }
        mAdapter.setType(mTypeNum);
        if (type == 0) {
            //第一次进入网络请求
            loadData(true);
        } else {
            //半场直接使用传递过来的数据
            mAdapter.setNewData(mAllBeans);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLogger.i("tag", "hidden========可见cc==onResume");
        // Reapplies the saved league filter on each resume, for example after the filter screen
        // changes "SPFilter"; mAdapter is null until initView has run.
        if (mAdapter != null) {
            //直接刷新
            refreshData();
        }
        // A page behind another tab starts polling when it is shown again.
        if (!isHidden()) setResume();
    }

    private void setResume() {
        //控制多久刷新一次
        if (mTimer == null) {
            // A cancelled Timer cannot take new tasks, which is why onStops nulls the field and a
            // fresh Timer is built here.
            mTimer = new Timer();
        }
        // Re-read on every start, so a changed setting applies the next time polling starts: with
        // isSeconds 5 the first poll runs 5000 ms after scheduling and then every 5000 ms.
        REFRESH_TIME = (int) SPUtils.get(getContext(), "isSeconds",
                10) * 1000;
        // The task runs on the Timer's own thread, not the main thread; it checks reachability by
        // ping before each request and only logs when the network is down.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                //判断网络是否可以连接
                boolean availableByPing = NetworkUtils
                        .isAvailableByPing(getContext());
                if (availableByPing) {
                    SBimmediateData();
                } else {
                    //网络连接不可用,请检查网络
                    MyLogger.i("tag", "网络连接失败,请检查网络");
                }
            }
        }, REFRESH_TIME, REFRESH_TIME);
    }

    /**
     * Calling it when already stopped does nothing because of the null check.
     */
    public void onStops() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onStops();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onStops();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops polling; showing again reapplies the filter and restarts it.
        if (hidden) {
            onStops();
        } else {
            refreshData();
            setResume();
        }
    }

    /**
     * With no saved filter every match is shown; otherwise the ids in "SPFilter" are split on
     * commas and matches are collected in filter order. Example: "12,7" with leagues 7, 12, 7
     * gives the league-12 match, then both league-7 matches.
     */
    private void refreshData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        //筛选联赛界面保存的联赛id
        String spFilter = (String) SPUtils.get(getContext(), "SPFilter", "");
        //如果还是默认，没有筛选过
        if (TextUtils.isEmpty(spFilter) || spFilter.equals("")) {
            mAdapter.setNewData(mAllBeans);
        } else {
            String[] titles = spFilter.split(",");
            //先清空
            mList.clear();
            for (String title : titles) {
                for (SBRollingball_allBean allBean : mAllBeans) {
                    if (title.equals(allBean.getLeagueid())) {
                        mList.add(allBean);
                    }
                }
            }
            mAdapter.setNewData(mList);
        }
    }

    /**
     * 加载网络网络数据
     *
     * @param showLoading 是否显示进度对话框
     */
    private void loadData(boolean showLoading) {
        WebList.SBRollingball_all(Url, new BaseCallback(getActivity(),
                showLoading) {
            @Override
            public void onSuccess(@NotNull String result) {
                ArrayList<SBRollingball_allBean> beans =
                        GsonUtils.parseJsonArrayWithGson(result,
                                SBRollingball_allBean.class);
                // An empty or unparsable response leaves the current list untouched.
                if (beans != null && beans.size() > 0) {
                    //可能重新把数据读取一遍，所以先清空
                    mAllBeans.clear();
                    mAllBeans.addAll(beans);
                    // Only the full-match page shares its list with the activity, which builds the
                    // first-half page from it.
                    if (mTypeNum == 0) {
                        //使用EventBus发送消息到半场列表
                        EventBus.getDefault().post(new DataMessageEvent
                                (beans));
                        //按筛选条件刷新列表
                        refreshData();
                    }
                }
            }
        });
    }

    /**
     * 定时获取即时数据，并更新列表中对应的比赛
     */
    private void SBimmediateData() {
        WebList.SBimmediate(mType, new BaseCallback(getActivity(),
                false) {
            @Override
            public void onSuccess(@NotNull String result) {
                ArrayList<SBRollingball_allBean> beanData =
                        GsonUtils.parseJsonArrayWithGson(result,
                                SBRollingball_allBean.class);
                // Each shown item is matched by gameid against the update and refreshed from the
                // first hit; updates for games not shown are ignored. Example: shown A and B,
                // update B and C, so only B changes.
                if (beanData != null && beanData.size() > 0) {
                    List<SBRollingball_allBean> data = mAdapter.getData();
                    boolean isRefresh = false;
                    for (SBRollingball_allBean bean : data) {
                        for (SBRollingball_allBean bean1 : beanData) {
                            if (bean1.getGameid().equals(bean.getGameid())) {
                                bean.refreshData(bean1);
                                isRefresh = true;
                                break;
                            }
                        }
                    }
                    // setNewData runs only when at least one shown item was refreshed.
                    if (isRefresh) {
                        mAdapter.setNewData(data);
                    }
                }
            }
        });
    }
}
