package com.company.altarball.util;

import android.util.Log;

/**
 * Logcat helpers for info and error lines. A null message is logged as "null".
 */
public class MyLogger {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
