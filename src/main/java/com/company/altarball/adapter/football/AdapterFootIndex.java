/*
 * Binds a two-level football index list into a RecyclerView through the multi-item adapter, which
 * picks a layout by each item's view type as registered in the constructor. Parent rows show one
 * match as league, time and both teams joined by tabs. A tap on a parent row opens
 * ActivityRaceHome with the match id and type 1. Child rows take one comma-separated line and
 * spread seven fields over seven text views. Both attach hooks hand TYPE_PARENT to FullSpanUtil so
 * that parent rows are laid out as full-span items.
 */
package com.company.altarball.adapter.football;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.bean.FootballInstantIndexBean;
import com.company.altarball.ui.score.football.race.ActivityRaceHome;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.lang.ref.WeakReference;

public class AdapterFootIndex extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;
    /**
     * Held weakly so the adapter does not keep the Activity alive; get() yields null once the
     * Activity has been collected.
     */
    private final WeakReference<Activity> mContext;

    public AdapterFootIndex(Activity mContext) {
        // Starts with no rows; the list is supplied to the base adapter later.
        super(null);
        this.mContext = new WeakReference<>(mContext);
        addItemType(TYPE_PARENT, R.layout.item_foot_index_parent);
        addItemType(TYPE_CHILD, R.layout.item_foot_index_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_PARENT:
                // The cast holds only while every TYPE_PARENT item is a SourceBean; it is final so
                // the click listener below can capture it.
                final FootballInstantIndexBean.SourceBean mbean = (FootballInstantIndexBean.SourceBean) item;
                helper.setText(R.id.item_tv_content, mbean.getLeague_name() + "\t" + mbean.getGame_time() + "\t" + mbean.getHome_cn() + "\t" + "VS" + "\t" + mbean.getAway_cn());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext.get(), ActivityRaceHome.class);
                        intent.putExtra("id", mbean.getGameid());
                        intent.putExtra("type", 1);
                        mContext.get().startActivity(intent);
                    }
                });
                break;
            case TYPE_CHILD:
                FootballInstantIndexBean.SourceBean.Item mbean1 = (FootballInstantIndexBean.SourceBean.Item) item;
                // Limit -1 keeps trailing empty fields, so "a,1,2,,,," still yields seven entries
                // and indices 0 to 6 exist; the string must hold at least seven fields or the
                // lookups below throw.
                String[] split = mbean1.getItemBena().split(",", -1);
                helper.setText(R.id.item_tv_name, split[0]).setText(R.id.item_tv01, split[1])
                        .setText(R.id.item_tv02, split[2]).setText(R.id.item_tv03, split[3])
                        .setText(R.id.item_tv04, split[4]).setText(R.id.item_tv05, split[5])
                        .setText(R.id.item_tv06, split[6]);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_PARENT);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_PARENT);
    }
}
