// Stand-in for PictureSelector (served only for androidx): its debug logger.
package com.luck.picture.lib.tools;

import android.util.Log;

public class DebugUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
