/*
 * Shows the basketball database screen: a grid of hot leagues on top, a grid of league areas
 * below, and up to two ad images. initView sets up two three-column grids with their adapters and
 * then starts two independent network requests. Each success callback fills its adapter or ad
 * views, and only then makes the matching section visible. Tapping a hot league opens
 * BasketIntegralActivity with its id, name and type, and tapping an area opens
 * TwoLevelDataBaseActivity with its country id and name. Both grids reuse adapter and bean classes
 * from the football package.
 */
package com.company.altarball.ui.score.basketball;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.company.altarball.R;
import com.company.altarball.adapter.football.FootballDataBaseAdapter01_01;
import com.company.altarball.adapter.football.FootballDataBaseAdapter01_02;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.ImagUrlBean;
import com.company.altarball.bean.football.FootballInfoBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.net.WebListBasketball;
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.glide.GlideUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 篮球资料库
 */

public class DataBaseActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView_top)
    RecyclerView recyclerViewTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.recyclerView_bottom)
    RecyclerView recyclerViewBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ad_1)
    ImageView ad1;
    @BindView(R.id.ad_2)
    ImageView ad2;
    /**
     * Top grid adapter; its items are LeagueHotBean, which is the type onItemClick casts them to.
     */
    private FootballDataBaseAdapter01_02 adapter1;
    /**
     * Bottom grid adapter; its items are LeagueAreaBean, the type cast by the anonymous listener
     * in initView.
     */
    private FootballDataBaseAdapter01_01 adapter2;
    /**
     * The ad list from the last successful ad request, null until that request succeeds. The ad
     * click handlers index into it at positions 0 and 1.
     */
    private ArrayList<ImagUrlBean> mBeans;

    @Override
    public int setLayoutID() {
        return R.layout.activity_data_base;
    }

    @Override
    protected void initView() {
        tvTitle.setText("资料库");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerViewTop.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewBottom.setLayoutManager(new GridLayoutManager(this, 3));
        adapter1 = new FootballDataBaseAdapter01_02(this, R.layout.item_data_base);
        recyclerViewTop.setAdapter(adapter1);
        adapter2 = new FootballDataBaseAdapter01_01(this, R.layout.item_data_base);
        recyclerViewBottom.setAdapter(adapter2);

        // The top grid uses this activity's onItemClick, while the bottom grid gets its own
        // listener, because the two grids open different screens with different extras.
        adapter1.setOnItemClickListener(this);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the second-level screen for a league area, passing its countryid under
                // "countryid" and its league_name under "title".
                Intent intent = new Intent(DataBaseActivity.this, TwoLevelDataBaseActivity.class);
                intent.putExtra("countryid", ((FootballInfoBean.DataBean.LeagueAreaBean) adapter.getItem(position)).countryid);
                intent.putExtra("title", ((FootballInfoBean.DataBean.LeagueAreaBean) adapter.getItem(position)).league_name);
                startActivity(intent);
            }
        });
        // Both requests start only after the adapters are attached, because their callbacks write
        // into those adapters and views.
        loadData();
        loadAD();
    }

    private void loadAD() {
        // The click handlers are attached before the ads load and read mBeans when tapped, so the
        // first image opens entry 0's url and the second opens entry 1's.
        ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvertisementActivity.newInstance(DataBaseActivity.this, mBeans.get(0).getUrl());
            }
        });
        ad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvertisementActivity.newInstance(DataBaseActivity.this, mBeans.get(1).getUrl());
            }
        });
        // Requests the ad list under the key "bdatabase". This callback is built with false,
        // whereas loadData passes true.
        WebList.getAdList("bdatabase", new BaseCallback(DataBaseActivity.this, false) {
            @Override
            public void onSuccess(@NotNull String data) {
                mBeans = GsonUtils.parseJsonArrayWithGson(data, ImagUrlBean.class);
                // With one entry, only ad1 is considered; with two or more, entries 0 and 1 go to
                // ad1 and ad2, and any further entries are ignored. Each image is loaded and shown
                // only when its entry's status equals "1".
                if (mBeans != null && mBeans.size() > 0) {
                    if (mBeans.size() > 1) {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            GlideUtils.loadImg(DataBaseActivity.this, mBeans.get(0).getImgurl(), ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                        if (mBeans.get(1).getStatus().equals("1")) {
                            GlideUtils.loadImg(DataBaseActivity.this, mBeans.get(1).getImgurl(), ad2);
                            ad2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            GlideUtils.loadImg(DataBaseActivity.this, mBeans.get(0).getImgurl(), ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

    }

    /**
     * Loads the first-level menu and parses the response into a FootballInfoBean.DataBean holding
     * both lists.
     */
    private void loadData() {
        WebListBasketball.BasketballDatabaseFirstMenu(new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String data) {
                LogUtils.e("篮球资料库一级", data);
                FootballInfoBean.DataBean dataBean = GsonUtils.parseJsonWithGson(data, FootballInfoBean.DataBean.class);
                if (null != dataBean) {
                    // Each section is shown only when its list is non-null and non-empty; a
                    // missing or empty list leaves that section's visibility as it was.
                    if (dataBean.league_hot != null && dataBean.league_hot.size() > 0) {
                        adapter1.setNewData(dataBean.league_hot);
                        llTop.setVisibility(View.VISIBLE);
                    }
                    if (dataBean.league_area != null && dataBean.league_area.size() > 0) {
                        adapter2.setNewData(dataBean.league_area);
                        llBottom.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    /**
     * Handles taps in the top grid, passing leagueid as "league_type_id", league_name as "title"
     * and type as "type".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BasketIntegralActivity.class);
        intent.putExtra("league_type_id", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).leagueid);
        intent.putExtra("title", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).league_name);
        intent.putExtra("type", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).type);
        startActivity(intent);
    }
}
