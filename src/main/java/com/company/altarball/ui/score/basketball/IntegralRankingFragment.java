/*
 * Shows a basketball standings list for one competition and season in a RecyclerView. initView
 * reads the two arguments stored by getInstance, registers with EventBus and requests the data.
 * loadData parses the JSON reply into DataBean items, and initRecyc turns each one into an
 * expandable header with a single child for the adapter. An IntegralRefreshEvent reloads the list
 * with a new time but keeps sclassid, and the EventBus registration made in initView is removed in
 * onDestroy.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.IntegralRankingAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.IntegralRankingBean01;
import com.company.altarball.bean.basketball.IntegralRefreshEvent;
import com.company.altarball.bean.basketball.IntergralRankingBean;
import com.company.altarball.bean.basketball.MatchStatisticsBean01;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 积分排名
 */
public class IntegralRankingFragment extends BaseFragment {

    /**
     * Competition id read from the arguments in initView and reused on every refresh event.
     */
    String sclassid;
    String season = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IntegralRankingAdapter integralRankingAdapter;
    private ArrayList<IntergralRankingBean.DataBean> dataBeans;

    /**
     * Arguments go through a Bundle under the "sclassid" and "season" keys, which initView reads
     * back with the same keys.
     */
    public static IntegralRankingFragment getInstance(String sclassid, String season) {
        IntegralRankingFragment integralRankingFragment = new IntegralRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sclassid", sclassid);
        bundle.putString("season", season);
        integralRankingFragment.setArguments(bundle);
        return integralRankingFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    @Override
    public void initView() {
        // Must be registered before an IntegralRefreshEvent is posted, or onMessageEvent never
        // receives it; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        sclassid = getArguments().getString("sclassid");
        season = getArguments().getString("season");

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 5));

        loadData(sclassid, season);
        // Created with null data, so the empty view shows until initRecyc supplies items.
        integralRankingAdapter = new IntegralRankingAdapter(mActivity, null);
        integralRankingAdapter.bindToRecyclerView(recyclerView);
        integralRankingAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(integralRankingAdapter);
    }

    private void loadData(String sclassid, String time) {
        WebListBasketball.getIntegralRanking(sclassid, time, new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("积分排名", result);
                try {
                    // Parses only when StringUtils.checkString accepts the reply; otherwise the
                    // list is left unchanged. Any exception while parsing or building the list
                    // shows the "暂无数据" toast instead.
                    if (StringUtils.checkString(result)) {
                        dataBeans = GsonUtils.parseJsonArrayWithGson(result, IntergralRankingBean.DataBean.class);
                        initRecyc(dataBeans);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("暂无数据");
                }
            }
        });
    }

    /**
     * 初始化分类数据
     */
    private void initRecyc(ArrayList<IntergralRankingBean.DataBean> data) {
        // Null or empty data keeps whatever the adapter already shows, so a refresh that returns
        // nothing does not clear an earlier list.
        if (data != null && data.size() > 0) {
            ArrayList<MultiItemEntity> list = new ArrayList<>();
            for (IntergralRankingBean.DataBean scheduleBean : data) {
                // Each league becomes a type-0 header carrying league_name, with one type-1 child
                // holding league_data. For example, two leagues give four rows once they are
                // expanded.
                MatchStatisticsBean01 matchStatisticsBean01 = new MatchStatisticsBean01(scheduleBean.league_name, 0);
                matchStatisticsBean01.addSubItem(new IntegralRankingBean01(scheduleBean.league_data, 1));
                list.add(matchStatisticsBean01);
            }
            integralRankingAdapter.setNewData(list);
            // expandAll opens every header, so each league's child row shows along with it.
            integralRankingAdapter.expandAll();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final IntegralRefreshEvent event) {
        // Only the time changes on refresh; sclassid stays as it was set at creation.
        loadData(sclassid, event.time);
    }
}
