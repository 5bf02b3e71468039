// Stand-in written for this project: a device hosted by this process.
package org.fourthline.cling.model.meta;

public class LocalDevice extends Device {

    public LocalDevice(DeviceDetails details, Service... services) {
        super(details, services);
    }
}
