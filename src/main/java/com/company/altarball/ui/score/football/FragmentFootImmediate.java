/*
 * Shows today's football matches as a live score list. A pull refresh loads the full list for the
 * company ID saved in preferences into mData, keeps the matches of checked leagues in newData, and
 * moves pinned IDs to the top. A Timer started in onResume then polls score changes and merges
 * them into the shown beans, firing goal and red-card sound, vibration or toast, plus a popup of
 * changed matches. The flags isOkGo, isOne, isPause and isAddStick decide when that timer may poll
 * and when the list is redrawn. Follow toggles post the new follow count on EventBus. Pinned IDs
 * are stored as one comma-joined preference string.
 */
package com.company.altarball.ui.score.football;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Vibrator;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterFootImmediate;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.bean.football.FootInstantChangeBean;
import com.company.altarball.event.AttentMessageEvent;
import com.company.altarball.event.ImmediateMessageEvent;
import com.company.altarball.event.RefreshTimeEvent;
import com.company.altarball.global.ItmesOnClickListener;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UDataHolder;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.company.altarball.util.DeviceUtils;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.MyLogger;
import com.company.altarball.util.NetworkUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.util.SoundPlayUtils;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.util.WindowUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 足球即时比分
 */
public class FragmentFootImmediate extends BaseFragment implements View.OnClickListener,ItmesOnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fab)
    FloatingActionButton fab;

    /**
     * Company ID read from the "SPHomeCompanyID" preference; it is sent with every list and change
     * request and passed as the "companyid" extra to the race screen.
     */
    private String mMID;

    /**
     * Adapter bound to recyclerView; every setNewData call in this class passes newData itself, so
     * row positions index newData.
     */
    private AdapterFootImmediate mAdapter;

    /**
     * Header list pieces, built only by getHeaderView with their own adapter.
     */
    private RecyclerView    mHeaderRecyclerView;
    private View            mHeaderView;
    private AdapterFootImmediate mHeaderAdapter;
    /**
     * Full match list from the last successful list response; filterShowData picks rows from it
     * and never reorders it.
     */
    private List<FootImmediateBean> mData = new ArrayList<>();

    /**
     * Scroll target for the fab and the second scroll pass; every call passes this field back in,
     * so it stays 0 and the fab always returns to the first row.
     */
    private int mToPosition;
    /**
     * Set when the target lay below the visible rows; the scroll listener clears it and scrolls
     * again once scrolling is idle.
     */
    private boolean mShouldScroll;

    private static final long REFRESH_TIME = 20 * 1000;//20秒

    /**
     * True between onResume and onPause; change responses redraw the list only while it is true.
     */
    private boolean isPause;
    /**
     * Rows currently shown; rebuilt by filterShowData, reordered by onZhiDingData and add, and its
     * beans are updated in place by change data.
     */
    private List<FootImmediateBean> newData=new ArrayList<>();
    //筛选后的联赛数据源
    private List<FootImmediateBean> mFilterData = new ArrayList<>();
    /**
     * Lets only the first successful list response post the follow count.
     */
    private boolean isChangeSub = true;
    /**
     * Polling interval in seconds, read from "isSeconds" in onResume.
     */
    private int time=10;

    /**
     * Set after the first parsed list; the settings-driven timer in onEvent polls only once it is
     * true.
     */
    private boolean isOne=false;//数据源是否已加载过一次
    /**
     * Time in milliseconds of the last accepted pull refresh, used for the 5 second throttle;
     * starting at 0 lets the first refresh through.
     */
    private long mTime = 0;
    /**
     * Changed matches to show in the popup, rebuilt on each change response.
     */
    private ArrayList<FootInstantChangeBean> mList = new ArrayList<>();
    FootImmediateBean bean2;
    /**
     * Replaced in onResume and onEvent, and cancelled in onPause and onDestroy.
     */
    private Timer mTimer;//计时器
    /**
     * False from the start of a list request until its onFinish, and before the first request; the
     * onResume timer skips polling while it is false.
     */
    private boolean isOkGo=false;//防止请求还没返回就刷新
    /**
     * True only while add or delete calls setNewData; the onResume timer skips polling then.
     */
    public boolean isAddStick=false;//true点击置顶禁止刷新
    @Override
    protected int getLayoutId() {
        return  R.layout.fragment_foot_immediate;
    }

    @Override
    public void initView() {
        // Needed for the RefreshTimeEvent and AttentMessageEvent subscribers below, and undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout.setEnableLoadmore(false);//是否启用加载
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));

        // The adapter gets this fragment as its ItmesOnClickListener, so row actions call add and
        // delete.
        mAdapter = new AdapterFootImmediate(getActivity(), newData,this);
        mAdapter.bindToRecyclerView(recyclerView);
        // setListener must run before setValue, because autoRefresh fires the onRefresh listener
        // that starts the first list request.
        recyclerView.setAdapter(mAdapter);
        //设置监听
        setListener();
        //一打开就刷新数据
        setValue();
        //首次进入时写入默认设置
        setCheck();

        MyLogger.i("tag","id=="+ DeviceUtils.getDeviceId());
    }

    /**
     * Writes default preferences only once, guarded by "isFirstLoad", so later launches keep user
     * choices.
     */
    private void setCheck() {
        //首次进入时写入默认设置
        if (!(boolean) SPUtils.get(getActivity(),"isFirstLoad",false)){
            SPUtils.put(getContext(),"isFirstLoad",true);//设置sharedPreferences不为空
            SPUtils.put(getContext(),"isVoice",true);//设置此声音为开
            SPUtils.put(getContext(),"isPop",true);//设置此弹窗
            SPUtils.put(getContext(),"isBall",true);//设置让球
            SPUtils.put(getContext(),"isSize",true);//设置大小球
            SPUtils.put(getContext(),"isPay",true);//设置支付
            SPUtils.put(getContext(),"isYellowShow",true);//设置让球盘以黄色字体显示
            SPUtils.put(getContext(),"isPush",true);//设置推送
            SPUtils.put(getContext(),"isSeconds",10);//定时刷新默认十秒
        }
    }

    private void setListener() {
        fab.setOnClickListener(this);
        //网络请求
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {

                // Throttle example: a refresh at 0 ms loads; one at 3000 ms only closes the
                // spinner 2 s later; one at 6000 ms loads again.
                long time = System.currentTimeMillis();
                if(time - mTime > 5000){//每5秒最多请求一次
                    mTime = time;
                    loadData();
                }else{
                    refreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshLayout.finishRefresh();
                        }
                    },2000);
                }

            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滚动停止后再滚动到目标位置的顶部
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mToPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取第一个可见view的位置
                int firstItemPosition = linearManager.findFirstVisibleItemPosition();
                //获取最后一个可见view的位置
                int lastItemPosition = linearManager.findLastVisibleItemPosition();
                //滑过的条目多于一屏时显示按钮
                int count = lastItemPosition - firstItemPosition;
                // The fab shows once the first visible index exceeds the visible span; rows 12..20
                // give 12 > 8, so it shows, while rows 5..13 give 5 > 8, so it hides.
                fab.setVisibility(firstItemPosition > count? View.VISIBLE : View.GONE);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // newData.get(position) matches the adapter row because the adapter's list is
                // newData.
                Intent intent = new Intent(mActivity, ActivityRaceHome.class);
                intent.putExtra("companyid",mMID);
                intent.putExtra("id",newData.get(position).getID());
                    mActivity.startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Is_at "0" means not followed and sends a follow; any other value sends a cancel.
                final FootImmediateBean bean = newData.get(position);
                if ("0".equals(bean.getIs_at())){
                    //未关注   该请求
                    WebList.RaceAttention(bean.getID(),true,new BaseCallback(mActivity, true) {

                        @Override
                        public void onSuccess(@NotNull String response) {
                            SnackbarUtils.showSnackbar(rootView,"关注成功");
                            // The bean is changed in place and the list redrawn; a missing
                            // "atcount" comes back from optString as "", which fails parseInt and
                            // is only printed, so no count is posted.
                            bean.setIs_at("1");
                            mAdapter.notifyDataSetChanged();
                            try {
                                //发送最新的关注数
                                JSONObject jsonObj = new JSONObject(response);
                                String str = jsonObj.optString("atcount");
                                EventBus.getDefault().post(new ImmediateMessageEvent(Integer.parseInt(str)));
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                    });
                }else {
                    //已关注  该请求
                    WebList.CancelAttention(bean.getID(),true,new BaseCallback(mActivity, true) {

                        @Override
                        public void onSuccess(@NotNull String response) {
                            SnackbarUtils.showSnackbar(rootView,"取消关注成功");
                            bean.setIs_at("0");
                            mAdapter.notifyDataSetChanged();
                            try {
                                //发送最新的关注数
                                JSONObject jsonObj = new JSONObject(response);
                                String str = jsonObj.optString("atcount");
                                EventBus.getDefault().post(new ImmediateMessageEvent(Integer.parseInt(str)));
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }


                    });
                }
            }
        });
    }

    /**
     * Only shows the refresh header; the load itself runs through the onRefresh listener.
     */
    private void setValue() {
            refreshLayout.autoRefresh();
    }


    private void loadData() {
        // The company ID is read again on every load, so a change made elsewhere applies to the
        // next refresh.
        mMID = (String) SPUtils.get(getContext(),"SPHomeCompanyID","");
        initNetWorkData(mMID);

    }

    private void initNetWorkData(final String mid) {
        try{
            // Cancels every OkGo request, including a change poll still in flight, so an old
            // response cannot land after the new list.
            OkGo.getInstance().cancelAll();
        }catch (Exception e){

        }

        isOkGo=false;//网络请求时时候设置为false
        BaseCallback callback = new BaseCallback(mActivity,refreshLayout,true){
            @Override
            public void onSuccess(@NotNull String val) {
                    // A null parse result leaves the old rows untouched; an exception inside is
                    // swallowed and leaves isOne unchanged.
                    final List<FootImmediateBean> list = GsonUtils.parseJsonArrayWithGson(val, FootImmediateBean.class);
                    if (list!=null) {
                        try {
                            mData.clear();
                            mData.addAll(list);
                            // false reuses the cached league filter if one exists, otherwise
                            // builds it from this list.
                            filterShowData(false);
                            isOne=true;//在网络请求回来之后设置此处为true
                        }catch (Exception e){

                        }
                    }
            }
            @Override
            public void onSuccess(@NotNull Response<String> response) {
                super.onSuccess(response);
                // Reads "atcount" from the same body, mapping a missing field to 0; a parse
                // failure leaves isChangeSub set, so the next load tries again.
                if(!isChangeSub)return;
                String change =  response.body();
                try {
                    JSONObject jsonObj = new JSONObject(change);
                    String str = jsonObj.optString("atcount");
                    MyLogger.i("tag","ce=="+change);
                    if(str.equals("")){
                        str = "0";
                    }
                    EventBus.getDefault().post(new ImmediateMessageEvent(Integer.parseInt(str)));
                    isChangeSub = false;
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Lets the onResume timer resume polling.
                isOkGo=true;//网络请求完毕设置为true
            }
        };
        callback.setShow(true);
        WebList.getTodayMatchLists(mid,callback);
    }


    //即时赔率（刷新）
    private void refreshImmediate(){
        Log.i("WOLF","刷新");
        // Runs on the Timer thread; when the network check fails, the round is only logged and
        // skipped.
        boolean isNetwork = NetworkUtils.isAvailableByPing(getContext());
        if (isNetwork){
            InstantChangeData(mMID);
        }else{
            MyLogger.i("tag","网络连接失败,请检查网络");
        }
    }

    private void InstantChangeData(String mid) {
        WebList.InstantChangeData(mid,new BaseCallback(mActivity,false) {
            @Override
            public void onSuccess(@NotNull String val) {
                // With no shown rows there is nothing to merge, so the popup list and the sounds
                // stay untouched.
                if (newData==null||newData.size()<1){//防止崩溃设置此处
                    return;
                }
                List<FootInstantChangeBean> list = GsonUtils.parseJsonArrayWithGson(val, FootInstantChangeBean.class);

                // A null parse skips the merge, the redraw and the popup.
                if (list!=null){
                    // Reset so the popup lists only this round's changes.
                    mList.clear();
                    try {
                        for (FootInstantChangeBean footInstantChangeBean : list) {
                            for (FootImmediateBean bean:newData) {
                                if (footInstantChangeBean.getID().equals(bean.getID())){

                                        // The score sound and popup are considered only when a
                                        // score differs from the displayed one. They are skipped
                                        // when both new scores are "0".
                                        if (!footInstantChangeBean.getHomeScore().equals(bean.getHomeScore())||
                                                !footInstantChangeBean.getAwayScore().equals(bean.getAwayScore())
                                                ){
                                            //比分有变化时才判断进球
                                            if (!footInstantChangeBean.getHomeScore().equals("0")||
                                                    !footInstantChangeBean.getAwayScore().equals("0")){
                                                //数据为0比分则为开球前数据
                                                footInstantChangeBean.setLeague(bean.getLeague());
                                                footInstantChangeBean.setHome(bean.getHome());
                                                footInstantChangeBean.setAway(bean.getAway());
                                                // Colour codes from setColorData: shown "1" and new
                                                // "2" gives "2"; shown "2" and new "1" gives "1".
                                                footInstantChangeBean.setHomeScoreColor(setColorData(footInstantChangeBean.getHomeScore(),
                                                        bean.getHomeScore()));
                                                footInstantChangeBean.setAwayScoreColor(setColorData(footInstantChangeBean.getAwayScore(),
                                                        bean.getAwayScore()));

                                                    // Popup entries follow "isPop"; with "isAttention"
                                                    // on, only followed matches (Is_at "1") are added.
                                                    if ((boolean) SPUtils.get(getContext(),"isPop",true)) {
                                                        if ((boolean) SPUtils.get(getContext(), "isAttention", false)) {
                                                            if (bean.getIs_at().equals("1")) {
                                                                mList.add(footInstantChangeBean);
                                                            }
                                                        } else {
                                                            mList.add(footInstantChangeBean);
                                                        }
                                                    }

                                                // At most one goal hint per match per round: home
                                                // when the home score differs, otherwise away, so if
                                                // both changed only the home tone plays.
                                                if (!footInstantChangeBean.getHomeScore().equals(bean.getHomeScore())) {
                                                    if ((boolean) SPUtils.get(getContext(), "isAttention", false)) {
                                                        if (bean.getIs_at().equals("1")) {

                                                            //主队进球提示
                                                            setGoalHint(1);
                                                        }
                                                    } else {
                                                        //主队进球提示
                                                        setGoalHint(1);
                                                    }
                                                } else {
                                                    if ((boolean) SPUtils.get(getContext(), "isAttention", false)) {
                                                        if (bean.getIs_at().equals("1")) {
                                                            //客队进球提示
                                                            setGoalHint(2);
                                                        }
                                                    } else {
                                                        //客队进球提示
                                                        setGoalHint(2);
                                                    }
                                                }


                                            }

                                        }
                                    //红牌数有变化时提示  主客

                                            if (footInstantChangeBean!=null&&bean!=null){
                                                // An empty shown red count is compared as "0", so ""
                                                // against "0" does not alert.
                                                if (!footInstantChangeBean.getRed1().equals(bean.getRed1().equals("")?"0":bean.getRed1())
                                                        ||!footInstantChangeBean.getRed2().equals(bean.getRed2().equals("")?"0":bean.getRed2())){

                                                    if ((boolean) SPUtils.get(getContext(), "isAttention", false)) {
                                                        if (bean.getIs_at().equals("1")) {
                                                            //添加红牌响铃
                                                            setRedHint();
                                                        }
                                                    } else {
                                                        //添加红牌响铃
                                                        setRedHint();
                                                    }
                                                }
                                            }
                                }
                                // Called for every shown bean on each pass of the outer loop, not
                                // only the one whose ID matched.
                                bean.refreshData(footInstantChangeBean);
                            }
                        }

                    }catch (Exception e){
                        // Any exception stops the rest of the merge; the popup still shows
                        // whatever was collected before it.
                        MyLogger.e("Exception","Exception=="+e);
                    }

                    // While paused, beans are changed in place but the adapter is not told;
                    // onZhiDingData reorders newData in place before it is handed over.
                    if (isPause)
                    mAdapter.setNewData(onZhiDingData(newData));

                    //弹窗显示
                    if (mList.size() > 0) {
                        if (getActivity() != null) {
                            // The popup closes itself after 3 s through the static
                            // hidePopupWindow.
                            WindowUtils.getInstance().showPopupWindow(getActivity()).setViewData(mList);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    WindowUtils.hidePopupWindow();
                                }
                            }, 3000);
                        }
                    }

                }

            }
        });
    }

    /**
     * 对数据进行置顶操作
     * @return
     */
    private List<FootImmediateBean> onZhiDingData(List<FootImmediateBean> filterData) {
        // Each stored ID, in stored order, moves its first matching row into ZhList, and IDs with
        // no row are skipped. Reversing puts the last stored ID first: "A,C" applied to [B,C,A,D]
        // gives ZhList [A,C], reversed to [C,A], so the result is [C,A,B,D]. The argument list is
        // rewritten and returned.
        String str= (String) SPUtils.get(getActivity(),"SPZhiDingID","");
        List<FootImmediateBean> newList = new ArrayList<>();
        List<FootImmediateBean> ZhList = new ArrayList<>();
        MyLogger.i("ZhiDing","ZhiDing=="+str);

        // With no pinned IDs the list is returned unchanged.
        if (!str.equals("")) {
            String[] split = str.split(",");
            for (String s : split) {
                for (int i = 0; i < filterData.size(); i++) {
                    if (s.equals(filterData.get(i).getID())) {
                        filterData.get(i).setZhiding(true);//表示置顶过数据
                        MyLogger.i("ZhiDing","ZhiDing=002="+s);
                        ZhList.add(filterData.get(i));
                        filterData.remove(i);
                        break;
                    }
                }
            }
            newList.addAll(filterData);//原始数据源
            filterData.clear();
            Collections.reverse(ZhList);//反转置顶列表
            filterData.addAll(ZhList);//加入置顶的数据
            filterData.addAll(newList);//加入原始数据源
        }
        return filterData;
    }

    /**
     * Both scores are parsed as floats; a null or non-numeric score yields "0". "NaN" parses but
     * fails every comparison, so it returns "".
     */
    private String setColorData(String newFootballScore, String oldFootballScore) {
        String str="";
        try {
            float newScore = Float.parseFloat(newFootballScore);
            float oldScore = Float.parseFloat(oldFootballScore);
            if (oldScore > newScore) {
                //旧比分大于新比分返回1  小于返回2 等于返回0
                str = "1";
            } else if (oldScore < newScore) {
                str = "2";
            } else if (oldScore == newScore) {
                str = "0";
            }
        } catch (NumberFormatException e) {
            str= "0";
        } catch (Exception e) {
            str= "0";
        }
        return str;
    }

    /**
     * 红牌提示
     */
    private void setRedHint() {
        // These keys default to false, so no red-card hint fires until they are set to true.
        boolean isV = (boolean) SPUtils.get(getContext(), "isVoice01", false);
        boolean isS = (boolean) SPUtils.get(getContext(), "isShock01", false);
        boolean isP = (boolean) SPUtils.get(getContext(),"isPop01", false);
        if (isV){
        //添加红牌响铃
            SoundPlayUtils.play(8);
        }
        if (isS){
            //是否需要震动
            Vibrator vb = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vb.vibrate(1000);
        }
        if (isP){

            ToastUtil.showToast("红牌");
        }
    }

    /**
     * 进球提示（声音、震动）
     */
    private void setGoalHint(int type) {
        // The tone comes from "MainVoucie" or "CustomerVoucie": 0 plays 5, 1 plays 6, any other
        // value plays 7; for example, away with a setting of 2 plays 7.
        boolean isV = (boolean) SPUtils.get(getContext(), "isVoice", true);//声音
        boolean isS = (boolean) SPUtils.get(getContext(), "isShock", false);//震动
        boolean isP = (boolean) SPUtils.get(getContext(),"isPop", true);//弹窗

        if (isV){
            //是否需要声音
            if (type==1) {
                //主
                int mainVoucie = (int) SPUtils.get(getContext(), "MainVoucie", 0);
                if (mainVoucie==0){
                    //第一首音乐
                    SoundPlayUtils.play(5);
                }else if(mainVoucie==1){
                    //第二首音乐
                    SoundPlayUtils.play(6);
                }else {
                    //第三首音乐
                    SoundPlayUtils.play(7);
                }
            } else {
                //客
                int customerVoucie = (int) SPUtils.get(getContext(), "CustomerVoucie", 0);
                if (customerVoucie==0){
                    //第一首音乐
                    SoundPlayUtils.play(5);
                }else if(customerVoucie==1){
                    //第二首音乐
                    SoundPlayUtils.play(6);
                }else {
                    //第三首音乐
                    SoundPlayUtils.play(7);
                }
            }
        }
        if (isS){

            //是否需要震动
            Vibrator vb = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            vb.vibrate(2000);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                smoothMoveToPosition(mToPosition);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored; 8194 reapplies the league filter from the cache without
        // a request, and 8197 reloads with the company ID read again.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 8194:
                filterShowData(true);
                break;
            case 8197:
                mMID = (String) SPUtils.get(getContext(),"SPHomeCompanyID","");
                refreshLayout.autoRefresh();
                ToastUtil.showToast("已切换数据");

                break;
        }
    }
    /**
     * @param fromCache true:表示从缓存中取数据(即筛选等操作从上一个页面返回不需网络)
     *                  false:表示重新进入该页，需根据筛选条件求取数据
     */
    @SuppressWarnings("unchecked")
    private void filterShowData(Boolean fromCache) {
        // newData is cleared first because it is the adapter's list.
        newData.clear();
        if (fromCache) { //从缓存中取
            mFilterData = (List<FootImmediateBean>) UDataHolder.getInstance().get("FragmentFootImmediate_filter");
        } else { //筛选联赛
            // The filter is built only while empty, so later loads keep the first saved league
            // set; a league new to a later list shows only if its ID is saved and checked.
            if (mFilterData==null||mFilterData.size()<1) {
                mFilterData = filterSameData(mData);
                UDataHolder.getInstance().save("FragmentFootImmediate_filter", mFilterData);
            }
        }
        //求取仅只显示联赛选取的赛事(注意: 由于mDatas为引用类型每次的筛选都需重新遍历，从中截取选中的数据做显示)
        for (FootImmediateBean oriData : mData) {
            String id = oriData.getLeagueID();
            for (FootImmediateBean filterData : mFilterData) {
               if (filterData.isChecked() && id.equals(filterData.getLeagueID())) {
                   newData.add(oriData);
                   break;
                }
            }
        }
        // Pinned rows are then moved to the top.
        mAdapter.setNewData(onZhiDingData(newData));
    }

    /**
     * 筛选联赛数据(每个联赛只取一条，并累计该联赛的赛事数)
     * @param dataList
     * @return
     */
    private List<FootImmediateBean> filterSameData(List<FootImmediateBean> dataList) {
        // Each map value is the first match bean of its league in dataList itself, so the count is
        // raised on that match object; leagues [L1,L2,L1,L1] give [first L1 bean with count +2, L2
        // bean].
        List<FootImmediateBean> filterData = new ArrayList<>();//过滤后的数据
        LinkedHashMap<String, FootImmediateBean> map = new LinkedHashMap<>();//用来封装联赛
        //筛选出不同联赛(重复的累计数量)
        for (FootImmediateBean bean : dataList) {
            if (!map.containsKey(bean.getLeagueID())) {
                map.put(bean.getLeagueID(), bean);
            } else {
                FootImmediateBean temp = map.get(bean.getLeagueID());
                temp.setLeagueCount(temp.getLeagueCount() + 1);
            }
        }
        //按排列顺序重新装箱
        for (String key : map.keySet()) {
            filterData.add(map.get(key));
        }
        return filterData;
    }

    /**
     * RecyclerView 移动到当前位置，
     *
      * @param n
     */
    private void smoothMoveToPosition(int n) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (n < firstItem) {
            // 如果手动点击目标位置在可见位置之前，使用smoothScrollToPosition滚动效果
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // 如果目标位置在可见范围内，计算出相对顶部的位置，使用smoothScrollBy滚动
            int start = n - firstItem;
            if (start >= 0 && start < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(start).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果目标位置在可见位置之后，直接移动到要展示的位置，然后再根据是否需要置顶进行一次滚动
            // 在滚动状态为SCROLL_STATE_IDLE时处理下一次滚动
            recyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    /**
     * 使用EventBus接收刷新设置，100表示刷新列表，其余为新的刷新间隔（秒）
     * @param event
     */
    @Subscribe
    public void onEvent(RefreshTimeEvent event) {
        // The message must be numeric. 100 only redraws; any other value restarts the timer at
        // that many seconds, and a value of 0 or below makes Timer.schedule throw. The value is
        // not saved to time, so the next onResume goes back to "isSeconds". This timer checks
        // isOne rather than isOkGo and isAddStick.
        final int time = Integer.parseInt(event.getMessage());
        if (time == 100){
            Log.i("WOLF","刷新（设置）");
            mAdapter.notifyDataSetChanged();//刷新数据
        }else {
            Log.i("WOLF","刷新："+time);
            //刷新时间
            mTimer.cancel();
            mTimer.purge();
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    //数据源加载过一次后才进行即时刷新
                    if (isOne){

                        refreshImmediate();

                    }

                }
            }, time*1000, time*1000);
        }
    }


    @Subscribe
    public void onEvent(AttentMessageEvent event) {
        //重新加载数据
        refreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops redraws from change responses and stops whichever timer is current.
        isPause=false;
        if (mTimer!=null){
            mTimer.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first poll happens one full interval after resuming.
        time= (int) SPUtils.get(mActivity,"isSeconds",10);
        MyLogger.e("progress","progress==即时刷新时间=外面的="+time);
        if (mTimer!=null){
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Polls only when no list request is pending and no pin or unpin is running.
                if (isOkGo){
                    if (!isAddStick){//true点击置顶禁止刷新数据
                        refreshImmediate();//保证上次刷新完毕在发请求
                    }
                }
                MyLogger.e("progress","progress==即时刷新时间"+time);

            }
        }, time*1000, time*1000);
        isPause=true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors here, such as a timer never created, are swallowed so the rest of the teardown
        // can still run.
        try{
            mTimer.cancel();
            mTimer.purge();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            WindowUtils.getInstance().onDestroyView();
        }catch (Exception e){

        }
    }

    public View getHeaderView() {
        // Inflated against recyclerView for layout parameters without being attached; its adapter
        // starts with null data.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.header_footimmediate, recyclerView, false);
        //默认数据
        mHeaderRecyclerView = view.findViewById(R.id.recyclerView);
        mHeaderRecyclerView.setNestedScrollingEnabled(false);
        mHeaderRecyclerView.setHasFixedSize(true);
        mHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mHeaderRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));

        mHeaderAdapter = new  AdapterFootImmediate(getActivity(), null,this);
        mHeaderRecyclerView.setAdapter(mHeaderAdapter);

        return view;
    }

    @Override
    public void add(FootImmediateBean bean, int pos) {
        // Pin: the ID is saved, the row at pos is removed, and the bean goes first; for example,
        // pinning C at 2 in [A,B,C] gives [C,A,B].
        onIsAddSpId(bean.getID());//将置顶id保存到SharedPreference里面

        //置顶功能
        List<FootImmediateBean> beanList = mAdapter.getData();
        beanList.remove(pos);
        // The copy is needed because getData() returns newData itself, so clearing newData would
        // also empty beanList.
        List<FootImmediateBean> footImmediateBeanList = new ArrayList<>();
        footImmediateBeanList.addAll(beanList);//复制数据源到新集合
        newData.clear();//清空新数据
        newData.add(bean);//将选中数据集置顶
        newData.addAll(footImmediateBeanList);//将copy数据加入到新数据源中
        isAddStick=true;//禁止刷新页面
        mAdapter.setNewData(newData);
        isAddStick=false;//恢复刷新页面

    }

    private void onIsAddSpId(String id) {
        // Appends the ID only if absent: "A,B" plus C stores "A,B,C", plus B stays "A,B", and an
        // empty value becomes "C". The newest pin is last, which onZhiDingData reverses to the
        // top.
        String str= (String) SPUtils.get(getActivity(),"SPZhiDingID","");
         StringBuffer stringBuffer = new StringBuffer();
        List<String> list = new ArrayList<>();
        if (!str.equals("")) {//原ID不为空
            String[] split = str.split(",");
            for (String s : split) {
                list.add(s);
            }
            stringBuffer.append(str);
            if (!list.contains(id)){
                list.add(id);
                //在原ID后面依次添加新的ID
                stringBuffer.append(","+id);
            }
        }else {
                stringBuffer.append(id);//第一个ID添加无需在前面加上“，”
        }
        SPUtils.put(getActivity(),"SPZhiDingID",stringBuffer.toString());//将置顶ID保存到SharedPreference
    }

    @Override
    public void delete(FootImmediateBean bean, int pos) {
        // Unpin: the row is also removed from newData, so it stays hidden until filterShowData
        // rebuilds the rows from mData.
        onIsDeleteSpId(bean.getID());

        //删除功能
        List<FootImmediateBean> beanList = mAdapter.getData();
        beanList.remove(pos);
        isAddStick=true;//禁止刷新页面
        mAdapter.setNewData(beanList);
        isAddStick=false;//恢复刷新页面
    }

    private void onIsDeleteSpId(String id) {
        String str= (String) SPUtils.get(getActivity(),"SPZhiDingID","");
        StringBuffer stringBuffer = new StringBuffer();
        // LinkedHashMap keeps the stored order and drops duplicate IDs; an ID not stored rewrites
        // the string unchanged, and an empty value stays empty.
        Map<String,String> map = new LinkedHashMap<>();
        if (!str.equals("")) {
            String[] split = str.split(",");
            for (String s : split) {
                map.put(s,s);//将原表中数据加入集合中
            }
            if (map.containsKey(id)){
                //判断原集合中是否有当前需要删除的id有就执行删除操作，
                map.remove(id);
            }
        }
        //添加新删除后的新ID
        int num=1;
        // The remaining IDs are joined in their stored order, with a comma before every key
        // except the first. For example, "A,B,C" minus B stores "A,C".
        for(Map.Entry<String, String> entry : map.entrySet()){
            if (num==1){
                stringBuffer.append(entry.getKey());
            }else {
                stringBuffer.append(","+entry.getKey());
            }
            num++;
        }
        SPUtils.put(getActivity(),"SPZhiDingID",stringBuffer.toString());//保存新的ID成功
    }
}
