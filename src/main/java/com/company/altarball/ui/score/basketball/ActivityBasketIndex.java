/*
 * Shows a list of basketball instant odds. Pull-to-refresh fetches data for the company id saved
 * in SPUtils under "SPCompanyB". initData flattens each Source that has handicap odds, together
 * with its child items, into mDatas, and the adapter shows those rows expanded under pinned
 * headers. Tapping a pinned header, or a title row through the adapter callback, fetches that
 * game's live data and opens MatchAnalyseActivity. Returning from the company filter starts a new
 * refresh. Returning from the league filter re-filters the cached mSource by the league ids saved
 * under "SPScreenB", with no network call.
 */
package com.company.altarball.ui.score.basketball;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.AdapterBasketIndex;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.FootIndexBean;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.BasketballIndexBean;
import com.company.altarball.bean.basketball.Company;
import com.company.altarball.bean.basketball.League;
import com.company.altarball.bean.basketball.Source;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.ui.score.filter.ActivityFilterCompanyBasket;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.util.StringUtils;
import com.company.altarball.view.BottomSheet;
import com.company.altarball.view.StickTitleItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

/**
 * Implements the adapter's title-click callback, so a tap on a title row in AdapterBasketIndex
 * reaches getSingleMatchToday through onTitleClickListener.
 */
public class ActivityBasketIndex extends BaseActivity implements AdapterBasketIndex.setTitleClickListener{

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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

    private PinnedHeaderItemDecoration mHeaderItemDecoration;
    private AdapterBasketIndex mAdapter;
    /**
     * Flat list that backs the adapter: each kept Source row comes first, followed by its own
     * items. Header clicks index into it by adapter position.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Maps a position in mDatas to a sticky title label; only smartStickMap fills it.
     */
    private HashMap<Integer, String> mStickMap = new LinkedHashMap<>();
    private StickTitleItemDecoration mStickTitleItemDecoration;
    private ArrayList<String> mDateList = new ArrayList<>();
    /**
     * Fifteen date labels from getDateList, offered in the date bottom sheet.
     */
    private List<String> mDates;
    private BottomSheet bottomSheet;
    private Intent intent;
    private Bundle bundle;
    /**
     * Scratch strings for the current Source's three odds summaries, each of the form
     * "first,tag,second" with tag a, b or c, then handed to Source.setItems.
     */
    private String handicapOddsText;
    private String ecomOddsText;
    private String bsHandicapOddsText;
    /**
     * Source list from the latest response; onResultEvent filters this cache instead of fetching
     * again.
     */
    private List<Source> mSource;
    /**
     * COMPANY and EVENT are the request codes for the two filter screens. RESULTCOMPANY and
     * RESULTEVENT are the result codes those screens must return for onActivityResult to act.
     */
    public static final int COMPANY = 10;
    public static final int EVENT = 11;
    public static final int RESULTEVENT = 111;
    private final int RESULTCOMPANY = 100;
    /**
     * Filled from the first response that arrives while the list is empty; later refreshes leave
     * it as it is. It is passed to the filter screens.
     */
    private ArrayList<Company> mCompany = new ArrayList<Company>();
    private ArrayList<League> mLeague = new ArrayList<League>();
    public static final int DATA = 12;

    @Override
    public void initView() {
        initToobar(toolbar);
        tvName.setText("即时指数");
        mDates = ActivityBasketIndex.getDateList();

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Pins rows of view type 0 as headers and routes clicks on R.id.item_ll_title inside a
        // pinned header to clickAdapter.
        mHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(0)
                .setDividerId(R.drawable.divider_c10)
                .enableDivider(true)
                .setClickIds(R.id.item_ll_title)
                .disableHeaderClick(false)
                .setHeaderClickListener(clickAdapter)
                .create();

        recyclerView.addItemDecoration(mHeaderItemDecoration);

        mAdapter = new AdapterBasketIndex(this,this);
        recyclerView.setAdapter(mAdapter);
        // The adapter must be bound to the RecyclerView before setEmptyView(int), which inflates
        // the empty layout into the bound view.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);

        // The refresh listener must be registered before setValue calls autoRefresh, because the
        // first load is started by that listener.
        setListener();
        setValue();
    }
    OnHeaderClickAdapter clickAdapter = new OnHeaderClickAdapter() {
        @Override
        public void onHeaderClick(View v, int sectionPosition, int itemPosition) {
            // Checks itemPosition against mDatas first, because the decoration reports adapter
            // positions. It then reads the row there as a Source, since pinned headers are the
            // Source rows added by initData.
            if (itemPosition < mDatas.size()) {
                if(mDatas.get(itemPosition)!=null){
                    Source bean = (Source) mDatas.get(itemPosition);
                    if(bean!=null){
                        getSingleMatchToday(bean.getGameid());
                    }

                }
            }
        }
    };

    /**
     * Fetches one game's live data. A non-empty result that parses to a DataBean is passed as a
     * Serializable under "ImmediateDataBean" to MatchAnalyseActivity; otherwise nothing happens.
     */
    public void getSingleMatchToday(String gameId) {
        WebListBasketball.getSingleMatchToday(gameId, new BaseCallback(this,true) {
            @Override
            public void onSuccess(@NotNull String result) {
                LogUtils.e("查询即时信息",result);
                if(StringUtils.checkString(result)){
                  BasketballImmediateBean.DataBean newsBannerBean = GsonUtils.parseJsonWithGson(result, BasketballImmediateBean.DataBean.class);
                    if(newsBannerBean!=null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ImmediateDataBean",newsBannerBean);
                        startActivity(MatchAnalyseActivity.class,bundle);
                    }
                }
            }
        });
    }

    /**
     * The three filter TextViews are handled by this activity's onClick override.
     */
    private void setListener(){
        tvCompany.setOnClickListener(this);
        tvRace.setOnClickListener(this);
        tvRecent.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each pull-down or autoRefresh reloads with isPullDown true, so the old rows are
                // replaced rather than added to.
                loadData(true);
            }
        });
        refreshLayout.setEnableLoadmoreWhenContentNotFull(false); // 是否在列表不满一页时候开启上拉加载功能
    }

    private void setValue(){
        refreshLayout.autoRefresh();
    }

    /**
     * Reads the company id from SPUtils on every call, with an empty default, and appends it to
     * the request path, so a newly saved id takes effect on the next load. mDatas is cleared only
     * on a pull-down; otherwise initData appends to the existing rows.
     */
    private void loadData(boolean isPullDown){
        WebList.BasketballInstantIndex(this, "http://live.scores.example/index.php?s=/Api/BasketballRace/InstantIndex/companyid/" + (String) SPUtils.get(this,"SPCompanyB",""), new BaseCallback(this, refreshLayout,isPullDown) {
            @Override
            public void onSuccess(@NotNull String s) {
                MyLogger.i("Tag","BasketBallInstantIndex==="+s);
                BasketballIndexBean bo = GsonUtils.parseJsonWithGson(s, BasketballIndexBean.class);
                if (isPullDown){
                    mDatas.clear();
                }
                initData(bo);
            }
        });
    }

    /**
     * Builds a placeholder label for each FootIndexBean, keyed by that entry's index in mDatas.
     * For example, an entry at index 3 gets a label ending in "33333".
     */
    private void smartStickMap(){
        mStickMap.clear();
        int i = 0;
        for (MultiItemEntity entity : mDatas) {
            if (entity instanceof FootIndexBean) {
                mStickMap.put(i, String.format("伊朗超  02-02 19:00 %s%s%s%s%s", i, i, i, i, i));
            }
            i++;
        }
    }

    private void initData(BasketballIndexBean bo) {
        // A null parse result leaves the list and the adapter untouched.
        if (bo != null){
            for(Source bean : bo.getSource()){
                // Only a Source with a non-empty handicap_odds list is kept; the others are
                // skipped entirely. Each odds list read here needs at least two entries, because
                // the first two are joined.
                if(bean.getHandicap_odds()!=null&&bean.getHandicap_odds().size()>0){
                    mDatas.add(bean);
                    // The b and c strings are reset for each row, so a Source with an empty list
                    // for one of them passes null for that slot.
                    bsHandicapOddsText = ecomOddsText = null;
                    if (bean.getHandicap_odds().size()!=0){
                        // For example, handicap_odds of ["1.9", "-3.5"] gives "1.9,a,-3.5".
                        handicapOddsText = bean.getHandicap_odds().get(0)+",a,"+bean.getHandicap_odds().get(1);
                    }
                    if (bean.getBs_handicap_odds().size()!=0){
                        bsHandicapOddsText = bean.getBs_handicap_odds().get(0)+",b,"+bean.getBs_handicap_odds().get(1);
                    }
                    if (bean.getEcom_odds().size()!=0){
                        ecomOddsText = bean.getEcom_odds().get(0)+",c,"+bean.getEcom_odds().get(1);
                    }
                    bean.setItems(handicapOddsText,bsHandicapOddsText,ecomOddsText);
                    // The items are appended right after their Source, which keeps each header
                    // directly followed by its own rows in mDatas.
                    mDatas.addAll(bean.getItems());
                }
            }

            mAdapter.setNewData(mDatas);
            // Without expandAll the expandable Source rows would show collapsed.
            mAdapter.expandAll();
            mSource = bo.getSource();
            if(mCompany.size()==0){

                mCompany.addAll(bo.getCompany());
            }
            if(mLeague.size()==0){
                mLeague.addAll(bo.getLeague());
            }
        }
    }

    /**
     * The date button shows the fifteen labels in a lazily created BottomSheet that is then
     * reused; choosing a date only shows its label in a snackbar. The league and company buttons
     * pass the cached lists to their filter screens for a result. These lists are empty if no
     * response has arrived yet.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("RestrictedApi")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_recent:
                if (bottomSheet == null) {
                    bottomSheet = new BottomSheet(this);
                }

                bottomSheet.showBottomSheet("选择日期", mDates, new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(View view, int position) {
                        SnackbarUtils.showSnackbar(mRootView, mDates.get(position));
                    }
                });
                break;
            case R.id.tv_race:
                bundle = new Bundle();
                bundle.putSerializable("SPLeagueB",mLeague);
                intent = new Intent(this, CompetitionFiltrateActivityBasket.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, EVENT);
                break;

            case R.id.tv_company:
                bundle = new Bundle();
                bundle.putSerializable("indexTypeB",mCompany);
                intent = new Intent(this, ActivityFilterCompanyBasket.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, COMPANY);
                break;
        }
    }

    /**
     * Returns 15 labels in the GMT+8 time zone, oldest first, from seven days before today to
     * seven days after it, each formatted as "yyyy-MM-dd" followed by four spaces and a Chinese
     * weekday name.
     */
    @SuppressLint("WrongConstant")
    public static List<String> getDateList() {
        List<String> titleList = new ArrayList<>();
        String month = "";
        String year = "";
        String week = "";

        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        int day = c.get(Calendar.DAY_OF_MONTH);
        int m = c.get(Calendar.MONTH);
        int y = c.get(Calendar.YEAR);
        // With i running from 7 down to -7 and the offset being -i, i = 7 gives today minus 7 days
        // and i = -7 gives today plus 7.
        for (int i = 7; i >= -7; i--) {
                // After clearing, the calendar is rebuilt from the saved day, month and year, and
                // add then rolls correctly across month and year limits. For example, 3 January
                // minus 7 days gives 27 December of the year before.
                c.clear();
                c.set(Calendar.MONTH, m);
                c.set(Calendar.DAY_OF_MONTH, day);
                c.set(Calendar.YEAR, y);
                c.add(Calendar.DAY_OF_MONTH, -i);
                month = String.valueOf(c.get(Calendar.MONTH) + 1);
                // Despite its name, year holds the day of the month here, and got holds the year.
                year = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
                String got = String.valueOf(c.get(Calendar.YEAR));
                int dayWeek = c.get(Calendar.DAY_OF_WEEK);
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
                switch (dayWeek) {
                    case 1:
                        week = "星期日";
                        break;
                    case 2:
                        week = "星期一";
                        break;
                    case 3:
                        week = "星期二";
                        break;
                    case 4:
                        week = "星期三";
                        break;
                    case 5:
                        week = "星期四";
                        break;
                    case 6:
                        week = "星期五";
                        break;
                    case 7:
                        week = "星期六";
                        break;
                    default:
                        break;
                }
                // Adds a leading zero to one-digit values: the int 0 joined to the string gives
                // "0" plus the digit, so month 3 and day 5 become "03" and "05".
                if (month.length() <= 1) {
                    month = 0 + month;
                }
                if (year.length() <= 1) {
                    year = 0 + year;
                }
               String searchDate = got + "-" + month + "-" + year+"    "+week;
                titleList.add(searchDate);
            }
        return titleList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case COMPANY:
                if (RESULTCOMPANY == resultCode) {
                    // A company change only starts a refresh; loadData then reads the company id
                    // again from SPUtils.
                    refreshLayout.autoRefresh();
                }
                break;

            case EVENT:
                if (RESULTEVENT == resultCode) {
                    onResultEvent();
                }
                break;
        }
    }

    /**
     * Keeps each cached Source whose league id equals one of the comma-separated ids saved under
     * "SPScreenB", and rebuilds its rows the same way initData does. An empty saved value splits
     * to a single empty id.
     */
    private void onResultEvent() {
        String ids = (String) SPUtils.get(this,"SPScreenB","");
        String[] screen = ids.split(",");
        mDatas.clear();
        if(mSource==null){
            return;
        }

        for (Source bean : mSource) {
            for (String screenID :screen){
                if (bean.getLeagueid().equals(screenID)){
                    if(bean.getHandicap_odds()!=null&&bean.getHandicap_odds().size()>0){
                        mDatas.add(bean);
                        bsHandicapOddsText = ecomOddsText = null;
                        if (bean.getHandicap_odds()!=null){
                            handicapOddsText = bean.getHandicap_odds().get(0)+",a,"+bean.getHandicap_odds().get(1);
                        }
                        if (bean.getBs_handicap_odds()!=null&&bean.getBs_handicap_odds().size()!=0){
                            bsHandicapOddsText = bean.getBs_handicap_odds().get(0)+",b,"+bean.getBs_handicap_odds().get(1);
                        }
                        if (bean.getEcom_odds()!=null&&bean.getEcom_odds().size()!=0){
                            ecomOddsText = bean.getEcom_odds().get(0)+",c,"+bean.getEcom_odds().get(1);
                        }
                        bean.setItems(handicapOddsText,bsHandicapOddsText,ecomOddsText);
                        mDatas.addAll(bean.getItems());
                    }
                    // The break stops at the first matching id, so a Source is added at most once
                    // even if the saved list repeats an id.
                    break;
                }
            }
        }

        MyLogger.i("TAG",mDatas.toString());
        mAdapter.setNewData(mDatas);
    }

    @Override
    public int setLayoutID() {
        // Reuses the activity_foot_index layout, which must contain every id bound above.
        return R.layout.activity_foot_index;
    }

    /**
     * Called by AdapterBasketIndex when a title is clicked; it goes through the same fetch and
     * navigation as a pinned-header click.
     */
    @Override
    public void onTitleClickListener(String gameid) {
        getSingleMatchToday(gameid);
    }
}
