/*
 * Shows one list of odds rows that arrives as a JSON string in the fragment arguments. newInstance
 * stores the string under "data". initView first parses it back into a list of FootOddsBean.Ecom,
 * and only then builds AdapterRaceOddsOu around that list, with an empty view for a list with no
 * rows. Refresh and load-more are both disabled, so the list is filled once.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.odds.AdapterRaceOddsOu;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootOddsBean;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.company.altarball.view.ThreeStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentRaceOddsOU extends BaseFragment {
    @BindView(R.id.btn_company)
    Button btnCompany;
    @BindView(R.id.rb_whole)
    RadioButton rbWhole;
    @BindView(R.id.rb_chupan)
    RadioButton rbChupan;
    @BindView(R.id.rb_jishi)
    RadioButton rbJishi;
    @BindView(R.id.rg_plate)
    RadioGroup rgPlate;
    @BindView(R.id.tsv_home)
    ThreeStateView tsvHome;
    @BindView(R.id.tsv_tie)
    ThreeStateView tsvTie;
    @BindView(R.id.tsv_custom)
    ThreeStateView tsvCustom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AdapterRaceOddsOu mAdapter;
    /**
     * Filled once from the arguments. This is the list the adapter is constructed with.
     */
    private List<FootOddsBean.Ecom> mData;

    /**
     * The caller turns the data into JSON first. Because it sits in the arguments Bundle, the
     * string is kept when Android recreates the fragment.
     */
    public static FragmentRaceOddsOU newInstance(String data){
        FragmentRaceOddsOU ou = new FragmentRaceOddsOU();
        Bundle bundle = new Bundle();
        bundle.putString("data",data);
        ou.setArguments(bundle);
        return ou;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_race_odds_ou;
    }

    @Override
    public void initView() {
        // Must come before the adapter is created, because the adapter is built with mData, which
        // stays null until this parses it.
        this.initParams();

        recyclerView.setHasFixedSize(true);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new AdapterRaceOddsOu(mData);
        mAdapter.bindToRecyclerView(recyclerView);
        // setEmptyView with a layout id needs the adapter already bound to the RecyclerView.
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        this.setListener();
    }

    private void initParams(){
        Bundle bundle = getArguments();
        // With no arguments the activity is finished and mData stays null.
        if(bundle == null){
            mActivity.finish();
        }else {
            // Expects a JSON array of Ecom objects, the form FragmentRaceOdds produces with Gson.
            mData = GsonUtils.parseJsonArrayWithGson(bundle.getString("data"),FootOddsBean.Ecom.class);
        }
    }

    private void setListener(){

    }

}
