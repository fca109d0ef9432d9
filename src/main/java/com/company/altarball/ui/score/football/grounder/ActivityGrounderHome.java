/*
 * Hosts the in-play football screen: a toolbar, up to two ad banners, and a four-tab bar whose
 * tabs swap list fragments into fl_container. initView registers with EventBus, sets the title,
 * requests the ads, builds the tabs from mTabTitles and shows tab 0, and only then attaches the
 * tab listener. The full-match fragment posts a DataMessageEvent after loading, and onMessageEvent
 * uses it to build the first-half fragment with that list. Each of the four fragments is built
 * once, kept in a field and reused on later tab switches.
 */
package com.company.altarball.ui.score.football.grounder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.ImagUrlBean;
import com.company.altarball.event.DataMessageEvent;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.ui.score.football.FilterRaceActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.glide.ImageUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 天下足球-滚球-首页
 */
public class ActivityGrounderHome extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Ad entries from the last getAdList response; index 0 backs ad1 and index 1 backs ad2, and
     * onClick reads the target URL from the same indexes.
     */
    private ArrayList<ImagUrlBean> mBeans;
    /**
     * Both are FragmentGrounderAll; the "type" argument 0 or 1 picks full match or first half. The
     * two FragmentGrounderBall fields below are told apart the same way.
     */
    private FragmentGrounderAll fragmentGrounderAll, fragmentGrounderHalf;
    private FragmentGrounderBall fragmentGrounderBall, fragmentGrounderSize;
    /**
     * Tab order must match the case numbers in initFragment and onTabSelected: 0 full match, 1
     * first half, 2 handicap, 3 over/under.
     */
    private String[] mTabTitles = new String[]{"全场", "上半场", "让球", "大小"};
    @BindView(R.id.ad_1)
    ImageView ad1;
    @BindView(R.id.ad_2)
    ImageView ad2;

    @Override
    public int setLayoutID() {
        return R.layout.activity_grounder_home;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // Registered before any request, so a DataMessageEvent posted after the first fragment
        // loads can reach onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initToobar(toolbar);
        tvName.setText("SB滚球");
        initNetWork();
        for (String mTabTitle : mTabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(mTabTitle));
        }
        // Shown directly because addTab on an empty TabLayout selects the first tab before the
        // listener exists, so no onTabSelected fires for it.
        initFragment(0);
        setListener();
    }

    private void initNetWork() {
        WebList.getAdList("fsbrollingball", new BaseCallback(this,
                false) {
            @Override
            public void onSuccess(@NotNull String result) {
                mBeans = GsonUtils.parseJsonArrayWithGson(result,
                        ImagUrlBean.class);
                // A null or empty parse leaves both banners as they are; with one entry only ad1
                // is considered, and with two or more the first two fill ad1 and ad2 and any
                // extras are ignored.
                if (mBeans != null && mBeans.size() > 0) {
                    if (mBeans.size() > 1) {
                        // A banner is loaded, with R.mipmap.zhanwei as placeholder, and made
                        // visible only when its status equals "1"; otherwise it keeps its layout
                        // visibility.
                        if (mBeans.get(0).getStatus().equals("1")) {
                            ImageUtils.setImage(ActivityGrounderHome.this,
                                    mBeans.get(0).getImgurl(),
                                    R.mipmap.zhanwei, ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                        if (mBeans.get(1).getStatus().equals("1")) {
                            ImageUtils.setImage(ActivityGrounderHome.this,
                                    mBeans.get(1).getImgurl(),
                                    R.mipmap.zhanwei, ad2);
                            ad2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            ImageUtils.setImage(ActivityGrounderHome.this,
                                    mBeans.get(0).getImgurl(),
                                    R.mipmap.zhanwei, ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates the fragment for a tab position on first use, then hands it to smartReplaceFragment;
     * positions outside 0 to 3 do nothing. Cases 1 and 3 also pass a tag string, cases 0 and 2 do
     * not.
     */
    protected void initFragment(int position) {
        switch (position) {
            case 0:
                //全场
                if (fragmentGrounderAll == null) {
                    fragmentGrounderAll = new FragmentGrounderAll();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    fragmentGrounderAll.setArguments(bundle);
                }
                smartReplaceFragment(R.id.fl_container, fragmentGrounderAll);
                break;
            case 1:
                //上半场
                if (fragmentGrounderHalf == null) {
                    fragmentGrounderHalf = new FragmentGrounderAll();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragmentGrounderHalf.setArguments(bundle);
                }
                smartReplaceFragment(R.id.fl_container, fragmentGrounderHalf,
                        "fragmentGrounderHalf");
                break;
            case 2:
                //让球
                if (fragmentGrounderBall == null) {
                    fragmentGrounderBall = new FragmentGrounderBall();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    fragmentGrounderBall.setArguments(bundle);
                }
                smartReplaceFragment(R.id.fl_container, fragmentGrounderBall);
                break;
            case 3:
                //大小
                if (fragmentGrounderSize == null) {
                    fragmentGrounderSize = new FragmentGrounderBall();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragmentGrounderSize.setArguments(bundle);
                }
                smartReplaceFragment(R.id.fl_container, fragmentGrounderSize,
                        "fragmentGrounderSize");
                break;
            default:
                break;
        }
    }

    private void setListener() {
        // tvFilter's click listener is pointed at this activity, so its taps land in onClick and
        // open FilterRaceActivity.
        tvFilter.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.
                OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position passes straight through to initFragment, so the tab added at
                // index i shows fragment case i.
                switch (tab.getPosition()) {
                    case 0:
                        //全场
                        initFragment(0);
                        break;
                    case 1:
                        //上半场
                        initFragment(1);
                        break;
                    case 2:
                        //让球
                        initFragment(2);
                        break;
                    case 3:
                        //大小
                        initFragment(3);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so the shown fragment is not replaced
            // again.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 接收EventBus发过来的全场数据，用于创建上半场页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataMessageEvent event) {
        // Only the first event builds the first-half fragment with the full-match list under
        // "bean"; later events, or one arriving after tab 1 already built it, change nothing here.
        if (fragmentGrounderHalf == null) {
            fragmentGrounderHalf = new FragmentGrounderAll();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putSerializable("bean", event.getAllBeans());
            fragmentGrounderHalf.setArguments(bundle);
        }
    }

    @OnClick({R.id.ad_1, R.id.tv_filter, R.id.ad_2})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ad_1:
                AdvertisementActivity.newInstance(this, mBeans.get(0).getUrl());
                break;
            case R.id.tv_filter:
                startActivity(new Intent(this, FilterRaceActivity.class));
                break;
            case R.id.ad_2:
                AdvertisementActivity.newInstance(this, mBeans.get(1).getUrl());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
