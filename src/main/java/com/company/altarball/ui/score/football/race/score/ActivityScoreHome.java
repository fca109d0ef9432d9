/*
 * Hosts a competition's score pages under five tabs and shows one fragment at a time in
 * fl_container. initView reads the "title" and "id" extras, adds the tabs, builds all five
 * fragments once with the race id in their arguments, and shows the first one. The tab listener
 * then maps tab positions 0 to 4 onto those stored instances. Tapping tv_race opens a bottom sheet
 * that lists the seasons in mRaces and writes the chosen one into tvRace.
 */
package com.company.altarball.ui.score.football.race.score;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.SnackbarUtils;
import com.company.altarball.view.BottomSheet;

public class ActivityScoreHome extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_race)
    TextView tvRace;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private BottomSheet bottomSheet;

    /**
     * Tab order here must match the case numbers in onTabSelected: position 0 is the first title
     * and position 4 the last.
     */
    private String mTabTitles[] = new String[]{"积分", "赛程", "让球", "大小", "射手榜"};
    private String mRaceId;
    private FragmentScoreIntegral fragmentScoreIntegral;
    private FragmentScoreRace fragmentScoreRace;
    private FragmentScoreOther fragmentScoreOther1;
    private FragmentScoreOther02 fragmentScoreOther2;

    /**
     * Season labels offered by the bottom sheet. The position the user picks indexes this same
     * array, so the sheet rows and the entries stay aligned.
     */
    private String[] mRaces = new String[]{"2005-2006", "2006-2007", "2007-2008",
            "2008-2009", "2009-2010", "2010-2011", "2011-2012",
            "2012-2013", "2013-2014", "2014-2015", "2015-2016", "2016-2017", "2017-2018", "2018-2019"};
    private FragmentScoreShooter fragmentScoreShooter;
    private String title;

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        initToobar(toolbar);
        // Must run before initFragment, which copies mRaceId into the arguments of every fragment.
        initParams();
        setTitle(mRaces[0]);
        for (String tabTitle : mTabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        // The fragments are created once and kept in fields, so switching tabs reuses the same
        // instances instead of building new ones.
        initFragment();
        // addTab selects the first tab before the listener is attached, so onTabSelected never
        // fires for it. The first page is therefore shown directly here.
        smartReplaceFragment(R.id.fl_container, fragmentScoreIntegral);
        setListener();

    }

    /**
     * Reads the "title" extra from the intent on each call and shows it in tvName.
     */
    public void setTitle(String s) {
        String title = getIntent().getStringExtra("title");
        tvName.setText(title);
    }


    private void initParams() {
        title = getIntent().getStringExtra("title");
        mRaceId = getIntent().getStringExtra("id");
        LogUtils.e("赛事id",mRaceId);
    }

    private void initFragment() {
        fragmentScoreIntegral = new FragmentScoreIntegral();
        Bundle bundle = new Bundle();
        bundle.putString("id", mRaceId);
        fragmentScoreIntegral.setArguments(bundle);
        fragmentScoreRace = FragmentScoreRace.getInstance(mRaceId);

        // Both odds-style pages receive the race id under the key "mRaceId", not "id", plus a type
        // of 0 or 1.
        fragmentScoreOther1 = new FragmentScoreOther();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 0);
        bundle1.putString("mRaceId", mRaceId);
        fragmentScoreOther1.setArguments(bundle1);

        fragmentScoreOther2 = new FragmentScoreOther02();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        bundle2.putString("mRaceId", mRaceId);
        fragmentScoreOther2.setArguments(bundle2);
        fragmentScoreShooter = FragmentScoreShooter.getInstance(mRaceId);
    }

    private void setListener() {
        // Clicks on tvRace are routed to this activity's onClick.
        tvRace.setOnClickListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        smartReplaceFragment(R.id.fl_container, fragmentScoreIntegral);
                        break;
                    case 1:
                        smartReplaceFragment(R.id.fl_container, fragmentScoreRace);
                        break;
                    case 2:
                        smartReplaceFragment(R.id.fl_container, fragmentScoreOther1);
                        break;
                    case 3:
                        smartReplaceFragment(R.id.fl_container, fragmentScoreOther2);
                        break;
                    case 4:
                        smartReplaceFragment(R.id.fl_container, fragmentScoreShooter);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_race:
                // The sheet is created on the first tap and reused on later ones.
                if (bottomSheet == null) {
                    bottomSheet = new BottomSheet(this);
                }
                bottomSheet.showBottomSheet("赛季选择", mRaces, new BottomSheet.onSheetItemClickListener() {
                    @Override
                    public void onSheetItemClick(View view, int position) {
                        // position indexes mRaces. For example, a tap on the third row shows and
                        // stores "2007-2008".
                        SnackbarUtils.showSnackbar(mRootView, mRaces[position]);
                        tvRace.setText(mRaces[position]);
                        setTitle(mRaces[position]);
                    }
                });
                break;
        }
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_score_home;
    }
}
