/*
 * Lets the user choose which football leagues to show. The league list arrives in the starting
 * intent under "SPLeague", and each entry is marked selected from the comma-separated ids stored
 * under "SPScreen", or every entry is marked when nothing is stored. The list is shown in a
 * four-column grid, and tvNumber counts the leagues that are not selected. That label is kept in
 * step by the adapter's callback and by the select-all and select-none buttons. Confirm writes the
 * selected ids back to "SPScreen", returns result code 111 and closes.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.CompetitionFiltrateAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.FootballInstantIndexBean;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CompetitionFiltrateActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_simple)
    TextView tvSimple;
    @BindView(R.id.tv_wholeSelect)
    TextView tvWholeSelect;
    @BindView(R.id.tv_wholeUnSelect)
    TextView tvWholeUnSelect;
    private int selectIndex;
    private List<FootImmediateBean> mData = new ArrayList<>();
    private CompetitionFiltrateAdapter mAdapter;
    @BindView(R.id.rg_race_filter)
    RadioGroup rgRaceFilter;
    private ArrayList<FootballInstantIndexBean.LeagueBean> mLague;
    private String[] mSplit;
    ArrayList<String> mList = new ArrayList<>();

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("赛事筛选");
        refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter must exist before initData runs, because getSPString pushes the selected
        // count into it and hands it the list.
        mAdapter = new CompetitionFiltrateAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        initData();
        setListener();
    }

    private void initData() {
        getSPString();
    }

    private void setListener() {
        // The label becomes the league count minus the number the adapter reports, e.g. 10 leagues
        // and num 4 give 6; mLague is already loaded because initData runs before this listener is
        // set.
        mAdapter.setItemNumberOnClickListener(new CompetitionFiltrateAdapter.ItemOnClickListener() {
            @Override
            public void HideNum(int num) {
                tvNumber.setText(mLague.size() - num + "");
            }
        });
    }

    private void getSPString() {

        // The caller must supply this extra, since nothing here handles its absence; the league
        // objects are marked in place and the same list is later handed to the adapter.
        mLague = (ArrayList<FootballInstantIndexBean.LeagueBean>) getIntent().getExtras().getSerializable("SPLeague");
        String sp = ((String) SPUtils.get(this, "SPScreen", ""));
        // Until a choice is saved (an empty one means none selected), every league starts
        // selected and the label reads 0.
        if (SPUtils.contains(this, "SPScreen")) {
            mSplit = sp.split(",");
            int selected = 0;

            for (FootballInstantIndexBean.LeagueBean bean : mLague) {
                String s = bean.getLeagueid();
                // The inner scan stops at the first matching stored id, so a league counts once
                // even if its id was saved twice.
                for (String split : mSplit) {
                    if (s.equals(split)) {
                        bean.setSelected(true);
                        selected++;
                        break;
                    }
                }
            }
            // The count comes from the leagues that match a stored id. With 10 leagues and
            // "a,b,c" saved, all three present, the label shows 7.
            mAdapter.setSelectorNum(selected);
            tvNumber.setText((mLague.size() - selected) + "");
        } else {
            // With no saved choice every league is marked selected and the adapter's count is set
            // to the full size.
            for (FootballInstantIndexBean.LeagueBean bean : mLague) {
                bean.setSelected(true);
            }
            mAdapter.setSelectorNum(mLague.size());
            tvNumber.setText(0 + "");
        }
        // setSPString later reads the flags back through mAdapter.getData(), so this list is where
        // the selection lives.
        mAdapter.setNewData(mLague);
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_comptition_filtrate;
    }

    @OnClick({R.id.tv_wholeSelect, R.id.tv_wholeUnSelect, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wholeSelect:
                // Select all turns every flag on, so nothing is hidden, the label reads 0 and the
                // adapter's count becomes the full size; the select-none branch below mirrors
                // this.
                isWholeSelect(true);
                tvNumber.setText(0 + "");
                mAdapter.setSelectorNum(mLague.size());
                break;
            case R.id.tv_wholeUnSelect:
                isWholeSelect(false);
                tvNumber.setText(mLague.size() + "");
                mAdapter.setSelectorNum(0);
                break;
            case R.id.tv_confirm:
                setSPString();
                // The caller gets code 111 with an empty intent; the choice itself travels only
                // through the stored "SPScreen" string.
                setResult(111, new Intent());
                finish();
                break;
        }
    }

    private void setSPString() {
        List<FootballInstantIndexBean.LeagueBean> data = mAdapter.getData();
        // Only entries whose flag is set contribute ids, in adapter order.
        for (FootballInstantIndexBean.LeagueBean bean : data) {
            if (bean.isSelected()) {
                mList.add(bean.getLeagueid());
            }
        }
        StringBuffer sbf = new StringBuffer();
        // Joins the ids with commas and no trailing separator, e.g. ids 3, 8 and 12 give "3,8,12";
        // with none selected an empty string is stored, which the next visit reads as no league
        // selected.
        for (int i = 0; i < mList.size(); i++) {
            if (i == 0) {
                sbf.append(mList.get(i));
            } else {
                sbf.append("," + mList.get(i));
            }
        }
        SPUtils.put(this, "SPScreen", sbf.toString());

    }

    private void isWholeSelect(boolean b) {
        for (FootballInstantIndexBean.LeagueBean bean : mLague) {
            // Flags change on the shared list, then setNewData reloads it so the grid redraws with
            // the new states.
            bean.setSelected(b);
        }
        mAdapter.setNewData(mLague);
    }
}
