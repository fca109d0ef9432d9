// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (not served): a RecyclerView adapter with header, empty view, load-more and expandable rows.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter positions count the header row (one row holding every header view) first; positions handed to
 * listeners, getItem, remove and the data list are data positions. With no data and an empty view set,
 * the list shows the empty view only (after the header when setHeaderAndEmpty(true)).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x111;
    public static final int LOADING_VIEW = 0x222;
    public static final int EMPTY_VIEW = 0x555;
    private static final int LOAD_IDLE = 0, LOAD_RUNNING = 1, LOAD_END = 2, LOAD_FAIL = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;
    private RecyclerView mRecyclerView;
    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    private boolean mHeadAndEmptyEnable;
    private MultiTypeDelegate<T> mMultiTypeDelegate;
    private OnItemClickListener mOnItemClickListener;
    OnItemChildClickListener mOnItemChildClickListener;
    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private int mLoadMoreStatus = LOAD_IDLE;
    private int mStartUpFetchPosition = 1;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        mMultiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return mMultiTypeDelegate;
    }

    // ---- data ----

    /** Keeps the given list object (null becomes a new empty list) and re-opens load-more. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoading = false;
            mLoadMoreStatus = LOAD_IDLE;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int count = newData.size();
        mData.addAll(newData);
        if (mData.size() == count) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(mData.size() - count + getHeaderLayoutCount(), count);
        }
    }

    public void remove(int position) {
        mData.remove(position);
        int internal = position + getHeaderLayoutCount();
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(internal);
            notifyItemRangeChanged(internal, mData.size() - position);
        }
    }

    public List<T> getData() {
        return mData;
    }

    /** Null when position is outside the data. */
    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    // ---- header and empty view ----

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        if (mHeaderLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
    }

    /** Replaces the first header view, or adds it when there is none. */
    public void setHeaderView(View header) {
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() == 0) {
            addHeaderView(header);
        } else {
            mHeaderLayout.removeViewAt(0);
            mHeaderLayout.addView(header, 0);
        }
    }

    public int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Inflates the layout into the bound RecyclerView (bindToRecyclerView must come first). */
    public void setEmptyView(@LayoutRes int layoutResId) {
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(view.getContext());
        }
        // Sized in place: the layout may sit in the list as a row, whose params hold its view holder.
        ViewGroup.LayoutParams params = mEmptyLayout.getLayoutParams();
        if (params == null) {
            mEmptyLayout.setLayoutParams(params = new RecyclerView.LayoutParams(0, 0));
        }
        params.width = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width;
        params.height = lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height;
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(view);
        notifyDataSetChanged();
    }

    public View getEmptyView() {
        return mEmptyLayout;
    }

    public void setHeaderAndEmpty(boolean isHeadAndEmpty) {
        mHeadAndEmptyEnable = isHeadAndEmpty;
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        setOnLoadMoreListener(listener);
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnable = true;
        mLoading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        int old = getLoadMoreViewCount();
        mLoadMoreEnable = enable;
        // Unlike the library, which resets the load state to idle when the row comes back, the
        // state is kept here, so an ended or failed row stays so until setNewData or a retry tap.
        if (old != getLoadMoreViewCount()) {
            notifyDataSetChanged();
        }
    }

    /** The page asked for has arrived; the next one is asked for when the load-more row shows again. */
    public void loadMoreComplete() {
        finishLoading(LOAD_IDLE);
    }

    /** No more pages: the load-more row says so and asks no more. */
    public void loadMoreEnd() {
        finishLoading(LOAD_END);
    }

    /** The page failed: the load-more row says so, and a tap on it asks again. */
    public void loadMoreFail() {
        finishLoading(LOAD_FAIL);
    }

    private void finishLoading(int status) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        mLoading = false;
        mLoadMoreStatus = status;
        notifyItemChanged(getItemCount() - 1);
    }

    /** Up-fetch is never switched on in this app, so the position is only kept. */
    public void setStartUpFetchPosition(int startUpFetchPosition) {
        mStartUpFetchPosition = startUpFetchPosition;
    }

    private int getLoadMoreViewCount() {
        return mLoadMoreListener != null && mLoadMoreEnable && !mData.isEmpty() ? 1 : 0;
    }

    private void autoLoadMore(int position) {
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1 || mLoadMoreStatus != LOAD_IDLE) {
            return;
        }
        mLoadMoreStatus = LOAD_RUNNING;
        if (!mLoading) {
            mLoading = true;
            if (mRecyclerView != null) {
                mRecyclerView.post(() -> mLoadMoreListener.onLoadMoreRequested());
            } else {
                mLoadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---- expandable rows (positions are adapter positions, as from getAdapterPosition()) ----

    public int expand(int position) {
        int pos = position - getHeaderLayoutCount();
        T item = getItem(pos);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        int count = insertSubItems(pos, false);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, count);
        return count;
    }

    public int collapse(int position) {
        int pos = position - getHeaderLayoutCount();
        T item = getItem(pos);
        if (!(item instanceof IExpandable)) {
            return 0;
        }
        int count = removeSubItems(pos);
        ((IExpandable) item).setExpanded(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
        return count;
    }

    /** Expands every expandable row and the expandable rows below it. */
    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            T item = mData.get(i);
            if (item instanceof IExpandable && !((IExpandable) item).isExpanded()) {
                insertSubItems(i, true);
            }
        }
        notifyDataSetChanged();
    }

    /** Puts the sub rows after the row at pos, with those of sub rows that are expanded (or all of them). */
    private int insertSubItems(int pos, boolean all) {
        IExpandable expandable = (IExpandable) mData.get(pos);
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        mData.addAll(pos + 1, subItems);
        int count = subItems.size();
        for (int i = pos + subItems.size(); i > pos; i--) {
            T sub = mData.get(i);
            if (sub instanceof IExpandable && (all || ((IExpandable) sub).isExpanded())) {
                count += insertSubItems(i, all);
            }
        }
        return count;
    }

    private int removeSubItems(int pos) {
        IExpandable expandable = (IExpandable) mData.get(pos);
        List<T> subItems = expandable.getSubItems();
        int count = 0;
        if (expandable.isExpanded() && subItems != null) {
            for (int i = subItems.size() - 1; i >= 0; i--) {
                int subPos = mData.indexOf(subItems.get(i));
                if (subPos < 0) {
                    continue;
                }
                if (subItems.get(i) instanceof IExpandable) {
                    count += removeSubItems(subPos);
                }
                mData.remove(subPos);
                count++;
            }
        }
        return count;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return mHeadAndEmptyEnable && getHeaderLayoutCount() != 0 ? 2 : 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (getEmptyViewCount() == 1) {
            return position == 0 && mHeadAndEmptyEnable && headers != 0 ? HEADER_VIEW : EMPTY_VIEW;
        }
        if (position < headers) {
            return HEADER_VIEW;
        }
        position -= headers;
        return position < mData.size() ? getDefItemViewType(position) : LOADING_VIEW;
    }

    int getDefItemViewType(int position) {
        return mMultiTypeDelegate != null ? mMultiTypeDelegate.getDefItemViewType(mData, position) : 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        K holder;
        switch (viewType) {
            case HEADER_VIEW:
                holder = createBaseViewHolder(detach(mHeaderLayout));
                break;
            case EMPTY_VIEW:
                holder = createBaseViewHolder(detach(mEmptyLayout));
                break;
            case LOADING_VIEW:
                // The load-more row is a plain centred TextView whose text shows the state, unlike
                // the library, which inflates the layout of its LoadMoreView, by default
                // SimpleLoadMoreView.
                TextView loading = new TextView(mContext);
                loading.setGravity(Gravity.CENTER);
                int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
                loading.setPadding(0, pad, 0, pad);
                loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                loading.setOnClickListener(v -> {
                    if (mLoadMoreStatus == LOAD_FAIL) {
                        mLoadMoreStatus = LOAD_IDLE;
                        notifyItemChanged(getItemCount() - 1);
                    }
                });
                holder = createBaseViewHolder(loading);
                break;
            default:
                holder = onCreateDefViewHolder(parent, viewType);
                final K row = holder;
                // Every row gets a click listener that looks for the item listener only at click
                // time; the library attaches one only when an OnItemClickListener is already set
                // as the holder is made.
                row.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(this, v, row.getLayoutPosition() - getHeaderLayoutCount());
                    }
                });
        }
        holder.adapter = this;
        return holder;
    }

    K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mMultiTypeDelegate != null ? mMultiTypeDelegate.getLayoutId(viewType) : mLayoutResId);
    }

    K createBaseViewHolder(ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    private K createBaseViewHolder(View view) {
        // Always builds a plain BaseViewHolder cast to K, unlike the library, which creates the K
        // subclass by reflection and falls back to BaseViewHolder only when that fails.
        return (K) new BaseViewHolder(view);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        autoLoadMore(position);
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                ((TextView) holder.itemView).setText(mLoadMoreStatus == LOAD_RUNNING ? "正在加载..."
                        : mLoadMoreStatus == LOAD_END ? "没有更多数据了" : mLoadMoreStatus == LOAD_FAIL ? "加载失败，点击重试" : "");
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    /** On a grid, the header, empty and load-more rows take the whole width. */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    return type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
