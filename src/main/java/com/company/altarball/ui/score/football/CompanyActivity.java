/*
 * Lets the user choose one of nine fixed companies in a three-column grid and stores the chosen id
 * in shared preferences. loadData() builds the rows from two parallel arrays and preselects the
 * stored id, or the first row when none is stored. A tap moves the single selection and updates
 * typeID, and confirming writes typeID back, returns RESULT_OK and closes the screen.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.CompanyAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.FootballInstantIndexBean;
import com.company.altarball.util.SPUtils;

import java.util.ArrayList;

public class CompanyActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_ceshi)
    TextView mTvCeshi;
    private CompanyAdapter mAdapter;

    /**
     * Display names paired by index with mId below; loadData reads mId[i] for each index of this
     * array, so both must keep the same length and order.
     */
    private String[] mStrings = {"澳彩", "CROWN", "立博", "BET365", "易胜博", "明陞", "金宝博", "12BET/大发", "利记"};
    private String[] mId = {"1", "3", "4", "8", "12", "17", "23", "24", "31"};

    private ArrayList<FootballInstantIndexBean.CompanyBean> mBean;
    /**
     * Company id currently selected: read from preferences, replaced on each tap and saved on
     * confirm.
     */
    private String typeID;

    @Override
    public int setLayoutID() {
        return R.layout.activity_filter_company;
    }

    @Override
    protected void initView() {
        initToobar(mToolbar);
        mTvName.setText("公司筛选");

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new CompanyAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView, because BaseQuickAdapter
        // inflates a layout-id empty view through the bound RecyclerView.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        setListener();

        loadData();
    }

    private void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected does nothing, so the selection can move
                // but never be cleared.
                boolean select = mBean.get(position).isSelected();
                if (!select) {
                    // Every row is cleared before the tapped one is set, which keeps exactly one
                    // row selected.
                    for (FootballInstantIndexBean.CompanyBean bean : mBean) {
                        bean.setSelected(false);
                    }
                    mBean.get(position).setSelected(!select);
                    typeID=mBean.get(position).getId();
                    mAdapter.setNewData(mBean);
                }
            }
        });
    }

    private void loadData() {
        mBean = new ArrayList<>();
        typeID = (String) SPUtils.get(this, "SPHomeCompanyID", "");
        for (int i = 0; i < mStrings.length; i++) {
            FootballInstantIndexBean.CompanyBean bean = new FootballInstantIndexBean.CompanyBean();
            bean.setCompany(mStrings[i]);
            bean.setId(mId[i]);

            // No stored id means the first row (index 0) is preselected; a stored id that matches
            // no entry leaves every row unselected.
            if (TextUtils.isEmpty(typeID)) {
                if (i==0){
                    bean.setSelected(true);
                }
            } else {
                if (typeID.equals(mId[i])) {
                    bean.setSelected(true);
                }
            }

            mBean.add(bean);
        }
        mAdapter.setNewData(mBean);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Saves typeID as held at the moment of confirm.
        SPUtils.put(this, "SPHomeCompanyID", typeID);
        // The result intent carries no extras; the caller gets only RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
