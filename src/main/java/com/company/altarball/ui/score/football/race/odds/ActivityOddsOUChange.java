/*
 * Builds an odds-change screen. It sets up the toolbar, sets the title text, and fills a vertical
 * list with dividers with 100 empty strings, which it hands to AdapterOddsOUChange. Refresh and
 * load-more are both turned off on the surrounding SmartRefreshLayout, so it only hosts the list.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.odds.AdapterOddsOUChange;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityOddsOUChange extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AdapterOddsOUChange mAdapter;
    /**
     * Built once in initView and passed to the adapter as its only data.
     */
    private List<String> mData;

    @Override
    public int setLayoutID() {
        return R.layout.activity_odds_ou_change;
    }

    @Override
    protected void initView() {
        initToobar(toolbar);

        tvName.setText("欧赔");

        recyclerView.setHasFixedSize(true);

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c19,1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mData = new ArrayList<>();
        // Each empty string is one adapter item, so the adapter receives exactly 100 items.
        for(int i=0;i<100;i++){
            mData.add("");
        }
        mAdapter = new AdapterOddsOUChange(this,mData);
        // The divider and layout manager are set before this adapter is attached.
        recyclerView.setAdapter(mAdapter);

        this.setListener();
        this.setValue();
    }

    private void setValue() {


    }

    private void setListener(){

    }
}
