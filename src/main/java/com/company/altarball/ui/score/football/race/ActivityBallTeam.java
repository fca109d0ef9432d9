/*
 * Shows a team's page. It reads "teamid" from the Intent and requests WebList.TeamIndex with it.
 * When the response parses into a TeamInfoBean, the logo, name, area, gym, founding and league
 * views are filled. The bean's team_list is then shown in a single-page RecyclerView through
 * AdapterBallTeam.
 */
package com.company.altarball.ui.score.football.race;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterBallTeam;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.TeamInfoBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.glide.ImageUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 球队信息
 */
public class ActivityBallTeam extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_teamName)
    TextView tvTeamName;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_gym)
    TextView tvGym;
    @BindView(R.id.tv_found)
    TextView tvFound;
    @BindView(R.id.tv_league)
    TextView tvLeague;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Last parsed response; it stays null until a request succeeds.
     */
    private TeamInfoBean mTeamInfoBean;
    private String mTeamId;
    /**
     * The same list instance given to the adapter's constructor; invalidateView refills it in
     * place.
     */
    private List<TeamInfoBean.TeamListBean> mDatas;
    private AdapterBallTeam mAdapter;

    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("球队主页");
        // Must run before loadData, because the request sends mTeamId.
        initParams();
        recyclerView.setHasFixedSize(true);
        // Both pull gestures are off, so the page loads once when it opens.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c10, 1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDatas = new ArrayList<>();
        mAdapter = new AdapterBallTeam(mDatas);
        recyclerView.setAdapter(mAdapter);
        setListener();
        loadData();
    }

    private void initParams() {
        // Holds null when the "teamid" extra is absent, and is passed to TeamIndex as it is.
        mTeamId = getIntent().getStringExtra("teamid");
    }

    private void loadData() {
        WebList.TeamIndex(mTeamId, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String result) {
                mTeamInfoBean = GsonUtils.parseJsonWithGson(result, TeamInfoBean.class);
                // A null parse result leaves every view as the layout defines it.
                if (mTeamInfoBean != null) {
                    invalidateView();
                }
            }
        });
    }

    private void invalidateView() {
        ImageUtils.setImage(this, mTeamInfoBean.getLogo(), ivLogo, R.mipmap.icon_default_foot_team);
        tvTeamName.setText(mTeamInfoBean.getTeam_name());
        tvArea.setText(mTeamInfoBean.getArea());
        tvGym.setText(mTeamInfoBean.getGym());
        tvFound.setText(mTeamInfoBean.getFound());
        tvLeague.setText(mTeamInfoBean.getLeague());
        // Clears and refills the shared list, then hands the same instance back to the adapter so
        // the rows are redrawn.
        mDatas.clear();
        mDatas.addAll(mTeamInfoBean.getTeam_list());
        mAdapter.setNewData(mDatas);
    }

    private void setListener() {

    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_ball_team;
    }


}
