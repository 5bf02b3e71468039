package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

/**
 * One action on instance 0 of a renderer service. Success goes to callback.onSuccess; an error
 * answer from the renderer is reported as 3108, an action that got no answer as 3109.
 */
abstract class BaseAction extends ActionCallback {
    final DLNAControlCallback callback;

    BaseAction(Service service, String action, DLNAControlCallback callback) {
        super(new ActionInvocation(service.getAction(action)));
        this.callback = callback;
        getActionInvocation().setInput("InstanceID", 0L);
    }

    @Override
    public void success(ActionInvocation invocation) {
        callback.onSuccess(invocation);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String defaultMsg) {
        callback.onFailure(invocation, response != null ? 3108 : 3109, defaultMsg);
    }
}
