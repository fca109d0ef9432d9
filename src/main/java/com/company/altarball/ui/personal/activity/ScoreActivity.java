/*
 * Shows, in a list, the latest score changes of today's matches for the company saved on the
 * scores tab. initView sets up the list and calls initData once. initData fetches today's matches
 * first and only then the score changes, because each change row gets its league and team names
 * from those matches. The rows kept are handed to the adapter in one call, replacing what it held.
 */
package com.company.altarball.ui.personal.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.MessageDataAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.bean.football.FootInstantChangeBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.SPUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 比分消息: the live matches' latest scores for the company chosen on the scores tab.
 */
public class ScoreActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    /**
     * Created in initView; initData's callbacks write into it, so initView must create it before
     * calling initData.
     */
    private MessageDataAdapter mAdapter;

    /**
     * Starts the screen from any activity; no extras are passed, because the data is chosen by the
     * saved company.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ScoreActivity.class));
    }

    @Override
    public int setLayoutID() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("比分消息");
        initToobar(mToolbar);

        // The list uses a vertical linear layout and a one-unit divider in colour c10 between
        // rows.
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mMRecyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        mAdapter = new MessageDataAdapter();
        mMRecyclerView.setAdapter(mAdapter);

        // Loading starts here, after the adapter exists, so a fast response always finds mAdapter
        // set.
        initData();
    }

    /**
     * The change rows carry ids and scores only; league and team names come from today's match
     * list, as the live list fills them for its goal popup.
     */
    private void initData() {
        // The company id is read from shared preferences; when none was saved, the empty string is
        // sent as is.
        final String company = (String) SPUtils.get(this, "SPHomeCompanyID", "");
        WebList.getTodayMatchLists(company, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String json) {
                // Kept in a final local so the inner callback can read it after the second request
                // returns.
                final ArrayList<FootImmediateBean> matches = GsonUtils.parseJsonArrayWithGson(json, FootImmediateBean.class);
                // This request starts only after the match list has arrived; if the first request
                // fails, no change request is made and the list stays empty.
                WebList.InstantChangeData(company, new BaseCallback(ScoreActivity.this, true) {
                    @Override
                    public void onSuccess(@NotNull String response) {
                        ArrayList<FootInstantChangeBean> list = new ArrayList<>();
                        // Each change is checked against every match. A change with no match of
                        // the same ID is dropped. A change that matches two matches with one ID is
                        // added twice.
                        for (FootInstantChangeBean change : GsonUtils.parseJsonArrayWithGson(response, FootInstantChangeBean.class)) {
                            for (FootImmediateBean match : matches) {
                                if (change.getID().equals(match.getID())) {
                                    change.setLeague(match.getLeague());
                                    change.setHome(match.getHome());
                                    change.setAway(match.getAway());
                                    // Both score colours are set to "0" for every row kept.
                                    change.setHomeScoreColor("0");
                                    change.setAwayScoreColor("0");
                                    list.add(change);
                                }
                            }
                        }
                        // Replaces the whole list, so an empty result clears any rows shown
                        // before.
                        mAdapter.setNewData(list);
                    }
                });
            }
        });
    }
}
