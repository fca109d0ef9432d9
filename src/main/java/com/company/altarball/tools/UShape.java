package com.company.altarball.tools;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.company.altarball.application.BaseApplication;
import com.company.altarball.util.SizeUtils;

/**
 * Background shapes made in code. Colours are colour resource ids (except the String overload of
 * getCornerDrawable); radii are in dp.
 */
public class UShape {

    private static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    private static final int[] STATE_DEFAULT = {};

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /**
     * The colour value of a colour resource.
     */
    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(BaseApplication.getInstance(), colorRes);
    }

    /**
     * A rectangle filled with colorRes, every corner rounded by radius dp.
     */
    public static GradientDrawable getCornerDrawable(@ColorRes int colorRes, int radius) {
        return cornerDrawable(getColor(colorRes), radius);
    }

    /**
     * The same with a colour string such as "#FF5722" (a colour sent by the server).
     */
    public static GradientDrawable getCornerDrawable(String colorString, int radius) {
        return cornerDrawable(Color.parseColor(colorString), radius);
    }

    /**
     * For a RadioButton: checkedColorRes when checked, normalColorRes otherwise. radii holds 8 dp
     * values, two per corner, in the order top-left, top-right, bottom-right, bottom-left.
     */
    public static Drawable getCheckedDrawable(@ColorRes int checkedColorRes, @ColorRes int normalColorRes, float[] radii) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(STATE_CHECKED, radiiDrawable(getColor(checkedColorRes), radii));
        drawable.addState(STATE_DEFAULT, radiiDrawable(getColor(normalColorRes), radii));
        return drawable;
    }

    /**
     * The same with all corners rounded by radius dp.
     */
    public static Drawable getCheckedDrawable(@ColorRes int checkedColorRes, @ColorRes int normalColorRes, int radius) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(STATE_CHECKED, getCornerDrawable(checkedColorRes, radius));
        drawable.addState(STATE_DEFAULT, getCornerDrawable(normalColorRes, radius));
        return drawable;
    }

    /**
     * pressedColorRes while pressed, normalColorRes otherwise, corners rounded by radius dp.
     */
    public static Drawable getPressedDrawable(@ColorRes int pressedColorRes, @ColorRes int normalColorRes, int radius) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(STATE_PRESSED, getCornerDrawable(pressedColorRes, radius));
        drawable.addState(STATE_DEFAULT, getCornerDrawable(normalColorRes, radius));
        return drawable;
    }

    /**
     * An unfilled rectangle outlined 1 dp in colorRes, corners rounded by radius dp.
     */
    public static Drawable getStrokeDrawable(@ColorRes int colorRes, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.TRANSPARENT);
        drawable.setStroke(dp(1), getColor(colorRes));
        drawable.setCornerRadius(dp(radius));
        return drawable;
    }

    /**
     * A filled circle (an oval filling the view) in colorRes.
     */
    public static Drawable getCircleDrawable(@ColorRes int colorRes) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(getColor(colorRes));
        return drawable;
    }

    private static GradientDrawable cornerDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(dp(radius));
        return drawable;
    }

    private static GradientDrawable radiiDrawable(int color, float[] radii) {
        float[] px = new float[radii.length];
        for (int i = 0; i < radii.length; i++) {
            px[i] = dp(radii[i]);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadii(px);
        return drawable;
    }

    private static int dp(float value) {
        return SizeUtils.dp2px(BaseApplication.getInstance(), value);
    }
}
