// Stand-in written for this project: a UPnP device with its services.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.types.ServiceType;

public abstract class Device {
    private final DeviceDetails details;
    private final Service[] services;

    protected Device(DeviceDetails details, Service... services) {
        this.details = details;
        this.services = services;
        for (Service service : services) {
            service.device = this;
        }
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public Service findService(ServiceType serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Carries out one of this device's actions; a device that carries out none answers Invalid Action.
     */
    public void invoke(ActionInvocation invocation) throws ActionException {
        throw new ActionException(401, "Invalid Action");
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " " + details.getFriendlyName();
    }
}
