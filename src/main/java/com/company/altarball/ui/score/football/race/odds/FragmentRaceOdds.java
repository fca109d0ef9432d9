/*
 * Hosts three odds tabs over a single FrameLayout. initView reads the match id and time, styles
 * the three radio buttons, registers the check listener and requests the odds. When the JSON
 * parses, index 0 is shown. Each later check change maps to an index and calls
 * smartReplaceFragment, which creates the child fragment for that tab once and then reuses it.
 * Each child receives its slice of the response as a JSON string.
 */
package com.company.altarball.ui.score.football.race.odds;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootOddsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.ToastUtil;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

public class FragmentRaceOdds extends BaseFragment {


    @BindView(R.id.rb_ya)
    RadioButton rbYa;
    @BindView(R.id.rb_ou)
    RadioButton rbOu;
    @BindView(R.id.rb_size)
    RadioButton rbSize;
    @BindView(R.id.rg_odds)
    RadioGroup rgOdds;
    @BindView(R.id.fl_container)
    FrameLayout fl_container;

    /**
     * Read from the arguments under "id" and "time" and sent as the odds request parameters.
     */
    private String mId,mTime;
    /**
     * Null until a request succeeds with JSON that parses. smartReplaceFragment returns early
     * while it is null.
     */
    private FootOddsBean mData;

    /**
     * Each child is created the first time its tab is shown and then reused, so later switches
     * keep the data from that first creation.
     */
    private FragmentRaceOddsYA fragment_ya;
    private FragmentRaceOddsOU fragment_ou;
    /**
     * The size tab uses the FragmentRaceOddsYA class with a separate instance.
     */
    private FragmentRaceOddsYA fragment_dx;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_race_odds;
    }

    @Override
    public void initView() {
        this.initParams();

        //背景颜色的处理
        UShape.setBackgroundDrawable(rbYa,UShape.getCheckedDrawable(R.color.color13,R.color.c2,new float[]{4,4,0,0,0,0,4,4}));
        // The first and last buttons get mirror-image corner arrays and the middle button a radius
        // of 0, so rounding appears only at the ends of the group.
        UShape.setBackgroundDrawable(rbOu,UShape.getCheckedDrawable(R.color.color13,R.color.c2,0));
        UShape.setBackgroundDrawable(rbSize,UShape.getCheckedDrawable(R.color.color13,R.color.c2,new float[]{0,0,4,4,4,4,0,0}));

        this.setListener();
        this.loadData();
    }
    private void initParams(){
        Bundle bundle = getArguments();
        // The host activity is finished when no arguments were supplied.
        if(bundle == null){
            mActivity.finish();
        }else {
            mId=bundle.getString("id");
            mTime=bundle.getString("time");
        }

    }

    //设置回调事件
    private void setListener(){
        rgOdds.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button id to a tab index. An id outside the three cases does nothing.
                switch (checkedId){
                    case R.id.rb_ya:
                        smartReplaceFragment(0);
                        break;
                    case R.id.rb_ou:
                        smartReplaceFragment(1);
                        break;
                    case R.id.rb_size:
                        smartReplaceFragment(2);
                        break;
                }
            }
        });
    }

    private void loadData() {
        WebList.FootballOdds(mId, mTime, new BaseCallback(mActivity,true) {
            @Override
            public void onSuccess(@NotNull String json) {
                // The result is stored in mData before any fragment is built, because every tab
                // reads its slice from it.
                mData = GsonUtils.parseJsonWithGson(json,FootOddsBean.class);
                if(mData != null){
                    //解析之后,再进行fragment的初始化操作
                    smartReplaceFragment(0);
                }else{
                    // On a null result no fragment is shown and mData stays null, so later tab
                    // taps also do nothing.
                    ToastUtil.showToast("数据错误,请重新请求网络");
                }

            }
        });
    }
    //第一次加载和index修改之后都要重新执行方法
    protected void smartReplaceFragment(int index) {
        //数据尚未加载成功时不切换
        if(mData == null){
            // Taps that arrive before the response are dropped, not queued. For example, checking
            // rb_ou early shows nothing until a load succeeds.
            return;
        }
        //加载亚盘
        switch (index){
            case 0:
                if(fragment_ya == null){
                    // The yafu slice is turned back into JSON and passed as a string argument, and
                    // the child rebuilds its own objects from it.
                    fragment_ya = FragmentRaceOddsYA.newInstance(new Gson().toJson(mData.getYafu()));
                }
                // Uses the inherited container overload that takes a tag. Each tab's tag is
                // different, including the two FragmentRaceOddsYA instances.
                smartReplaceFragment(R.id.fl_container,fragment_ya,"FragmentRaceOddsYA");
                break;
            //加载欧赔
            case 1:
                if(fragment_ou == null){
                    fragment_ou = FragmentRaceOddsOU.newInstance(new Gson().toJson(mData.getEcom()));
                }
                // The OU tab uses the overload without a tag string.
                smartReplaceFragment(R.id.fl_container, fragment_ou);
                break;
            //加载大小
            default:
                // Every index other than 0 or 1 ends up here, so 2 and any larger value show the
                // size tab.
                if(fragment_dx == null){
                    fragment_dx = FragmentRaceOddsYA.newInstance(new Gson().toJson(mData.getSize()));
                }
                smartReplaceFragment(R.id.fl_container,fragment_dx,"FragmentRaceOddsDX");
                break;
        }
    }
}
