/*
 * Shows the third and last level of the football data browser: a divided vertical list of leagues
 * for the country id passed in the intent. initView reads the "title" and "countryid" extras, sets
 * up the list and adapter, and then calls loadData. loadData fetches the leagues for that country
 * and replaces the list contents when the response is non-empty. A tap opens one of two score
 * screens, chosen by the row's type, and passes on the league id and a title built from the short
 * name and season.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.FootballDataBaseThreeAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.FootballInfoThreeBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.ui.score.football.race.score.ActivityScoreHome;
import com.company.altarball.ui.score.football.race.score.ActivityScoreHome2;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 足球三级菜单
 */
public class FootballInformationThreeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The adapter is also the source of the tapped row's data in onItemClick.
     */
    private FootballDataBaseThreeAdapter adapter;
    /**
     * Read once from the "countryid" extra that FootballInformationTwoActivity puts in, then sent
     * with the league request in loadData.
     */
    private String countryid;

    @Override
    public int setLayoutID() {
        return R.layout.activity_foot_info_two;
    }

    @Override
    protected void initView() {
        // The screen title is the caller's "title" extra followed by a fixed suffix.
        tvTitle.setText(getIntent().getStringExtra("title") + "赛事资料库");
        countryid = getIntent().getStringExtra("countryid");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a divider in color R.color.c3 with size argument 1.
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c3, 1));
        adapter = new FootballDataBaseThreeAdapter(this, R.layout.item_twolevel_database);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The request is started only after the adapter is set, because the response handler
        // writes into it.
        loadData();
    }

    private void loadData() {
        WebList.FootballThreeRaceMenu(countryid, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String s) {
                LogUtils.e("最后一层赛事资料", s);
                // The response body is parsed as a JSON array of FootballInfoThreeBean.DataBean
                // rows.
                ArrayList<FootballInfoThreeBean.DataBean> beans = GsonUtils.parseJsonArrayWithGson(s, FootballInfoThreeBean.DataBean.class);
                // A null or empty result leaves the list showing whatever it held before.
                if (beans != null && beans.size() > 0) {
                    adapter.setNewData(beans);
                }

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A type of exactly "1" opens ActivityScoreHome, and any other value, including null,
        // opens ActivityScoreHome2. Both receive the same two extras, "id" and "title".
        if (TextUtils.equals("1", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).type)) {
            Intent intent = new Intent(this, ActivityScoreHome.class);
            intent.putExtra("id", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).leagueid);
            // The title here is league_short, a space and curr_matchSeason, for example "L S",
            // with no suffix added after the season.
            intent.putExtra("title", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).league_short + " " + ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).curr_matchSeason);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ActivityScoreHome2.class);
            intent.putExtra("id", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).leagueid);
            intent.putExtra("title", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).league_short + " " + ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).curr_matchSeason);
            startActivity(intent);
        }
    }
}
