/*
 * Adapts the banner library's ImageLoader to Glide: each displayImage call logs the path and loads
 * it into the given view, and Glide accepts the Object path in any form it can load.
 */
package com.company.altarball.global;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.company.altarball.util.MyLogger;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    private ImageView mImageView1;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        MyLogger.e("Glide",path+"===");
        Glide.with(context).load(path).into(imageView);

    }
}
