/*
 * Sends AVTransport Play to instance 0 at normal speed.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.meta.Service;

public final class PlayAction extends BaseAction {

    public PlayAction(DLNAPlayer player, Service service, DLNAControlCallback callback) {
        super(service, "Play", callback);
        // Play requires a Speed argument; "1" asks for normal speed.
        getActionInvocation().setInput("Speed", "1");
    }
}
