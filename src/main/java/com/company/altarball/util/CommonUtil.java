package com.company.altarball.util;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.company.altarball.application.BaseApplication;

/**
 * Resource helpers that need no Context of their own.
 */
public class CommonUtil {

    /**
     * The colour value of a colour resource.
     */
    public static int getColor(@ColorRes int res) {
        return ContextCompat.getColor(BaseApplication.getInstance(), res);
    }

    /**
     * Puts drawable res beside the text of tv, replacing the compound drawables. direction: 1 left,
     * 2 top, 3 right, 4 bottom.
     */
    public static void TextViewDrawable(TextView tv, @DrawableRes int res, int direction) {
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getInstance(), res);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        switch (direction) {
            case 1:
                tv.setCompoundDrawables(drawable, null, null, null);
                break;
            case 2:
                tv.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                tv.setCompoundDrawables(null, null, drawable, null);
                break;
            case 4:
                tv.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }
}
