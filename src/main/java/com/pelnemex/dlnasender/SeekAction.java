package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.meta.Service;

/**
 * Seeks to relTime ("HH:MM:SS") from the start of the track.
 */
public final class SeekAction extends BaseAction {

    public SeekAction(DLNAPlayer player, Service service, String relTime, DLNAControlCallback callback) {
        super(service, "Seek", callback);
        getActionInvocation().setInput("Unit", "REL_TIME");
        getActionInvocation().setInput("Target", relTime);
    }
}
