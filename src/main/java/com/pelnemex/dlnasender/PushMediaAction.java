/*
 * Chains two actions: SetAVTransportURI with the given URI and DIDL metadata, then, once that
 * succeeds, Play on the same service.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

/**
 * Sets the renderer's URI and metadata, then plays; callback.onSuccess comes once Play succeeds.
 */
public final class PushMediaAction extends BaseAction {
    private final DLNAPlayer player;
    /**
     * Kept so the follow-up Play targets the same service.
     */
    private final Service service;

    public PushMediaAction(DLNAPlayer player, Service service, String uri, String metadata, DLNAControlCallback callback) {
        super(service, "SetAVTransportURI", callback);
        this.player = player;
        this.service = service;
        getActionInvocation().setInput("CurrentURI", uri);
        getActionInvocation().setInput("CurrentURIMetaData", metadata);
    }

    @Override
    public void success(ActionInvocation invocation) {
        // Play gets the same callback, so onSuccess fires only after playback starts; if the URI
        // step fails, Play is never sent.
        player.executeAction(new PlayAction(player, service, callback), callback);
    }
}
