/*
 * Renders a two-level list in which parent rows, built from `Source`, show a one-line match
 * summary, and child rows, built from `Source.Item`, show odds cells parsed from one
 * comma-separated string. Parent rows are made full-width in grid or staggered layouts through
 * `FullSpanUtil`, which is called both when the adapter attaches and when each holder attaches.
 * Tapping a parent row passes that match's game id to the listener supplied at construction.
 */
package com.company.altarball.adapter.basketball;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;
import com.company.altarball.bean.basketball.Source;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.lang.ref.WeakReference;

/**
 * Each entity's `getItemType()` must return `TYPE_PARENT` or `TYPE_CHILD`, since only these two
 * are mapped to layouts in the constructor.
 */
public class AdapterBasketIndex extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    private final WeakReference<Activity> mContext;

    public setTitleClickListener titleClickListener; // 详情点击事件

    public AdapterBasketIndex(Activity context, setTitleClickListener listener) {
        // Starts with no list; rows are supplied later through the base adapter's data methods.
        super(null);
        this.mContext = new WeakReference<>(context);
        this.titleClickListener = listener;
        addItemType(TYPE_PARENT, R.layout.item_basket_index_parent);
        addItemType(TYPE_CHILD, R.layout.item_basket_index_child);
    }

    @Override
    protected void convert(BaseViewHolder view, MultiItemEntity data) {
        switch (view.getItemViewType()) {
            case TYPE_PARENT:
                // The cast holds only while every entity reporting `TYPE_PARENT` is a `Source`.
                final Source mbean = (Source) data;
                // The league, time, home team, "VS" and away team are joined with tab characters
                // into one text view.
                view.setText(R.id.item_tv_content, mbean.getLeague_name() + "	" + mbean.getGame_time() + "	" + mbean.getHome_cn() + "	VS	" + mbean.getAway_cn());
                view.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != titleClickListener) {
                            titleClickListener.onTitleClickListener(mbean.getGameid());
                        }
                    }
                });
                break;
            case TYPE_CHILD:
                // Requires at least seven comma-separated fields. Field 3 is a kind marker and is
                // not shown. For example, "1,2,3,a,4,5,6" gives the label 让分 and cells 1, 2, 3, 4,
                // 5, 6.
                String[] value = ((Source.Item) data).getItemBena().split(",");
                // "a" selects 让分 and "b" selects 总分. Any other marker, including an empty one,
                // falls through to 欧赔.
                if ("a".equals(value[3])) {
                    view.setText(R.id.item_tv_name, "让分");
                } else if ("b".equals(value[3])) {
                    view.setText(R.id.item_tv_name, "总分");
                } else {
                    view.setText(R.id.item_tv_name, "欧赔");
                }
                view.setText(R.id.item_tv01, value[0])
                        .setText(R.id.item_tv02, value[1])
                        .setText(R.id.item_tv03, value[2])
                        .setText(R.id.item_tv04, value[4])
                        .setText(R.id.item_tv05, value[5])
                        .setText(R.id.item_tv06, value[6]);
                break;
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Parent rows span every column when the layout manager is a grid.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_PARENT);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered layouts need the full-span flag set on each parent holder as it attaches.
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_PARENT);
    }


    public interface setTitleClickListener {
        void onTitleClickListener(String num);
    }
}
