/*
 * Lets the user choose which games to keep by ticking entries in a four-column grid. The "type"
 * extra is used as a key: for "BASKET_IMMEDIATE_FILTER" the game list is read from
 * BasketDataHolder under that key. The adapter shows each game's isCheck flag and reports changes
 * through a text that fills the count label. The select-all and select-none buttons rewrite the
 * flags on mData. Confirm saves the adapter's list back under the same key, posts
 * FilterEventBusEvent(1) and closes, but only when at least one entry is checked.
 */
package com.company.altarball.ui.score.basketball;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.adapter.basketball.ImmediateFilterAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.FilterEventBusEvent;
import com.company.altarball.tools.BasketDataHolder;
import com.company.altarball.util.SnackbarUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 赛事筛选界面
 */
public class MatchFilterActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rb_item1)
    RadioButton rbItem1;
    @BindView(R.id.rb_item2)
    RadioButton rbItem2;
    @BindView(R.id.rb_item3)
    RadioButton rbItem3;
    @BindView(R.id.rb_item4)
    RadioButton rbItem4;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_wholeSelect)
    TextView tvWholeSelect;
    @BindView(R.id.tv_wholeUnSelect)
    TextView tvWholeUnSelect;
    /**
     * Holder key taken from the "type" extra; confirm saves the selection back under this same
     * key.
     */
    String mKey;
    /**
     * List read from BasketDataHolder; initSelected rewrites the flags on its items and hands it
     * back to the adapter.
     */
    private List<BasketballImmediateBean.DataBean> mData;
    private ImmediateFilterAdapter mAdapter;

    @Override
    public int setLayoutID() {
        return R.layout.activity_match_filter;
    }


    @Override
    protected void initView() {
        mKey = getIntent().getStringExtra("type");
        switch (mKey) {
            case "BASKET_IMMEDIATE_FILTER":
                mData = (List<BasketballImmediateBean.DataBean>) BasketDataHolder.getInstance().get("BASKET_IMMEDIATE_FILTER");
                break;
            case "BASKET_SCHEDULE_FILTER":

                break;
        }
        initToobar(toolbar);
        tvName.setText("赛事筛选");
        radioGroup.setOnCheckedChangeListener(this);
        // Four entries per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ImmediateFilterAdapter(mData);
        recyclerView.setAdapter(mAdapter);
        setListener();
    }

    /**
     * Each time the adapter reports a check change, the text it supplies replaces the count label.
     */
    private void setListener() {
        mAdapter.setOnLeagueCheckChangedListener(new ImmediateFilterAdapter.onLeagueCheckChangedListener() {
            @Override
            public void onChanged(String text) {
                tvNumber.setText(text);
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

        }
    }

    @OnClick({R.id.tv_confirm, R.id.rb_item1, R.id.rb_item2, R.id.rb_item3, R.id.rb_item4, R.id.tv_wholeSelect, R.id.tv_wholeUnSelect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Reads the adapter's current list, so it includes ticks made in the grid as well
                // as those set by the select-all and select-none buttons.
                List<BasketballImmediateBean.DataBean> datas = mAdapter.getData();
                boolean isOk = false;
                // Stops at the first checked item; only whether one exists matters.
                for (BasketballImmediateBean.DataBean bean : datas) {
                    if (bean.isCheck) {
                        isOk = true;
                        break;
                    }
                }
                if (isOk){
                    // The whole list, checked and unchecked, is stored with each item's isCheck
                    // flag.
                    BasketDataHolder.getInstance().save(mKey, datas);
                    // Subscribers to FilterEventBusEvent are told the filter changed before this
                    // screen closes.
                    EventBus.getDefault().post(new FilterEventBusEvent(1));
                    finish();
                }else{
                    // With nothing checked, the screen stays open and the stored list is left as
                    // it was.
                    SnackbarUtils.showSnackbar(mRootView,"至少选择一场赛事");
                }
                break;
            case R.id.tv_wholeSelect:
                initSelected(true);
                break;
            case R.id.tv_wholeUnSelect:
                initSelected(false);
                break;
        }
    }

    /**
     * Sets every item's isCheck to b and passes the list to setNewData so the grid redraws; does
     * nothing when mData is null or empty.
     */
    private void initSelected(boolean b) {
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).isCheck = b;
            }
            mAdapter.setNewData(mData);
        }
    }
}
