package com.company.altarball.util.glide;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * Image loading by URL into an ImageView, handed on to ImageUtils (Glide). A failed load leaves
 * the view as it was, or shows placeholder when one is given.
 */
public class GlideUtils {

    public static void loadImg(Context context, String url, ImageView imageView) {
        ImageUtils.setImage(context, url, imageView);
    }

    /**
     * placeholder shows while loading and when the load fails.
     */
    public static void loadImg(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        ImageUtils.setImage(context, url, placeholder, imageView);
    }
}
