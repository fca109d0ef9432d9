/*
 * Builds the basketball section as five swipeable tabs. The tab titles in TITLES are matched by
 * position with the fragments list. The first tab holds FragmentBasketImmediate and the other four
 * each hold their own ForthwithFragment. showViewPager wires them to the TabLayout and opens tab
 * 0.
 */
package com.company.altarball.ui.score.basketball;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.ui.ForthwithFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 篮球赛事
 */
public class BasketballFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Order matters: the title at index i labels fragments.get(i).
     */
    private String[] TITLES = {"即时", "关注", "赛程", "资料", "指数"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public static BasketballFragment newInstance() {
        BasketballFragment fragment = new BasketballFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // fragments is filled here, and must hold exactly one entry per title before showViewPager
        // pairs the two lists.
        fragments.add(FragmentBasketImmediate.newInstance());
        fragments.add(ForthwithFragment.newInstance());
        fragments.add(ForthwithFragment.newInstance());
        fragments.add(ForthwithFragment.newInstance());
        fragments.add(ForthwithFragment.newInstance());
        // The starting page is 0, the "即时" tab with FragmentBasketImmediate.
        showViewPager(tabLayout, viewpager, Arrays.asList(TITLES),fragments,0,true);

    }


}
