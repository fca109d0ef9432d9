/*
 * Builds an expandable statistics list from three item types: a title row, and under it nested
 * lists of home or guest player figures. Level-0 entries toggle through the base adapter's expand
 * and collapse, which insert or remove their sub items. Level-1 and level-2 entries each host an
 * inner RecyclerView, filled by MatchStatisticsOneAdapter or MatchStatisticsTwoAdapter, with a
 * tinted header row. Each entry's getItemType must return one of the three TYPE constants, since
 * that value picks both the layout and the cast in convert.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.MatchStatisticsBean01;
import com.company.altarball.bean.basketball.MatchStatisticsBean02;
import com.company.altarball.bean.basketball.MatchStatisticsBean03;

import java.util.List;

/**
 * 篮球-比赛统计，可展开显示主队和客队球员数据
 */
public class MatchStatisticsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;

    public MatchStatisticsAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        // Both player levels share layout_recyclerview; only the cast and the inner adapter differ
        // between them.
        this.addItemType(TYPE_LEVEL_0, R.layout.item_expandable_match_statistics01);
        this.addItemType(TYPE_LEVEL_1, R.layout.layout_recyclerview);
        this.addItemType(TYPE_LEVEL_2, R.layout.layout_recyclerview);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // Level-0 items must be MatchStatisticsBean01 or the cast throws
                // ClassCastException; the variable is final so the click listener can read its
                // expanded flag.
                final MatchStatisticsBean01 ygzTestBean01 = (MatchStatisticsBean01) item;
                helper.setText(R.id.tv_name, ygzTestBean01.title)
                        .setImageResource(R.id.iv_arrow, ygzTestBean01.isExpanded() ? R.mipmap.bottomicon : R.mipmap.upper);
                helper.getView(R.id.ll_check).setVisibility(View.GONE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not at bind time, because expanding
                        // or collapsing groups above shifts this row.
                        int pos = helper.getAdapterPosition();
                        if (ygzTestBean01.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                MatchStatisticsBean02 ygzTestBean02 = (MatchStatisticsBean02) item;
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // Wrap-content height with nested scrolling off lets the inner list size itself to
                // its rows and leaves scrolling to the outer list.
                recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // A new adapter is built on every bind, so the single header added below never
                // stacks onto an adapter left from a recycled view.
                MatchStatisticsOneAdapter adapter = new MatchStatisticsOneAdapter(context, R.layout.item_basketball_match_statistics);
                recyclerView.setAdapter(adapter);
                adapter.setNewData(ygzTestBean02.homelist);
                //单独处理header, 设置header的背景色
                View header_common1 = View.inflate(context, R.layout.item_basketball_match_statistics, null);
                header_common1.setBackgroundColor(Color.parseColor("#FEFDEB"));
                adapter.addHeaderView(header_common1);
                break;
            case TYPE_LEVEL_2:
                MatchStatisticsBean03 ygzTestBean03 = (MatchStatisticsBean03) item;
                RecyclerView recyclerView1 = helper.getView(R.id.recyclerView);
                recyclerView1.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView1.setNestedScrollingEnabled(false);
                recyclerView1.setLayoutManager(new LinearLayoutManager(context));
                MatchStatisticsTwoAdapter adapter1 = new MatchStatisticsTwoAdapter(context, R.layout.item_basketball_match_statistics);
                recyclerView1.setAdapter(adapter1);
                adapter1.setNewData(ygzTestBean03.guestlistBeans);
                //单独处理header, 设置header的背景色
                View header_common2 = View.inflate(context, R.layout.item_basketball_match_statistics, null);
                header_common2.setBackgroundColor(Color.parseColor("#FEFDEB"));
                adapter1.addHeaderView(header_common2);
                break;
        }
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

}
