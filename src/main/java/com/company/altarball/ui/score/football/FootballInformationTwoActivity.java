/*
 * Shows the second level of the football data browser: a divided vertical list of leagues for the
 * area id passed in the intent. initView reads the "title" and "areaid" extras, builds the list
 * and adapter, and then calls loadData. loadData fills the list from the area request. Tapping a
 * row opens FootballInformationThreeActivity with that row's country id and league name.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.FootballDataBaseTwoAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.FootballInfoTwoBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FootballInformationTwoActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FootballDataBaseTwoAdapter adapter;
    /**
     * Read once from the "areaid" extra that FootballInformationActivity puts in, then used as the
     * request parameter.
     */
    private String areaid;

    @Override
    public int setLayoutID() {
        return R.layout.activity_foot_info_two;
    }

    @Override
    protected void initView() {
        // The title is the caller's "title" extra followed by a fixed suffix.
        tvTitle.setText(getIntent().getStringExtra("title") + "赛事");
        areaid = getIntent().getStringExtra("areaid");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c3, 1));
        adapter = new FootballDataBaseTwoAdapter(this, R.layout.item_twolevel_database);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // This call comes last so that the adapter exists before the response handler writes into
        // it.
        loadData();
    }

    private void loadData() {
        WebList.FootballAreaRaceMenu(areaid, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String s) {
                LogUtils.e("足球二级资料", s);
                ArrayList<FootballInfoTwoBean.DataBean> beans = GsonUtils.parseJsonArrayWithGson(s, FootballInfoTwoBean.DataBean.class);
                // A null or empty result keeps the current rows unchanged.
                if (beans != null && beans.size() > 0) {
                    adapter.setNewData(beans);
                }

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, FootballInformationThreeActivity.class);
        // The extras "countryid" and "title" are exactly the keys FootballInformationThreeActivity
        // reads.
        intent.putExtra("countryid", ((FootballInfoTwoBean.DataBean) adapter.getItem(position)).countryid);
        intent.putExtra("title", ((FootballInfoTwoBean.DataBean) adapter.getItem(position)).league_name);
        startActivity(intent);
    }
}
