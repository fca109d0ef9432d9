/*
 * Lays out two vertical lists side by side in one screen, one for companies and one for their odds
 * changes. Each list gets a divider, a LinearLayoutManager and an adapter over 100 empty strings.
 * After both adapters exist, setListener attaches a row click handler to the company list, and a
 * tap there resets that adapter with the same company data.
 */
package com.company.altarball.ui.score.basketball;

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

/**
 * 描述：欧亚盘变化记录
 */

public class ChangeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView_company)
    RecyclerView mRecyclerViewCompany;
    @BindView(R.id.recyclerView_change)
    RecyclerView mRecyclerViewChange;
    private List<String> mData_company;
    private AdapterOddsYAChangeCompany mAdapter_company;
    private AdapterOddsYAChange mAdapter_change;
    private List<String> mData_change;

    @Override
    protected void initView() {
        initToobar(mToolbar);
        mTvName.setText("变化记录");
        getIntent().getExtras();
        //公司
        mRecyclerViewCompany.setHasFixedSize(true);
        // Both lists use the same 1-unit divider in colour c10.
        mRecyclerViewCompany.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mRecyclerViewCompany.setLayoutManager(new LinearLayoutManager(this));
        mData_company = new ArrayList<>();
        // The row count comes from this loop alone: 100 entries, so each list shows 100 rows.
        for (int i = 0; i < 100; i++) {
            mData_company.add("");
        }
        mAdapter_company = new AdapterOddsYAChangeCompany(ChangeRecordActivity.this, mData_company);
        mRecyclerViewCompany.setAdapter(mAdapter_company);
        //变盘
        mRecyclerViewChange.setHasFixedSize(true);
        mRecyclerViewChange.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mRecyclerViewChange.setLayoutManager(new LinearLayoutManager(this));
        mData_change = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            mData_change.add("");
        }
        mAdapter_change = new AdapterOddsYAChange(ChangeRecordActivity.this, mData_change);
        mRecyclerViewChange.setAdapter(mAdapter_change);

        // setListener must run after both adapters are created, because it dereferences
        // mAdapter_company.
        setListener();
        setValue();
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_odds_ya_change;
    }

    private void setListener() {
        mAdapter_company.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String mStringBaseRecyclerAdapter, int position) {


                // The click passes the same mData_company list back in, so the company list
                // redraws with unchanged rows.
                mAdapter_company.resetAdapter(mData_company);

            }
        });
    }

    private void setValue() {

    }

}
