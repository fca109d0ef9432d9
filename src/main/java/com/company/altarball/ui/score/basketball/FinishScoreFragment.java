/*
 * Shows finished basketball matches for one chosen day. initView sets up the list and the date
 * group, then initDate fills five date buttons and a matching dialog list from
 * TimeUtils.getLastWeek. It ends by checking rbDate5, which fires onCheckedChanged and loads the
 * first day. Choosing a button or a dialog row both call initData with a date string, and button
 * choices also move the dialog's checked row through refreshDialog. Tapping a match opens
 * MatchAnalyseActivity with that match.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.FragmentBasketImmediateAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.DialogCheckBean;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.TimeUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.company.altarball.view.RecyclerViewDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 完场比分
 */

public class FinishScoreFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, RecyclerViewDialog.DLonItemClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rb_date1)
    RadioButton rbDate1;
    @BindView(R.id.rb_date2)
    RadioButton rbDate2;
    @BindView(R.id.rb_date3)
    RadioButton rbDate3;
    @BindView(R.id.rb_date4)
    RadioButton rbDate4;
    @BindView(R.id.rb_date5)
    RadioButton rbDate5;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_select_date)
    FrameLayout flSelectDate;

    private FragmentBasketImmediateAdapter mAdapter;
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Entries hold two comma-separated parts, the date first. Indices 0 to 4 are read, so at least
     * five entries are needed.
     */
    private List<String> lastWeek;
    /**
     * Dialog rows, one per lastWeek entry in the same order; isChecked marks the row of the day
     * currently shown.
     */
    ArrayList<DialogCheckBean> dialogCheckBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_score;
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration());

        mAdapter = new FragmentBasketImmediateAdapter(mActivity, 2, null);
        mAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(mAdapter);

        // The listener is registered before initDate so that the setChecked call at the end of
        // initDate triggers the first load.
        rgDate.setOnCheckedChangeListener(this);
        initDate();
    }

    private void initDate() {
        lastWeek = TimeUtils.getLastWeek();
        for (String s : lastWeek) {
            LogUtils.e("LASTWEEK", s);
        }

        // Button labels drop the first five characters of the date part and put the part after the
        // comma on a second line. The order is reversed: rbDate5 shows entry 0 and rbDate1 shows
        // entry 4.
        rbDate5.setText(lastWeek.get(0).split(",")[0].substring(5) + "\n" + lastWeek.get(0).split(",")[1]);
        rbDate4.setText(lastWeek.get(1).split(",")[0].substring(5) + "\n" + lastWeek.get(1).split(",")[1]);
        rbDate3.setText(lastWeek.get(2).split(",")[0].substring(5) + "\n" + lastWeek.get(2).split(",")[1]);
        rbDate2.setText(lastWeek.get(3).split(",")[0].substring(5) + "\n" + lastWeek.get(3).split(",")[1]);
        rbDate1.setText(lastWeek.get(4).split(",")[0].substring(5) + "\n" + lastWeek.get(4).split(",")[1]);

        ArrayList<String> list = new ArrayList<>();
        // Dialog labels replace the comma with a space, so DLonItemClick can recover the date with
        // split(" ")[0]. This depends on the date part itself containing no space.
        for (String s : lastWeek) {
            list.add(s.replace(",", " "));
        }
        initDateDialog(list);

        // Checking rbDate5 fires onCheckedChanged, which loads entry 0 and checks dialog row 0.
        rbDate5.setChecked(true);
    }

    private void initDateDialog(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            DialogCheckBean bean = new DialogCheckBean();
            bean.string = list.get(i);
            // Only row 0 starts checked, matching rbDate5 being checked in initDate.
            if (i == 0) {
                bean.isChecked = true;
            }
            dialogCheckBeans.add(bean);
        }
    }

    /**
     * Fetches the schedule for date s and replaces the whole list with the parsed result on each
     * success.
     */
    private void initData(String s) {
        LogUtils.e("time", "http://live.example/index.php?s=/Api/BasketballRace/LqSchedule/time/" + s);
        WebListBasketball.getMatchSchedule(new BaseCallback(mActivity, true) {
            @Override
            public void onSuccess(@NotNull String data) {
                LogUtils.e("完场比分", data);
                ArrayList<BasketballImmediateBean.DataBean> dataBeans = GsonUtils.parseJsonArrayWithGson(data, BasketballImmediateBean.DataBean.class);
                mAdapter.setNewData(dataBeans);
            }
        }, s);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each button maps to the reversed index, for example rbDate2 to entry 3. The same index
        // goes to refreshDialog, so the dialog's checked row matches the chosen button.
        switch (i) {
            case R.id.rb_date1:
                initData(lastWeek.get(4).split(",")[0]);
                refreshDialog(4);
                break;
            case R.id.rb_date2:
                initData(lastWeek.get(3).split(",")[0]);
                refreshDialog(3);
                break;
            case R.id.rb_date3:
                initData(lastWeek.get(2).split(",")[0]);
                refreshDialog(2);
                break;
            case R.id.rb_date4:
                initData(lastWeek.get(1).split(",")[0]);
                refreshDialog(1);
                break;
            case R.id.rb_date5:
                initData(lastWeek.get(0).split(",")[0]);
                refreshDialog(0);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.fl_select_date)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select_date:
                // The dialog shares dialogCheckBeans, so it opens with the last day picked by
                // either a button or the dialog already checked.
                new RecyclerViewDialog(mActivity, "选择日期", dialogCheckBeans, this);
                break;
        }
    }

    @Override
    public void DLonItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtil.showToast(((DialogCheckBean)adapter.getItem(position)).string);
        // All flags are cleared before the tapped row is set, so exactly one row stays checked.
        for (DialogCheckBean bean : dialogCheckBeans) {
            bean.isChecked = false;
        }
        ((DialogCheckBean)adapter.getItem(position)).isChecked = true;
        initData(((DialogCheckBean)adapter.getItem(position)).string.split(" ")[0]);
    }

    /**
     * Checks only the row at position and unchecks every other row. If position is outside the
     * list, every row ends up unchecked.
     */
    public void refreshDialog(int position) {
        for (int i = 0; i < dialogCheckBeans.size(); i++) {
            if (i == position) {
                dialogCheckBeans.get(i).isChecked = true;
            } else {
                dialogCheckBeans.get(i).isChecked = false;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Passes the tapped match under "ImmediateDataBean". The cast below requires the host
        // activity to be a BaseActivity.
        bundle.putSerializable("ImmediateDataBean", mAdapter.getItem(position));
        // 跳转比赛详情
        ((BaseActivity)mActivity).startActivity(MatchAnalyseActivity.class, bundle);
    }
}
