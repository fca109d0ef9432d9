/*
 * Shows one match's data trend: a header with both team names and the score, five odds categories
 * picked through a radio group, and a refreshable list filled from the server. initView sets up
 * the list, reads the match from the intent, wires the listeners and then triggers an automatic
 * refresh. Changing the category stores a new type string, slides the underline to that tab,
 * relabels the list's columns and reloads. Every request sends the type and league id held in
 * fields.
 */
package com.company.altarball.ui.score.football.race;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.company.altarball.R;
import com.company.altarball.adapter.football.AdapterFootTrend;
import com.company.altarball.base.BaseActivity;
import com.company.altarball.bean.SBDataTrendBean;
import com.company.altarball.bean.football.FootImmediateBean;
import com.company.altarball.net.BaseCallback;
import com.company.altarball.net.WebList;
import com.company.altarball.util.GsonUtils;
import com.company.altarball.view.DividerLinearItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ActivityRaceTrend extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_home_name)
    TextView tvHomeName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.ll_race)
    LinearLayout llRace;
    @BindView(R.id.rg_race)
    RadioGroup rgRace;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_mid)
    TextView tvMid;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_underLine)
    ImageView viewUnderLine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_race_score)
    TextView tvRaceScore;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    protected int mScreenWidth;// 屏幕宽度
    private int mOffset;// 移动条要移动的位置
    /**
     * Tab index the underline currently sits at; setUnderLine animates from it and then overwrites
     * it.
     */
    private int mCurrIndex = 0;
    private AdapterFootTrend mAdapter;
    private String mId;
    private List<String> mData;
    private FootImmediateBean mBean;
    /**
     * Request category sent by loadData; its starting value is the one rb_whole_rang sets,
     * matching mCurrIndex 0 so the first load and the underline agree.
     */
    private String type="yafu";
    private String mLeagueid;

    @Override
    public int setLayoutID() {
        return R.layout.activity_race_trend;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        initToobar(toolbar);
        tvName.setText("SB数据走势");
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        // Splits the width inside the underline's padding into five equal slots, one per radio
        // button; with a 1080 px width and no padding, each slot and the underline are 216 px
        // wide.
        mOffset = (mScreenWidth - viewUnderLine.getPaddingLeft() - viewUnderLine.getPaddingRight())/5;

        ViewGroup.LayoutParams layPara = viewUnderLine.getLayoutParams();
        layPara.width = mOffset;
        viewUnderLine.setLayoutParams(layPara);

        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.c19,1));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mId = getIntent().getStringExtra("id");
        mAdapter = new AdapterFootTrend();
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(mAdapter);
        // Order matters: inItData fills mLeagueid before setValue starts the first request, and
        // setListener must run before setValue so the automatic refresh reaches loadData.
        inItData();
        setListener();
        setValue();

    }

    private void inItData() {
        // Any failure while reading the match, such as a missing extra or field, is dropped by the
        // empty catch and leaves the header texts unset.
        try {
            mBean = (FootImmediateBean) getIntent().getSerializableExtra("bean");
            mLeagueid = mBean.getLeagueid();
            if (mBean != null) {
                // Team names are comma-separated; only the part before the first comma is shown.
                String[] homes = mBean.getHome().split(",");
                String[] aways = mBean.getAway().split(",");
                tvHomeName.setText(homes[0]);
                // An empty score string is shown as 0, so a match with no scores yet reads 0:0.
                String homeScore = mBean.getHomeScore().equals("") ? String.valueOf(0) : mBean.getHomeScore();
                String awayScore = mBean.getAwayScore().equals("") ? String.valueOf(0) : mBean.getAwayScore();
                tvScore.setText(homeScore + ":" + awayScore);
                tvVisitName.setText(aways[0]);
            }
        } catch (Exception e) {

        }
    }

    private void setListener() {
        llRace.setOnClickListener(this);
        rgRace.setOnCheckedChangeListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh and load-more both send the same request for the current type
                // and league id; only the flag passed to BaseCallback differs.
                loadData(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
               loadData(false);
            }
        });
    }

    private void setValue() {
       // autoRefresh fires the refresh listener, so the first load goes through loadData(true).
       refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.ll_race:
                Intent intent=new Intent(this,ActivityRaceHome.class);
                // mLeagueid holds the match id: the lists copy ID into it before opening this screen.
                intent.putExtra("id",mLeagueid);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Sets type before onCheckChanged because loadData reads that field; the index 0 to 4
        // selects both the underline slot and the column labels.
        switch (id) {
            case R.id.rb_whole_rang:
                type="yafu";
                onCheckChanged(0);
                break;
            case R.id.rb_half_rang:
                type="yafuhalf";
                onCheckChanged(1);
                break;
            case R.id.rb_whole_size:
                type="size";
                onCheckChanged(2);
                break;
            case R.id.rb_half_size:
                type="sizehalf";
                onCheckChanged(3);
                break;
            case R.id.rb_odds:
                type="ecom";
                onCheckChanged(4);
                break;
        }
    }

    private void onCheckChanged(int i) {
        setUnderLine(i);
        checkRecyclerHeader(i);
        loadData(true);
    }

    /**
     * Handicap tabs 0 and 1 show home, line and away columns; size tabs 2 and 3 show big, line and
     * small; tab 4 and any other index show home, draw and away.
     */
    private void checkRecyclerHeader(int i) {
        switch (i) {
            case 0:
            case 1:
                tvLeft.setText("主");
                tvMid.setText("盘");
                tvRight.setText("客");
                break;
            case 2:
            case 3:
                tvLeft.setText("大");
                tvMid.setText("盘");
                tvRight.setText("小");
                break;
            case 4:
            default:
                tvLeft.setText("主");
                tvMid.setText("平");
                tvRight.setText("客");
                break;
        }
    }

    private void loadData(boolean isRefresh) {
        WebList.SBDataTrend(type,mLeagueid, new BaseCallback(this,refreshLayout,isRefresh) {
            @Override
            public void onSuccess(@NotNull String data) {
                // A null parse result leaves the current list untouched; otherwise setNewData
                // replaces the whole list, on load-more as well.
                ArrayList<SBDataTrendBean> array = GsonUtils.parseJsonArrayWithGson(data, SBDataTrendBean.class);
                if (array!=null){
                    mAdapter.setNewData(array);
                }
            }
        });
    }

    private void setUnderLine(int currIndex) {
        // Moves from the old slot to the new one, both shifted by the left padding; with 216 px
        // slots, going from tab 1 to tab 3 runs from 216 to 648 plus padding.
        Animation animation = new TranslateAnimation(
                mOffset * mCurrIndex + viewUnderLine.getPaddingLeft(),
                mOffset * currIndex + viewUnderLine.getPaddingLeft(), 0, 0);
        // Updated after building the animation so the start position still uses the previous tab.
        mCurrIndex = currIndex;
        animation.setFillAfter(true);// True:图片停在动画结束位置
        animation.setDuration(300);
        viewUnderLine.startAnimation(animation);
    }

}
