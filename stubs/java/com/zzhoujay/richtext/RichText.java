// Stand-in for RichText (not served): renders an HTML string into a TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.widget.TextView;

/** Text, styles and links are rendered; pictures are not fetched (each shows as a placeholder mark). */
public class RichText {
    public static boolean debugMode;
    private final String mSource;

    private RichText(String source) {
        mSource = source;
    }

    /** The picture cache lives here in the library; with no pictures fetched there is nothing to place. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** The tag is what the library's clear(tag) releases; the app never clears, so it is not kept. */
    public RichText bind(Object tag) {
        return this;
    }

    @SuppressWarnings("deprecation")
    public RichText into(TextView textView) {
        if (debugMode) {
            Log.d("RichText", mSource);
        }
        textView.setText(Html.fromHtml(mSource));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
