/*
 * Lets the user choose which leagues to keep from a four-column grid of league entries. initData
 * reads the entry list from UDataHolder under a key picked by the "type" extra and hands it to
 * AdapterFilterRace, whose callback writes a count string into tvNumber. Select-all and
 * deselect-all rewrite every entry's checked flag. Confirm saves the list back under the same key
 * and returns RESULT_OK, but only when at least one entry is checked.
 */
package com.company.altarball.ui.score.filter;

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
import com.company.altarball.adapter.filter.AdapterFilterRace;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.tools.UDataHolder;
import com.company.altarball.util.SnackbarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ActivityFilterRace extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rg_race_filter)
    RadioGroup rgRaceFilter;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_simple)
    TextView tvSimple;
    @BindView(R.id.tv_wholeSelect)
    TextView tvWholeSelect;
    @BindView(R.id.tv_wholeUnSelect)
    TextView tvWholeUnSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private AdapterFilterRace mAdapter;

    /**
     * Starts empty so the adapter can be built in initView; initData then replaces it with the
     * list held in UDataHolder.
     */
    private List<FootImmediateBean> mData = new ArrayList<>();
    /**
     * UDataHolder key shared with the opening screen; chosen from the "type" extra and used both
     * to read the list and to save it back.
     */
    private String mKey;

    /**
     * Position 0 to 4 of the checked button in rg_race_filter, in the order of the switch cases;
     * starts at 0.
     */
    private int selectIndex;

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("赛事筛选");

        // Both pull gestures are off, so the layout only wraps the grid.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new AdapterFilterRace(mData);
        recyclerView.setAdapter(mAdapter);

        // Listeners are attached before initData supplies entries, so both are in place before any
        // data reaches the adapter.
        setListener();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra counts as 1; only 1 and 2 pick a key, and any other value leaves mKey
        // unset.
        int type = intent.getIntExtra("type", 1);

        if (type == 1) {
            mKey = "FragmentFootImmediate_filter";
        } else if (type == 2) {
            mKey = "FragmentScheduleWhole_filter";
        }
        // Unchecked cast: whatever is stored under mKey is taken as a list of FootImmediateBean
        // and becomes both mData and the adapter's data.
        mData = (List<FootImmediateBean>) UDataHolder.getInstance().get(mKey);
        mAdapter.setNewData(mData);
    }

    private void setListener() {
        rgRaceFilter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id with no case leaves selectIndex unchanged.
                switch (checkedId) {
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
            public void onChanged(String number) {
                // The text is shown exactly as the adapter passes it.
                tvNumber.setText(number);
            }
        });
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_filter_race;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_simple, R.id.tv_wholeSelect, R.id.tv_wholeUnSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The loop stops at the first checked entry; an empty list leaves temp false and
                // falls to the snackbar branch.
                List<FootImmediateBean> data = mAdapter.getData();
                boolean temp = false;
                for (FootImmediateBean aData : data) {
                    if (aData.isChecked()) {
                        temp = true;
                        break;
                    }
                }
                if (temp) {
                    // Saving under the same key lets the opening screen read the edited checked
                    // flags once it receives RESULT_OK.
                    UDataHolder.getInstance().save(mKey, data);
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    // With nothing checked the screen stays open, so the caller never receives a
                    // list with every entry unchecked.
                    SnackbarUtils.showSnackbar(mRootView, "至少选择一场赛事");
                }
                break;
            // tv_simple is also routed to this method but matches no case, so its click does
            // nothing.
            case R.id.tv_wholeSelect:
                initSelected(true);
                break;
            case R.id.tv_wholeUnSelect:
                initSelected(false);
                break;
        }
    }

    /**
     * Sets the checked flag on every entry of mData, then hands the list to the adapter again so
     * the grid redraws; a null mData, when nothing was stored under the key, does nothing.
     */
    private void initSelected(boolean isSelect) {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setChecked(isSelect);
            }
            mAdapter.setNewData(mData);
        }
    }
}
