/*
 * Shows live basketball matches in a pull-to-refresh list. A pull refresh, or the automatic one
 * started in initView, fetches the full list into dataBeans and passes it through filterData.
 * filterData keeps only matches whose league_type_id has a checked entry in mFilterData and gives
 * the adapter the shared newData list. A Timer, started in onResume and cancelled in onStop,
 * periodically requests changes and merges them into the beans already in newData. Follow and
 * unfollow taps arrive through the adapter callback. EventBus subscribers, active between register
 * in initView and unregister in onDestroy, handle follow changes made elsewhere, refiltering and
 * settings changes.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.FragmentBasketImmediateAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.AttentionMessageEvent;
import com.company.altarball.bean.basketball.AttentionRefreshMessageEvent;
import com.company.altarball.bean.basketball.BasketSettingEvent;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.FilterEventBusEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.tools.BasketDataHolder;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.NetworkUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 篮球即时界面
 */

public class FragmentBasketImmediate extends BaseFragment implements FragmentBasketImmediateAdapter.AttentionListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FragmentBasketImmediateAdapter mAdapter;
    private String loadTime;
    /**
     * Time of the last pull refresh that was allowed to load; starting at 0 lets the first refresh
     * pass the 2000 ms check.
     */
    private long mTime = 0;
    /**
     * Static, so a value set by one instance of this fragment is seen by every instance; it is
     * read from the "isBallSeconds" preference.
     */
    private static long REFRESH_TIME = 5000;    //自动刷新间隔(毫秒)
    /**
     * Last full list from loadData; it is null until the first load succeeds, which is why the
     * filter event checks it.
     */
    private ArrayList<BasketballImmediateBean.DataBean> dataBeans;
    /**
     * Holds one entry per league_type_id, whose isCheck decides which matches are shown; it is
     * built from the first load unless a filter event reloads it from BasketDataHolder.
     */
    private List<BasketballImmediateBean.DataBean> mFilterData = new ArrayList<>();

    public static Fragment newInstance() {
        return new FragmentBasketImmediate();
    }

    Timer mTimer;

    @Override
    public void onResume() {
        super.onResume();
        // onStop cancels the timer and clears this field, so each resume after a stop builds a new
        // Timer; a resume without a stop keeps the running one. A cancelled Timer cannot accept
        // new tasks.
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer();

        // The task runs on the Timer's own thread, so the ping and the change request start off
        // the main thread; the first run and the period both use REFRESH_TIME as read at this
        // call.
        mTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                if (NetworkUtils.isAvailableByPing(getContext())) {
                    refreshImmediate();
                } else {
                    MyLogger.i("tag", "网络连接失败,请检查网络");
                }
                LogUtils.e("refresh_time", REFRESH_TIME + "");
            }
        }, REFRESH_TIME, REFRESH_TIME);
    }

    /**
     * This is the list instance the adapter shows: filterData clears and refills it, and
     * refreshImmediate updates its beans in place.
     */
    ArrayList<BasketballImmediateBean.DataBean> newData = new ArrayList<>();

    /**
     * 刷新即时数据
     */
    private void refreshImmediate() {
        WebListBasketball.getInstantChanges(new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String json) {
                LogUtils.e("篮球即时更新数据", json);
                // There is nothing to merge until filterData has put at least one match into
                // newData.
                if (newData == null || newData.size() < 1) return;
                List<BasketballImmediateBean.DataBean> responseList = GsonUtils.parseJsonArrayWithGson(json, BasketballImmediateBean.DataBean.class);
                // Every shown match whose leagueid equals a changed entry's leagueid is updated by
                // refreshData; changes for matches not shown are dropped.
                for (BasketballImmediateBean.DataBean bean : responseList)
                    for (BasketballImmediateBean.DataBean dataBean : newData)
                        if (TextUtils.equals(dataBean.leagueid, bean.leagueid)) {
                            dataBean.refreshData(bean);
                        }
                // The adapter is reset to the same list so that rows changed in place are redrawn.
                mAdapter.setNewData(newData);
            }
        });
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        LogUtils.e("deviceId", DeviceUtils.getDeviceId());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerLinearItemDecoration());
        refreshLayout.setEnableLoadmore(false);

        mAdapter = new FragmentBasketImmediateAdapter(mActivity, 1, this);

        mRecyclerView.setAdapter(mAdapter);
        // setListener runs before autoRefresh, so the refresh listener is already set when the
        // automatic refresh calls it.
        setListener();

        refreshLayout.autoRefresh();

        // The value defaults to 5 when unset; a stored 8 would give 8000 ms between automatic
        // updates.
        int seconds = (int) SPUtils.get(mActivity, "isBallSeconds", 5);
        REFRESH_TIME = seconds * 1000L;//秒转毫秒
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped match is passed to MatchAnalyseActivity as a Serializable extra under
                // "ImmediateDataBean".
                bundle.putSerializable("ImmediateDataBean", (Serializable) mAdapter.getItem(position));
                ((BaseActivity) mActivity).startActivity(MatchAnalyseActivity.class, bundle);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                long systemTime = System.currentTimeMillis();
                // A pull within 2000 ms of the last accepted one does not load; for example, a
                // pull 1500 ms later only closes the spinner after 2 s and leaves mTime unchanged.
                if (systemTime - mTime > 2000) {
                    mTime = systemTime;
                    loadData();
                } else {
                    //这里延迟2S收起刷新控件
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefresh();
                        }
                    }, 2000);
                }
            }
        });
    }

    private void loadData() {
        WebListBasketball.getImmediately(new BaseCallback(mActivity, refreshLayout, true) {
            @Override
            public void onSuccess(@NotNull String json) {
                LogUtils.e("篮球即时", json);
                dataBeans = GsonUtils.parseJsonArrayWithGson(json, BasketballImmediateBean.DataBean.class);
                // Passing false keeps the current mFilterData and builds it from this data only
                // when it is still null or empty.
                filterData(dataBeans, false);
            }
        });
    }

    /**
     * 数据过滤
     */
    private void filterData(ArrayList<BasketballImmediateBean.DataBean> newList, boolean isFlag) {
        // Cleared first so that each call rebuilds the shown list from newList alone.
        newData.clear();
        if (isFlag) {
            // Takes whatever list is saved under "BASKET_IMMEDIATE_FILTER" at the time of the
            // call.
            mFilterData = (List<BasketballImmediateBean.DataBean>) BasketDataHolder.getInstance().get("BASKET_IMMEDIATE_FILTER");
        } else {
            if (mFilterData == null || mFilterData.size() < 1) {
                // This branch builds the filter list only while it is empty, so later loads reuse
                // it and leave out matches whose league_type_id is absent from it.
                List<BasketballImmediateBean.DataBean> filterSame = filterSameData(newList);
                BasketDataHolder.getInstance().save("BASKET_IMMEDIATE_FILTER", filterSame);
                mFilterData = filterSame;
            }
        }

        // Example: matches with types A, A and B and filter entries A (checked) and B (unchecked)
        // give both A matches; break adds each match at most once.
        for (BasketballImmediateBean.DataBean newBean : newList)
            for (BasketballImmediateBean.DataBean oldBean : mFilterData)

                if (oldBean.isCheck && newBean.league_type_id.equals(oldBean.league_type_id)) {
                    newData.add(newBean);
                    break;
                }
        mAdapter.setNewData(newData);
    }

    /**
     * 去掉相同数据
     */
    private List<BasketballImmediateBean.DataBean> filterSameData(ArrayList<BasketballImmediateBean.DataBean> dataBeans) {
        List<BasketballImmediateBean.DataBean> mFilterList = new ArrayList<>();
        LinkedHashMap<String, BasketballImmediateBean.DataBean> mMap = new LinkedHashMap<>();
        // Keeps the first bean per league_type_id and raises its leagueCount for each later one:
        // A, B, A gives [A, B], with A's count up by one; that bean is the same object held in
        // dataBeans.
        for (BasketballImmediateBean.DataBean bean : dataBeans)
            if (!mMap.containsKey(bean.league_type_id))
                mMap.put(bean.league_type_id, bean);
            else
                mMap.get(bean.league_type_id).leagueCount++;


        // LinkedHashMap iterates in first-seen order, so the result follows the order of the
        // input.
        for (String key : mMap.keySet())
            mFilterList.add(mMap.get(key));
        return mFilterList;
    }

    @Override
    public void onAttentionListener(final BasketballImmediateBean.DataBean dataBean, final int pos) {
        // An is_at of "0" sends a follow request; any other value, null included, sends a cancel.
        if (TextUtils.equals("0", dataBean.is_at)) {
            WebListBasketball.getRaceAttention(dataBean.leagueid, DeviceUtils.getDeviceId(), new BaseCallback(mActivity, false) {
                @Override
                public void onSuccess(@NotNull String json) {
                    LogUtils.e("篮球关注", json);
                    SnackbarUtils.showSnackbar(rootView, "关注成功");
                    // is_at changes only after the server call succeeds, and then only that row is
                    // redrawn.
                    dataBean.is_at = "1";
                    mAdapter.notifyItemChanged(pos);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optString returns "" when the key is missing, so parseInt throws and the
                        // catch skips the event, while is_at has already changed.
                        String count = jsonObject.optString("atcount");  //关注条数
                        EventBus.getDefault().post(new AttentionMessageEvent(Integer.parseInt(count), 0));
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            WebListBasketball.getCancelAttention(dataBean.leagueid, DeviceUtils.getDeviceId(), new BaseCallback(mActivity, false) {
                @Override
                public void onSuccess(@NotNull String json) {
                    LogUtils.e("篮球关注取消", json);
                    SnackbarUtils.showSnackbar(rootView, "取消关注成功");
                    dataBean.is_at = "0";
                    mAdapter.notifyItemChanged(pos);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        String count = jsonObject.optString("atcount");  //关注条数
                        EventBus.getDefault().post(new AttentionMessageEvent(Integer.parseInt(count), 0));
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /////////////////////////是否刷新或者取消关注///////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionRefreshMessageEvent event) {

        List<BasketballImmediateBean.DataBean> data = mAdapter.getData();
        // Type 1 resets every row with that leagueid; any other type toggles only the first
        // matching row and posts one AttentionMessageEvent(-1, 0).
        if (event.type == 1) {//取消关注
            for (int i = 0; i < data.size(); i++)
                if (TextUtils.equals(event.leagueid, data.get(i).leagueid)) {
                    data.get(i).is_at = "0";
                    mAdapter.notifyItemChanged(i);
                }
        } else {
            for (int i = 0; i < data.size(); i++)
                if (TextUtils.equals(event.leagueid, data.get(i).leagueid)) {
                    data.get(i).is_at = TextUtils.equals("0", data.get(i).is_at) ? "1" : "0";
                    mAdapter.notifyItemChanged(i);
                    EventBus.getDefault().post(new AttentionMessageEvent(-1, 0));
                    break;
                }
        }
    }

    /**
     * A null dataBeans means nothing has loaded yet, so there is nothing to refilter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilterEventBusEvent event) {
        //1 ：按保存的筛选条件重新过滤
        if (event.type == 1 && dataBeans != null) filterData(dataBeans, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BasketSettingEvent event) {
        // Both cases read shared preferences when the event arrives; any other type is ignored.
        switch (event.type) {
            case 4:
                boolean isRank = (boolean) SPUtils.get(mActivity, "isBasketRankingShow", false);
                mAdapter.showRank(isRank);
                break;
            case 5:
                int seconds = (int) SPUtils.get(mActivity, "isBallSeconds", 5);
                // Only the field changes here; a running Timer keeps its old period until onStop
                // and onResume create a new one.
                REFRESH_TIME = seconds * 1000L;//秒转毫秒
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swipe_recyclerview;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
