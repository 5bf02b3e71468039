/*
 * Sends AVTransport Stop to instance 0; results are reported through BaseAction.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.meta.Service;

public final class StopAction extends BaseAction {

    public StopAction(DLNAPlayer player, Service service, DLNAControlCallback callback) {
        super(service, "Stop", callback);
    }
}
