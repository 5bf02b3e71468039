// Stand-in written for this project: searches the network and runs actions on devices, one at a time on its own thread.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ControlPoint {
    private final Registry registry;
    private final RemoteDevice network;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "upnp-control-point");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * network is the device that answers a search.
     */
    public ControlPoint(Registry registry, RemoteDevice network) {
        this.registry = registry;
        this.network = network;
    }

    /**
     * The answering device reaches the registry later, on the control point's thread.
     */
    public void search() {
        executor.execute(() -> registry.addDevice(network));
    }

    public void execute(final ActionCallback callback) {
        executor.execute(() -> {
            ActionInvocation invocation = callback.getActionInvocation();
            try {
                if (invocation.getAction() == null) {
                    throw new ActionException(401, "Invalid Action");
                }
                invocation.getAction().getService().getDevice().invoke(invocation);
            } catch (ActionException e) {
                callback.failure(invocation, new UpnpResponse(500, "Internal Server Error"),
                        "Error " + e.getErrorCode() + ": " + e.getMessage());
                return;
            }
            callback.success(invocation);
        });
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
