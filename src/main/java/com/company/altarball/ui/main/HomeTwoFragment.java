/*
 * Shows a three-tab pager of HomeTwoFootballFragment pages and a filter popup that chooses which
 * classes each page lists. The first tap on the select text fetches the class list once and parses
 * it twice into two separate sets of Filter objects, every item ticked, then shows the popup.
 * Later taps rebuild the popup over the list of the current tab. The popup edits the instance
 * lists, while the static lists hold the last applied choice, and the listeners copy between the
 * two by index. Both lists of a tab must therefore keep the same length and order. Tab index 0
 * uses the A lists, 2 uses the B lists and any other index uses the C lists.
 */
package com.company.altarball.ui.main;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.SclassListBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.ahead.HomeTwoFootballFragment;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.view.AheadFilterPopup;
import com.company.altarball.view.SpinnerPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeTwoFragment extends BaseFragment {
    /**
     * Item labels handed to the spinner popup in initView.
     */
    private static final String[] FILTER_FOOT = {"赛事筛选", "作者筛选"};
    /**
     * These static lists are shared by every instance and outlive the fragment. Each successful
     * fetch clears and refills them.
     */
    private static List<SclassListBean.Filter> dataA1 = new ArrayList<>();
    private static List<SclassListBean.Filter> dataB1 = new ArrayList<>();
    private static List<SclassListBean.Filter> dataC1 = new ArrayList<>();

    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Tab titles, in the same order as the three pages added in initView; index 1 is the tab that
     * hides the select text.
     */
    private String[] TITLES = {"足球", "足彩", "篮球"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private SpinnerPopup mSpinnerPopup;


    private AheadFilterPopup aheadFilterPopup;

    /**
     * Stays null until a parse succeeds. onClick uses that null to choose between starting the
     * fetch and showing the popup.
     */
    private SclassListBean data = null;
    /**
     * Index of the selected tab. The tab listener updates it, and every popup listener reads it to
     * pick the pair of lists it works on.
     */
    private int position = 0;
    /**
     * Each list here holds its own Filter objects, parsed separately from those of its static
     * counterpart, so a setCheck through one is not seen through the other.
     */
    private List<SclassListBean.Filter> dataA2 = new ArrayList<>();
    private List<SclassListBean.Filter> dataB2 = new ArrayList<>();
    private List<SclassListBean.Filter> dataC2 = new ArrayList<>();
    private List<SclassListBean.Filter> data_filter;

    /**
     * Guards the fetch so it starts at most once. If the parse yields null, the guard is reset
     * so a later tap fetches again.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_two;
    }

    @Override
    public void initView() {
        // The fragments list index matches the tab index, which the apply listener relies on when
        // it casts fragments.get(position).
        fragments.add(HomeTwoFootballFragment.newInstance("1"));
        fragments.add(HomeTwoFootballFragment.newInstance("2"));
        fragments.add(HomeTwoFootballFragment.newInstance("3"));
        showViewPager(mTabLayout, mViewpager, Arrays.asList(TITLES), fragments, 0,false);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored first so that a popup opened afterwards picks the lists of this tab. Tab
                // 1 hides the select text with INVISIBLE, which keeps its space in the title bar.
                position = tab.getPosition();
                if (tab.getPosition() == 1) {
                    mTvSelect.setVisibility(View.INVISIBLE);
                } else {
                    mTvSelect.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mSpinnerPopup = new SpinnerPopup(mActivity);
        mSpinnerPopup.addListAction(Arrays.asList(FILTER_FOOT));
        mSpinnerPopup.setOnItemClickListener(new SpinnerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int positionx) {

            }
        });
    }

    @OnClick({R.id.tv_select, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select:
                // A null data means no parsed result has arrived yet. The first tap starts the
                // fetch, and the popup is shown from onSuccess. After that the popup is rebuilt
                // with the list of the current tab.
                if (data == null) {
                    if (isFirstLoad) {
                        isFirstLoad = false;
                        getFilterData();
                    }
                } else {
                    // Example: with tab 2 selected, position is 2 and the popup gets dataB2; with
                    // tab 1 the choice falls through to dataC2. A new popup is built on each tap,
                    // so setLisenner must follow to attach listeners to this instance.
                    aheadFilterPopup = new AheadFilterPopup(mActivity, (position == 0) ? dataA2 : ((position == 2) ? dataB2 : dataC2),position);
                    setLisenner();
                    aheadFilterPopup.showBottomAndLeft(mRlTitle, mTvSelect);
                    aheadFilterPopup.Notify();
                }
                break;
        }
    }


    private void getFilterData() {
        WebList.SclassList(getActivity(), -1, new BaseCallback(getActivity(), false) {
            @Override
            public void onSuccess(@NotNull String result) {
                // data is assigned before the null check, so onClick sees a non-null data only
                // after a successful parse.
                data = GsonUtils.parseJsonWithGson(result, SclassListBean.class);
                if (data == null) {
                    isFirstLoad = true;
                    return;
                }
                // copy feeds the static applied lists, and data feeds the instance lists that the
                // popup edits.
                SclassListBean copy = GsonUtils.parseJsonWithGson(result, SclassListBean.class);
                // Ticking every item in both trees makes the first shown state all selected and
                // leaves each pair of lists equal, which the index-wise copies in the listeners
                // expect.
                for (SclassListBean bean : new SclassListBean[]{data, copy}) {
                    for (SclassListBean.Filter filter : bean.getA()) {
                        filter.setCheck(true);
                    }
                    for (SclassListBean.Filter filter : bean.getB()) {
                        filter.setCheck(true);
                    }
                    for (SclassListBean.Filter filter : bean.getC()) {
                        filter.setCheck(true);
                    }
                }

                // Only the static lists are cleared, since other instances may already have filled
                // them. The instance lists need no clearing: they start empty, and once data is
                // non-null this instance starts no further fetch.
                dataA1.clear();
                dataB1.clear();
                dataC1.clear();
                dataA1.addAll(copy.getA());
                dataA2.addAll(data.getA());
                dataB1.addAll(copy.getB());
                dataB2.addAll(data.getB());
                dataC1.addAll(copy.getC());
                dataC2.addAll(data.getC());

                // The popup is built here with the list chosen by the tab selected when the
                // response arrives. Later taps rebuild it for the current tab.
                aheadFilterPopup = new AheadFilterPopup(mActivity, (position == 0) ? dataA2 : ((position == 2) ? dataB2 : dataC2),position);
                setLisenner();
                aheadFilterPopup.showBottomAndLeft(mRlTitle, mTvSelect);
            }
        });

    }

    /**
     * Attaches the popup's callbacks to the instance now held in aheadFilterPopup. It must run
     * after every new AheadFilterPopup, or that popup's buttons and checkboxes do nothing.
     */
    private void setLisenner() {
        // Discards edits that were not applied: each edited item takes the check state of the
        // applied item at the same index, then the popup redraws. Example: applied A holds [true,
        // false] and the user has ticked both, so dataA2 returns to [true, false]. The loop runs
        // over the applied size, so the edited list must be at least that long.
        aheadFilterPopup.setOnItemClickListener0(new AheadFilterPopup.OnItemClickListener() {

            @Override
            public void onItemClick(View view) {
                if (position == 0) {
                    for (int i = 0; i < dataA1.size(); i++) {
                        if (dataA1.get(i).isCheck()) {
                            Log.i("WOLF", "true");
                            dataA2.get(i).setCheck(true);
                        } else {
                            Log.i("WOLF", "false");
                            dataA2.get(i).setCheck(false);
                        }
                    }
                    aheadFilterPopup.Notify();
                } else if (position == 2) {
                    for (int i = 0; i < dataB1.size(); i++) {
                        if (dataB1.get(i).isCheck()) {
                            dataB2.get(i).setCheck(true);
                        } else {
                            dataB2.get(i).setCheck(false);
                        }
                    }
                    aheadFilterPopup.Notify();
                } else {
                    for (int i = 0; i < dataC1.size(); i++) {
                        if (dataC1.get(i).isCheck()) {
                            dataC2.get(i).setCheck(true);
                        } else {
                            dataC2.get(i).setCheck(false);
                        }
                    }
                    aheadFilterPopup.Notify();
                }

            }
        });
        // Ticks every item of the current tab's edited list. The applied list is untouched until
        // the apply listener runs.
        aheadFilterPopup.setOnItemClickListener1(new AheadFilterPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                if (position == 0) {
                    for (SclassListBean.Filter filter : dataA2) {
                        filter.setCheck(true);
                    }
                    aheadFilterPopup.Notify();
                } else if (position == 2) {
                    for (SclassListBean.Filter filter : dataB2) {
                        filter.setCheck(true);
                    }
                    aheadFilterPopup.Notify();
                } else {
                    for (SclassListBean.Filter filter : dataC2) {
                        filter.setCheck(true);
                    }
                    aheadFilterPopup.Notify();
                }
            }
        });
        // Inverts each item of the current tab's edited list, so [true, false, true] becomes
        // [false, true, false].
        aheadFilterPopup.setOnItemClickListener2(new AheadFilterPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                if (position == 0) {
                    for (SclassListBean.Filter filter : dataA2) {
                        if (filter.isCheck()) {
                            filter.setCheck(false);
                        } else {
                            filter.setCheck(true);
                        }
                    }
                    aheadFilterPopup.Notify();
                } else if (position == 2) {
                    for (SclassListBean.Filter filter : dataB2) {
                        if (filter.isCheck()) {
                            filter.setCheck(false);
                        } else {
                            filter.setCheck(true);
                        }
                    }
                    aheadFilterPopup.Notify();
                } else {
                    for (SclassListBean.Filter filter : dataC2) {
                        if (filter.isCheck()) {
                            filter.setCheck(false);
                        } else {
                            filter.setCheck(true);
                        }
                    }
                    aheadFilterPopup.Notify();
                }
            }
        });
        // Keeps the edited choice as the applied one, closes the popup and has the current page
        // list only the news of the ticked classes.
        aheadFilterPopup.setOnItemClickListener3(new AheadFilterPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Uses the same tab-to-list choice as onClick, so position 1 pairs dataC1 with
                // dataC2. The loop runs over the edited size and writes the applied item at the
                // same index.
                List<SclassListBean.Filter> applied = (position == 0) ? dataA1 : ((position == 2) ? dataB1 : dataC1);
                List<SclassListBean.Filter> edited = (position == 0) ? dataA2 : ((position == 2) ? dataB2 : dataC2);
                for (int i = 0; i < edited.size(); i++) {
                    applied.get(i).setCheck(edited.get(i).isCheck());
                }
                aheadFilterPopup.dismiss();
                ((HomeTwoFootballFragment) fragments.get(position)).applyFilter(edited);
            }
        });
        // Mirrors one checkbox into the edited list at the index the popup reports. That index
        // must fall within the current tab's list, and nothing is applied until the apply listener
        // runs.
        aheadFilterPopup.setOnItemCheckListener(new AheadFilterPopup.CheckedChangeListener() {
            @Override
            public void onItemClick(CompoundButton compoundButton, boolean checked, int index) {
                if (position == 0) {
                    if (checked) dataA2.get(index).setCheck(true);
                    else dataA2.get(index).setCheck(false);
                } else if (position == 2) {
                    if (checked) dataB2.get(index).setCheck(true);
                    else dataB2.get(index).setCheck(false);
                } else {
                    if (checked) dataC2.get(index).setCheck(true);
                    else dataC2.get(index).setCheck(false);
                }
            }
        });
    }
}
