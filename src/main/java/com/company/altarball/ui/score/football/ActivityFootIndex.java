/*
 * Shows a football instant-odds list grouped by match, with a banner and three filter entries.
 * loadData fetches the index for the company id stored under "SPCompany". initData then flattens
 * each match that has odds into a header row followed by its odds rows in mDatas, which the
 * adapter shows with pinned headers. The first successful load also fills the company and league
 * lists passed to the two filter screens. On return, a company change reloads from the network,
 * while a league change refilters the kept mSource by the ids in "SPScreen" without a new request.
 */
package com.company.altarball.ui.score.football;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterFootIndex;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.FootIndexBean;
import com.company.altarball.bean.FootballInstantIndexBean;
import com.company.altarball.bean.ImagUrlBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.ui.score.filter.ActivityFilterCompany;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.util.glide.ImageUtils;
import com.company.altarball.view.BottomSheet;
import com.company.altarball.view.StickTitleItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public class ActivityFootIndex extends BaseActivity {
    /**
     * COMPANY and EVENT are the request codes for the company and league screens; RESULTEVENT is
     * the result code the league screen must return for onResultEvent to run.
     */
    public static final int COMPANY = 10, EVENT = 11, DATA = 12, RESULTEVENT = 111;

    /**
     * Result code the company screen must return to trigger a reload.
     */
    private final int RESULTCOMPANY = 100;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.item_iv)
    ImageView mItemIv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_race)
    TextView tvRace;
    @BindView(R.id.tv_recent)
    TextView tvRecent;

    private BottomSheet bottomSheet;

    private AdapterFootIndex mAdapter;

    /**
     * Flat row list: each SourceBean header is followed directly by its odds rows, and
     * onHeaderClick indexes into it by adapter position.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();

    private PinnedHeaderItemDecoration mHeaderItemDecoration;

    private StickTitleItemDecoration mStickTitleItemDecoration;

    /**
     * LinkedHashMap keeps its keys in insertion order, which smartStickMap fills in row order.
     */
    private HashMap<Integer, String> mStickMap = new LinkedHashMap<>();

    private List<String> mDates;

    private ArrayList<ImagUrlBean> mBeans;

    private Intent intent;

    private Bundle bundle;

    private ArrayList<String> mDateList = new ArrayList<String>();

    private ArrayList<FootballInstantIndexBean.CompanyBean> mCompany = new ArrayList<FootballInstantIndexBean.CompanyBean>();
    private ArrayList<FootballInstantIndexBean.LeagueBean> mLeague = new ArrayList<FootballInstantIndexBean.LeagueBean>();
    /**
     * Full source list from the last load, kept so league filtering can rebuild mDatas without
     * another request.
     */
    private List<FootballInstantIndexBean.SourceBean> mSource;

    @Override
    public void initView() {
        initToobar(toolbar);
        tvName.setText("即时指数");
        // Built once, so the date list stays fixed for the life of the screen.
        mDates = getDateList();
        mItemIv.setOnClickListener(this);
        // The banner request is independent of the list; its callback only touches mItemIv and
        // mBeans.
        initNetWork();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //横线
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(0)
                .setDividerId(R.drawable.divider_c10)
                .enableDivider(true)
                .setClickIds(R.id.item_ll_title)
                .disableHeaderClick(false)
                .setHeaderClickListener(clickAdapter)
                .create();
        // The decoration built above pins header rows of view type 0, draws divider_c10 between
        // rows, and sends clicks on item_ll_title inside a pinned header to clickAdapter.
        recyclerView.addItemDecoration(mHeaderItemDecoration);

        mAdapter = new AdapterFootIndex(this);
        recyclerView.setAdapter(mAdapter);
        // Binding must come before setEmptyView(int), which inflates the empty layout into the
        // bound list.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        setListener();
        // Runs after mAdapter exists, since the load callback passes its rows to the adapter.
        setValue();
    }

    private void initNetWork() {
        WebList.getAdList("finstant", new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String body) {
                mBeans = GsonUtils.parseJsonArrayWithGson(body, ImagUrlBean.class);
                // An unparsed or empty response leaves the banner untouched; only the first entry
                // is used, and it is shown only when its status is "1".
                if (mBeans == null || mBeans.size() <= 0) return;
                if (mBeans.get(0).getStatus().equals("1")) {
                    ImageUtils.setImage(ActivityFootIndex.this,
                            mBeans.get(0).getImgurl(), R.mipmap.zhanwei, mItemIv);
                    mItemIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setListener() {
        tvCompany.setOnClickListener(this);
        tvRace.setOnClickListener(this);
        tvRecent.setOnClickListener(this);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
    }

    private void setValue() {
        loadData(true);
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_foot_index;
    }

    OnHeaderClickAdapter clickAdapter = new OnHeaderClickAdapter() {
        @Override
        public void onHeaderClick(View view, int section, int pos) {
            // A position past the end is ignored; the row at pos is cast to SourceBean, and its
            // game id is passed to ActivityRaceHome with type 1.
            if (pos < mDatas.size()) {
                if (mDatas.get(pos) == null) return;
                Intent intent;
                FootballInstantIndexBean.SourceBean indexBean = (FootballInstantIndexBean.SourceBean) mDatas.get(pos);
                if (indexBean != null) {
                    intent = new Intent(ActivityFootIndex.this, ActivityRaceHome.class);
                    intent.putExtra("id", indexBean.getGameid());
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }

            }
        }
    };

    private void loadData(final boolean pullToRefresh) {
        // The stored company id becomes the final path segment of the request.
        WebList.FootballInstantIndex(ActivityFootIndex.this, "http://live.example" +
                        "/index.php?s=/Api/FootballRace/InstantIndex/companyid/" + (String) SPUtils.get(ActivityFootIndex.this, "SPCompany", "")
                , new BaseCallback(this, pullToRefresh) {
                    @Override
                    public void onSuccess(@NotNull String body) {
                        MyLogger.i("Tag", "FootballInstantIndex===" + body);
                        FootballInstantIndexBean indexBeans = GsonUtils.parseJsonWithGson(body, FootballInstantIndexBean.class);
                        if (indexBeans != null) {
                            // Every shown call passes true, so each successful parse rebuilds the
                            // list from empty instead of appending.
                            if (pullToRefresh) {
                                mDatas.clear();
                            }
                            initData(indexBeans);
                        }
                    }
                });
    }

    /**
     * Maps the position of each FootIndexBean row to a label whose tail repeats that position five
     * times, e.g. position 3 ends in "33333"; other rows get no entry.
     */
    private void smartStickMap() {
        mStickMap.clear();

        int index = 0;
        for (MultiItemEntity data : mDatas) {
            if (data instanceof FootIndexBean) {
                mStickMap.put(index, String.format("伊朗超  02-02 19:00 %s%s%s%s%s", index,
                        index, index, index, index));
            }
            index++;
        }
    }

    private void initData(FootballInstantIndexBean indexBeans) {
        try {

            if (indexBeans == null || indexBeans.getSource() == null || indexBeans.getSource().size() <= 0) return;
            for (FootballInstantIndexBean.SourceBean item : indexBeans.getSource()) {
                // Matches with null or empty odds are skipped, so every header placed in mDatas is
                // followed by at least one odds row.
                if (item.getOdds() == null || item.getOdds().size() <= 0)
                    continue;
                mDatas.add(item);
                // The odds become the header's child items and are also added right after it in
                // mDatas.
                item.setItems(item.getOdds());
                mDatas.addAll(item.getItems());
            }
            mAdapter.setNewData(mDatas);
            mAdapter.expandAll();

            mSource = indexBeans.getSource();
            // Company and league lists are filled only while empty, so reloads do not duplicate
            // entries and the filter screens keep the first load's lists.
            if (mCompany.size() == 0) {
                mCompany.addAll(indexBeans.getCompany());
            }
            if (mLeague.size() == 0) {
                mLeague.addAll(indexBeans.getLeague());
            }
            indexBeans.getIs_history();
        } catch (Exception e) {

        }
    }

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_company:
                bundle = new Bundle();
                // Each tap builds a new Bundle carrying the current list as a Serializable extra
                // for the filter screen.
                bundle.putSerializable("indexType", mCompany);

                intent = new Intent(this, ActivityFilterCompany.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, COMPANY);
                break;
            case R.id.tv_race:
                bundle = new Bundle();
                bundle.putSerializable("SPLeague", mLeague);

                intent = new Intent(this, CompetitionFiltrateActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, EVENT);
                break;
            case R.id.tv_recent:
                // The sheet is created on first use and reused afterwards.
                if (bottomSheet == null) {
                    bottomSheet = new BottomSheet(this);
                }
                bottomSheet.showBottomSheet("选择日期", mDates, new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(View view, int position) {
                        // Picking a date only shows it in a snackbar; the list is not reloaded.
                        SnackbarUtils.showSnackbar(mRootView, mDates.get(position));
                    }
                });
                break;
            case R.id.item_iv:
                // Opens the link of the first banner entry, the same entry whose image initNetWork
                // loaded.
                AdvertisementActivity.newInstance(ActivityFootIndex.this, mBeans.get(0).getUrl());
                break;
        }
    }

    @SuppressLint("WrongConstant")
    public static List<String> getDateList() {

        // Returns 15 strings, running from seven days before today to seven days after, oldest
        // first, with today taken in GMT+8.
        List<String> list = new ArrayList<String>();

        Calendar calendar = Calendar.getInstance();
        // 指定时区
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String year4 = "";

        String month1 = "";
        String month2 = "";

        String day1 = "";
        String day2 = "";

        int day = calendar.get(Calendar.DATE);// 获取当前天数
        int month = calendar.get(Calendar.MONTH);// 获取当前月份
        int year = calendar.get(Calendar.YEAR);// 获取当前年份
        int i = 7;

        for (int j = i; j >= -i; j--) {
            // Each pass resets the calendar to today and then adds -j days, so j = 7 gives seven
            // days ago and j = -7 seven days ahead; add carries across month and year ends.
            calendar.clear();
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            calendar.set(Calendar.YEAR, year);
            calendar.add(Calendar.DATE, -j);

            String WEEK_OF_DAY = "";
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    WEEK_OF_DAY = "星期日";
                    break;
                case Calendar.MONDAY:
                    WEEK_OF_DAY = "星期一";
                    break;
                case Calendar.TUESDAY:
                    WEEK_OF_DAY = "星期二";
                    break;
                case Calendar.WEDNESDAY:
                    WEEK_OF_DAY = "星期三";
                    break;
                case Calendar.THURSDAY:
                    WEEK_OF_DAY = "星期四";
                    break;
                case Calendar.FRIDAY:
                    WEEK_OF_DAY = "星期五";
                    break;
                case Calendar.SATURDAY:
                    WEEK_OF_DAY = "星期六";
                    break;
            }

            // MONTH is zero-based, hence the +1; month and day are padded to two digits, e.g.
            // month field 0 gives "1" and then "01", while day 12 stays "12"; the line is
            // year-month-day, four spaces, and the weekday name.
            month1 = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            day1 = String.valueOf(calendar.get(Calendar.DATE));
            year4 = String.valueOf(calendar.get(Calendar.YEAR));

            month2 = "" + month1;
            if (month1.length() <= 1) {
                month2 = "0" + month1;
            }
            day2 = "";
            if (day1.length() <= 1) {
                day2 = "0" + day1;
            } else {
                day2 = "" + day1;
            }

            String str = year4 + "-" + month2 + "-" + day2 + "    " + WEEK_OF_DAY;
            list.add(str);
        }

        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and result codes that do not match, are ignored, including a
        // cancelled return.
        switch (requestCode) {
            case COMPANY:
                if (RESULTCOMPANY == resultCode) {
                    // Reloads so the request uses whatever company id is now stored under
                    // "SPCompany".
                    loadData(true);
                }
                break;
            case EVENT:
                if (RESULTEVENT == resultCode) {
                    onResultEvent();
                }
                break;
        }
    }

    private void onResultEvent() {
        if (mSource == null) {
            return;
        }
        // "SPScreen" holds league ids separated by commas; e.g. "12,34" keeps only matches whose
        // league id equals "12" or "34".
        String screen = (String) SPUtils.get(this, "SPScreen", "");
        String[] split = screen.split(",");
        mDatas.clear();
        for (FootballInstantIndexBean.SourceBean item : mSource) {
            for (String value : split) {
                if (item.getLeagueid().equals(value)) {
                    // A matching league with no odds drops the match; each break only ends the
                    // search over ids for the current match.
                    if (item.getOdds() == null || item.getOdds().size() <= 0) break;
                    mDatas.add(item);
                    item.setItems(item.getOdds());
                    mDatas.addAll(item.getItems());
                    break;
                }
            }
        }
        MyLogger.i("TAG", mDatas.toString());
        // The list is rebuilt from mSource each time, so league filtering starts from the whole
        // last load rather than from the previous filter result.
        mAdapter.setNewData(mDatas);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed on exit so the league filter does not carry into the next visit.
        SPUtils.put(this, "SPScreen", null);
    }

    private void setSPCompany() {

    }
}
