/*
 * Shows an instant-odds list under a toolbar, with sticky group titles drawn by a decoration that
 * reads mStickMap. A refresh or load-more request goes to WebList.getVideoList, and on success the
 * list is filled by initData: a refresh clears it first, and a load-more appends to it.
 * smartStickMap then records a title for each FootIndexBean position before the adapter gets the
 * list. The date button opens a reused bottom sheet of fifteen dates from getDateList, and the
 * race and company buttons open filter activities.
 */
package com.company.altarball.ui.score.basketball;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterFootIndex;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.FootIndexBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.score.filter.ActivityFilterCompany;
import com.company.altarball.ui.score.filter.ActivityFilterRace;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.view.BottomSheet;
import com.company.altarball.view.StickTitleItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * 即时指数界面
 */

public class ImmediatelyIndexActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_recent)
    TextView tvRecent;
    @BindView(R.id.tv_race)
    TextView tvRace;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private AdapterFootIndex mAdapter;
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Keys are list positions of group headers; smartStickMap clears and refills this instance,
     * which was handed to the decoration, rather than replacing it.
     */
    private HashMap<Integer, String> mStickMap = new LinkedHashMap<>();
    private BottomSheet bottomSheet;
    /**
     * Built once in initView, so the dates stay those of the day the screen was opened.
     */
    private List<String> mDates;

    @Override
    public int setLayoutID() {
        return R.layout.activity_foot_index;
    }

    @Override
    public void initView() {
        initToobar(toolbar);
        tvName.setText("即时指数");

        mDates = getDateList();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new StickTitleItemDecoration(mStickMap, R.color.color14, R.color.c20, R.color.c10));

        mAdapter = new AdapterFootIndex(this);
        recyclerView.setAdapter(mAdapter);
        setListener();
        setValue();
    }

    private void setListener() {
        tvCompany.setOnClickListener(this);
        tvRace.setOnClickListener(this);
        tvRecent.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData(false);
            }
        });
    }

    private void setValue() {
        // autoRefresh triggers the refresh listener, which calls loadData(true).
        refreshLayout.autoRefresh();
    }

    private void loadData(final boolean isPullDown) {
        WebList.getVideoList(new BaseCallback(this, refreshLayout, isPullDown) {
            @Override
            public void onSuccess(@NotNull String json) {
                // After a refresh the list has 50 entries; each load-more then adds another 50,
                // giving 100.
                if (isPullDown) mDatas.clear();
                initData();
                smartStickMap();
                mAdapter.setNewData(mDatas);
                mAdapter.expandAll();
            }
        });
    }

    /**
     * Header positions come every 5 entries (0, 5, 10, ...), because each FootIndexBean is
     * followed by four Items.
     */
    private void smartStickMap() {
        mStickMap.clear();
        int i = 0;
        for (MultiItemEntity t : mDatas) {
            if (t instanceof FootIndexBean)
                mStickMap.put(i, String.format("伊朗超  02-02 19:00 %s%s%s%s%s", i, i, i, i, i));
            i++;
        }
    }

    private void initData() {
        // Each call appends 10 groups of one FootIndexBean and four FootIndexBean.Item entries, 50
        // entries in all.
        for (int i = 0; i < 10; i++) {
            FootIndexBean item = new FootIndexBean();
            mDatas.add(item);
            for (int j = 0; j < 4; j++) {
                FootIndexBean.Item item1 = new FootIndexBean.Item();
                mDatas.add(item1);
            }
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_recent:
                // The sheet is created on first use and reused afterwards.
                if (bottomSheet == null) bottomSheet = new BottomSheet(ImmediatelyIndexActivity.this);
                bottomSheet.showBottomSheet("选择日期", mDates, new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(View v, int position) {
                        SnackbarUtils.showSnackbar(mRootView, mDates.get(position));
                    }
                });
                break;
            case R.id.tv_race:
                startActivity(ActivityFilterRace.class);
                break;
            case R.id.tv_company:
                startActivity(ActivityFilterCompany.class);
                break;
        }
    }
    /**
     * 返回日期集合
     */
    @SuppressLint("WrongConstant")
    public static List<String> getDateList() {
        List<String> dateString = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Fields read after this point are computed in GMT+8, so "today" follows that zone and not
        // the device's.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int day = calendar.get(Calendar.DATE);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        // i runs from 7 down to -7 and adds -i days, so the 15 entries go from 7 days before today
        // to 7 days after, and index 7 is today.
        for (int i = 7; i >= -7; i--) {
            // Resetting and setting year, month and day before add lets Calendar roll across month
            // and year ends, for example when 7 is subtracted from day 3.
            calendar.clear();
            calendar.set(Calendar.MONTH, currentMonth);
            calendar.set(Calendar.DATE, day);
            calendar.set(Calendar.YEAR, currentYear);
            calendar.add(Calendar.DATE, -i);
            String month = String.valueOf((calendar.get(Calendar.MONTH) + 1));
            String date = String.valueOf(calendar.get(Calendar.DATE));
            String week = String.valueOf(calendar.get(Calendar.YEAR));
            // Calendar numbers the days of the week 1 for Sunday through 7 for Saturday.
            int num = calendar.get(Calendar.DAY_OF_WEEK);
            String str = "";
            switch (num) {
                case 1:
                    str = "星期日";
                    break;
                case 2:
                    str = "星期一";
                    break;
                case 3:
                    str = "星期二";
                    break;
                case 4:
                    str = "星期三";
                    break;
                case 5:
                    str = "星期四";
                    break;
                case 6:
                    str = "星期五";
                    break;
                case 7:
                    str = "星期六";
                    break;
            }
            // Single digits get a leading zero, so month 3 becomes "03".
            month = month.length() <= 1 ? "0" + month : month;
            date = date.length() <= 1 ? "0" + date : date;
            // Produces the year, the month and the day joined by dashes, then four spaces and the
            // weekday name.
            String s = week + "-" + month + "-" + date + "    " + str;
            dateString.add(s);
        }
        return dateString;
    }
}
