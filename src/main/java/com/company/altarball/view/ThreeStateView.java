/*
 * A text view whose compound drawable steps through three states on each click: normal, then state
 * 1, then state 2, then back to normal. The constructor reads the start state, the side and the
 * three drawables from styled attributes, draws once and installs the click handler. toggle and
 * setNomarlState both change currentState and redraw on the side chosen by direction.
 */
package com.company.altarball.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.company.altarball.R;

/**
 *  实现3个状态的切换，自定义方向 1 方向   2 正常的图片资源  3 状态1的图片资源  4 状态2的图片资源
 *
 */

public class ThreeStateView extends AppCompatTextView {
    /**
     * These values match the literal cases in setDrawable: 0 picks the normal drawable, 1 the
     * first checked one, and any other value the second.
     */
    private int STATE_NORMAL = 0;
    private int STATE_CHECKED = 1;
    private int STATE_CHECKED2 = 2;

    private Drawable drawable_normal;
    private Drawable drawable_checked;
    private Drawable drawable_checked2;
    private int currentState = STATE_NORMAL;
    // 0 左, 1 上, 2 右, 其他 下
    private int direction;

    public ThreeStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.ThreeStateView, defStyleAttr, defStyleAttr);
        // 属性下标: 0 状态, 1 方向, 2 正常图片, 3 状态1图片, 4 状态2图片
        currentState = typedArray.getInteger(0, STATE_NORMAL);
        direction = typedArray.getInteger(1, 0);
        // An attribute that is not set gives null here, and that state then shows no image on the
        // chosen side.
        drawable_normal = typedArray.getDrawable(2);
        drawable_checked = typedArray.getDrawable(3);
        drawable_checked2 = typedArray.getDrawable(4);
        // All five values are read before recycle, because the array may not be used afterwards.
        typedArray.recycle();
        // A start state above 2 draws the state-2 image, and its first click resets to normal
        // because toggle sends every value other than 0 or 1 to 0; e.g. state 5 shows state 2,
        // then normal, then state 1.
        setDrawable();

        // A view holds one click listener, so a caller that sets its own listener later removes
        // this toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public ThreeStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 改变状态，改变图片
     */
    private void toggle() {
        if (currentState == STATE_NORMAL) {
            currentState = STATE_CHECKED;
        } else if (currentState == STATE_CHECKED) {
            currentState = STATE_CHECKED2;
        }else{
            currentState=STATE_NORMAL;
        }
        setDrawable();
    }

    /**
     * 设置图片
     */
    private void setDrawable() {
        Drawable drawable ;
        switch (currentState) {
            case 0:
                drawable =drawable_normal;
                break;
            case 1:
                drawable =drawable_checked;
                break;
            default:
                drawable =drawable_checked2;
                break;
        }
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's existing bounds, unlike the
            // intrinsic-bounds variant, so the bounds are set here to its minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Only one side gets the drawable and the other three are passed null, so a change of
        // state never leaves an old image on another side.
        switch (direction) {
            case 0:
                setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }

    /**
     * 设置唯一默认状态
     */
    public void setNomarlState() {
        // This sets the state directly rather than stepping through toggle, so the next click
        // moves to state 1.
        currentState = STATE_NORMAL;
        Drawable drawable = drawable_normal;
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        switch (direction) {
            case 0:
                setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }
}
