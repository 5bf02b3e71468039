/*
 * Callbacks for a payment ending in success, error or cancel.
 */
package com.android.huiyingeducation.utils;

public interface PayResultListener {
    public void onPaySuccess();

    public void onPayError();

    public void onPayCancel();
}
