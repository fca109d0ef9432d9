/*
 * Shows one match's live sheet as a single flat list that cannot be refreshed. initView reads the
 * match id and company id from the fragment arguments, sets up the list and adapter, and then
 * sends the request. The success callback parses the JSON into a FootLiveBean, and initLoadData
 * flattens its sections into mDatas, which becomes the adapter's data. That one list mixes titles,
 * headers, rows and footers, told apart by their MultiItemEntity types.
 */
package com.company.altarball.ui.score.football.race;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterRaceLive;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootLiveBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 直播Fragment
 */

public class FragmentRaceLive extends BaseFragment{
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the arguments under "id" and "companyid" and sent unchanged as the request
     * parameters.
     */
    private String mId ,companyid;
    /**
     * Reused across loads: initLoadData clears and refills this same list before handing it to the
     * adapter.
     */
    private List<MultiItemEntity> mDatas;
    private AdapterRaceLive mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_refreshlayout;
    }

    @Override
    public void initView() {
        // Arguments must be read before loadData runs, because the request sends mId and
        // companyid.
        this.initParams();
        mDatas = new ArrayList<>();
        //不允许加载更多
        refreshLayout.setEnableLoadmore(false);
        // Pull-to-refresh is also off, so data is fetched only once, from initView.
        refreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));
        mAdapter = new AdapterRaceLive();
        // The layout-id form of setEmptyView inflates into the bound RecyclerView, so binding has
        // to come before it.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        mAdapter.expandAll();


        // The true flag is passed on to BaseCallback as its dialog setting.
        this.loadData(true);
    }

    private void initParams(){
        Bundle bundle = getArguments();
        // Without arguments the host activity is finished. Otherwise both ids are read, and either
        // is null if its key is absent.
        if(bundle == null){
            mActivity.finish();
        }else{
            mId = bundle.getString("id");
            companyid = bundle.getString("companyid");
        }
    }

    private void loadData(boolean isShowDialog) {
        WebList.LiveData(mId, companyid, new BaseCallback(mActivity,isShowDialog) {
            @Override
            public void onSuccess(@NotNull String json) {
                // A null parse result is ignored in initLoadData, which leaves the current list as
                // it was.
                FootLiveBean mData = GsonUtils.parseJsonWithGson(json,FootLiveBean.class);
                initLoadData(mData);
            }
        });
    }

    /**
     * Adds the sections in a fixed order and skips any empty one. Each shown section starts with a
     * Title. The two odds sections put an OddHeader before their rows, and the event section puts
     * an EventFooter after its rows. Example: 2 rows from getOdds_yafu, none from getOdds_size and
     * 3 events give Title, OddHeader, 2 odds, Title, 3 events, EventFooter, which is 9 items.
     */
    private void initLoadData(FootLiveBean mData){
       if(mData == null)
           return;

        // Clearing first keeps a later load from appending to the previous items.
        mDatas.clear();
        //0 0 0 添加亚盘即时赔率数据
        List<FootLiveBean.Odds> odds_yafu = mData.getOdds_yafu();
        if(!odds_yafu.isEmpty()){
            mDatas.add(new FootLiveBean.Title("亚盘即时赔率"));
            mDatas.add(new FootLiveBean.OddHeader());
            mDatas.addAll(odds_yafu);
        }
        //0 0 1 添加大小即时赔率数据
        List<FootLiveBean.Odds> odds_size= mData.getOdds_size();
        if(!odds_size.isEmpty()){
            mDatas.add(new FootLiveBean.Title("大小即时赔率"));
            mDatas.add(new FootLiveBean.OddHeader());
            mDatas.addAll(odds_size);
        }
        //0 1 比赛事件部分
        List<FootLiveBean.Event_list> event_list = mData.getEvent_list();
        if(!event_list.isEmpty()){
            mDatas.add(new FootLiveBean.Title("比赛事件"));
            mDatas.addAll(event_list);
            mDatas.add(new FootLiveBean.EventFooter());
        }
        //0 2 比赛技术统计
        List<FootLiveBean.Technic> technic = mData.getTechnic();
        if(!technic.isEmpty() && !technic.isEmpty()){
            mDatas.add(new FootLiveBean.Title("赛事技术统计"));
            mDatas.addAll(technic);
        }
        //0 3 首发阵容
        List<FootLiveBean.Lineup> lineup = mData.getLineup();
        if(!lineup.isEmpty()){
            mDatas.add(new FootLiveBean.Title("首发阵容"));
            mDatas.addAll(lineup);
        }
        //0 4 替补阵容
        List<FootLiveBean.Lineup> backup = mData.getBackup();
        if(!backup.isEmpty()){
            mDatas.add(new FootLiveBean.Title("替补阵容"));
            mDatas.addAll(backup);
        }

        // The whole list replaces the adapter's data. When every section is empty the list is
        // empty and the empty view shows.
        mAdapter.setNewData(mDatas);
    }

}
