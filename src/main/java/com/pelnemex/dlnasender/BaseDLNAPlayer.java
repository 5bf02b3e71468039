package com.pelnemex.dlnasender;

import android.content.Context;
import android.text.TextUtils;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.contentdirectory.DIDLParser;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.item.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlist, the chosen renderer and the checks and plumbing every command shares. The caller
 * picks the renderer by setting device to one of the devices its DLNARegistryListener got.
 */
public abstract class BaseDLNAPlayer {
    /**
     * AVTransport actions by the index checkServiceAction takes.
     */
    static final String[] AVT_ACTIONS = {"SetAVTransportURI", "Play", "Pause", "Stop", "Seek"};
    public final List<MediaInfo> mediaInfoList = new ArrayList<>();
    public MediaInfo currentMediaInfo;
    public MediaInfo.MediaUrl currentMediaUrl;
    /**
     * Base address of a proxy the renderer fetches the media through; empty sends the URIs as they are.
     */
    public String proxyUrl;
    /**
     * Seconds from startTime in which playNext may advance; -1 means no limit.
     */
    public int playPeriod = -1;
    public long startTime;
    public volatile Device device;
    public final ServiceType avTransportType = new UDAServiceType("AVTransport");
    public final ServiceType renderingControlType = new UDAServiceType("RenderingControl");
    public volatile UpnpService mUpnpService;

    public BaseDLNAPlayer(Context context) {
        DeviceBrowser browser = DeviceBrowser.InstanceHolder.INSTANCE;
        browser.start();
        mUpnpService = browser.upnpService;
    }

    public abstract void notifyFailure(String command, int errorNum, String message);

    /**
     * True, after listeners got a "NotReady" failure, when no renderer is chosen or the UPnP
     * service is gone.
     */
    public boolean isNotReady() {
        if (device != null && mUpnpService != null) {
            return false;
        }
        notifyFailure("NotReady", 3105, device == null ? "no device chosen" : "upnpService is null");
        return true;
    }

    /**
     * Reports 3001 and returns true when the service is missing.
     */
    public boolean checkService(Service service, DLNAControlCallback callback) {
        if (service == null) {
            callback.onFailure(null, 3001, "service is null");
            return true;
        }
        return false;
    }

    /**
     * Like checkService, and reports 3107 when the service lacks AVT_ACTIONS[actionIndex].
     */
    public boolean checkServiceAction(int actionIndex, Service service, DLNAControlCallback callback) {
        if (checkService(service, callback)) {
            return true;
        }
        if (service.getAction(AVT_ACTIONS[actionIndex]) == null) {
            callback.onFailure(null, 3107, "receiver dont support this action !");
            return true;
        }
        return false;
    }

    /**
     * Whether the chosen renderer's AVTransport service offers the action.
     */
    public boolean supportsAction(String action) {
        Device current = device;
        Service service = current == null ? null : current.findService(avTransportType);
        return service != null && service.getAction(action) != null;
    }

    /**
     * Hands the action to the control point; if that throws, callback (when given) gets 3104.
     */
    public void executeAction(ActionCallback action, DLNAControlCallback callback) {
        try {
            mUpnpService.getControlPoint().execute(action);
        } catch (Exception e) {
            WXCastLog.e(e, "executeAction error");
            if (callback != null) {
                callback.onFailure(action.getActionInvocation(), 3104, "error:" + e.getMessage());
            }
        }
    }

    public void sendPlay(DLNAControlCallback callback) {
        if (isNotReady()) {
            return;
        }
        Service service = device.findService(avTransportType);
        if (checkServiceAction(1, service, callback)) {
            return;
        }
        executeAction(new PlayAction((DLNAPlayer) this, service, callback), callback);
    }

    /**
     * callback.onReceived gets the renderer's cling PositionInfo.
     */
    public void getPositionInfo(DLNAControlCallback callback) {
        Device current = device;
        Service service = current == null ? null : current.findService(avTransportType);
        if (checkService(service, callback)) {
            return;
        }
        executeAction(new GetPositionInfoAction((DLNAPlayer) this, service, callback), callback);
    }

    public boolean isValidMedia(MediaInfo mediaInfo) {
        return mediaInfo != null && mediaInfo.getMediaUrls() != null && !mediaInfo.getMediaUrls().isEmpty();
    }

    public boolean isValidMediaUrl(MediaInfo.MediaUrl mediaUrl) {
        return mediaUrl != null && !TextUtils.isEmpty(mediaUrl.getUri());
    }

    /**
     * The playlist entry holding mediaUrl, or null.
     */
    public MediaInfo findMediaInfo(MediaInfo.MediaUrl mediaUrl) {
        for (MediaInfo mediaInfo : mediaInfoList) {
            if (isValidMedia(mediaInfo) && mediaInfo.getMediaUrls().contains(mediaUrl)) {
                return mediaInfo;
            }
        }
        return null;
    }

    /**
     * The entry's address of the given resolution, else its first address.
     */
    public MediaInfo.MediaUrl findMediaUrl(MediaInfo mediaInfo, Constant.Resolution resolution) {
        if (!isValidMedia(mediaInfo)) {
            return null;
        }
        for (MediaInfo.MediaUrl mediaUrl : mediaInfo.getMediaUrls()) {
            if (mediaUrl != null && mediaUrl.getResolution() == resolution) {
                return mediaUrl;
            }
        }
        return mediaInfo.getMediaUrls().get(0);
    }

    /**
     * DIDL-Lite metadata of the item; empty if it cannot be written.
     */
    public String createItemMetadata(Item item) {
        try {
            return new DIDLParser().generate(new DIDLContent().addItem(item));
        } catch (Exception e) {
            WXCastLog.e(e, "createItemMetadata error");
            return "";
        }
    }
}
