/*
 * Shows team statistics for one league id and season as a trend chart. The getInstance factory
 * stores both strings in the arguments, and initView reads them back, builds the chart and
 * requests data. The callback turns each returned record into a MyBean and hands the list to the
 * chart, or shows the empty layout when nothing comes back. The fragment also listens on the
 * default EventBus for IntegralRefreshEvent and reloads with the event's time as the season.
 * initView registers it on the bus and onDestroy unregisters it.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.MyBean;
import com.company.altarball.bean.basketball.IntegralRefreshEvent;
import com.company.altarball.bean.basketball.TeamStatisticsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.ui.score.basketball.ui.DDTrendChart;
import com.company.altarball.ui.score.basketball.ui.LottoTrendView;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.ToastUtil;

import java.util.ArrayList;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class TeamStatisticsFragment extends BaseFragment implements DDTrendChart.ISelectedChangeListener {

    @BindView(R.id.ltv_trendView)
    LottoTrendView mTrendView;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.tv_text)
    TextView tvText;
    private DDTrendChart mTrendChart;
    /**
     * Reused across loads: initData clears it before refilling, so a reload replaces the chart's
     * records rather than appending to them.
     */
    ArrayList<MyBean> myBeans=new ArrayList<>();
    private String sclassid;
    private String season;

    /**
     * Required by DDTrendChart.ISelectedChangeListener; selection changes on the chart are
     * received but ignored.
     */
    @Override
    public void onSelectedChange(TreeSet<Integer> add, TreeSet<Integer> remove) {

    }


    /**
     * initView reads the "sclassid" and "season" keys back from getArguments, so the fragment is
     * expected to be created through this factory.
     */
    public static TeamStatisticsFragment getInstance(String sclassid,String season){
        TeamStatisticsFragment fragment=new TeamStatisticsFragment();
        Bundle bundle=new Bundle();
        bundle.putString("sclassid",sclassid);
        bundle.putString("season",season);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        sclassid = getArguments().getString("sclassid");
        season = getArguments().getString("season");
        // The chart draws into mTrendView and is attached with setChart here, before any data
        // reaches it in initData.
        mTrendChart = new DDTrendChart(mActivity, mTrendView);
        mTrendView.setChart(mTrendChart);
        mTrendChart.setShowYilou(true);
        mTrendChart.setDrawLine(true);
        mTrendChart.setSelectedChangeListener(this);
        // The first request uses the season from the arguments; later requests come only from
        // onMessageEvent.
        loadData(sclassid,season);
    }


    private void loadData(String sclassid, String season) {
        WebListBasketball.getTeamTeahnic(sclassid, season, new BaseCallback(mActivity,false){
            @Override
            public void onSuccess(@NotNull String responseData) {
                LogUtils.e("积分球队统计",responseData);
                // The response body is parsed as a JSON array of DataBean records.
                ArrayList<TeamStatisticsBean.DataBean> dataBeans= GsonUtils.parseJsonArrayWithGson(responseData,TeamStatisticsBean.DataBean.class);
                // A null result and an empty array both take the else branch, which leaves the
                // chart showing whatever data it already had.
                if(dataBeans!=null&&dataBeans.size()>0){
                    initData(dataBeans);
                }else{
                    ToastUtil.showToast("暂无数据");
                    layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initData(ArrayList<TeamStatisticsBean.DataBean> dataBeans) {
        myBeans.clear();
        for (TeamStatisticsBean.DataBean bean:dataBeans) {
            MyBean myBean=new MyBean(bean);
            myBeans.add(myBean);
        }
        // Each DataBean is wrapped one-to-one, so three records from the server give three MyBean
        // entries passed here together with the literal "01".
        mTrendChart.updateData("01",myBeans);

        // On success tvText is shown and layout hidden, the reverse of the empty branch, which
        // makes layout visible.
        tvText.setVisibility(View.VISIBLE);
        layout.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_statistics;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers the event on the UI thread, so the request and its later view updates start
     * there. The event's time takes the place of the season, while sclassid stays the value from
     * the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IntegralRefreshEvent event) {
        loadData(sclassid,event.time);
    }
}
