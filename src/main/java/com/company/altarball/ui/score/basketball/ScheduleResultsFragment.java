/*
 * Loads a team's schedule and results for one league id and season and lists them, showing an
 * empty layout when there are none. The id and season arrive as arguments set by getInstance and
 * are read in initView, which also registers with EventBus; onDestroy unregisters. An
 * IntegralRefreshEvent reloads the list for the same id, with the event's time used as the season.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.basketball.ScheduleResultsAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.ScheduleResultsBean;
import com.company.altarball.bean.basketball.IntegralRefreshEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 积分赛程
 */
public class ScheduleResultsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ScheduleResultsAdapter scheduleResultsAdapter;
    private String sclassid;
    private String season;

    /**
     * Create the fragment through this method, because initView reads both values from the
     * arguments bundle and a fragment made with the bare constructor has none.
     */
    public static ScheduleResultsFragment getInstance(String sclassid, String season) {
        ScheduleResultsFragment scheduleResultsFragment = new ScheduleResultsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sclassid", sclassid);
        bundle.putString("season", season);
        scheduleResultsFragment.setArguments(bundle);
        return scheduleResultsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        sclassid = getArguments().getString("sclassid");
        season = getArguments().getString("season");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        scheduleResultsAdapter = new ScheduleResultsAdapter(mActivity, R.layout.item_schedule_results_2);
        // The adapter is bound to the RecyclerView before setEmptyView, since the layout-id form
        // of setEmptyView inflates against the bound RecyclerView.
        scheduleResultsAdapter.bindToRecyclerView(recyclerView);
        scheduleResultsAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(scheduleResultsAdapter);
        loadData(sclassid, season);
    }

    private void loadData(String sclassId, String season) {
        // The empty third argument is passed as is. Each success replaces the adapter's rows with
        // the parsed array.
        WebListBasketball.getTeamSchedule(sclassId, season, "", new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("积分赛程赛果", result);
                ArrayList<ScheduleResultsBean.DataBean> scheduleResultsBeans = GsonUtils.parseJsonArrayWithGson(result, ScheduleResultsBean.DataBean.class);
                scheduleResultsAdapter.setNewData(scheduleResultsBeans);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in initView, so events stop reaching a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntegralRefreshEvent event) {
        // event.time serves as the season only for this request; the season field keeps the value
        // read from the arguments.
        loadData(sclassid, event.time);
    }
}
