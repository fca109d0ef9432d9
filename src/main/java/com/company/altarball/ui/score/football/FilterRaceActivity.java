/*
 * Lets the user pick which leagues to show, using a league list fetched from the server rather
 * than one passed in. The JSON reply is parsed into mData, and each league is marked checked from
 * the comma-separated ids stored under "SPFilter". When that value is empty or absent, all leagues
 * are checked instead. Select-all and select-none flip every flag, and confirm writes the checked
 * ids back to "SPFilter" and closes. The race-type radio group, tv_simple and the count labels are
 * hidden on this screen.
 */
package com.company.altarball.ui.score.football;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.filter.AdapterFilterRace;
import com.company.altarball.adapter.football.FilterRaceAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.SBleagueBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FilterRaceActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rb_quanbu)
    RadioButton mRbQuanbu;
    @BindView(R.id.rb_yiji)
    RadioButton mRbYiji;
    @BindView(R.id.rb_zucai)
    RadioButton mRbZucai;
    @BindView(R.id.rb_jingcai)
    RadioButton mRbJingcai;
    @BindView(R.id.rb_beidan)
    RadioButton mRbBeidan;
    @BindView(R.id.rg_race_filter)
    RadioGroup mRgRaceFilter;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_simple)
    TextView mTvSimple;
    @BindView(R.id.tv_wholeSelect)
    TextView mTvWholeSelect;
    @BindView(R.id.tv_wholeUnSelect)
    TextView mTvWholeUnSelect;
    @BindView(R.id.tv_01)
    TextView mTv01;
    @BindView(R.id.tv_03)
    TextView mTv03;
    private int selectIndex;
    private ArrayList<SBleagueBean> mData;
    private FilterRaceAdapter mAdapter;
    private ArrayList<SBleagueBean> mList;
    private StringBuffer mBuffer;

    @Override
    protected void initView() {
        initToobar(mToolbar);
        mTvName.setText("赛事筛选");
        // GONE takes the group and tv_simple out of the layout, while INVISIBLE keeps the space of
        // the count views.
        mRgRaceFilter.setVisibility(View.GONE);
        mTvSimple.setVisibility(View.GONE);
        mTv01.setVisibility(View.INVISIBLE);
        mTv03.setVisibility(View.INVISIBLE);
        mTvNumber.setVisibility(View.INVISIBLE);
        mData = new ArrayList<>();
        mRefreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new FilterRaceAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // setListener runs before initData, so the adapter callback is registered before any data
        // reaches the adapter.
        setListener();
        initData();
    }

    private void initData() {
        // The reply is used only when it parses to a non-empty list, otherwise the grid stays
        // empty; mData is appended to, and this request is made once from initView.
        WebList.SBleague(new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String result) {
                ArrayList<SBleagueBean> response = GsonUtils.parseJsonArrayWithGson
                        (result, SBleagueBean.class);
                if (response != null && response.size() > 0) {
                    mData.addAll(response);
                    refreshData();
                }
            }
        });
    }

    private void refreshData() {
        if (mList == null) mList = new ArrayList<>();

        String sp = (String) SPUtils.get(this, "SPFilter", "");
        // An empty or missing value checks every league; because confirm stores an empty string
        // when nothing is checked, the next visit starts with all leagues checked again.
        if (!TextUtils.isEmpty(sp)) {
            String[] split = sp.split(",");

            mList.clear();
            // For each stored id only the first bean with that id is checked, stored ids missing
            // from the reply are ignored, and leagues with no stored id keep whatever checked
            // state they had.
            for (String id : split) {
                for (SBleagueBean bean : mData) {
                    if (id.equals(bean.getLeagueid())) {
                        bean.setChecked(true);
                        break;
                    }
                }
            }

        } else {
            initSelected(true);
        }
        // setNewData hands mData to the adapter, and confirm later reads the checked flags back
        // through getData.
        mAdapter.setNewData(mData);
    }

    private void setListener() {
        mRgRaceFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Maps the checked button to 0 through 4 in the order listed and keeps it in
                // selectIndex, although initView hides the group.
                switch (id) {
                    case R.id.rb_quanbu:
                        selectIndex = 0;
                        break;
                    case R.id.rb_yiji:
                        selectIndex = 1;
                        break;
                    case R.id.rb_zucai:
                        selectIndex = 2;
                        break;
                    case R.id.rb_jingcai:
                        selectIndex = 3;
                        break;
                    case R.id.rb_beidan:
                        selectIndex = 4;
                        break;
                }
            }
        });

        mAdapter.setOnLeagueCheckChangedListener(new AdapterFilterRace.onLeagueCheckChangedListener() {
            @Override
            public void onChanged(String select) {
                // The adapter supplies the text ready-made; the label stays invisible, so only its
                // content changes.
                mTvNumber.setText(select);
            }
        });
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_filter_race;
    }


    /**
     * tv_simple is routed here but has no case below, so clicking it does nothing.
     */
    @OnClick({R.id.tv_confirm, R.id.tv_simple, R.id.tv_wholeSelect, R.id.tv_wholeUnSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (mBuffer == null) mBuffer = new StringBuffer();

                List<SBleagueBean> list = mAdapter.getData();
                // commaCount only marks whether an id has been written yet: the first checked id
                // goes in bare and each later one gets a leading comma, e.g. checked ids 5 and 9
                // give "5,9"; with none checked the stored value is empty.
                int commaCount = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        if (commaCount == 0) {
                            commaCount++;
                            mBuffer.append(list.get(i).getLeagueid());
                        } else {
                            mBuffer.append("," + list.get(i).getLeagueid());
                        }
                    }
                }
                // The filter is saved to preferences and the screen closes with no result set
                // here, so callers see the change only by reading "SPFilter".
                SPUtils.put(FilterRaceActivity.this, "SPFilter", mBuffer.toString());
                finish();
                break;
            case R.id.tv_wholeSelect:
                initSelected(true);
                break;
            case R.id.tv_wholeUnSelect:
                initSelected(false);
                break;
        }
    }

    private void initSelected(boolean selected) {
        // Every league gets the same flag, and the adapter is reloaded so the grid shows it.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setChecked(selected);
        }
        mAdapter.setNewData(mData);
    }
}
