package com.company.altarball.ui.score.filter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.FilterCompanyAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.FootballInstantIndexBean;
import com.company.altarball.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：公司筛选（足球指数）
 * Ticks the odds companies of the football index. Confirm saves the ticked company ids, joined by
 * commas, under "SPCompany" and returns 100, so ActivityFootIndex reloads with them.
 */
public class ActivityFilterCompany extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * The result code ActivityFootIndex waits for before it reloads.
     */
    public static final int RESULTCOMPANY = 100;

    private FilterCompanyAdapter mAdapter;
    private ArrayList<FootballInstantIndexBean.CompanyBean> mCompany;

    @Override
    public int setLayoutID() {
        return R.layout.activity_filter_company;
    }

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("公司筛选");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        mAdapter = new FilterCompanyAdapter();
        recyclerView.setAdapter(mAdapter);
        initData();
    }

    /**
     * The caller passes the companies under "indexType"; opened without it (basketball index) the
     * list is empty. A saved "SPCompany" ticks the saved ids; with nothing saved every company
     * starts ticked. The adapter is seeded with the ticked count before any click.
     */
    @SuppressWarnings("unchecked")
    private void initData() {
        mCompany = (ArrayList<FootballInstantIndexBean.CompanyBean>) getIntent().getSerializableExtra("indexType");
        if (mCompany == null) {
            mCompany = new ArrayList<>();
        }
        String spString = (String) SPUtils.get(this, "SPCompany", "");
        List<String> ids = Arrays.asList(spString.split(","));
        int number = 0;
        for (FootballInstantIndexBean.CompanyBean company : mCompany) {
            company.setSelected(spString.equals("") || ids.contains(company.getId()));
            if (company.isSelected()) {
                number++;
            }
        }
        mAdapter.setSelectorNumber(number);
        mAdapter.setNewData(mCompany);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        setSPString();
        setResult(RESULTCOMPANY, new Intent());
        finish();
    }

    /**
     * Joins the ids of the ticked companies with commas, in list order, for example "3,8".
     */
    private void setSPString() {
        StringBuilder buffer = new StringBuilder();
        for (FootballInstantIndexBean.CompanyBean company : mAdapter.getData()) {
            if (company.isSelected()) {
                if (buffer.length() > 0) {
                    buffer.append(",");
                }
                buffer.append(company.getId());
            }
        }
        SPUtils.put(this, "SPCompany", buffer.toString());
    }
}
