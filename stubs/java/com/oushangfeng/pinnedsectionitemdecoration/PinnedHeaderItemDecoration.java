// Stand-in for PinnedSectionItemDecoration (not served): keeps the current section's header row pinned at the top of a list, with optional dividers.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

/**
 * The header is the nearest row of the pinned view type at or above the first visible row, bound by the
 * list's own adapter and drawn over the top; the next header pushes it up. A click on it goes to the
 * listener (with the click-id view hit, if any) and not to the row below.
 */
@SuppressWarnings("unchecked")
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final Builder mBuilder;
    private Drawable mDivider;
    private RecyclerView mParent;
    private RecyclerView.ViewHolder mHeader;
    private int mHeaderPosition = -1;
    private int mHeaderTop;

    private PinnedHeaderItemDecoration(Builder builder) {
        mBuilder = builder;
    }

    private int dividerHeight(RecyclerView parent) {
        if (mDivider == null) {
            mDivider = ContextCompat.getDrawable(parent.getContext(), mBuilder.dividerId);
        }
        return Math.max(1, mDivider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mBuilder.enableDivider ? dividerHeight(parent) : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!mBuilder.enableDivider) {
            return;
        }
        int height = dividerHeight(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height);
            mDivider.draw(c);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mParent != parent) {
            mParent = parent;
            parent.addOnItemTouchListener(new HeaderTouch());
        }
        mHeaderPosition = -1;
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int position = parent.getChildAdapterPosition(parent.getChildAt(0));
        while (position >= 0 && adapter.getItemViewType(position) != mBuilder.type) {
            position--;
        }
        if (position < 0) {
            return;
        }
        if (mHeader == null) {
            mHeader = adapter.createViewHolder(parent, mBuilder.type);
        }
        adapter.bindViewHolder(mHeader, position);
        View header = mHeader.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int height = header.getLayoutParams() != null && header.getLayoutParams().height > 0 ? header.getLayoutParams().height : 0;
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, height > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, width, header.getMeasuredHeight());
        mHeaderTop = parent.getPaddingTop();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition > position && adapter.getItemViewType(childPosition) == mBuilder.type) {
                mHeaderTop = Math.min(mHeaderTop, child.getTop() - header.getHeight());
                break;
            }
        }
        mHeaderPosition = position;
        c.save();
        c.translate(parent.getPaddingLeft(), mHeaderTop);
        header.draw(c);
        c.restore();
    }

    private class HeaderTouch implements RecyclerView.OnItemTouchListener {
        private boolean mPressed;

        private boolean inHeader(RecyclerView rv, MotionEvent e) {
            if (mBuilder.disableHeaderClick || mHeaderPosition < 0) {
                return false;
            }
            float x = e.getX() - rv.getPaddingLeft(), y = e.getY() - mHeaderTop;
            return x >= 0 && y >= 0 && x < mHeader.itemView.getWidth() && y < mHeader.itemView.getHeight();
        }

        /** A press that starts on the header is kept from the list; released on the header, it is a click. */
        private boolean handle(RecyclerView rv, MotionEvent e) {
            boolean pressed = mPressed;
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mPressed = pressed = inHeader(rv, e);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mPressed = false;
                if (pressed && action == MotionEvent.ACTION_UP && inHeader(rv, e) && mBuilder.listener != null) {
                    click(rv, e);
                }
            }
            return pressed;
        }

        private void click(RecyclerView rv, MotionEvent e) {
            View header = mHeader.itemView, clicked = header;
            float x = e.getX() - rv.getPaddingLeft(), y = e.getY() - mHeaderTop;
            for (int id : mBuilder.clickIds) {
                View view = header.findViewById(id);
                if (view == null) {
                    continue;
                }
                int left = 0, top = 0;
                for (View v = view; v != header; v = (View) v.getParent()) {
                    left += v.getLeft();
                    top += v.getTop();
                }
                if (x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight()) {
                    clicked = view;
                    break;
                }
            }
            mBuilder.listener.onHeaderClick(clicked, clicked.getId(), mHeaderPosition);
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return handle(rv, e);
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            handle(rv, e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public static class Builder {
        private final int type;
        private int dividerId;
        private boolean enableDivider;
        private int[] clickIds = new int[0];
        private boolean disableHeaderClick;
        private OnHeaderClickAdapter listener;

        /** type: the adapter view type of header rows. */
        public Builder(int type) {
            this.type = type;
        }

        public Builder setDividerId(@DrawableRes int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        public Builder setClickIds(int... clickIds) {
            this.clickIds = clickIds;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            this.disableHeaderClick = disableHeaderClick;
            return this;
        }

        public Builder setHeaderClickListener(OnHeaderClickAdapter listener) {
            this.listener = listener;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
