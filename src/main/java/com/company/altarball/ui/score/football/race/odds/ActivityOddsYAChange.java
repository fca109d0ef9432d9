/*
 * Builds a screen with two lists. After the toolbar and title are set, a company list and a change
 * list each get a divider, a vertical layout manager, and 100 empty strings wrapped in their own
 * adapter. setListener then registers an item-click handler on the company adapter, which passes
 * the same company list back through resetAdapter. The two lists share no data, and each adapter
 * is given its own list field.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.odds.AdapterOddsYAChange;
import com.company.altarball.adapter.football.odds.AdapterOddsYAChangeCompany;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.base.BaseRecyclerAdapter;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ActivityOddsYAChange extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView_company)
    RecyclerView recyclerViewCompany;
    @BindView(R.id.recyclerView_change)
    RecyclerView recyclerViewChange;

    /**
     * Paired with mData_company, which the click handler passes back to this adapter.
     */
    private AdapterOddsYAChangeCompany mAdapter_company;
    private List<String> mData_company;
    private AdapterOddsYAChange mAdapter_change;
    /**
     * Paired with mAdapter_change and never touched again after initView.
     */
    private List<String> mData_change;

    @Override
    public int setLayoutID() {
        return R.layout.activity_odds_ya_change;
    }

    @Override
    protected void initView() {
        initToobar(toolbar);

        tvName.setText("亚赔");

        recyclerViewCompany.setHasFixedSize(true);
        recyclerViewCompany.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));
        recyclerViewCompany.setLayoutManager(new LinearLayoutManager(this));
        mData_company = new ArrayList<>();
        for(int i=0;i<100;i++){
            mData_company.add("");
        }
        // This adapter must exist before setListener runs, because the click handler is registered
        // on it.
        mAdapter_company = new AdapterOddsYAChangeCompany(this,mData_company);
        recyclerViewCompany.setAdapter(mAdapter_company);

        recyclerViewChange.setHasFixedSize(true);
        recyclerViewChange.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));
        recyclerViewChange.setLayoutManager(new LinearLayoutManager(this));
        mData_change = new ArrayList<>();
        for(int i=0;i<100;i++){
            mData_change.add("");
        }
        mAdapter_change = new AdapterOddsYAChange(this,mData_change);
        recyclerViewChange.setAdapter(mAdapter_change);

        // The order matters: setListener dereferences mAdapter_company, which is assigned just
        // above, so calling it earlier would hit null.
        this.setListener();
        this.setValue();
    }

    private void setValue() {


    }

    private void setListener(){
        //机构点击事件
        mAdapter_company.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String bean, int position) {
                // The list passed is the same instance the adapter was built with, so no new data
                // is supplied. bean and position are not read.
                mAdapter_company.resetAdapter(mData_company);
            }
        });




    }

}
