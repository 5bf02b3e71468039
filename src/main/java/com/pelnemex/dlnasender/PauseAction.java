/*
 * Sends AVTransport Pause to instance 0 with no further inputs; results are reported through
 * BaseAction.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.meta.Service;

public final class PauseAction extends BaseAction {

    public PauseAction(DLNAPlayer player, Service service, DLNAControlCallback callback) {
        super(service, "Pause", callback);
    }
}
