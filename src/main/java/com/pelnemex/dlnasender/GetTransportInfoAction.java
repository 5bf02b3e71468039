/*
 * Queries GetTransportInfo and passes the state text to callback.onReceived; errors go through
 * BaseAction.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/**
 * callback.onReceived gets the renderer's CurrentTransportState, such as "PLAYING".
 */
public final class GetTransportInfoAction extends BaseAction {

    public GetTransportInfoAction(DLNAPlayer player, Service service, DLNAControlCallback callback) {
        super(service, "GetTransportInfo", callback);
    }

    @Override
    public void success(ActionInvocation invocation) {
        // String.valueOf turns a missing output into "null", which no caller state name equals.
        callback.onReceived(invocation, String.valueOf(invocation.getOutput("CurrentTransportState")));
    }
}
