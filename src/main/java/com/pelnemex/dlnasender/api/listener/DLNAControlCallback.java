package com.pelnemex.dlnasender.api.listener;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * Outcome of one action sent to the renderer. Commands end in onSuccess, queries in onReceived
 * with what the renderer answered; invocation is null for errors found before sending.
 */
public interface DLNAControlCallback {

    void onSuccess(ActionInvocation invocation);

    void onReceived(ActionInvocation invocation, Object... args);

    void onFailure(ActionInvocation invocation, int errorNum, String message);
}
