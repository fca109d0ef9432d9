/*
 * A fragment that fetches over/under odds for one league and match time and lists them in a
 * RecyclerView. newInstance stores both values in the arguments Bundle. initView reads them back,
 * sets up the adapter and calls loadData. The network callback parses the JSON reply and fills the
 * adapter.
 */
package com.company.altarball.ui.score.basketball;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.basketball.MatchSizeOddsAdapter;
import com.company.altarball.base.BaseFragment;
import com.company.altarball.bean.basketball.MatchSizeOddsBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Desc:大小盘赔率
 */
public class MatchSizeOddsFragment extends BaseFragment {

    /**
     * These are keys into the arguments Bundle, and newInstance and initView must use the same
     * ones.
     */
    public static String LEAGUE_ID = "LEAGUE_ID";
    public static String MATCH_TIME = "MATCH_TIME";

    /**
     * This is sent as the first argument of getRaceOdds.
     */
    String type = "size";
    private String league_id;
    private String match_time;
    private List<MatchSizeOddsBean.DataBean> dataBean;
    private MatchSizeOddsAdapter matchSizeOddsAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    public static MatchSizeOddsFragment newInstance(String league_id, String match_time) {
        MatchSizeOddsFragment fragment = new MatchSizeOddsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LEAGUE_ID, league_id);
        bundle.putString(MATCH_TIME, match_time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_asia_odds;
    }

    @Override
    public void initView() {
        // This assumes the fragment was created through newInstance. Without arguments,
        // getArguments() returns null and this line throws.
        league_id = getArguments().getString(LEAGUE_ID);
        match_time = getArguments().getString(MATCH_TIME);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10,1));
        matchSizeOddsAdapter = new MatchSizeOddsAdapter(mActivity);
        matchSizeOddsAdapter.bindToRecyclerView(recyclerView);
        // The adapter is bound to the RecyclerView first because the layout-id form of
        // setEmptyView inflates into the bound RecyclerView.
        matchSizeOddsAdapter.setEmptyView(R.layout.no_img_empty_view);
        recyclerView.setAdapter(matchSizeOddsAdapter);
        loadData();
    }

    private void loadData() {
        WebListBasketball.getRaceOdds(type,league_id,match_time, new BaseCallback(mActivity, false) {
            @Override
            public void onSuccess(@NotNull String json) {
                // The raw reply is logged before parsing.
                LogUtils.e("大小",json);
                // The reply is parsed as a JSON array of DataBean objects into the dataBean field.
                dataBean = GsonUtils.parseJsonArrayWithGson(json, MatchSizeOddsBean.DataBean.class);
                // A null or empty parse leaves the adapter's data untouched, so its empty view
                // stays up. The title row is made visible only when at least one row arrives.
                if (dataBean!=null && dataBean.size()>0){
                    llTitle.setVisibility(View.VISIBLE);
                    matchSizeOddsAdapter.setNewData(dataBean);
                }
            }
        });
    }
}
