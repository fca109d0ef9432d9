package com.company.altarball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.company.altarball.application.BaseApplication;

import java.util.Map;

/**
 * Draws a group title above every position that has one in the map, and keeps the current group's
 * title stuck to the top of the list while it scrolls. The map is read on every draw, so the owner
 * changes it in place when the data changes.
 */
public class StickTitleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Adapter position to title. Positions not in the map belong to the nearest titled position
     * above them.
     */
    private final Map<Integer, String> mTitles;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final int mTitleHeight;
    private final int mTextPadding;
    private final int mDividerHeight;

    public StickTitleItemDecoration(Map<Integer, String> titles, @ColorRes int backgroundColor,
                                    @ColorRes int textColor, @ColorRes int dividerColor) {
        mTitles = titles;
        Context context = BaseApplication.getInstance().getApplicationContext();
        float density = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(context.getResources().getColor(backgroundColor));
        mTextPaint.setColor(context.getResources().getColor(textColor));
        mTextPaint.setTextSize(13 * context.getResources().getDisplayMetrics().scaledDensity);
        mDividerPaint.setColor(context.getResources().getColor(dividerColor));
        mTitleHeight = (int) (30 * density);
        mTextPadding = (int) (12 * density);
        mDividerHeight = Math.max(1, (int) density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mTitles.containsKey(parent.getChildAdapterPosition(view))) {
            outRect.top = mTitleHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = mTitles.get(parent.getChildAdapterPosition(child));
            if (title != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, title);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String title = groupTitle(position);
        if (title == null) {
            return;
        }
        int top = parent.getPaddingTop();
        int bottom = top + mTitleHeight;
        // When the next group's title comes up under the stuck one, the stuck title is pushed up
        // with the last row of its group.
        if (mTitles.containsKey(position + 1) && first.getBottom() < bottom) {
            bottom = first.getBottom();
        }
        drawTitle(c, parent.getPaddingLeft(), bottom - mTitleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, title);
    }

    /**
     * The title of the nearest titled position at or above position, or null if there is none.
     */
    private String groupTitle(int position) {
        int best = -1;
        for (Integer key : mTitles.keySet()) {
            if (key <= position && key > best) {
                best = key;
            }
        }
        return best < 0 ? null : mTitles.get(best);
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String title) {
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        c.drawText(title, left + mTextPadding, baseline, mTextPaint);
        c.drawRect(left, bottom - mDividerHeight, right, bottom, mDividerPaint);
    }
}
