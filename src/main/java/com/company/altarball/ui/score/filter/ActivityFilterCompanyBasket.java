package com.company.altarball.ui.score.filter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.FilterCompanyAdapterBasket;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.basketball.Company;
import com.company.altarball.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：公司筛选（篮球）
 * Ticks the odds companies of the basketball index. Confirm saves the ticked company ids, joined
 * by commas, under "SPCompanyB" and returns 100, so ActivityBasketIndex reloads with them.
 */
public class ActivityFilterCompanyBasket extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * The result code ActivityBasketIndex waits for before it reloads.
     */
    public static final int RESULTCOMPANY = 100;

    private FilterCompanyAdapterBasket mAdapter;
    private ArrayList<Company> mCompany;

    @Override
    public int setLayoutID() {
        return R.layout.activity_filter_company_basket;
    }

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("公司筛选");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        mAdapter = new FilterCompanyAdapterBasket();
        recyclerView.setAdapter(mAdapter);
        initData();
    }

    /**
     * The caller passes the companies under "indexTypeB". A saved "SPCompanyB" ticks the saved
     * ids; with nothing saved every company starts ticked. The adapter is seeded with the ticked
     * count before any click.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mCompany = (ArrayList<Company>) bundle.getSerializable("indexTypeB");
        String spString = (String) SPUtils.get(this, "SPCompanyB", "");
        List<String> ids = Arrays.asList(spString.split(","));
        int number = 0;
        for (Company company : mCompany) {
            company.setSelected(spString.equals("") || ids.contains(company.getCompanyid()));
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
        for (Company company : mAdapter.getData()) {
            if (company.isSelected()) {
                if (buffer.length() > 0) {
                    buffer.append(",");
                }
                buffer.append(company.getCompanyid());
            }
        }
        SPUtils.put(this, "SPCompanyB", buffer.toString());
    }
}
