// Stand-in written for this project: an action to run on a device, with its outcome handlers.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public abstract class ActionCallback {
    private final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public abstract void success(ActionInvocation invocation);

    /**
     * response is the device's error answer, or null when none came.
     */
    public abstract void failure(ActionInvocation invocation, UpnpResponse response, String defaultMsg);
}
