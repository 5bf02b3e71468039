/*
 * Shows toasts; the short forms, including the one that resolves a string resource through
 * context, all end in the three-argument overload.
 */
package com.android.huiyingeducation.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int strId) {
        show(context, context.getString(strId), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }
}
