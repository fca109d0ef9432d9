/*
 * Shows a live list of in-play odds for one of two markets, chosen by the int argument "type". The
 * list is fetched with WebList.SBRollingball_odds and flattened into mData, with each league bean
 * placed before its own odds rows. refreshData then filters that list by the league ids saved in
 * SPUtils under "SPFilter" and passes the result to the adapter. While the fragment is resumed and
 * not hidden, a Timer reloads the data every "isSeconds" seconds. onStops cancels that Timer on
 * pause, hide or destroy.
 */
package com.company.altarball.ui.score.football.grounder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterGrounderBall;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.SBRollingball_oddsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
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

import org.jetbrains.annotations.NotNull;

public class FragmentGrounderBall extends BaseFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String type;
    private AdapterGrounderBall mAdapter;
    /**
     * Flattened source list holding each league bean followed by its odds rows, in server order.
     * It is cleared and refilled only when a load returns at least one bean.
     */
    private List<MultiItemEntity> mData = new ArrayList<>();
    private Timer mTimer;
    private String Url;
    /**
     * Static, so it is shared by every instance. setResume overwrites it from preferences on every
     * call, so 10 s is only the starting value.
     */
    private static int REFRESH_TIME = 10 * 1000;
    /**
     * Reusable output list for the filtered view. refreshData clears it and refills it whenever a
     * filter is set.
     */
    private ArrayList<MultiItemEntity> mList;        //筛选时使用

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refreshlayout;
    }


    @Override
    public void initView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AdapterGrounderBall(getActivity());
        // setEmptyView takes a layout id, which this adapter inflates against the bound
        // RecyclerView, so binding must come first.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        setListener();
        setValue();

    }

    private void setListener() {
        // Pull-to-refresh and load-more are both off, so after the first load only the timer
        // updates the list.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    private void setValue() {
        // getInt returns 0 when the key is missing, so a missing argument selects "yafu". Any
        // non-zero value selects "size".
        int type1 = getArguments().getInt("type");
        if (type1 == 0) {
            type = "yafu";
        } else {
            type = "size";
        }
        // Only this first load shows a progress indicator; timer reloads pass false.
        loadData(true);
    }

    private void loadData(boolean isShowProgress) {
        WebList.SBRollingball_odds(type, new BaseCallback(mActivity, isShowProgress) {
            @Override
            public void onSuccess(@NotNull String result) {
                ArrayList<SBRollingball_oddsBean> data = (ArrayList<SBRollingball_oddsBean>) GsonUtils.parseJsonArrayWithGson(result, SBRollingball_oddsBean.class);
                // A null or empty result leaves mData and the adapter showing the previous data.
                if (data != null && data.size() > 0) {
                    mData.clear();
                    for (SBRollingball_oddsBean bean : data) {
                        // Leagues with no odds are dropped, so no league bean appears without rows
                        // under it.
                        if (bean.getOdds().size() > 0) {
                            mData.add(bean);
                            mData.addAll(bean.getOdds());
                        }
                    }
                    // The new mData goes through refreshData so the saved league filter is applied
                    // again.
                    refreshData();
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        MyLogger.i("tag", "hidden========可见cc==onResume");
        //重新加载数据
        if (mAdapter != null) {
            // mAdapter is null until initView has run. Rebuilding here picks up any filter change
            // made while this page was away.
            refreshData();
        }
        // A page behind another tab starts polling when it is shown again.
        if (!isHidden()) setResume();
    }


    private void SBimmediateData() {
        // Runs on the Timer's background thread. With no network this tick is skipped, and the
        // next tick tries again.
        boolean availableByPing = NetworkUtils.isAvailableByPing(getContext());
        if (availableByPing) {
            loadData(false);
        } else {
            MyLogger.i("tag", "网络连接失败,请检查网络");
        }
    }

    private String setColorData(String beforeTime, String afterTime) {
        StringBuffer buffer = new StringBuffer();
        try {
            float aTime = Float.parseFloat(afterTime);
            float bTime = Float.parseFloat(beforeTime);       // 转换
            if (aTime > bTime) {
                buffer.append("1");
            } else if (aTime < bTime) {
                buffer.append("2");
            } else if (aTime == bTime) {
                buffer.append("0");
            }
        } catch (NumberFormatException e) {
            buffer.append("0");
        } catch (Exception e) {
            buffer.append("0");
        }
        return buffer.toString();
    }

    /**
     * Reuses mTimer if it exists and schedules one more task on it each call; onStops cancels all
     * of them together.
     */
    private void setResume() {
        if (mTimer == null) {
            mTimer = new Timer();
        }
        // Example: a stored "isSeconds" of 5 gives 5000 ms, so the first reload runs after 5 s and
        // then every 5 s.
        REFRESH_TIME = ((int) SPUtils.get(getContext(), "isSeconds", 10)) * 1000;
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                SBimmediateData();
            }
        }, REFRESH_TIME, REFRESH_TIME);
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is nulled and the next
     * setResume creates a fresh Timer.
     */
    public void onStops() {
        if (mTimer != null) {
            mTimer.cancel();        //关闭定时器资源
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
        // Hiding stops polling; showing again rebuilds the list from mData and restarts polling.
        if (hidden) {
            onStops();
            MyLogger.i("tag", "onHiddenChanged======false=");
        } else {
            refreshData();
            setResume();
            MyLogger.i("tag", "onHiddenChanged======true=");
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // The filter is a comma-separated list of league ids; an empty value means every league is
        // shown.
        String spFilter = (String) SPUtils.get(getContext(), "SPFilter", "");
        if (TextUtils.isEmpty(spFilter) || spFilter.equals("")) {
            mAdapter.setNewData(mData);
        } else {
            // Example: "12,34" puts league 12's block first and then league 34's, following filter
            // order rather than server order. An id listed twice adds its block twice.
            String[] ids = spFilter.split(",");
            mList.clear();
            for (String id : ids) {            //添加大标题条数   根据联赛id
                for (MultiItemEntity multiItemEntity : mData) {
                    // Only items of type 0 are league beans, as the cast below assumes; odds rows
                    // are skipped here and added through getOdds.
                    if (multiItemEntity.getItemType() != 0) {
                        continue;
                    }
                    SBRollingball_oddsBean rollingBallOddsBean = (SBRollingball_oddsBean) multiItemEntity;
                    if (id.equals(rollingBallOddsBean.getLeagueid())) {
                        mList.add(multiItemEntity);
                        mList.addAll(rollingBallOddsBean.getOdds());
                    }
                }
            }
            // The adapter keeps the mList instance, which the next filtered refresh clears and
            // refills.
            mAdapter.setNewData(mList);
        }
    }
}
