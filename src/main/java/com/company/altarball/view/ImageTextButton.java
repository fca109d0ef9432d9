/*
 * A text view that draws a left-hand image at a fixed size taken from XML attributes, 20dp by 20dp
 * unless set. init reads the drawable and its size, onMeasure sets the drawable's bounds to that
 * size, and onDraw attaches it as the left compound drawable. The one-argument constructor reads
 * no attributes, so it starts with no image and zero size.
 */
package com.company.altarball.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.company.altarball.R;
import com.company.altarball.util.SizeUtils;

public class ImageTextButton extends AppCompatTextView {

    private Drawable drawableLeft;
    private int scaleWidth;
    private int scaleHeight;

    /**
     * Skips init: there are no attributes and no drawable.
     */
    public ImageTextButton(Context context) {
        super(context);
    }

    public ImageTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ImageTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextButton);
        // The attribute indexes are positions in the ImageTextButton styleable: 2 is the drawable,
        // 1 the width and 0 the height.
        drawableLeft = mTypedArray.getDrawable(2);
        //图片宽、高
        scaleWidth = mTypedArray.getDimensionPixelOffset(1, SizeUtils.dp2px(context, 20));
        scaleHeight = mTypedArray.getDimensionPixelOffset(0, SizeUtils.dp2px(context, 20));
        // The TypedArray must be recycled once the values are read.
        mTypedArray.recycle();


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (drawableLeft != null) {
            // setCompoundDrawables draws the drawable within its own bounds, so they are fixed
            // here to the configured size instead of the image's natural size.
            drawableLeft.setBounds(0, 0, scaleWidth, scaleHeight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
            setCompoundDrawables(drawableLeft, null, null, null);
    }

    public void setDrawableLeft(Drawable drawableLeft) {
        this.drawableLeft = drawableLeft;
        invalidate();
    }

    public void setDrawableLeft(int resId) {
        // Replaces the image with a resource drawable and requests a redraw.
        drawableLeft = getContext().getResources().getDrawable(resId);
        invalidate();
    }
}
