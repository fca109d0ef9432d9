/*
 * Shows football fixtures for one of nine days, either before or after today depending on the
 * "type" argument, with one scrollable tab per day and a bottom-sheet date picker that selects
 * those same tabs. Startup fills three parallel date lists, builds the tabs from them and then
 * triggers a refresh. Every refresh, whether pulled, auto-started or caused by a tab change,
 * fetches the matches for mSelectedDate and replaces the shown list. Each fetch also saves a
 * per-league, de-duplicated copy of the matches in UDataHolder under a shared key, and
 * onActivityResult reads that copy back to narrow the list to the checked leagues.
 */
package com.company.altarball.ui.score.football.schedule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterFootRace;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UDataHolder;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.view.BottomSheet;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * Describe: 全部赛程
 */
public class FragmentScheduleWhole extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.iv_diary) ImageView ivDiary;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    private AdapterFootRace mAdapter;
    /**
     * Holds the full result of the latest fetch. Filtering hands the adapter a separate list, so
     * this one keeps every match and can be filtered again.
     */
    private List<FootImmediateBean> mDatas = new ArrayList<>();
    /**
     * Created on the first diary click and reused after that.
     */
    private BottomSheet bottomSheet;
    //0 向今天以前 1，今天以后
    private int mType;
    /**
     * getDateList fills the three date lists together, so they share indexes: entry i of each
     * list, tab i and bottom-sheet item i all mean the same day. This list holds the full label
     * shown in the bottom sheet.
     */
    private List<String> mYears = new ArrayList<>();
    /**
     * Tab labels: month-day, a line break, then the weekday.
     */
    private List<String> mMonths = new ArrayList<>();
    /**
     * Plain year-month-day strings that are sent as the request date.
     */
    private List<String> mSelecteds = new ArrayList<>();
    /**
     * Date of the tab currently shown. It starts at index 0, the day nearest today.
     */
    private String mSelectedDate;
    /**
     * Last de-duplicated league list, kept so it can be saved into UDataHolder again when this
     * fragment is shown once more.
     */
    private List<FootImmediateBean> mFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_foot_schedule_whole;
    }

    @Override
    public void initView() {
        // initParam must run first because the tabs are built from the lists it fills. setValue
        // runs last, so the first refresh starts only after the adapter and the refresh listener
        // exist.
        initParam();
        initTabLayout();
        initRecycler();
        setListener();
        setValue();
    }

    private void initParam() {
        Bundle arguments = getArguments();
        // Without arguments mType stays 0, so the days run backwards from today.
        if (arguments != null) mType = arguments.getInt("type");
        getDateList(mType == 0);
        // Index 0 is one day away from today, either yesterday or tomorrow; today itself is never
        // in the list.
        mSelectedDate = mSelecteds.get(0);
    }

    //天数
    private void initTabLayout() {
        //添加
        for (int i = 0; i < mMonths.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab().setText(mMonths.get(i));
            // The tabs are added before setListener attaches the selection listener, so building
            // them starts no loads.
            tabLayout.addTab(tab);
        }
        //模式
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }


    private void initRecycler() {
        // Pull-down refresh reloads the selected day, and load-more stays off, so each day takes a
        // single request.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AdapterFootRace(mDatas);
        mAdapter.bindToRecyclerView(recyclerView);
        // Shown whenever the adapter has no items, for example after an empty response.
        mAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(mAdapter);
    }

    private void setListener() {
        ivDiary.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes mSelecteds directly, which holds because the tabs were
                // added in the same order as that list.
                mSelectedDate = mSelecteds.get(tab.getPosition());
                setValue();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }


    private void setValue() {
        // autoRefresh fires the refresh listener, so every load goes through loadData together
        // with the refresh animation.
        refreshLayout.autoRefresh();
    }

    private void loadData() {
        WebList.FixturesResultsSearch(mSelectedDate, new BaseCallback(mActivity, refreshLayout, true) {
            @Override
            public void onSuccess(@NotNull String string) {
                // The response body is parsed as a JSON array of matches.
                List<FootImmediateBean> data = GsonUtils.parseJsonArrayWithGson(string, FootImmediateBean.class);
                // A null or empty response clears the current list and the stored filter.
                mDatas.clear();
                if (null != data) mDatas.addAll(data);
                // Replacing the adapter data also drops any league filter that onActivityResult
                // applied. The de-duplicated list is stored both in mFilter and in UDataHolder
                // under the shared key.
                mAdapter.setNewData(mDatas);
                //过滤存放起来
                UDataHolder.getInstance().save("FragmentScheduleWhole_filter", mFilter = filterSameData(mDatas));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both tabs share the filter screen's list, so the tab shown again puts back its own.
        if (!hidden && mFilter != null) UDataHolder.getInstance().save("FragmentScheduleWhole_filter", mFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_diary:
                // The bottom sheet is built lazily and reused across clicks.
                if (null == bottomSheet) bottomSheet = new BottomSheet(mActivity);
                bottomSheet.showBottomSheet("选择日期", mYears, new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(View view, int id) {
                        // The sheet item id is used as a tab index, which relies on mYears having
                        // the same order as the tabs. Selecting the tab loads that day through the
                        // tab listener. Picking the tab that is already selected loads nothing,
                        // because onTabReselected is empty.
                        TabLayout.Tab tab = tabLayout.getTabAt(id);
                        if (null != tab) tab.select();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // For request code 8193, the checked flags are read from the list saved under the
            // shared key.
            case 8193:
                List<FootImmediateBean> newData = new ArrayList<>();
                List<FootImmediateBean> check = (List<FootImmediateBean>) UDataHolder.getInstance().get("FragmentScheduleWhole_filter");
                // Walks mDatas in order and keeps a match when any checked entry has the same
                // league id. The break adds each match at most once, and the order of mDatas is
                // kept. For example, leagues A,B,A with only A checked give the two A matches.
                for (FootImmediateBean bean : mDatas) {
                    String id = getId(bean);
                    for (FootImmediateBean child : check) {
                        //如果是，判断选中
                        if (child.isChecked()) {
                            if (id.equals(getId(child))) {
                                newData.add(bean);
                                break;
                            }
                        }
                    }
                }
                // mDatas stays whole, so the next refresh or another filter starts again from all
                // matches.
                mAdapter.setNewData(newData);
                break;
            default:
                break;
        }
    }

    //过滤相同的数据,为弹框和筛选提供数据
    private List<FootImmediateBean> filterSameData(List<FootImmediateBean> data) {
        // Keeps the first match of each league id in first-seen order, using LinkedHashMap for
        // that order, and adds one to that match's leagueCount for every later match of the same
        // league. The kept beans are the same objects as in the input list, so the counts also
        // change on the beans the adapter shows. For example, leagues A,B,A,A give [A,B], and the
        // first A's count rises by two from whatever value it held.
        List<FootImmediateBean> newData = new ArrayList<>();
        LinkedHashMap<String, FootImmediateBean> map = new LinkedHashMap<>();
        for (FootImmediateBean bean : data) {
            String id = getId(bean);
            if (!map.containsKey(id)) {
                map.put(id, bean);
            } else {
                FootImmediateBean child = map.get(id);
                child.setLeagueCount(child.getLeagueCount() + 1);
            }
        }
        //取出map中的数据
        Set<String> set = map.keySet();
        for (String key : set) {
            newData.add(map.get(key));
        }
        return newData;
    }

    private String getId(FootImmediateBean bean) {
        // The league id is the second-to-last comma-separated field, so "x,7,y" gives "7".
        String string = bean.getLeague();
        String[] split = string.split(",");
        return split[split.length - 2];
    }

    /**
     * 距离今天前后9天的时间 年月星期
     *
     * @param before true 向过去，false 向将来
     */
    @SuppressLint("WrongConstant")
    public void getDateList(boolean before) {
        String currentMonth;
        String currentDay;
        String currentYear;
        String currentWeek;
        Calendar calendar = Calendar.getInstance();
        // Today is taken in the GMT+8 zone, so near midnight the list can start from a different
        // day than the device's local date.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int todayDay = calendar.get(Calendar.DATE);
        int todayMonth = calendar.get(Calendar.MONTH);
        int todayYear = calendar.get(Calendar.YEAR);
        for (int i = 1; i <= 9; i++) {
            // clear() resets the fields on each pass, so every offset is counted from today and
            // not from the previous day. The zone set above is kept.
            calendar.clear();
            calendar.set(Calendar.MONTH, todayMonth);
            calendar.set(Calendar.DAY_OF_MONTH, todayDay);
            calendar.set(Calendar.YEAR, todayYear);
            // add rolls over the month and the year, so going back three days from day 2 of a
            // month lands in the previous month.
            calendar.add(Calendar.DAY_OF_MONTH, before ? -i : i);
            // Calendar months are 0-based, hence the +1.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            int week = calendar.get(Calendar.DAY_OF_WEEK);
            switch (week) {
                case Calendar.SUNDAY:
                    currentWeek = "星期日";
                    break;
                case Calendar.MONDAY:
                    currentWeek = "星期一";
                    break;
                case Calendar.TUESDAY:
                    currentWeek = "星期二";
                    break;
                case Calendar.WEDNESDAY:
                    currentWeek = "星期三";
                    break;
                case Calendar.THURSDAY:
                    currentWeek = "星期四";
                    break;
                case Calendar.FRIDAY:
                    currentWeek = "星期五";
                    break;
                case Calendar.SATURDAY:
                    currentWeek = "星期六";
                    break;
                default:
                    currentWeek = "";
                    break;
            }
            currentMonth = String.valueOf(month);
            currentDay = String.valueOf(day);
            currentYear = String.valueOf(year);
            // Pads to two digits, so month 3 becomes "03" while day 12 stays "12".
            if (currentMonth.length() <= 1) {
                currentMonth = "0" + currentMonth;
            }

            if (currentDay.length() <= 1) {
                currentDay = "0" + currentDay;
            }
            // The bottom-sheet label puts four spaces before the weekday.
            String currentTime = currentYear + "-" + currentMonth + "-" + currentDay + "    " + currentWeek;
            mYears.add(currentTime);
            String currentScore = currentMonth + "-" + currentDay + "\n" + currentWeek;
            mMonths.add(currentScore);
            String currentOtherTime = currentYear + "-" + currentMonth + "-" + currentDay;
            mSelecteds.add(currentOtherTime);
        }
    }
}
