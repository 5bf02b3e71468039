// Stand-in written for this project: a service of a device and the actions it offers.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

import java.util.HashMap;
import java.util.Map;

public class Service {
    private final ServiceType serviceType;
    private final Map<String, Action> actions = new HashMap<>();
    Device device;

    public Service(ServiceType serviceType, String... actionNames) {
        this.serviceType = serviceType;
        for (String name : actionNames) {
            actions.put(name, new Action(name, this));
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * null when the service does not offer the action.
     */
    public Action getAction(String name) {
        return actions.get(name);
    }

    public Device getDevice() {
        return device;
    }
}
