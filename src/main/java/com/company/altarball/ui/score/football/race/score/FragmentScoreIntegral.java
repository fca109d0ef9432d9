/*
 * Shows a points table for one competition, fetched once, with a four-button radio group that
 * switches which score list fills the table, plus an optional colour legend. initView reads the
 * "id" argument, styles the buttons, builds both RecyclerViews, installs the radio listener and
 * then starts the request. mData holds the parsed response and is shared by the request callback
 * and the radio listener; until it arrives, button changes are ignored. mCurrentData is the single
 * list given to the table adapter and is refilled in place on every switch.
 */
package com.company.altarball.ui.score.football.race.score;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.score.AdapterScoreColor;
import com.company.altarball.adapter.football.score.AdapterScoreIntegral;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.football.FootScoreBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.tools.UShape;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * description:分析   -  各赛事积分排名   -   积分
 */

public class FragmentScoreIntegral extends BaseFragment {
    @BindView(R.id.rb_item1)
    RadioButton rbItem1;
    @BindView(R.id.rb_item2)
    RadioButton rbItem2;
    @BindView(R.id.rb_item3)
    RadioButton rbItem3;
    @BindView(R.id.rb_item4)
    RadioButton rbItem4;
    @BindView(R.id.radioGroup)
    RadioGroup  radioGroup;
    @BindView(R.id.recyclerView)
    RecyclerView      recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView  nestedScrollView;
    @BindView(R.id.rl_color)
    RelativeLayout    rlColor;
    @BindView(R.id.recyclerView_note)
    RecyclerView      recyclerView_note;
    /**
     * Read from the "id" argument; stays null when the fragment has no arguments and is then
     * passed to the request unchanged.
     */
    private String mId;
    /**
     * The table adapter is built on this same list object and setNewData receives it again, so it
     * is always cleared and refilled rather than replaced.
     */
    private List<FootScoreBean.Score> mCurrentData = new ArrayList<>();
    private List<FootScoreBean.Color> mColorData   = new ArrayList<>();
    private AdapterScoreIntegral mAdapter;
    private AdapterScoreColor    mColorAdapter;
    /**
     * Null until a response parses; the radio listener returns early while it is null.
     */
    private FootScoreBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_score_integral;
    }

    @Override
    public void initView() {
        initParams();
        // The first and last buttons get mirrored radius arrays with value 4, while the two middle
        // buttons get radius 0.
        UShape.setBackgroundDrawable(rbItem1, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.color13, new float[]{4, 4, 0, 0, 0, 0, 4, 4}));
        UShape.setBackgroundDrawable(rbItem2, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.color13, 0));
        UShape.setBackgroundDrawable(rbItem3, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.color13, 0));
        UShape.setBackgroundDrawable(rbItem4, UShape.getCheckedDrawable(R.color.colorPrimaryDark, R.color.color13, new float[]{0, 0, 4, 4, 4, 4, 0, 0}));
        initRecyclerView();
        setListener();
        setValue();
    }

    private void initParams() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mId = bundle.getString("id");
        }
    }

    private void initRecyclerView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new AdapterScoreIntegral(mCurrentData);
        recyclerView.setAdapter(mAdapter);
        recyclerView_note.setNestedScrollingEnabled(false);
        recyclerView_note.setHasFixedSize(true);
        // The legend list scrolls horizontally, unlike the vertical score table.
        recyclerView_note.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mColorAdapter = new AdapterScoreColor();
        recyclerView_note.setAdapter(mColorAdapter);
    }

    private void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // data not loaded yet
                if (mData == null) {
                    return;
                }
                // Clearing first makes each switch a replacement; a checkedId outside the four
                // cases (for example -1) leaves the table empty.
                mCurrentData.clear();
                switch (checkedId) {
                case R.id.rb_item1:
                    mCurrentData.addAll(mData.getTotalScore());
                    break;
                case R.id.rb_item2:
                    mCurrentData.addAll(mData.getHalfScore());
                    break;
                case R.id.rb_item3:
                    mCurrentData.addAll(mData.getHomeScore());
                    break;
                case R.id.rb_item4:
                    mCurrentData.addAll(mData.getGuestScore());
                    break;
                }
                mAdapter.setNewData(mCurrentData);
            }
        });
    }

    private void setValue() {
        loadData();
    }


    private void loadData() {
        WebList.ScoreSearch(mId, new BaseCallback(mActivity, true) {
            @Override
            public void onSuccess(@NotNull String s) {
                LogUtils.e("足球积分", s);
                mData = GsonUtils.parseJsonWithGson(s, FootScoreBean.class);
                if (mData == null) {
                    return;
                }
                // The total list is filled here as well as in the listener, because check() on an
                // already checked rb_item1 does not fire the listener; when it does fire, the
                // listener refills the same total data.
                mCurrentData.clear();
                mCurrentData.addAll(mData.getTotalScore());
                mAdapter.setNewData(mCurrentData);
                radioGroup.check(R.id.rb_item1);
                // Cleared on every response so a repeated load replaces the legend rather than
                // appending to it.
                mColorData.clear();
                mColorData.addAll(mData.getColor());
                //颜色说明列表
                if (mColorData.size() < 1) {
                    // An empty colour list hides the whole legend container; otherwise it is shown
                    // and the adapter gets the list.
                    rlColor.setVisibility(View.GONE);
                } else {
                    rlColor.setVisibility(View.VISIBLE);
                    mColorAdapter.setNewData(mColorData);
                }
            }
        });


    }

}
