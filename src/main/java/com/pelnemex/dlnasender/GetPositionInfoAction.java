/*
 * Asks a renderer's AVTransport service for GetPositionInfo and packs the outputs into a cling
 * PositionInfo for callback.onReceived; failures are reported through BaseAction.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

/**
 * callback.onReceived gets the renderer's answer as a cling PositionInfo.
 */
public final class GetPositionInfoAction extends BaseAction {

    public GetPositionInfoAction(DLNAPlayer player, Service service, DLNAControlCallback callback) {
        super(service, "GetPositionInfo", callback);
    }

    @Override
    public void success(ActionInvocation invocation) {
        // A missing Track output becomes track 0; otherwise its text is parsed as a long.
        Object track = invocation.getOutput("Track");
        callback.onReceived(invocation, new PositionInfo(track == null ? 0 : Long.parseLong(track.toString()),
                outputString(invocation, "TrackDuration"), outputString(invocation, "TrackURI"),
                outputString(invocation, "RelTime"), outputString(invocation, "AbsTime")));
    }

    /**
     * Returns an output as text, keeping null when the renderer left it out, so absent outputs
     * reach PositionInfo as null.
     */
    private static String outputString(ActionInvocation invocation, String name) {
        Object value = invocation.getOutput(name);
        return value == null ? null : value.toString();
    }
}
