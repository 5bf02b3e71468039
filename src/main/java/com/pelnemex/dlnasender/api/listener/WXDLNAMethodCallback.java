package com.pelnemex.dlnasender.api.listener;

/**
 * Outcome of a player command, named by command, such as "Start", "Stop", "SeekTo" or "GetState".
 */
public interface WXDLNAMethodCallback {

    void onSuccess(String command, Object result);

    void onFailure(String command, int errorNum, String message);
}
