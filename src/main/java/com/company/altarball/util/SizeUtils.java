package com.company.altarball.util;

import android.content.Context;

/**
 * Unit conversion.
 */
public class SizeUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
