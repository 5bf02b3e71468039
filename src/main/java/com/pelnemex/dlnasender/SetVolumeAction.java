/*
 * Builds a RenderingControl SetVolume call for instance 0 on the master channel.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerTwoBytes;

/**
 * Sets the master volume on the RenderingControl service.
 */
public final class SetVolumeAction extends BaseAction {

    public SetVolumeAction(DLNAPlayer player, Service service, long volume, DLNAControlCallback callback) {
        super(service, "SetVolume", callback);
        getActionInvocation().setInput("Channel", "Master");
        // DesiredVolume is a two-byte unsigned value, so volume must fit in 0 to 65535.
        getActionInvocation().setInput("DesiredVolume", new UnsignedIntegerTwoBytes(volume));
    }
}
