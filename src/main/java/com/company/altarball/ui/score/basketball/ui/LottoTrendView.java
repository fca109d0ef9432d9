/*
 * Shows a DDTrendChart's table at its full content size, scrolled within the view's bounds.
 * onMeasure asks the chart for its content size, and onDraw hands the canvas to the chart.
 * scrollTo keeps the offset between zero and the content size minus the view size. onTouchEvent
 * splits each gesture into a drag, which scrolls, or a tap, which is passed to the chart in
 * content coordinates. All of this waits for setChart; until then the view measures as empty,
 * draws nothing and ignores touches.
 */
package com.company.altarball.ui.score.basketball.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Shows the table of a DDTrendChart. A table larger than the view is dragged in both directions;
 * a tap without a drag goes to the chart.
 */
public class LottoTrendView extends View {

    /**
     * Set by setChart; while it is null, measuring, drawing, scrolling and touch handling all act
     * as if there were no content.
     */
    private DDTrendChart mChart;
    /**
     * Movement in pixels below which a gesture still counts as a tap.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    /**
     * Set once a gesture moves past the slop in either direction, and reset only by the next
     * ACTION_DOWN.
     */
    private boolean mDragging;

    public LottoTrendView(Context context) {
        this(context, null);
    }

    public LottoTrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottoTrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Re-measures, because the content size depends on the chart's rows and columns.
     */
    public void setChart(DDTrendChart chart) {
        mChart = chart;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = mChart == null ? 0 : mChart.getContentWidth();
        int contentHeight = mChart == null ? 0 : mChart.getContentHeight();
        // resolveSize takes the content size unless the parent's spec limits it. The content can
        // then be larger than the view, which is the case scrolling handles.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // New data may be smaller than the old, so the offset is brought back within range.
        scrollBy(0, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mChart != null) {
            mChart.draw(canvas);
        }
    }

    /**
     * Every scroll, including scrollBy, passes through here. For example, with content 800 px wide
     * and a view 300 px wide, maxX is 500, so x = 600 becomes 500 and x = -40 becomes 0. Content
     * smaller than the view gives a maximum of 0.
     */
    @Override
    public void scrollTo(int x, int y) {
        int maxX = mChart == null ? 0 : Math.max(0, mChart.getContentWidth() - getWidth());
        int maxY = mChart == null ? 0 : Math.max(0, mChart.getContentHeight() - getHeight());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without a chart leaves the touch to the parent.
        if (mChart == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                // The DOWN must be consumed, or no MOVE or UP events of this gesture arrive.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Either axis passing the slop turns the whole gesture into a drag, and it stays a
                // drag until the finger lifts.
                if (!mDragging && (Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop)) {
                    mDragging = true;
                }
                if (mDragging) {
                    // The offset moves against the finger. For example, a finger moving 20 px left
                    // raises scrollX by 20, so the content follows the finger. The first step
                    // covers the distance since the DOWN, slop included.
                    scrollBy((int) (mLastX - event.getX()), (int) (mLastY - event.getY()));
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    // Screen coordinates plus the scroll offset give content coordinates. For
                    // example, with scrollY 72 a tap at y = 10 reaches the chart as y = 82.
                    mChart.onTap(event.getX() + getScrollX(), event.getY() + getScrollY());
                }
                return true;
            // Other actions, such as a cancel, are consumed without scrolling or tapping.
            default:
                return true;
        }
    }
}
