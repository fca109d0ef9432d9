/*
 * Shows the Asian handicap odds for a game. newInstance stores the league id and match time, and
 * initView reads them back. initView then binds an adapter with an empty view to the list and
 * calls loadData, which requests odds of type "handicap". When the parsed array has rows, the
 * title row is made visible and the adapter's data is replaced. Otherwise the title row is left as
 * the layout set it and the adapter's empty view shows.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.basketball.MatchAsiaOddsAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.MatchAsiaOddsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 比赛详情-亚盘赔率
 */
public class MatchAsiaOddsFragment extends BaseFragment {

    /**
     * Bundle key for the league id argument; the Europe odds fragment declares the same key
     * string.
     */
    public static String LEAGUE_ID = "LEAGUE_ID";

    public static String MATCH_TIME = "MATCH_TIME";
    /**
     * Header row above the list, made visible only once odds rows arrive.
     */
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MatchAsiaOddsAdapter matchAsiaOddsAdapter;

    /**
     * Both are read from the arguments and passed unchanged to the odds request.
     */
    private String league_id, match_time;

    /**
     * Last parsed response; null until a request succeeds.
     */
    private List<MatchAsiaOddsBean.DataBean> dataBean;

    /**
     * Odds kind sent to getRaceOdds; the Europe odds fragment uses the same call with "ecom".
     */
    String type = "handicap";


    public static MatchAsiaOddsFragment newInstance(String league_id, String match_time) {
        MatchAsiaOddsFragment fragment = new MatchAsiaOddsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LEAGUE_ID, league_id);
        bundle.putString(MATCH_TIME, match_time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        league_id = getArguments().getString(LEAGUE_ID);
        match_time = getArguments().getString(MATCH_TIME);

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        matchAsiaOddsAdapter = new MatchAsiaOddsAdapter(mActivity);
        // Binding first gives setEmptyView(int) the RecyclerView it inflates the empty layout
        // into.
        matchAsiaOddsAdapter.bindToRecyclerView(recyclerView);
        matchAsiaOddsAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(matchAsiaOddsAdapter);
        loadData();
    }

    private void loadData() {
        // Only onSuccess is overridden, so failures are left to BaseCallback and the empty view
        // stays visible.
        WebListBasketball.getRaceOdds(type, league_id, match_time, new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String t) {
                LogUtils.e("亚赔", t);
                dataBean = GsonUtils.parseJsonArrayWithGson(t, MatchAsiaOddsBean.DataBean.class);
                // A null or empty result leaves the adapter's current data and the empty view as
                // they are, so the title only appears together with rows.
                if (dataBean != null && dataBean.size() > 0) {
                    llTitle.setVisibility(View.VISIBLE);
                    matchAsiaOddsAdapter.setNewData(dataBean);
                }

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_asia_odds;
    }
}
