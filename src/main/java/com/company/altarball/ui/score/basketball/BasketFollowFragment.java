/*
 * Lists the basketball matches this device follows, with up to two ad images. initView registers
 * for EventBus and sets up the adapter. setListener then starts a refresh whose listener calls
 * loadData, and the list stored in newData is both what the adapter shows and what the periodic
 * update edits in place. Between onResume and onStop a Timer fires every five seconds, and each
 * batch of live updates is merged into newData by leagueid before the adapter is reset with it.
 * Cancelling a follow removes the row and posts events, and an AttentionMessageEvent of type 0
 * reloads the list.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.FragmentBasketAttentionAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.ImagUrlBean;
import com.company.altarball.bean.basketball.AttentionBean;
import com.company.altarball.bean.basketball.AttentionMessageEvent;
import com.company.altarball.bean.basketball.AttentionRefreshMessageEvent;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.NetworkUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.util.glide.GlideUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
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
 * 篮球关注
 */

public class BasketFollowFragment extends BaseFragment implements FragmentBasketAttentionAdapter.AttentionListener {


    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ad_1)
    ImageView ad1;
    @BindView(R.id.ad_2)
    ImageView ad2;

    /**
     * Ad entries from the last ad response; only the first two are ever read.
     */
    private ArrayList<ImagUrlBean> mBeans;
    private ArrayList<String> mData;

    private FragmentBasketAttentionAdapter mAdapter;

    /**
     * Rows shown by the adapter. Each loadData result replaces the list, and refreshImmediate
     * changes its rows in place.
     */
    List<BasketballImmediateBean.DataBean> newData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_swipe_recyclerview;
    }


    @Override
    public void initView() {
        // Paired with unregister in onDestroy; onMessageEvent receives events only while the
        // fragment is registered.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration());
        mAdapter = new FragmentBasketAttentionAdapter(mActivity, 1, this);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_follow);
        recyclerView.setAdapter(mAdapter);
        setListener();
        loadAD();
    }

    /**
     * 请求广告
     */
    private void loadAD() {
        // Only the first two entries are used, and each is shown only when its status is "1".
        // Example: with statuses "1" and "0", ad1 is loaded and shown and ad2 is left as it was. A
        // single entry can only set ad1.
        WebList.getAdList("battention", new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String response) {
                mBeans = GsonUtils.parseJsonArrayWithGson(response, ImagUrlBean.class);
                if (mBeans != null && mBeans.size() > 0) {
                    if (mBeans.size() > 1) {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            GlideUtils.loadImg(mActivity, mBeans.get(0).getImgurl(), ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                        if (mBeans.get(1).getStatus().equals("1")) {
                            GlideUtils.loadImg(mActivity, mBeans.get(1).getImgurl(), ad2);
                            ad2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            GlideUtils.loadImg(mActivity, mBeans.get(0).getImgurl(), ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    private void setListener() {
        // Only pull-to-refresh is used, with no paging. The autoRefresh call below fires the
        // listener and so makes the first loadData request.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        refreshLayout.autoRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's bean goes under the same "ImmediateDataBean" key that the check-back
                // screen uses.
                bundle.putSerializable("ImmediateDataBean", (Serializable) mAdapter.getItem(position));
                ((BaseActivity) mActivity).startActivity(MatchAnalyseActivity.class, bundle);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        WebListBasketball.getAttentionList(new BaseCallback(mActivity, refreshLayout, true) {
            @Override
            public void onSuccess(@NotNull String response) {
                LogUtils.e("篮球关注列表", response);
                AttentionBean bean = GsonUtils.parseJsonWithGson(response, AttentionBean.class);
                // The list replaces the rows, an empty one too.
                if (bean != null) {
                    // The adapter gets this same list object, which lets refreshImmediate update
                    // the rows in place.
                    newData = bean.attention_list;
                    mAdapter.setNewData(newData);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 取消关注
     *
     * @param dataBean
     * @param position
     */
    @Override
    public void onAttentionListener(BasketballImmediateBean.DataBean dataBean, int position) {
        WebListBasketball.getCancelAttention(dataBean.leagueid, DeviceUtils.getDeviceId(), new BaseCallback(mActivity,
                false) {
            @Override
            public void onSuccess(@NotNull String response) {
                LogUtils.e("篮球关注取消", response);
                SnackbarUtils.showSnackbar(rootView, "取消关注成功");
                // The row is removed before the count is parsed, so a bad count still leaves the
                // row removed.
                mAdapter.remove(position);
                EventBus.getDefault().post(new AttentionRefreshMessageEvent(dataBean.leagueid, 1));
                try {
                    // If atcount is missing or not a number, parseInt throws, the catch only
                    // prints the trace, and no count event is posted.
                    JSONObject object = new JSONObject(response);
                    String atCount = object.optString("atcount");
                    EventBus.getDefault().post(new AttentionMessageEvent(Integer.parseInt(atCount), 0));
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AttentionMessageEvent messageEvent) {
        // Events of any other type are ignored here.
        if (messageEvent.type == 0) {
            loadData();
        }
    }

    Timer mTimer;
    /**
     * Five seconds in milliseconds, used as both the first delay and the period.
     */
    private static final long REFRESH_TIME = 5*1000;
    @Override
    public void onResume() {
        super.onResume();
        // A resume without a stop keeps the running timer.
        if (mTimer != null) {
            return;
        }
        // A new Timer is made on each start, because a cancelled Timer cannot be scheduled again
        // and onStop nulls this one.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // run executes on the Timer's own thread, not the main thread. Each tick checks
                // the network before it asks for updates.
                if (NetworkUtils.isAvailableByPing(getContext())) {
                    refreshImmediate();
                } else {
                    MyLogger.i("tag", "网络连接失败,请检查网络");
                }

            }
        }, REFRESH_TIME, REFRESH_TIME);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTimer != null) {
            // Cancelling and nulling stops further ticks while the fragment is stopped, and it
            // lets the next onResume build a fresh timer.
            mTimer.cancel();
            mTimer = null;
        }
    }


    /**
     * 5s更新实时比分数据
     */
    private void refreshImmediate() {
        // Skips the request while no rows are followed.
        if (newData != null && newData.size() >= 1) {
            WebListBasketball.getInstantChanges(new BaseCallback(mActivity, false) {
                @Override
                public void onSuccess(@NotNull String response) {
                    LogUtils.e("关注即时更新数据", response);
                    List<BasketballImmediateBean.DataBean> beans = GsonUtils.parseJsonArrayWithGson(response,
                            BasketballImmediateBean.DataBean.class);
                    // Each update is compared with every row by leagueid, so n updates over m rows
                    // take n*m comparisons. Updates with no matching row are dropped, and rows
                    // with no update keep their data. Example: an update whose leagueid is "7"
                    // refreshes only the row whose leagueid is "7".
                    for (BasketballImmediateBean.DataBean bean2 : beans)
                        for (BasketballImmediateBean.DataBean bean1 : newData) {
                            if (TextUtils.equals(bean1.leagueid, bean2.leagueid)) {
                                bean1.refreshData(bean2);
                            }
                        }
                    // Resetting the adapter with the same list redraws all the rows after the
                    // in-place edits.
                    mAdapter.setNewData(newData);
                }
            });
        }
    }
}
