/*
 * Shows the basketball schedule for one day picked from a short list of upcoming dates, fetched
 * from the server and listed in a RecyclerView. Dates are read once from TimeUtils.getNextWeek
 * into nextWeek. Five radio buttons cover its first five entries, and a dialog lists all of them
 * through the shared dialogCheckBeans flags. Either path calls initData with an entry's date part,
 * and the response replaces the adapter's rows. Tapping a row opens MatchAnalyseActivity with that
 * row's bean.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.NextScheduleAdapter;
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

public class NextScheduleFragment extends BaseFragment implements RecyclerViewDialog.DLonItemClickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Backing list for the date dialog, with one entry per nextWeek day. Its isChecked flags are
     * rewritten by initDateDialog, refreshDialog and DLonItemClick, and each of them leaves at
     * most one entry checked.
     */
    ArrayList<DialogCheckBean> dialogCheckBeans = new ArrayList();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_item)
    TextView tvItem;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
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
    @BindView(R.id.fl_select_date)
    FrameLayout flSelectDate;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;

    private ArrayList<String> mData = new ArrayList<>();
    private NextScheduleAdapter mAdapter;
    /**
     * Each entry holds two parts split by a comma. The labels and the radio handlers index it from
     * 0 to 4, so it must hold at least five entries.
     */
    private List<String> nextWeek;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finish_score;
    }

    @Override
    public void initView() {
        tvItem.setVisibility(View.GONE);
        llItem.setVisibility(View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration());
        mAdapter = new NextScheduleAdapter(mActivity, R.layout.item_next_schedule);
        // Whole-row clicks go to the same handler as child clicks, so tapping anywhere on a row
        // opens the match analysis.
        mAdapter.setOnItemClickListener((a, v, p) -> onItemChildClick(a, v, p));
        recyclerView.setAdapter(mAdapter);

        // The listener is registered before initDate, so the setChecked call at the end of
        // initDate fires onCheckedChanged and makes the first request, for nextWeek index 1.
        rgDate.setOnCheckedChangeListener(this);
        initDate();
    }

    private void initDate() {
        //今起往后的日期
        nextWeek = TimeUtils.getNextWeek();
        for (String s : nextWeek) {
            LogUtils.e("NEXTWEEK", s);
        }

        rbDate1.setText("今天");
        // Each label drops the first five characters of the part before the comma and puts the
        // part after the comma on a second line. Index 0 gets a fixed label instead.
        rbDate2.setText(nextWeek.get(1).split(",")[0].substring(5) + "\n" + nextWeek.get(1).split(",")[1]);
        rbDate3.setText(nextWeek.get(2).split(",")[0].substring(5) + "\n" + nextWeek.get(2).split(",")[1]);
        rbDate4.setText(nextWeek.get(3).split(",")[0].substring(5) + "\n" + nextWeek.get(3).split(",")[1]);
        rbDate5.setText(nextWeek.get(4).split(",")[0].substring(5) + "\n" + nextWeek.get(4).split(",")[1]);

        ArrayList<String> strings = new ArrayList<>();
        for (String d : nextWeek) {
            // Commas become spaces for the dialog text. DLonItemClick later splits on a space, so
            // an entry a,b shows as a b and sends a, the same value the radio path gets by
            // splitting on the comma.
            strings.add(d.replace(",", " "));
        }
        initDateDialog(strings);

        //默认选中明天
        rbDate2.setChecked(true);
    }

    /**
     * Clears the list and refills it, so calling it again does not duplicate any day. Index 1
     * is checked to match the default radio button.
     */
    private void initDateDialog(ArrayList<String> datas) {
        dialogCheckBeans.clear();
        for (int i = 0; i < datas.size(); i++) {
            DialogCheckBean bean = new DialogCheckBean();
            bean.string = datas.get(i);
            if (i == 1) {
                bean.isChecked = true;
            }
            dialogCheckBeans.add(bean);
        }
    }

    /**
     * Logs the request address with the date appended, then asks WebListBasketball for that day's
     * schedule. On success the JSON array is parsed into DataBean rows, and setNewData replaces
     * whatever the list showed before.
     */
    private void initData(String time) {
        LogUtils.e("time", "http://api.example/index.php?s=/Api/BasketballRace/LqSchedule/time/" + time);
        WebListBasketball.getMatchSchedule(new BaseCallback(mActivity, true) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("下日赛程", result);
                ArrayList<BasketballImmediateBean.DataBean> dataBeans = GsonUtils.parseJsonArrayWithGson(result, BasketballImmediateBean.DataBean.class);
                mAdapter.setNewData(dataBeans);
            }
        }, time);
    }

    @OnClick({R.id.fl_select_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_select_date:
                //日期选择器
                new RecyclerViewDialog(mActivity, "选择日期", dialogCheckBeans, this);
                break;
        }
    }

    @Override
    public void DLonItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toasts the picked text, clears every flag and marks only the picked entry, then loads
        // the date part before the first space. The radio buttons are left as they were.
        ToastUtil.showToast(((DialogCheckBean) adapter.getItem(position)).string);
        for (DialogCheckBean b : dialogCheckBeans) {
            b.isChecked = false;
        }
        ((DialogCheckBean) adapter.getItem(position)).isChecked = true;
        initData(((DialogCheckBean) adapter.getItem(position)).string.split(" ")[0]);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Buttons one to five map to nextWeek indexes 0 to 4. Each loads that entry's date part
        // and mirrors the choice into the dialog flags; any other id does nothing.
        switch (checkedId) {
            case R.id.rb_date1:
                initData(nextWeek.get(0).split(",")[0]);
                refreshDialog(0);
                break;
            case R.id.rb_date2:
                initData(nextWeek.get(1).split(",")[0]);
                refreshDialog(1);
                break;
            case R.id.rb_date3:
                initData(nextWeek.get(2).split(",")[0]);
                refreshDialog(2);
                break;
            case R.id.rb_date4:
                initData(nextWeek.get(3).split(",")[0]);
                refreshDialog(3);
                break;
            case R.id.rb_date5:
                initData(nextWeek.get(4).split(",")[0]);
                refreshDialog(4);
                break;
        }
    }

    /**
     * Checks only the entry at index and clears the rest. An index at or past the list size leaves
     * every entry unchecked.
     */
    public void refreshDialog(int index) {
        for (int i = 0; i < dialogCheckBeans.size(); i++) {
            if (i == index) {
                dialogCheckBeans.get(i).isChecked = true;
            } else {
                dialogCheckBeans.get(i).isChecked = false;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The position indexes mAdapter's data. The bean goes in as a Serializable extra under the
        // key ImmediateDataBean.
        bundle.putSerializable("ImmediateDataBean", mAdapter.getItem(position));
        ((BaseActivity) mActivity).startActivity(MatchAnalyseActivity.class, bundle);
    }
}
