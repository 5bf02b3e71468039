// Stand-in written for this project: the cast library's logger, writing through android.util.Log.
package com.pelnemex.wxcastcommonlib.logger;

import android.util.Log;

public class WXCastLog {
    private static final String TAG = "WXCast";

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + ": " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }

    public static void e(Throwable t, String msg) {
        Log.e(TAG, msg, t);
    }
}
