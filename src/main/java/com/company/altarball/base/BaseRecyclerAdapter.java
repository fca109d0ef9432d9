package com.company.altarball.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A one-layout RecyclerView adapter over a list. A tap on a row makes it the checked row and is
 * reported to the OnItemClickListener; subclasses draw the checked row from checkedPosition.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected Context mContext;
    private int mLayoutId;
    /**
     * May be null, which shows no rows.
     */
    private List<T> mData;
    /**
     * The row shown as checked; the first row until a row is tapped.
     */
    protected int checkedPosition = 0;
    private OnItemClickListener<T> mOnItemClickListener;

    public BaseRecyclerAdapter(Context context, @LayoutRes int layoutId, List<T> data) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mData = data;
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position);

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return BaseRecyclerHolder.init(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, final int position) {
        final T item = mData.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedPosition = position;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(item, position);
                }
            }
        });
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Shows the given list and redraws every row, so a moved checkedPosition shows too.
     */
    public void resetAdapter(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }
}
