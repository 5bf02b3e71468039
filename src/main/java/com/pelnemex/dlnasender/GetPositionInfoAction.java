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
        Object track = invocation.getOutput("Track");
        callback.onReceived(invocation, new PositionInfo(track == null ? 0 : Long.parseLong(track.toString()),
                (String) invocation.getOutput("TrackDuration"), (String) invocation.getOutput("TrackURI"),
                (String) invocation.getOutput("RelTime"), (String) invocation.getOutput("AbsTime")));
    }
}
