/*
 * Paints a solid horizontal line under each row of a vertical RecyclerView. getItemOffsets
 * reserves dividerHeight pixels below every child, and onDraw fills that gap with a rectangle
 * spanning the parent's width inside its paddings. hideLastLine only stops the line from being
 * painted under the last attached child; the space below it is still reserved.
 */
package com.company.altarball.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.company.altarball.R;
import com.company.altarball.application.BaseApplication;
import com.company.altarball.util.SizeUtils;

public class DividerLinearItemDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;
    // 分割线高度
    private int dividerHeight;
    private boolean showLastLine = true;

    public DividerLinearItemDecoration(@ColorRes int color, int dividerSizeDp) {
        // The application context is used for the colour and the dp conversion, so the decoration
        // can be built without a view's context.
        Context context = BaseApplication.getInstance().getApplicationContext();
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(color));
        dividerHeight = SizeUtils.dp2px(context, dividerSizeDp);
    }

    public DividerLinearItemDecoration() {
        this(R.color.c10, 1);
    }

    void hideLastLine() {
        showLastLine = false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // This counts attached children, not adapter items. With showLastLine false, the last
        // visible child gets no line even when more items follow off screen.
        final int size = showLastLine ? parent.getChildCount() : parent.getChildCount() - 1;
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < size; i++) {
            final View child = parent.getChildAt(i);
            float top = child.getBottom();
            float bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

}
