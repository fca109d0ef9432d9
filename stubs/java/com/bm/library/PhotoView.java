// Stand-in for PhotoView (not served): an ImageView that, once enable()d, zooms by pinch and double tap.
package com.bm.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_ZOOM = 3f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mTapDetector;
    private float mZoom = 1f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(mZoom * detector.getScaleFactor());
                return true;
            }
        });
        mTapDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoom(mZoom > 1f ? 1f : 2f);
                return true;
            }
        });
    }

    /**
     * Scales the whole view at once with setScaleX/Y and allows no dragging, unlike the library,
     * which animates the image matrix and lets a zoomed picture move.
     */
    private void zoom(float zoom) {
        mZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom));
        setScaleX(mZoom);
        setScaleY(mZoom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScaleDetector == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mTapDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }
}
