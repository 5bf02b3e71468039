/*
 * A single shared holder, created lazily under a class lock, keeps a list of payment-result
 * listeners. The context argument is not used to create it.
 */
package com.android.huiyingeducation.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners that wait for a payment outcome.
 */
public class PayListenerUtils {
    private static PayListenerUtils instance;
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // The duplicate check uses equals, so registering the same listener twice keeps one entry.
        if (!listeners.contains(listener)) listeners.add(listener);
    }
}
