/*
 * Drives an expandable match-analysis screen with eight view types. Type 0 rows are group headers
 * that expand or collapse on tap. The other types are children that each render one section. Types
 * 1 to 4 host nested RecyclerViews, filled by small per-section adapters with column-header rows:
 * scoring ranks, head-to-head record, recent record and three upcoming games. Types 5 and 6 load
 * HTML strings into WebViews, and type 7 fills text fields, one of them rendered from HTML.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.BasketballImmediateBean;
import com.company.altarball.bean.basketball.MatchAnalyseBean02;
import com.company.altarball.bean.basketball.MatchAnalyseBean03;
import com.company.altarball.bean.basketball.MatchAnalyseBean04;
import com.company.altarball.bean.basketball.MatchAnalyseBean05;
import com.company.altarball.bean.basketball.MatchAnalyseBean06;
import com.company.altarball.bean.basketball.MatchAnalyseBean07;
import com.company.altarball.bean.basketball.MatchAnalyseBean08;
import com.company.altarball.bean.basketball.MatchStatisticsBean01;
import com.company.altarball.util.ToastUtil;
import com.company.altarball.view.DividerLinearItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchAnalyseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys registered in the constructor; each bean's getItemType must return the one
     * whose branch in convert casts to its class.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    public static final int TYPE_LEVEL_4 = 4;
    public static final int TYPE_LEVEL_5 = 5;
    public static final int TYPE_LEVEL_6 = 6;
    public static final int TYPE_LEVEL_7 = 7;

    private ArrayList<BasketballImmediateBean.DataBean> dataBeans;
    private Context context;


    public MatchAnalyseAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        // Types 1 and 2 share a single-list layout with id recyclerView, and types 3 and 4 share a
        // layout holding two lists, recyclerView1 and recyclerView2.
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_match_statistics01);
        addItemType(TYPE_LEVEL_1, R.layout.layout_recyclerview);
        addItemType(TYPE_LEVEL_2, R.layout.layout_recyclerview);
        addItemType(TYPE_LEVEL_3, R.layout.layout_match_analyse03);
        addItemType(TYPE_LEVEL_4, R.layout.layout_match_analyse03);
        addItemType(TYPE_LEVEL_5, R.layout.item_match_analyse_05);
        addItemType(TYPE_LEVEL_6, R.layout.item_match_analyse_06);
        addItemType(TYPE_LEVEL_7, R.layout.item_match_analyse_07);
        this.context = context;


    }

    /**
     * The tag keyed by R.id.recyclerView marks a list that already has the divider. Item
     * decorations stay on a recycled RecyclerView across binds, so without this check each rebind
     * would stack one more divider.
     */
    private static void addDividerOnce(RecyclerView recyclerView) {
        if (recyclerView.getTag(R.id.recyclerView) == null) {
            recyclerView.addItemDecoration(new DividerLinearItemDecoration(R.color.colorLine, 1));
            recyclerView.setTag(R.id.recyclerView, Boolean.TRUE);
        }
    }


    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The branch chosen by view type casts the item, so a bean whose type and class disagree
        // throws ClassCastException.
        switch (helper.getItemViewType()) {
            // Same group-header handling as IntegralRankingAdapter: arrow from expansion state,
            // check row hidden, and a tap toggling expand or collapse at the row's current adapter
            // position.
            case TYPE_LEVEL_0:
                final MatchStatisticsBean01 ygzTestBean01 = (MatchStatisticsBean01) item;
                helper.setText(R.id.tv_name, ygzTestBean01.title)
                        .setImageResource(R.id.iv_arrow, ygzTestBean01.isExpanded() ? R.mipmap.bottomicon : R.mipmap.upper);
                switch (ygzTestBean01.type) {
                    case 0:
                        helper.getView(R.id.ll_check).setVisibility(View.GONE);
                        break;
                    case 1:
                        helper.getView(R.id.ll_check).setVisibility(View.GONE);
                        helper.getView(R.id.cb_01).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.showToast(((CheckBox)helper.getView(R.id.cb_01)).getText().toString());
                            }
                        });
                        helper.getView(R.id.cb_02).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.showToast(((CheckBox)helper.getView(R.id.cb_02)).getText().toString());
                            }
                        });
                        helper.getView(R.id.cb_03).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ToastUtil.showToast(((CheckBox)helper.getView(R.id.cb_03)).getText().toString());
                            }
                        });
                        break;
                }
                // The position is read at click time because expanding or collapsing other groups
                // moves this row after it was bound.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = helper.getAdapterPosition();
                        if (ygzTestBean01.isExpanded()) {
                            collapse(adapterPosition);
                        } else {
                            expand(adapterPosition);
                        }

                    }
                });


                break;
            // Scoring-rank table: no divider and no header row, just one row per ScorerankBean
            // from MatchAnalyseAdapter01.
            case TYPE_LEVEL_1:
                MatchAnalyseBean02 bean02 = (MatchAnalyseBean02) item;
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // WRAP_CONTENT with nested scrolling off lets the inner list take its full height
                // so the outer list does all scrolling.
                recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                MatchAnalyseAdapter01 adapter = new MatchAnalyseAdapter01(context, R.layout.item_match_analyse_02);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(bean02.scorerankBeans);

                break;
            // Head-to-head record: the divider is guarded because the RecyclerView is reused,
            // while the adapter and its header are new on each bind and so never accumulate.
            case TYPE_LEVEL_2:
                MatchAnalyseBean03 bean03 = (MatchAnalyseBean03) item;
                RecyclerView recyclerView2 = helper.getView(R.id.recyclerView);
                recyclerView2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView2.setNestedScrollingEnabled(false);
                recyclerView2.setLayoutManager(new LinearLayoutManager(context));
                addDividerOnce(recyclerView2);
                MatchAnalyseAdapter02 adapter2 = new MatchAnalyseAdapter02(context, R.layout.item_match_analyse_03);
                recyclerView2.setAdapter(adapter2);
                adapter2.setNewData(bean03.forTheRecordBeans);
                View core_adapter0101 = View.inflate(context, R.layout.item_match_analyse_03_header,null);
                adapter2.addHeaderView(core_adapter0101);


                break;
            // Recent record for both teams, each in its own list with its own divider guard.
            case TYPE_LEVEL_3:
                MatchAnalyseBean04 bean04 = (MatchAnalyseBean04) item;
                RecyclerView ryhodRecyclerView03 = helper.getView(R.id.recyclerView1);
                RecyclerView ryhodRecyclerView04 = helper.getView(R.id.recyclerView2);

                ryhodRecyclerView03.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ryhodRecyclerView03.setNestedScrollingEnabled(false);
                ryhodRecyclerView03.setLayoutManager(new LinearLayoutManager(context));
                addDividerOnce(ryhodRecyclerView03);

                ryhodRecyclerView04.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ryhodRecyclerView04.setNestedScrollingEnabled(false);
                ryhodRecyclerView04.setLayoutManager(new LinearLayoutManager(context));
                addDividerOnce(ryhodRecyclerView04);

                // The team name is handed to the row adapter as well as shown in the header.
                MatchAnalyseAdapter03_01 ryhodAdapter03 = new MatchAnalyseAdapter03_01(context, R.layout.item_match_analyse_03, bean04.recentRecordBean.home_name);
                ryhodRecyclerView03.setAdapter(ryhodAdapter03);
                ryhodAdapter03.setNewData(bean04.recentRecordBean.home_list);

                View ryhodAdapter030101 = View.inflate(context, R.layout.tv_basketball_header, null);
                TextView tv_team_name030101 = ryhodAdapter030101.findViewById(R.id.tv_team_name);
                tv_team_name030101.setText(bean04.recentRecordBean.home_name);
                // addHeaderView appends, so the team-name header lands above the column header
                // added next; swapping these calls swaps their order on screen.
                ryhodAdapter03.addHeaderView(tv_team_name030101);

                View ryhodAdapter030102 = View.inflate(context, R.layout.item_match_analyse_03_header,null);
                ryhodAdapter03.addHeaderView(ryhodAdapter030102);

                // The away list mirrors the home list: same row layout, the away name and
                // away_list, and the same two headers in the same order.
                MatchAnalyseAdapter03_02 ryhodAdapter04 = new MatchAnalyseAdapter03_02(context, R.layout.item_match_analyse_03, bean04.recentRecordBean.away_name);
                ryhodRecyclerView04.setAdapter(ryhodAdapter04);
                ryhodAdapter04.setNewData(bean04.recentRecordBean.away_list);

                View ryhodAdapter040101 = View.inflate(context, R.layout.tv_basketball_header, null);
                TextView tv_team_name040101 = ryhodAdapter040101.findViewById(R.id.tv_team_name);
                tv_team_name040101.setText(bean04.recentRecordBean.away_name);
                ryhodAdapter04.addHeaderView(tv_team_name040101);

                View ryhodAdapter040102 = View.inflate(context, R.layout.item_match_analyse_03_header,null);
                ryhodAdapter04.addHeaderView(ryhodAdapter040102);



                break;
            // Next three games for both teams, built like the recent-record branch but with the
            // item_match_analyse_04 row layout.
            case TYPE_LEVEL_4:
                MatchAnalyseBean05 bean05 = (MatchAnalyseBean05) item;
                RecyclerView ryhodRecyclerView05 = helper.getView(R.id.recyclerView1);
                RecyclerView ryhodRecyclerView06 = helper.getView(R.id.recyclerView2);

                ryhodRecyclerView05.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ryhodRecyclerView05.setNestedScrollingEnabled(false);
                ryhodRecyclerView05.setLayoutManager(new LinearLayoutManager(context));
                addDividerOnce(ryhodRecyclerView05);

                ryhodRecyclerView06.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ryhodRecyclerView06.setNestedScrollingEnabled(false);
                ryhodRecyclerView06.setLayoutManager(new LinearLayoutManager(context));
                addDividerOnce(ryhodRecyclerView06);

                // Each list needs its own header view instance, because a view can sit in only one
                // parent; both reuse the row layout, show its default texts and are tinted.
                View ryhodAdapter04Header = View.inflate(context, R.layout.item_match_analyse_04, null);
                ryhodAdapter04Header.setBackgroundColor(Color.parseColor("#FEFDEB"));
                View ryhodAdapter05Header = View.inflate(context, R.layout.item_match_analyse_04, null);
                ryhodAdapter05Header.setBackgroundColor(Color.parseColor("#FEFDEB"));

                MatchAnalyseAdapter04_01 ryhodAdapter05 = new MatchAnalyseAdapter04_01(context, R.layout.item_match_analyse_04, bean05.eutureThreeRaceBean.home_name);
                ryhodRecyclerView05.setAdapter(ryhodAdapter05);
                ryhodAdapter05.setNewData(bean05.eutureThreeRaceBean.home_list);

                View ryhodAdapter050101 = View.inflate(context, R.layout.tv_basketball_header, null);
                TextView tv_team_name050101 = ryhodAdapter050101.findViewById(R.id.tv_team_name);

                tv_team_name050101.setText(bean05.eutureThreeRaceBean.home_name);

                // The team-name header is added before the tinted column header, so the name
                // appears on top.
                ryhodAdapter05.addHeaderView(tv_team_name050101);
                ryhodAdapter05.addHeaderView(ryhodAdapter04Header);


                MatchAnalyseAdapter04_02 ryhodAdapter06 = new MatchAnalyseAdapter04_02(context, R.layout.item_match_analyse_04, bean05.eutureThreeRaceBean.away_name);
                ryhodRecyclerView06.setAdapter(ryhodAdapter06);
                ryhodAdapter06.setNewData(bean05.eutureThreeRaceBean.away_list);

                View ryhodAdapter060101 = View.inflate(context, R.layout.tv_basketball_header, null);
                TextView tv_team_name060101 = ryhodAdapter060101.findViewById(R.id.tv_team_name);

                tv_team_name060101.setText(bean05.eutureThreeRaceBean.away_name);

                ryhodAdapter06.addHeaderView(tv_team_name060101);
                ryhodAdapter06.addHeaderView(ryhodAdapter05Header);


                break;

            // Expected lineups: starters and backups for each side are HTML strings, each loaded
            // into its own WebView at the smaller text size.
            case TYPE_LEVEL_5:
                final MatchAnalyseBean06 bean06 = (MatchAnalyseBean06) item;
                ((WebView)helper.getView(R.id.wv_home_01)).getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                ((WebView)helper.getView(R.id.wv_home_01)).loadDataWithBaseURL( null,bean06.expectedLineupBean.home_lineup,   "text/html", "utf-8", null);
                ((WebView)helper.getView(R.id.wv_home_02)).getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                ((WebView)helper.getView(R.id.wv_home_02)).loadDataWithBaseURL( null,bean06.expectedLineupBean.home_backup,   "text/html", "utf-8", null);
                ((WebView)helper.getView(R.id.wv_away_01)).getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                ((WebView)helper.getView(R.id.wv_away_01)).loadDataWithBaseURL( null,bean06.expectedLineupBean.away_lineup,   "text/html", "utf-8", null);
                ((WebView)helper.getView(R.id.wv_away_02)).getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                ((WebView)helper.getView(R.id.wv_away_02)).loadDataWithBaseURL( null,bean06.expectedLineupBean.away_backup,   "text/html", "utf-8", null);

                ((TextView)helper.getView(R.id.tv_home)).setText(bean06.expectedLineupBean.home_name);
                ((TextView)helper.getView(R.id.tv_away)).setText(bean06.expectedLineupBean.away_name);
                break;

            // Injury report: a single HTML string shown in one WebView.
            case TYPE_LEVEL_6:

                MatchAnalyseBean07 bean07 = (MatchAnalyseBean07) item;

                ((WebView)helper.getView(R.id.webView)).getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                ((WebView)helper.getView(R.id.webView)).loadDataWithBaseURL( null,bean07.Injury_situation,"text/html", "utf-8", null);
                break;


            // Home and away form, odds and over/under values go in as plain text, while content is
            // parsed by Html.fromHtml so its tags become styled text.
            case TYPE_LEVEL_7:

                MatchAnalyseBean08 bean08 = (MatchAnalyseBean08) item;
                helper.setText(R.id.tv_home_name,bean08.heartWaterRecomBean.home_name)
                        .setText(R.id.tv_home_near6,bean08.heartWaterRecomBean.home_Near6)
                        .setText(R.id.tv_home_odds,bean08.heartWaterRecomBean.home_odds)
                        .setText(R.id.tv_home_ou,bean08.heartWaterRecomBean.home_OU)
                        .setText(R.id.tv_away_name,bean08.heartWaterRecomBean.away_name)
                        .setText(R.id.tv_away_near6,bean08.heartWaterRecomBean.away_Near6)
                        .setText(R.id.tv_away_odds,bean08.heartWaterRecomBean.away_odds)
                        .setText(R.id.tv_away_ou,bean08.heartWaterRecomBean.away_OU)
                        .setText(R.id.tv_content, Html.fromHtml(bean08.heartWaterRecomBean.content));

                break;


        }
    }


}
