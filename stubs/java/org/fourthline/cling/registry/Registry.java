// Stand-in written for this project: the devices known to the UPnP service and the listeners told of changes.
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class Registry {
    private final CopyOnWriteArrayList<Device> devices = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArraySet<RegistryListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * A listener already added is not added twice.
     */
    public void addListener(RegistryListener listener) {
        listeners.add(listener);
    }

    /**
     * A copy, so the caller may walk it while devices come and go.
     */
    public Collection<Device> getDevices() {
        return new ArrayList<>(devices);
    }

    public void addDevice(RemoteDevice device) {
        if (devices.addIfAbsent(device)) {
            for (RegistryListener listener : listeners) {
                listener.deviceAdded(this, device);
            }
        }
    }

    public boolean removeDevice(RemoteDevice device) {
        return remove(device);
    }

    public boolean removeDevice(LocalDevice device) {
        return remove(device);
    }

    private boolean remove(Device device) {
        if (!devices.remove(device)) {
            return false;
        }
        for (RegistryListener listener : listeners) {
            listener.deviceRemoved(this, device);
        }
        return true;
    }
}
