/*
 * Shows the analysis for one basketball game as an expandable list of sections. newInstance stores
 * the game record in the arguments, and initView reads it back, sets up the list and calls
 * loadData. loadData requests the analysis using the game's league type, home, away and league
 * ids. On success the response is parsed into a MatchAnalyseBean.DataBean and passed to initRecyc.
 * initRecyc builds one header per section that has data, gives each header a single child wrapping
 * that section's data, and installs a new adapter with all headers expanded, so the list can hold
 * anywhere from none to seven sections.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.adapter.basketball.MatchAnalyseAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.MatchAnalyseBean;
import com.company.altarball.bean.basketball.MatchAnalyseBean02;
import com.company.altarball.bean.basketball.MatchAnalyseBean03;
import com.company.altarball.bean.basketball.MatchAnalyseBean04;
import com.company.altarball.bean.basketball.MatchAnalyseBean05;
import com.company.altarball.bean.basketball.MatchAnalyseBean06;
import com.company.altarball.bean.basketball.MatchAnalyseBean07;
import com.company.altarball.bean.basketball.MatchAnalyseBean08;
import com.company.altarball.bean.basketball.MatchStatisticsBean01;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 比赛分析
 */
public class MatchAnalyseFragment extends BaseFragment {

    /**
     * Filled by ButterKnife from R.id.recyclerView in the layout given by getLayoutId, so it must
     * not be used before the view is bound.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Replaced by a new instance each time initRecyc runs with non-null data, rather than updated
     * in place.
     */
    private MatchAnalyseAdapter matchStatisticsAdapter;
    /**
     * Bundle key under which newInstance stores the game record and initView reads it back.
     */
    public static String DATA_BEAN = "dataBean";

    /**
     * Game record taken from the arguments; its league type, home, away and league ids choose
     * which analysis is requested.
     */
    private BasketballImmediateBean.DataBean dataBean;

    /**
     * Last parsed analysis response; null until a load succeeds, and also null if parsing yields
     * nothing.
     */
    private MatchAnalyseBean.DataBean bean;


    /**
     * The game is passed through the arguments Bundle as a Serializable, so it stays with the
     * fragment's arguments and is read back in initView.
     */
    public static MatchAnalyseFragment newInstance(BasketballImmediateBean.DataBean bean) {
        MatchAnalyseFragment fragment = new MatchAnalyseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA_BEAN, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Requires the fragment to have been created through newInstance; without arguments there
        // is nothing to read here and dataBean cannot be filled.
        dataBean = (BasketballImmediateBean.DataBean) getArguments().getSerializable(DATA_BEAN);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 5));

        // The request starts only after the layout manager and divider are set, so initRecyc can
        // attach its adapter as soon as data arrives.
        loadData();
    }

    private void loadData() {
        // Only onSuccess is overridden, so a failed request is handled entirely by BaseCallback
        // and the list is left with no adapter.
        WebListBasketball.getMatchAnalyse(dataBean.league_type_id, dataBean.homeid, dataBean.awayid, dataBean.leagueid, new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String t) {
                LogUtils.e("比赛分析", t);
                // If parsing returns null, initRecyc skips everything and no adapter is set.
                bean = GsonUtils.parseJsonWithGson(t, MatchAnalyseBean.DataBean.class);
                initRecyc(bean);
            }
        });
    }

    /**
     * Adds sections in a fixed order: standings, head-to-head, recent form, next three games,
     * expected lineups, injuries and recommendations. Each header gets a title and a second int
     * argument of 0 or 1, whose meaning lies in MatchStatisticsBean01. Each child is created with
     * 1.
     */
    private void initRecyc(MatchAnalyseBean.DataBean item) {
        if (item != null) {

            List<MultiItemEntity> datas = new ArrayList<>();

            // Standings are shown only when the list is non-empty and its first entry is non-null;
            // a list whose first element is null is skipped even if later entries hold data.
            if (item.scorerank != null && item.scorerank.size() > 0 && item.scorerank.get(0) != null) {
                MatchStatisticsBean01 bean01 = new MatchStatisticsBean01("联赛积分排名", 0);
                bean01.addSubItem(new MatchAnalyseBean02(item.scorerank, 1));
                datas.add(bean01);
            }

            // Head-to-head needs a non-empty list; null entries inside it are not checked here.
            if (item.for_the_record != null && item.for_the_record.size() > 0) {
                MatchStatisticsBean01 bean01 = new MatchStatisticsBean01("对赛往绩", 1);
                bean01.addSubItem(new MatchAnalyseBean03(item.for_the_record, 1));
                datas.add(bean01);
            }

            // Recent form appears only when both the home and the away list are non-empty; if
            // either side has no games, the whole section is dropped.
            if (item.recent_record != null) {
                if (item.recent_record.home_list != null && item.recent_record.home_list.size() > 0 &&
                        item.recent_record.away_list != null && item.recent_record.away_list.size() > 0) {
                    MatchStatisticsBean01 bean01 = new MatchStatisticsBean01("近期战绩", 1);
                    bean01.addSubItem(new MatchAnalyseBean04(item.recent_record, 1));
                    datas.add(bean01);
                }

            }


            // Same rule as recent form: both sides must have at least one upcoming game, and a
            // null wrapper or null side list skips the section.
            if (item.euture_three_race != null) {
                if (item.euture_three_race.home_list != null && item.euture_three_race.away_list != null) {
                    if (item.euture_three_race.home_list.size() > 0 && item.euture_three_race.away_list.size() > 0) {
                        MatchStatisticsBean01 bean01 = new MatchStatisticsBean01("未来三场", 0);
                        bean01.addSubItem(new MatchAnalyseBean05(item.euture_three_race, 1));
                        datas.add(bean01);
                    }
                }
            }

            // Lineups and recommendations are checked only for null, so an object with empty
            // contents still produces a header and child.
            if (item.expected_lineup != null) {
                MatchStatisticsBean01 bean01 = new MatchStatisticsBean01("预计阵容", 0);
                bean01.addSubItem(new MatchAnalyseBean06(item.expected_lineup, 1));
                datas.add(bean01);
            }

            // Injury text is shown only when it is non-null and has at least one character.
            if (item.Injury_situation != null && item.Injury_situation.length() > 0) {
                MatchStatisticsBean01 bean01 = new MatchStatisticsBean01("伤停情况", 0);
                bean01.addSubItem(new MatchAnalyseBean07(item.Injury_situation, 1));
                datas.add(bean01);
            }

            if (item.heart_water_recom != null) {
                MatchStatisticsBean01 bean01 = new MatchStatisticsBean01("心水推荐", 0);
                bean01.addSubItem(new MatchAnalyseBean08(item.heart_water_recom, 1));
                datas.add(bean01);
            }


            // Runs even when no section qualified, which gives an adapter over an empty list.
            // expandAll then opens every header, so each section's child is visible without a tap.
            matchStatisticsAdapter = new MatchAnalyseAdapter(mActivity, datas);
            recyclerView.setAdapter(matchStatisticsAdapter);
            matchStatisticsAdapter.expandAll();
        }
    }



    @Override
    protected int getLayoutId() {
        // The only view this fragment binds from the layout is recyclerView.
        return R.layout.layout_recyclerview;
    }
}
