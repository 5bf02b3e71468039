package com.pelnemex.dlnasender.api.listener;

import org.fourthline.cling.model.meta.Device;

import java.util.Collection;

/**
 * Gets the whole device list each time a renderer appears or goes.
 */
public interface DLNARegistryListener {

    void onDeviceChanged(Collection<Device> devices);
}
