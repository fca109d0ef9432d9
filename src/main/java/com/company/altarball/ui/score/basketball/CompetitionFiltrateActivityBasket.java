/*
 * Lets the user choose which basketball leagues to show. The league list arrives in the intent
 * extras under "SPLeagueB". The last saved choice, kept in SPUtils under "SPScreenB", marks each
 * league selected or not. tvNumber shows how many leagues are left out, and the adapter is told
 * how many are selected. Select-all and select-none flip every league. Confirm joins the selected
 * ids, saves them under "SPScreenB", returns result 111 and closes.
 */
package com.company.altarball.ui.score.basketball;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.CompetitionFiltrateAdapterBasket;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.basketball.League;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：赛事筛选
 */
public class CompetitionFiltrateActivityBasket extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_wholeSelect)
    TextView tvWholeSelect;
    @BindView(R.id.tv_wholeUnSelect)
    TextView tvWholeUnSelect;
    @BindView(R.id.rg_race_filter)
    RadioGroup rgRaceFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_simple)
    TextView tvSimple;

    private List<FootImmediateBean> mData = new ArrayList<>();
    private CompetitionFiltrateAdapterBasket mAdapter;
    private String[] mSplit;
    private ArrayList<League> mLague;
    private int selectIndex;

    @Override
    public int setLayoutID() {
        return R.layout.activity_comptition_filtrate;
    }

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("赛事筛选");

        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);

        recyclerView.setHasFixedSize(true);
        // Leagues are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(CompetitionFiltrateActivityBasket.this, 4));

        mAdapter = new CompetitionFiltrateAdapterBasket();
        recyclerView.setAdapter(mAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView so that the empty layout
        // given by id can be inflated into it.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        initData();
        setListener();

    }

    private void initData() {
        getSPString();
    }

    private void setListener() {
        mAdapter.setItemNumberOnClickListener(new CompetitionFiltrateAdapterBasket.ItemOnClickListener() {
            @Override
            public void HideNum(int hideNumber) {
                Log.i("WOLF", "隐藏数量：" + hideNumber);
                tvNumber.setText((mLague.size() - hideNumber) + "");
            }
        });
    }

    /**
     * 获取筛选的字符串
     */
    private void getSPString() {
        Bundle bundle = getIntent().getExtras();
        // The extras must carry the league list under "SPLeagueB"; every count on this screen is
        // based on mLague.
        mLague = (ArrayList<League>) bundle.getSerializable("SPLeagueB");
        // "SPScreenB" holds selected league ids joined by commas, empty when none was selected.
        // Until a choice is saved, every league starts selected.
        String spString = (String) SPUtils.get(this, "SPScreenB", "");
        //判断SP赋值状态
        if (SPUtils.contains(this, "SPScreenB")) {
            // Example: a saved value of "5,9" with leagues 5, 7 and 9 marks 5 and 9 selected.
            // matched becomes 2 and tvNumber shows 1.
            mSplit = spString.split(",");
            int matched = 0;
            for (League league : mLague) {
                String id = league.getLeagueid();
                for (String s : mSplit) {
                    if (id.equals(s)) {
                        league.setSelected(true);
                        matched++;
                        // Stopping at the first match counts a league once even if its id appears
                        // more than once in the saved string.
                        break;
                    }
                }
            }
            // The adapter's selected count starts from the same number used for tvNumber, so the
            // two stay consistent.
            mAdapter.setSelectorNum(matched);
            tvNumber.setText((mLague.size() - matched) + "");
        } else {
            for (League league : mLague) {
                league.setSelected(true);
            }
            mAdapter.setSelectorNum(mLague.size());
            // With every league selected, none are left out.
            tvNumber.setText(0 + "");
        }

        // The selection flags are set before the data is handed to the adapter, so the first draw
        // shows them.
        mAdapter.setNewData(mLague);
    }

    @OnClick({R.id.tv_wholeSelect, R.id.tv_wholeUnSelect, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wholeSelect:
                isWholeSelect(true);
                // After select-all, nothing is left out and all mLague.size() leagues count as
                // selected.
                tvNumber.setText(0 + "");
                mAdapter.setSelectorNum(mLague.size());
                break;
            case R.id.tv_wholeUnSelect:
                isWholeSelect(false);
                // After select-none, every league is left out and the selected count is 0.
                tvNumber.setText(mLague.size() + "");
                mAdapter.setSelectorNum(0);
                break;
            case R.id.tv_confirm:
                setSPString();
                // The caller receives code 111 with an empty Intent; the saved choice itself is
                // read back from SPUtils.
                setResult(111, new Intent());
                finish();
                break;
        }
    }

    /**
     * 存储筛选
     */
    ArrayList<String> mList = new ArrayList<>();

    private void setSPString() {
        // The adapter's data is mLague, set through setNewData, so it reflects every toggle made
        // on this screen.
        List<League> data = mAdapter.getData();

        for (League league : data) {
            if (league.isSelected()) {
                mList.add(league.getLeagueid());
            }
        }

        // The ids are joined with commas and no trailing separator, e.g. "5" and "9" become "5,9".
        // That is the same form getSPString splits.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                buffer.append(mList.get(i));
            } else {
                buffer.append("," + mList.get(i));
            }
        }
        SPUtils.put(this, "SPScreenB", buffer.toString());
    }

    private void isWholeSelect(boolean isSelect) {
        // Every league gets the same flag, and the list is handed to the adapter again so the grid
        // redraws with it.
        for (League league : mLague) {
            league.setSelected(isSelect);
        }
        mAdapter.setNewData(mLague);
    }


}
