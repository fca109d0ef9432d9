/*
 * Shows one image full screen with zoom, loaded by Glide from the string in the "image" extra.
 * Tapping the image closes the screen.
 */
package com.company.altarball.ui.ahead;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.company.altarball.R;

public class BigImageActivity extends Activity {

    private ImageView iv_content;
    private String image;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_big_image);

        image = getIntent().getStringExtra("image");

        iv_content = findViewById(R.id.iv_content);
        // 启用图片缩放功能
        ((PhotoView) findViewById(R.id.iv_content)).enable();

        // A tap anywhere on the image finishes the activity and returns to the previous screen.
        iv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The placeholder shows while loading and the error image if loading fails. With the disk
        // cache off, reopening an image fetches it again unless it is still in the memory cache.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.bg)
                .error(R.mipmap.bg_load_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(image).apply(options).into(iv_content);
    }
}
