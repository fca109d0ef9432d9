// Stand-in for youth Banner (not served): page animations for Banner.setBannerAnimation.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /** The leaving page fades, shrinks and stays in place while the next one slides over it. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position <= -1 || position >= 1) {
                page.setAlpha(0f);
                return;
            }
            float inFront = position <= 0 ? 0f : position;
            float scale = 1f - 0.25f * inFront;
            page.setAlpha(1f - inFront);
            page.setTranslationX(page.getWidth() * -inFront);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
