/*
 * A FrameLayout whose height is capped at a fraction of the screen height, with the fraction read
 * from the MaxHeightView styleable and defaulting to 1, the full screen. init turns that ratio
 * into a pixel cap once, at construction. onMeasure then rewrites the height spec from the parent
 * so this layout and its children are never measured taller than the cap.
 */
package com.company.altarball.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.company.altarball.R;
import com.company.altarball.util.ScreenUtils;

public class MaxHeightLayout extends FrameLayout {

    /**
     * This starts at 0, so init takes the first branch and the cap is simply ratio times screen
     * height.
     */
    private float mMaxHeight = 0;
    private float mMaxRatio;

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
        init();
    }

    public MaxHeightLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defstyle) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MaxHeightView, defstyle, 0);
        // For example, a ratio of 0.5 on a screen 1920px tall gives a cap of 960px.
        mMaxRatio = typedArray.getFloat(0, 1f);
        typedArray.recycle();
    }

    private void init() {
        if (this.mMaxHeight <= 0.0F) {
            this.mMaxHeight = (this.mMaxRatio * (float) ScreenUtils.getScreenHeight(getContext()));
        } else {
            this.mMaxHeight = Math.min(this.mMaxHeight, this.mMaxRatio * (float) ScreenUtils.getScreenHeight(getContext()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // An exact height above the cap is cut to the cap and stays EXACTLY, so the layout ends up
        // exactly at the cap.
        if (mode == MeasureSpec.EXACTLY && !(height <= this.mMaxHeight)) {
            height = (int) this.mMaxHeight;
        }

        // When the parent sets no limit, as inside a scrolling container, the cap becomes an
        // AT_MOST bound, so the layout may end up shorter than the cap.
        if (mode == MeasureSpec.UNSPECIFIED) {
            height = (int) this.mMaxHeight;
            mode = MeasureSpec.AT_MOST;
        }
        // An AT_MOST limit above the cap is lowered to the cap, while a smaller limit from the
        // parent is kept.
        if (mode == MeasureSpec.AT_MOST && !(height <= this.mMaxHeight)) {
            height = (int) this.mMaxHeight;
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, mode);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
