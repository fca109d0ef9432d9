package com.company.altarball.ui.ahead.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Once a page has loaded, makes a tap on any of its images call window.imagelistner.openImage with
 * the image's src. The page's activity registers that JavaScript interface as "imagelistner".
 * Links keep loading inside the WebView, as with any WebViewClient.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.loadUrl("javascript:(function(){"
                + "var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].onclick=function(){window.imagelistner.openImage(this.src);};"
                + "}"
                + "})()");
    }
}
