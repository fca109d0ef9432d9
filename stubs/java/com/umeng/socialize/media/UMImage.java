// Stand-in for the Umeng share SDK (not served): a picture to share, by URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String mUrl;

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    @Override
    public String toString() {
        return mUrl;
    }
}
