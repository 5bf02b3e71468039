package com.android.huiyingeducation.utils;

import android.util.Log;

public class LogUtils {
    private static final int CHUNK = 3000;

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * Logs a long message in pieces, as logcat cuts single lines at about 4 KB.
     */
    public static void Longi(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += CHUNK) {
            Log.i(tag, msg.substring(i, Math.min(msg.length(), i + CHUNK)));
        }
    }
}
