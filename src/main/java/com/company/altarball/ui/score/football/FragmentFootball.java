/*
 * Hosts the football section's tab bar and swaps the live-match and followed-match child fragments
 * into one container. Only the first two tabs swap fragments; the other four launch activities,
 * and onStart moves the selection back to the first tab when the fragment returns. The 关注 tab uses
 * a TabView whose badge number comes from ImmediateMessageEvent and AttentMessageEvent posts, so
 * the fragment is registered with EventBus from initView until onDestroy. A listener set from
 * outside hears which of the two fragment tabs was chosen.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.event.AttentMessageEvent;
import com.company.altarball.event.ImmediateMessageEvent;
import com.company.altarball.ui.score.football.grounder.ActivityGrounderHome;
import com.company.altarball.ui.score.football.schedule.ActivityScheduleHome;
import com.company.altarball.view.TabView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 足球首页
 */

public class FragmentFootball extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Both child fragments are created once in initView and reused on every later tab switch.
     */
    private FragmentFootImmediate fragmentFootImmediate;
    private FragmentFootAttent fragmentFootAttent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_home;
    }

    /**
     * A start with one of tabs 2 to 5 selected reselects 即时. Those tabs open activities instead of
     * swapping the container, so returning would otherwise leave one of them selected.
     */
    @Override
    public void onStart() {
        super.onStart();
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        if (tab != null && tabLayout.getSelectedTabPosition() > 1) {
            tab.select();
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        TabView tabView = new TabView(mActivity);
        // The badge shows 0 until an event supplies a count.
        tabView.setNum(0);
        tabLayout.addTab(tabLayout.newTab().setText("即时"));
        //关注tab,用自定义View显示数字角标
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
        tabLayout.addTab(tabLayout.newTab().setText("赛程"));
        tabLayout.addTab(tabLayout.newTab().setText("滚球"));
        tabLayout.addTab(tabLayout.newTab().setText("资料"));
        tabLayout.addTab(tabLayout.newTab().setText("指数"));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        /**
         * 填充fragment
         */
        fragmentFootImmediate = new FragmentFootImmediate();
        fragmentFootAttent = new FragmentFootAttent();

        // The tab listener is attached only after the tabs are added, so the first fragment is
        // placed here directly rather than through onTabSelected.
        smartReplaceFragment(R.id.fl_container, fragmentFootImmediate);
        setListener();
    }

    private void setListener() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    /*即时*/
                    case 0:
                        if (mOnFootballTabChangedListener != null) {
                            mOnFootballTabChangedListener.OnFootballTabChanged(0);
                        }
                        smartReplaceFragment(R.id.fl_container, fragmentFootImmediate);
                        break;
                    /*关注*/
                    case 1:
                        // The badge view's selected state is set here and cleared again in
                        // onTabUnselected.
                        TabView tabView = (TabView) tab.getCustomView();
                        if (tabView != null) {
                            tabView.setSelected(true);
                        }
                        if (mOnFootballTabChangedListener != null) {
                            mOnFootballTabChangedListener.OnFootballTabChanged(1);
                        }

                        smartReplaceFragment(R.id.fl_container, fragmentFootAttent);
                        break;
                    /*赛程*/
                    case 2:
                        // Activity tabs leave the container unchanged; on return onStart selects
                        // tab 0, which runs this method again and puts the live fragment back.
                        startActivity(new Intent(mActivity, ActivityScheduleHome.class));
                        break;
                    /*滚球*/
                    case 3:
                        startActivity(new Intent(mActivity, ActivityGrounderHome.class));
                        break;
                    /*资料*/
                    case 4:
                        startActivity(new Intent(mActivity, FootballInformationActivity.class));
                        break;
                    /*指数*/
                    case 5:
                        startActivity(new Intent(mActivity, ActivityFootIndex.class));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 1:
                        TabView tabView = (TabView) tab.getCustomView();
                        if (tabView != null) {
                            tabView.setSelected(false);
                        }
                        break;
                }
            }

            // Reselecting a tab does nothing, so tapping the active tab neither reloads a fragment
            // nor relaunches an activity.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /*数字角标设置*/
    @Subscribe
    public void onEvent(ImmediateMessageEvent event) {
        // Tab 1 is the TabView tab added in initView; both event types set its badge to the posted
        // count, and the immediate event also makes FragmentFootAttent reload.
        TabView tabView = (TabView) tabLayout.getTabAt(1).getCustomView();
        tabView.setNum(event.getCount());
    }

    @Subscribe
    public void onEvent(AttentMessageEvent event) {
        TabView tabView = (TabView) tabLayout.getTabAt(1).getCustomView();
        tabView.setNum(event.getCount());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for codes 8194 and 8197 are forwarded. They go to the live fragment, found
        // in the child fragment manager under its simple class name as the tag.
        if (requestCode == 8194) {
            FragmentFootImmediate fragmentFootImmediate = (FragmentFootImmediate) getChildFragmentManager().findFragmentByTag(FragmentFootImmediate.class.getSimpleName());
            fragmentFootImmediate.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 8197) {
            FragmentFootImmediate fragmentFootImmediate = (FragmentFootImmediate) getChildFragmentManager().findFragmentByTag(FragmentFootImmediate.class.getSimpleName());
            fragmentFootImmediate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Told 0 or 1 only when one of the two fragment tabs is selected; it may stay null, and each
     * call checks for that.
     */
    private OnFootballTabChangedListener mOnFootballTabChangedListener;

    public void setOnFootballTabChangedListener(OnFootballTabChangedListener onFootballTabChangedListener) {
        mOnFootballTabChangedListener = onFootballTabChangedListener;
    }

    public interface OnFootballTabChangedListener {
        void OnFootballTabChanged(int index);
    }
}
