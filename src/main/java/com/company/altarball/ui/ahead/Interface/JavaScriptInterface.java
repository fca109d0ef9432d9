/*
 * Opens a full-screen preview when a web page's script calls openImage with an image path,
 * starting the preview screen with a scene transition from the news detail screen.
 */
package com.company.altarball.ui.ahead.Interface;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.company.altarball.ui.ahead.BigImageActivity;
import com.company.altarball.ui.ahead.NewsDateilsActivity;

public class JavaScriptInterface {
    /**
     * Must be a NewsDateilsActivity, because openImage casts it to one to build the transition;
     * any other Context fails there with a ClassCastException.
     */
    private Context context;

    public JavaScriptInterface(Context context) {
        this.context = context;

    }

    /**
     * Scene transitions need API 21, hence the RequiresApi mark; the image path is passed to the
     * preview screen under the "image" extra.
     */
    @JavascriptInterface
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    //openImage 为暴露给js的响应方法  src为图片路径
    public void openImage(String src) {
        //打开图片预览Activity
        Log.i("TAG", "响应点击事件!");
        Intent intent = new Intent();
        intent.putExtra("image", src);
        intent.setClass(context, BigImageActivity.class);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((NewsDateilsActivity) context);
        Bundle bundle = options.toBundle();
        context.startActivity(intent, bundle);

    }
}
