/*
 * Scores home screen that switches between a football and a basketball child fragment and keeps
 * the two title buttons, select and setting, in step with the sport and the child's current tab.
 * The children report tab changes through OnFootballTabChanged and OnClickAttention, which store
 * one index per sport. checkButton reads those indices after a sport switch, and the setting click
 * reads them to choose between a settings page and a back-check page. Football filtering opens a
 * popup whose two entries start activities for a result, and onActivityResult passes those results
 * to the football child.
 */
package com.company.altarball.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.company.altarball.R;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.tools.UShape;
import com.company.altarball.ui.score.basketball.BasketBackCheckActivity;
import com.company.altarball.ui.score.basketball.FragmentBasketBall;
import com.company.altarball.ui.score.basketball.MatchFilterActivity;
import com.company.altarball.ui.score.filter.ActivityFilterRace;
import com.company.altarball.ui.score.football.ActivityScoreCheckBack;
import com.company.altarball.ui.score.football.CompanyActivity;
import com.company.altarball.ui.score.football.FragmentFootball;
import com.company.altarball.ui.score.setting.BasketballSettingsActivity;
import com.company.altarball.ui.score.setting.FootballSettingsActivity;
import com.company.altarball.util.SPUtils;
import com.company.altarball.view.SpinnerPopup;

import java.util.Arrays;

public class HomeOneFragment extends BaseFragment implements FragmentFootball.OnFootballTabChangedListener, FragmentBasketBall.ClickAttentionListener {
    /**
     * Entries of the football filter popup; positions 0 and 1 are the cases handled in its click
     * listener.
     */
    private static final String[] FILTER_FOOT = new String[]{"赛事筛选", "公司筛选"};
    @BindView(R.id.rb_football)
    RadioButton mRbFootball;
    @BindView(R.id.rb_basketball)
    RadioButton mRbBasketball;
    @BindView(R.id.rg_ball)
    RadioGroup mRgBall;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.rl_title)
    View mRlTitle;
    private SpinnerPopup mSpinnerPopup;
    /**
     * Starts as football, matching the football child shown first in initView; the radio button
     * clicks change it.
     */
    private boolean isfootball = true;
    /**
     * Set only to 0 or 1 by OnFootballTabChanged; 1 means the title shows the back-check button.
     */
    private int checkedFootballIndex;
    /**
     * Holds whatever index the basketball child reports; checkButton and the setting click treat 0
     * as settings and any other value as back-check.
     */
    private int checkedBasketIndex;
    private FragmentFootball mFragmentFootball;
    private FragmentBasketBall mFragmentBasketBall;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score;
    }

    @Override
    public void initView() {
        // The two button arrays are complementary: football's has 4 in the first two and last two
        // entries, basketball's in the middle four.
        UShape.setBackgroundDrawable(mRgBall, UShape.getCornerDrawable(R.color.c14, 4));
        UShape.setBackgroundDrawable(mRbFootball, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.c14, new float[]{4, 4, 0, 0, 0, 0, 4, 4}));
        UShape.setBackgroundDrawable(mRbBasketball, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.c14, new float[]{0, 0, 4, 4, 4, 4, 0, 0}));
        mFragmentFootball = new FragmentFootball();
        // Both children call back into this fragment so the title buttons follow their tabs.
        mFragmentFootball.setOnFootballTabChangedListener(this);
        mFragmentBasketBall = new FragmentBasketBall();
        mFragmentBasketBall.setOnClickAttentionListener(this);
        // Football is shown first, matching the initial value of isfootball.
        smartReplaceFragment(R.id.fl_content, mFragmentFootball);
        mSpinnerPopup = new SpinnerPopup(mActivity);
        if (isfootball) {
            mSpinnerPopup.addListAction(Arrays.asList(FILTER_FOOT));
        }
        mSpinnerPopup.setOnItemClickListener(new SpinnerPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Entries act only in football mode. The popup opens only from the football branch
                // of the select click, because basketball goes to MatchFilterActivity instead.
                if (isfootball) {
                    switch (position) {
                        case 0:
                            Intent intent = new Intent(mActivity, ActivityFilterRace.class);
                            intent.putExtra("type", 1);
                            // Request codes 8194 and 8197 are matched in onActivityResult, which
                            // forwards both to the football child.
                            startActivityForResult(intent, 8194);
                            break;
                        case 1:
                            Intent xintent = new Intent(mActivity, CompanyActivity.class);
                            startActivityForResult(xintent, 8197);
                            break;
                    }
                }
            }
        });
    }

    @OnClick({R.id.rb_football, R.id.rb_basketball, R.id.tv_select,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_football:
                // The chosen sport is saved under "isFootball" before the swap. checkButton then
                // restores the title buttons from the last index this sport's child reported.
                SPUtils.put(getActivity(),"isFootball",true);
                isfootball = true;
                smartReplaceFragment(R.id.fl_content, mFragmentFootball);
                checkButton();
                break;
            case R.id.rb_basketball:
                SPUtils.put(getActivity(),"isFootball",false);
                isfootball = false;
                smartReplaceFragment(R.id.fl_content, mFragmentBasketBall);
                checkButton();
                break;
            case R.id.tv_select:
                // Football opens the filter popup anchored to the title bar and the select view;
                // basketball starts its filter activity directly and expects no result.
                if (isfootball) {
                    mSpinnerPopup.showBottomAndLeft(mRlTitle, mTvSelect);
                } else {
                    Intent intent = new Intent(mActivity, MatchFilterActivity.class);
                    intent.putExtra("type", "BASKET_IMMEDIATE_FILTER");
                    mActivity.startActivity(intent);
                }

                break;
        }
    }

    /**
     * Recomputes the title buttons after a sport switch from the stored indices, using the same
     * rules as OnFootballTabChanged and OnClickAttention. Example: a basketball index of 2 shows
     * the back-check text, since only 0 counts as settings.
     */
    private void checkButton() {
        if (isfootball) {
            if (checkedFootballIndex == 1) {
                mTvSelect.setVisibility(View.GONE);
                mTvSetting.setVisibility(View.VISIBLE);
                mTvSetting.setText("回查");
            } else {
                mTvSelect.setVisibility(View.VISIBLE);
                mTvSetting.setVisibility(View.VISIBLE);
                mTvSetting.setText("设置");
            }
        } else {
            if (checkedBasketIndex == 0) {
                mTvSelect.setVisibility(View.VISIBLE);
                mTvSetting.setVisibility(View.VISIBLE);
                mTvSetting.setText("设置");
            } else {
                mTvSelect.setVisibility(View.GONE);
                mTvSetting.setVisibility(View.VISIBLE);
                mTvSetting.setText("回查");
            }
        }
    }


    /**
     * Handles the setting button. Its text, set by checkButton and the tab callbacks, matches the
     * page opened here because both use the same index tests.
     */
    @OnClick(R.id.tv_setting)
    public void onViewClicked() {
        if (isfootball) {
            if (checkedFootballIndex == 1) {
                startActivity(new Intent(mActivity, ActivityScoreCheckBack.class));
            } else {
                FootballSettingsActivity.newInstance(getActivity());
            }
        } else {
            if (checkedBasketIndex == 0) {
                BasketballSettingsActivity.newInstance(getActivity());
            } else {
                startActivity(new Intent(mActivity, BasketBackCheckActivity.class));
            }
        }
    }

    @Override
    public void OnFootballTabChanged(int index) {
        if (index == 1) {
            checkedFootballIndex = 1;
            mTvSelect.setVisibility(View.GONE);
            mTvSetting.setVisibility(View.VISIBLE);
            mTvSetting.setText("回查");
        } else {
            checkedFootballIndex = 0;
            mTvSetting.setVisibility(View.VISIBLE);
            mTvSelect.setVisibility(View.VISIBLE);
            mTvSetting.setText("设置");
        }

    }

    @Override
    public void OnClickAttention(int index) {
        // Values other than 0 and 1 leave the buttons unchanged here but are still stored, and
        // checkButton later shows back-check for them.
        switch (index) {
            case 0:
                mTvSelect.setVisibility(View.VISIBLE);
                mTvSetting.setVisibility(View.VISIBLE);
                mTvSetting.setText("设置");
                break;
            case 1:
                mTvSelect.setVisibility(View.GONE);
                mTvSetting.setVisibility(View.VISIBLE);
                mTvSetting.setText("回查");
                break;
        }
        checkedBasketIndex = index;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes take the same route: the football child is looked up in the child
        // fragment manager under its class's simple name as tag and receives the result directly.
        if (requestCode == 8194) {
            FragmentFootball fragmentFootball = (FragmentFootball) getChildFragmentManager().findFragmentByTag(FragmentFootball.class.getSimpleName());
            fragmentFootball.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 8197) {
            FragmentFootball footBall = (FragmentFootball) getChildFragmentManager().findFragmentByTag(FragmentFootball.class.getSimpleName());
            footBall.onActivityResult(requestCode, resultCode, data);
        }

    }
}
