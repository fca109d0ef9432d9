/*
 * Shows the top level of a football data browser: two three-column grids, one filled with area
 * entries and one with hot leagues, plus up to two advertisement images. initView wires the back
 * button, starts the ad request through initNetWork, builds both adapters and then starts the menu
 * request. Each response handler fills its adapter or ad image, and only then makes the matching
 * container or image visible. A tap on an area opens FootballInformationTwoActivity, and a tap on
 * a hot league opens one of two score screens chosen by its league_type.
 */
package com.company.altarball.ui.score.football;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.company.altarball.ui.AdvertisementActivity;
import com.company.altarball.ui.score.football.race.score.ActivityScoreHome;
import com.company.altarball.ui.score.football.race.score.ActivityScoreHome2;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.util.LogUtils;
import com.company.altarball.util.glide.ImageUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 足球资料库
 */
public class FootballInformationActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView_top)
    RecyclerView mRecyclerViewTop;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.recyclerView_bottom)
    RecyclerView mRecyclerViewBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Besides supplying rows, the two adapters act as identity keys in onItemClick to tell which
     * grid was tapped.
     */
    private FootballDataBaseAdapter01_01 adapter1;
    private FootballDataBaseAdapter01_02 adapter2;


    @Override
    public int setLayoutID() {
        return R.layout.activity_data_base;
    }

    @Override
    protected void initView() {
        tvTitle.setText("资料库");
        // This runs before the adapters exist, which works because initNetWork only touches ad1,
        // ad2 and mBeans.
        initNetWork();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both grids lay out their cells three per row.
        mRecyclerViewTop.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(this, 3));
        adapter1 = new FootballDataBaseAdapter01_01(this, R.layout.item_data_base);
        mRecyclerViewTop.setAdapter(adapter1);
        adapter2 = new FootballDataBaseAdapter01_02(this, R.layout.item_data_base);
        mRecyclerViewBottom.setAdapter(adapter2);
        // One listener serves both grids, and onItemClick branches on which adapter instance
        // reports the tap.
        adapter1.setOnItemClickListener(this);
        adapter2.setOnItemClickListener(this);
        // This call has to come after both adapters are assigned, because its response handler
        // writes into adapter1 and adapter2.
        loadData();
    }

    private void loadData() {
        WebList.FootballDatabaseFirstMenu(new BaseCallback(this, true) {
            @Override
            public void onSuccess(@NotNull String s) {
                LogUtils.e("足球资料", s);
                // The whole response body is parsed directly as one FootballInfoBean.DataBean that
                // carries both lists.
                FootballInfoBean.DataBean bean = GsonUtils.parseJsonWithGson(s, FootballInfoBean.DataBean.class);
                // Each list is applied only when it is non-null and non-empty. Otherwise that
                // adapter keeps its current rows and its container's visibility is left as it was.
                if (bean.league_area != null && bean.league_area.size() > 0) {
                    adapter1.setNewData(bean.league_area);
                    mLlTop.setVisibility(View.VISIBLE);
                }
                if (bean.league_hot != null && bean.league_hot.size() > 0) {
                    adapter2.setNewData(bean.league_hot);
                    mLlBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Holds the parsed ad list once the ad response arrives. Entry 0 drives ad1 and entry 1 drives
     * ad2, and both click handlers read from it.
     */
    private ArrayList<ImagUrlBean> mBeans;
    @BindView(R.id.ad_1)
    ImageView ad1;
    @BindView(R.id.ad_2)
    ImageView ad2;

    private void initNetWork() {
        ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertisementActivity.newInstance(FootballInformationActivity.this, mBeans.get(0).getUrl());
            }
        });
        ad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvertisementActivity.newInstance(FootballInformationActivity.this, mBeans.get(1).getUrl());
            }
        });
        // The ad list is requested under the key "fdatabase", and this callback is built with
        // false where the menu request passes true.
        WebList.getAdList("fdatabase", new BaseCallback(this, false) {
            @Override
            public void onSuccess(@NotNull String s) {
                mBeans = GsonUtils.parseJsonArrayWithGson(s, ImagUrlBean.class);
                // The list size picks the branch. With three entries only entries 0 and 1 are
                // used, and with a single entry only ad1 can appear.
                if (mBeans != null && mBeans.size() > 0) {
                    if (mBeans.size() > 1) {
                        // An ad is shown only when its status is exactly "1". Its image is loaded
                        // with R.mipmap.zhanwei as the placeholder before the view becomes
                        // visible.
                        if (mBeans.get(0).getStatus().equals("1")) {
                            ImageUtils.setImage(FootballInformationActivity.this, mBeans.get(0).getImgurl(), R.mipmap.zhanwei, ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                        if (mBeans.get(1).getStatus().equals("1")) {
                            ImageUtils.setImage(FootballInformationActivity.this, mBeans.get(1).getImgurl(), R.mipmap.zhanwei, ad2);
                            ad2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBeans.get(0).getStatus().equals("1")) {
                            ImageUtils.setImage(FootballInformationActivity.this, mBeans.get(0).getImgurl(), R.mipmap.zhanwei, ad1);
                            ad1.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This is a reference comparison against the two fields, so a tap coming from any other
        // adapter does nothing.
        if (adapter == adapter1) {
            Intent intent = new Intent(this, FootballInformationTwoActivity.class);
            // The extras "areaid" and "title" are the keys FootballInformationTwoActivity reads in
            // its initView.
            intent.putExtra("areaid", ((FootballInfoBean.DataBean.LeagueAreaBean) adapter.getItem(position)).areaid);
            intent.putExtra("title", ((FootballInfoBean.DataBean.LeagueAreaBean) adapter.getItem(position)).league_name);
            startActivity(intent);
        } else if (adapter == adapter2) {
            // TextUtils.equals accepts a null league_type and returns false for it. So "1" opens
            // ActivityScoreHome, while any other value, including null, opens ActivityScoreHome2.
            if (TextUtils.equals("1", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).league_type)) {
                Intent intent = new Intent(this, ActivityScoreHome.class);
                intent.putExtra("id", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).league_id);
                // The title joins league_name, a space, curr_matchSeason and a fixed suffix; for
                // example, name "L" and season "S" give "L S" followed by the suffix.
                intent.putExtra("title", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).league_name + " " + ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).curr_matchSeason + "赛季");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, ActivityScoreHome2.class);
                intent.putExtra("id", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).league_id);
                intent.putExtra("title", ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).league_name + " " + ((FootballInfoBean.DataBean.LeagueHotBean) adapter.getItem(position)).curr_matchSeason + "赛季");
                startActivity(intent);
            }
        }
    }
}
