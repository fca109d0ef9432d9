/*
 * Hosts the news tabs: four child fragments are created once, one tab is added per fragment, and
 * each tab selection swaps the matching fragment into fl_content. The same four instances are
 * reused on every switch.
 */
package com.company.altarball.ui.main;

import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.ui.information.AusleseFragment;
import com.company.altarball.ui.information.ExpertsPredictFragment;
import com.company.altarball.ui.information.OtherFragment;
import com.company.altarball.ui.information.VideoFragment;

import java.util.ArrayList;

public class HomeNewsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab)
    TabLayout mTab;
    private ArrayList<String> mStringList;
    private AusleseFragment mAusleseFragment;
    private ExpertsPredictFragment mExpertsPredictFragment;
    private VideoFragment mVideoFragment;
    private OtherFragment mOtherFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_news;
    }

    @Override
    public void initView() {
        mAusleseFragment = new AusleseFragment();
        mExpertsPredictFragment = new ExpertsPredictFragment();
        mVideoFragment = new VideoFragment();
        mOtherFragment = new OtherFragment();
        // The listener is added before the tabs because TabLayout selects the first tab added to
        // an empty layout and reports it, which puts the first fragment on screen at start.
        mTab.addOnTabSelectedListener(this);
        mTab.addTab(mTab.newTab().setText("精选"));
        mTab.addTab(mTab.newTab().setText("专家预测"));
        mTab.addTab(mTab.newTab().setText("视频"));
        mTab.addTab(mTab.newTab().setText("其他"));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions follow the order of the addTab calls in initView; any other position changes
        // nothing.
        switch (tab.getPosition()) {
            case 0:
                smartReplaceFragment(R.id.fl_content, mAusleseFragment);
                break;
            case 1:
                smartReplaceFragment(R.id.fl_content, mExpertsPredictFragment);
                break;
            case 2:
                smartReplaceFragment(R.id.fl_content, mVideoFragment);
                break;
            case 3:
                smartReplaceFragment(R.id.fl_content, mOtherFragment);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so the shown fragment is not replaced again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}
