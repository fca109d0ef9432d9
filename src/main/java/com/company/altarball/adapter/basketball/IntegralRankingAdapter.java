/*
 * Drives an expandable two-level list of ranking tables. Type 0 rows are group headers backed by
 * MatchStatisticsBean01. Tapping one expands or collapses its children through the base adapter's
 * expand and collapse. Type 1 rows are children backed by IntegralRankingBean01, and each one
 * hosts a nested RecyclerView. That nested list is filled by IntegralRankingBeanAdapter with one
 * row per league entry, under a tinted header row. Each bean's item type must equal one of the two
 * constants, or the cast in convert fails.
 */
package com.company.altarball.adapter.basketball;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.IntegralRankingBean01;
import com.company.altarball.bean.basketball.MatchStatisticsBean01;
import com.company.altarball.util.ToastUtil;

import java.util.List;

public class IntegralRankingAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{
    /**
     * View-type keys registered in the constructor and switched on in convert; a bean's
     * getItemType must return one of these for its row to bind.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;



    private Context context;

    public IntegralRankingAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        // Group headers and table children get separate layouts; the child layout only needs to
        // contain a RecyclerView with id recyclerView.
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_match_statistics01);
        addItemType(TYPE_LEVEL_1, R.layout.layout_recyclerview);
        this.context = context;


    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The cast in each branch relies on the item type matching the bean class, so a bean
        // reporting the wrong type throws ClassCastException here.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final MatchStatisticsBean01 ygzTestBean01 = (MatchStatisticsBean01) item;
                // The arrow is chosen from the expansion state at bind time: an expanded group
                // shows bottomicon and a collapsed one shows upper.
                helper.setText(R.id.tv_name, ygzTestBean01.title)
                        .setImageResource(R.id.iv_arrow,ygzTestBean01.isExpanded() ? R.mipmap.bottomicon : R.mipmap.upper);
                // Both handled types hide the check row; any other type value leaves ll_check as
                // the layout or a recycled binding left it.
                switch (ygzTestBean01.type){
                    case 0:
                        helper.getView(R.id.ll_check).setVisibility(View.GONE);
                        break;
                    case 1:
                        helper.getView(R.id.ll_check).setVisibility(View.GONE);
                        // The listeners are set again on every bind, replacing the old ones, and
                        // each reads its box's label at click time rather than at bind time.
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

                // The listener captures the bean of this bind, so a recycled holder that is
                // rebound gets a listener for its new group.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing other
                        // groups shifts this row after it was bound.
                        int adapterPosition = helper.getAdapterPosition();
                        if (ygzTestBean01.isExpanded()){
                            collapse(adapterPosition);
                        }else {
                            expand(adapterPosition);
                        }

                    }
                });


                break;
            case TYPE_LEVEL_1:
                // The layout manager and inner adapter are built anew on every bind, so headers
                // added below never pile up on a recycled holder.
                IntegralRankingBean01 iytwtzzRecyclerViewBean = (IntegralRankingBean01) item;
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                // WRAP_CONTENT with nested scrolling off makes the inner list lay out all its rows
                // at full height, so only the outer list scrolls.
                recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                IntegralRankingBeanAdapter ryhodAdapter = new IntegralRankingBeanAdapter(context,R.layout.item_integral_ranking);
                recyclerView.setAdapter(ryhodAdapter);
                ryhodAdapter.setNewData(iytwtzzRecyclerViewBean.leagueDataBeans);

                // The header reuses the data row layout with no data bound, so it shows that
                // layout's own default texts on a tinted background.
                View ryhodAdapterHeader = View.inflate(context, R.layout.item_integral_ranking,null);
                ryhodAdapterHeader.setBackgroundColor(Color.parseColor("#FEFDEB"));
                // Adding this header puts it at layout position 0 ahead of the data rows, which
                // shifts the odd/even striping in IntegralRankingBeanAdapter by one.
                ryhodAdapter.addHeaderView(ryhodAdapterHeader);
                break;

        }
    }


}
