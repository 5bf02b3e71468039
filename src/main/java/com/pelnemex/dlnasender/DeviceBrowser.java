package com.pelnemex.dlnasender;

import android.text.TextUtils;

import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the process's one UPnP service and hands every registry change, as the whole device
 * list, to the DLNARegistryListeners.
 */
public final class DeviceBrowser {
    public volatile UpnpService upnpService;
    public final Collection<DLNARegistryListener> deviceListeners = new CopyOnWriteArrayList<>();
    public final RegistryListener registryListener = new DefaultRegistryListener() {
        @Override
        public void deviceAdded(Registry registry, Device device) {
            WXCastLog.i("f", "deviceAdded:" + device.getDetails().getFriendlyName());
            notifyDevices(registry);
        }

        @Override
        public void deviceRemoved(Registry registry, Device device) {
            WXCastLog.i("f", "deviceRemoved:" + device.getDetails().getFriendlyName());
            notifyDevices(registry);
        }
    };
    private volatile boolean released = true;

    static class InstanceHolder {
        static final DeviceBrowser INSTANCE = new DeviceBrowser();
    }

    /**
     * Starts the UPnP service unless it runs already.
     */
    public synchronized void start() {
        if (upnpService == null) {
            upnpService = new UpnpServiceImpl();
        }
        released = false;
    }

    /**
     * Shuts the UPnP service down and forgets the listeners; a player made later starts a new one.
     */
    public synchronized void release() {
        if (upnpService != null) {
            upnpService.shutdown();
            upnpService = null;
        }
        deviceListeners.clear();
        released = true;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isUpnpServiceMissing() {
        return upnpService == null;
    }

    /**
     * The address the renderer fetches uri through: proxyUrl with uri as its "url" parameter, or
     * uri itself when there is no proxy.
     */
    public static String buildProxyUrl(String proxyUrl, String uri) {
        if (TextUtils.isEmpty(proxyUrl)) {
            return uri;
        }
        try {
            return proxyUrl + (proxyUrl.contains("?") ? "&" : "?") + "url=" + URLEncoder.encode(uri, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return uri;
        }
    }

    private void notifyDevices(Registry registry) {
        Collection<Device> devices = registry.getDevices();
        for (DLNARegistryListener listener : deviceListeners) {
            listener.onDeviceChanged(devices);
        }
    }
}
