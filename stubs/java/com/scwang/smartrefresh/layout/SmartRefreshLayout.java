// Stand-in for SmartRefreshLayout 1.0.x (not served): a layout round one content view that runs refresh and load-more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * No pull gesture: a refresh starts with autoRefresh(); a load-more starts when a RecyclerView content
 * is scrolled to its end (auto load-more), or sits there not filling the screen when
 * setEnableLoadmoreWhenContentNotFull(true). Each runs until finishRefresh()/finishLoadmore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private int mState = IDLE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableAutoLoadmore = true;
    private boolean mEnableLoadmoreWhenContentNotFull;
    private boolean mLoadmoreFinished;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) getChildAt(0)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (!view.canScrollVertically(1) && (view.canScrollVertically(-1) || mEnableLoadmoreWhenContentNotFull)) {
                        loadmore();
                    }
                }
            });
        }
    }

    private void loadmore() {
        if (mState == IDLE && mEnableLoadmore && mEnableAutoLoadmore && !mLoadmoreFinished && mLoadmoreListener != null) {
            mState = LOADING;
            post(() -> mLoadmoreListener.onLoadmore(this));
        }
    }

    /** Starts a refresh when idle and refresh is enabled; the listener runs from the main looper. */
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) {
            return false;
        }
        mState = REFRESHING;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    public void finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
        }
    }

    public void finishLoadmore() {
        if (mState == LOADING) {
            mState = IDLE;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void setEnableAutoLoadmore(boolean enable) {
        mEnableAutoLoadmore = enable;
    }

    public void setEnableLoadmoreWhenContentNotFull(boolean enable) {
        mEnableLoadmoreWhenContentNotFull = enable;
    }

    /** True: no more pages, load-more stays off until set back to false. */
    public void setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
    }
}
