/*
 * Lists the competitions for one country id and opens a chosen one. initView takes the title and
 * countryid from the launching Intent, sets up the RecyclerView with a divider and
 * FootballDataBaseThreeAdapter, and then requests the menu for that country. The response is
 * parsed into FootballInfoThreeBean.DataBean records and replaces the adapter's data. Tapping a
 * row starts BasketIntegralActivity with that row's league_id, league_short and type as extras.
 * The fields marked with BindView are filled by the companion _ViewBinding class.
 */
package com.company.altarball.ui.score.basketball;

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
import com.company.altarball.adapter.football.FootballDataBaseThreeAdapter;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.football.FootballInfoThreeBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class TwoLevelDataBaseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ArrayList<String> strings = new ArrayList<>();
    private String countryid;
    private FootballDataBaseThreeAdapter adapter;

    @Override
    protected void initView() {
        // The caller passes the "title" and "countryid" extras. The title gets a fixed suffix, and
        // countryid is kept for loadData.
        tvTitle.setText(getIntent().getStringExtra("title") + "赛事资料库");
        countryid = getIntent().getStringExtra("countryid");
        //设置返回的点击监听
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置方向
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //设置间隔线
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c15, 1));
        // The adapter is created with the row layout item_twolevel_database and attached before
        // loadData runs, so the network callback always has a target to fill.
        adapter = new FootballDataBaseThreeAdapter(this, R.layout.item_twolevel_database);
        //设置适配器
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Called last, after the adapter and click listener exist, because onSuccess writes
        // straight into the adapter.
        loadData();
    }

    /**
     * 加载二级资料库的数据
     */
    private void loadData() {
        WebListBasketball.BasketballAreaRaceMenu(countryid, new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String responseData) {
                LogUtils.e("篮球二级资料库", responseData);
                ArrayList<FootballInfoThreeBean.DataBean> dataBeans = GsonUtils.parseJsonArrayWithGson(responseData, FootballInfoThreeBean.DataBean.class);
                // setNewData replaces the whole list rather than adding to it, so a repeated load
                // does not duplicate rows.
                adapter.setNewData(dataBeans);
            }
        });
    }


    @Override
    public int setLayoutID() {
        return R.layout.activity_two_level_data_base;
    }

    /**
     * The adapter parameter hides the field of the same name. Each item is cast to DataBean
     * because that is the only type loadData puts into the adapter.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(TwoLevelDataBaseActivity.this, BasketIntegralActivity.class);
        intent.putExtra("league_type_id", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).league_id);
        intent.putExtra("title", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).league_short);
        intent.putExtra("type", ((FootballInfoThreeBean.DataBean) adapter.getItem(position)).type);
        startActivity(intent);
    }
}
