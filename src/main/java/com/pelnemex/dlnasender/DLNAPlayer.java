/*
 * Drives a DLNA media renderer from the sending side. It keeps a playlist of MediaInfo entries and
 * pushes one URL at a time to the chosen device's AVTransport service. Every result goes to the
 * registered WXDLNAMethodCallback list under a command name such as "Start", "Stop" or "SeekTo".
 * setMediaList has to run before startPlay or playNext, because it fills mediaInfoList, picks
 * currentMediaUrl and rewrites each URL through the proxy. A successful push calls startCast,
 * which starts PositionUpdateRunnable; its PositionUpdateCallback feeds positionInfo back here and
 * calls playNext or stop when an item ends.
 */
package com.pelnemex.dlnasender;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Base64;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.dlnasender.api.listener.DLNARegistryListener;
import com.pelnemex.dlnasender.api.listener.WXDLNAMethodCallback;
import com.pelnemex.dlnasender.manager.TaskManager;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.AESUtils;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.AudioItem;
import org.fourthline.cling.support.model.item.ImageItem;
import org.fourthline.cling.support.model.item.Item;
import org.fourthline.cling.support.model.item.VideoItem;
import org.seamless.util.MimeType;

public final class DLNAPlayer extends BaseDLNAPlayer {
    /**
     * Shared log tag; PositionUpdateCallback and PositionUpdateRunnable log under it too.
     */
    static final String TAG = "s";
    /**
     * Upper bound for setVolume; requests above it are clamped down to it.
     */
    public int maxVolume = 100;
    /**
     * Starts as the phone's music-stream volume, which AudioManager reports on its own index
     * scale, and afterwards holds the last volume a renderer accepted.
     */
    public int currentVolume = 30;
    public final Object callbackLock = new Object();
    public ArrayList<WXDLNAMethodCallback> callbacks = new ArrayList<>();
    /**
     * Latest GetPositionInfo sample, written by PositionUpdateCallback and cleared when a cast
     * starts or stops.
     */
    public PositionInfo positionInfo;
    /**
     * True while a cast is active; the position poller loops on it, and startCast uses it so that
     * only one poller is started.
     */
    public boolean casting = false;
    public boolean needPositionCallback = true;
    /**
     * Seconds the poller sleeps between polls; 0 makes it poll with no pause.
     */
    public int positionIntervalSeconds = 1;
    /**
     * Set once the head skip has been tried for the current item, so the head seek happens at most
     * once per item.
     */
    public boolean headSkipped;
    /**
     * searching is true while refreshDeviceRunnable is looping; refreshRequested keeps that loop
     * going.
     */
    public boolean searching = false;
    public boolean refreshRequested = false;
    /**
     * Last state sent as "GetState"; null means nothing has been sent yet for this item, and the
     * poller turns that into Loading.
     */
    public Constant.State state;
    public Constant.ListLoopMode listLoopMode = Constant.ListLoopMode.NO_LOOP;

    public DLNAPlayer(Context context) {
        super(context);
        // The starting volume is read only if the audio service is available; otherwise the
        // default of 30 stays.
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Logs the failure, then tells each non-null callback in list order on the caller's thread.
     * callbackLock is held during the loop, so code that guards the list with the same lock waits
     * until all callbacks have run.
     */
    public void notifyFailure(String command, int errorNum, String message) {
        WXCastLog.e(TAG, command + ", " + errorNum + ", " + message);
        if (null != callbacks) {
            synchronized (callbackLock) {
                for (int i = 0; i < callbacks.size(); i++) {
                    if (callbacks.get(i) != null) {
                        callbacks.get(i).onFailure(command, errorNum, message);
                    }
                }
            }
        }
    }

    /**
     * Same delivery as notifyFailure, without logging; result is passed through untouched, so its
     * type depends on the command.
     */
    public void notifySuccess(String command, Object result) {
        if (null != callbacks) {
            synchronized (callbackLock) {
                for (int i = 0; i < callbacks.size(); i++) {
                    if (callbacks.get(i) != null) {
                        callbacks.get(i).onSuccess(command, result);
                    }
                }
            }
        }
    }

    /**
     * Replaces the playlist. period is the allowed play time in seconds from this call; playNext
     * refuses once it has passed, and -1 turns the check off. Head and tail skip durations are
     * applied to every URL only when they are positive; otherwise each URL keeps its own. A null
     * or empty list returns before anything is cleared, so the old playlist stays.
     */
    public void setMediaList(List<MediaInfo> mediaInfoList, String startMediaID, int period, int headSkipDuration, int tailSkipDuration) {
        WXCastLog.i(TAG, "setMediaList startMediaID:" + startMediaID);
        //做几个checking
        if (mediaInfoList == null || mediaInfoList.size() == 0) {
            WXCastLog.e(TAG, "mediaList is empty !!!");
            return;
        }
        // The selection is reset so that a stale entry from the old list can't survive.
        this.mediaInfoList.clear();
        currentMediaInfo = null;
        currentMediaUrl = null;
        for (MediaInfo mediaInfo : mediaInfoList) {
            if (!isValidMedia(mediaInfo)) {
                continue;
            }
            for (MediaInfo.MediaUrl mediaUrl : mediaInfo.getMediaUrls()) {
                if (!isValidMediaUrl(mediaUrl)) {
                    WXCastLog.e(TAG, "mediaUrl is invalid :" + mediaUrl);
                    continue;
                }
                // A missing ID is taken from the original URI before the proxy rewrite below, so
                // the same source URL always gets the same ID and startMediaID can match it.
                if (TextUtils.isEmpty(mediaUrl.getMediaID())) {
                    mediaUrl.setMediaID(Base64.encodeToString(mediaUrl.getUri().getBytes(), Base64.NO_WRAP));
                }
                // With no startMediaID, the first valid URL in list order is chosen and
                // currentMediaInfo stays null. With an ID, the last URL whose ID matches wins.
                if (TextUtils.isEmpty(startMediaID)) {
                    //如果设置为空，那么默认播放列表中的第1个
                    if (currentMediaUrl == null) {
                        currentMediaUrl = mediaUrl;
                    }
                } else if (startMediaID.equals(mediaUrl.getMediaID())) {
                    //如果有指定开始播放的mediaID，则找出当前MediaInfo
                    currentMediaInfo = mediaInfo;
                    currentMediaUrl = mediaUrl;
                }
                //目前只投屏媒体流
                mediaUrl.setMediaType(Constant.MediaType.VIDEO);
                //解密密钥加密
                if (!TextUtils.isEmpty(mediaUrl.getDecryptIV())) {
                    // The IV and key are replaced by their AESUtils.encrypt output; startPlay
                    // later copies these values into the video metadata.
                    mediaUrl.setDecryptIV(AESUtils.encrypt(mediaUrl.getDecryptIV()));
                }
                if (!TextUtils.isEmpty(mediaUrl.getDecryptKey())) {
                    mediaUrl.setDecryptKey(AESUtils.encrypt(mediaUrl.getDecryptKey()));
                }
                // URL objects are changed in place, so passing the same objects to this method
                // again would wrap and encrypt them a second time.
                mediaUrl.setUri(DeviceBrowser.buildProxyUrl(proxyUrl, mediaUrl.getUri()));
                if (headSkipDuration > 0) {
                    mediaUrl.setHeadDuration(headSkipDuration);
                }
                if (tailSkipDuration > 0) {
                    mediaUrl.setTailDuration(tailSkipDuration);
                }
            }
        }
        // The caller's list is stored as given, so entries rejected by isValidMedia are kept too,
        // with their URLs left unchanged.
        this.mediaInfoList.addAll(mediaInfoList);
        playPeriod = period;
        // startTime anchors the period check in playNext and PositionUpdateCallback.
        startTime = System.currentTimeMillis();
    }

    /**
     * Per-item state is reset on every call, so the next item gets a fresh Loading state and a new
     * head skip. The polling task starts only while casting is false; later calls, such as those
     * after playNext, reuse the running poller.
     */
    public static void startCast(DLNAPlayer player) {
        player.positionInfo = null;
        player.state = null;
        player.headSkipped = false;
        if (player.casting) {
            return;
        }
        player.casting = true;
        WXCastLog.d(TAG, "startCast needPositionCallback:" + player.needPositionCallback);
        if (player.needPositionCallback) {
            TaskManager.getExecutor("DLNA_positionInfo").execute(new PositionUpdateRunnable(player));
        }
    }

    public void stop() {
        WXCastLog.i(TAG, "stopDLNA");
        try {
            DLNAControlCallback callback = new DLNAControlCallback() {
                @Override
                public void onSuccess(ActionInvocation invocation) {
                    WXCastLog.i(TAG, "stopCast");
                    casting = false;
                    positionInfo = null;
                    state = null;
                    startTime = 0;
                    // -1 removes the play-time limit for the next playlist.
                    playPeriod = -1;
                    mediaInfoList.clear();
                    currentMediaInfo = null;
                    currentMediaUrl = null;
                    headSkipped = false;
                    // Listeners hear the Stop state before the "Stop" result.
                    notifySuccess("GetState", Constant.State.Stop);
                    WXCastLog.i(TAG, "stopCast end");
                    notifySuccess("Stop", null);
                }

                @Override
                public void onReceived(ActionInvocation invocation, Object... args) {
                }

                @Override
                public void onFailure(ActionInvocation invocation, int errorNum, String message) {
                    notifyFailure("Stop", errorNum, message);
                }
            };
            if (isNotReady()) {
                return;
            }
            Service service = device.findService(avTransportType);
            // A true result ends the call without sending Stop; local state is cleared only in
            // onSuccess, so a Stop that is not confirmed leaves casting true and the poller
            // running.
            if (checkServiceAction(3, service, callback)) {
                return;
            }
            executeAction(new StopAction(this, service, callback), callback);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building or sending the action is reported as a "Stop" failure
            // with code 3104.
            notifyFailure("Stop", 3104, "error:" + e.getMessage());
        }
    }

    /**
     * Pushes the entry after currentMediaInfo and returns true once the push is started. It
     * returns false when the period has run out, the list has fewer than two entries, or there is
     * no next entry. For example, with period 600 and startTime 601 s ago, 601 > 600, so it
     * returns false.
     */
    public boolean playNext() {
        WXCastLog.i(TAG, "playNext");
        if ((System.currentTimeMillis() - startTime) / 1000 > playPeriod && playPeriod != -1) {
            WXCastLog.e(TAG, "playNext error mPeriod is over time:" + playPeriod);
            return false;
        }
        if (mediaInfoList.size() <= 1) {
            WXCastLog.e(TAG, "playNext error mediaInfoList.size() == " + mediaInfoList.size());
            return false;
        }
        // indexOf gives -1 when currentMediaInfo is null or not in the list; both branches below
        // then return false.
        int index = mediaInfoList.indexOf(currentMediaInfo);
        MediaInfo mediaInfo;
        Constant.Resolution resolution;
        MediaInfo.MediaUrl mediaUrl;
        // In LIST_LOOP the last entry wraps to the first: with 3 entries at index 2, the next one
        // is index 0. Every other mode stops at the last entry.
        if (listLoopMode == Constant.ListLoopMode.LIST_LOOP) {
            if (index == -1) {
                WXCastLog.e(TAG, "playNext error mMediaInfo index == -1");
                return false;
            } else {
                mediaInfo = index + 1 < mediaInfoList.size() ? mediaInfoList.get(index + 1) : mediaInfoList.get(0);
            }
        } else {
            if (index == -1 || index + 1 >= mediaInfoList.size()) {
                WXCastLog.e(TAG, "playNext error mMediaInfo index ：" + index + ", list size:" + mediaInfoList.size());
                return false;
            }
            mediaInfo = mediaInfoList.get(index + 1);
        }
        // The next item asks for the resolution of the URL now playing, or STD if there is none.
        resolution = Constant.Resolution.STD;
        mediaUrl = currentMediaUrl;
        if (mediaUrl != null) {
            resolution = mediaUrl.getResolution();
        }
        // A null result from findMediaUrl still returns true here; startPlay then reports a
        // "Start" failure, 3002 or 3001 if AVTransport is missing.
        startPlay(findMediaUrl(mediaInfo, resolution));
        return true;
    }

    /**
     * Builds DIDL item metadata for mediaUrl and sends it with the URI to AVTransport. The current
     * entry switches only after the renderer accepts.
     */
    public void startPlay(final MediaInfo.MediaUrl mediaUrl) {
        WXCastLog.i(TAG, "start");
        DLNAControlCallback callback = new DLNAControlCallback() {
            @Override
            public void onSuccess(ActionInvocation invocation) {
                WXCastLog.d(TAG, "startPlay success");
                try {
                    // notifySuccess sits in finally, so "Start" is reported with whatever
                    // currentMediaInfo holds even if the lookup or startCast throws.
                    currentMediaInfo = findMediaInfo(mediaUrl);
                    currentMediaUrl = mediaUrl;
                    startCast(DLNAPlayer.this);
                } catch (Exception e) {
                    WXCastLog.e(e, TAG + " start onSuccess something wrong ");
                } finally {
                    //需要确认当前播放URI的MediaInfo是哪一个，返回全部信息
                    notifySuccess("Start", currentMediaInfo);
                }
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... args) {
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorNum, String message) {
                notifyFailure("Start", errorNum, message);
            }
        };
        WXCastLog.d("i", "start");
        if (isNotReady()) {
            return;
        }
        WXCastLog.d("i", "pushMediaToRender");
        // metadata starts as "", so a null mediaUrl passes the type check below and ends as
        // failure 3002 rather than 3003.
        String metadata = "";
        if (mediaUrl == null) {
            WXCastLog.e("i", "currentMediaUrl == null");
        } else {
            // A wildcard MIME type and size 0 leave the content type and length unspecified for
            // the renderer.
            Res res = new Res(new MimeType("*", "*"), 0L, mediaUrl.getUri());
            String title = "";
            MediaInfo mediaInfo = findMediaInfo(mediaUrl);
            if (mediaInfo != null) {
                title = mediaInfo.getMediaName();
            } else {
                WXCastLog.e("i", "mediaInfo == null");
            }
            Item item;
            switch (mediaUrl.getMediaType()) {
                case PIC:
                    // Each item uses the media ID as its ID, "0" as parent and the MediaInfo name
                    // as title, empty if the entry is not found.
                    item = new ImageItem(mediaUrl.getMediaID(), "0", title, "unknow", res);
                    metadata = createItemMetadata(item);
                    break;
                case VIDEO:
                    // Only video items carry the decryption IV, key and headers into the metadata.
                    VideoItem videoItem = new VideoItem(mediaUrl.getMediaID(), "0", title, "unknow", res);
                    item = videoItem;
                    videoItem.setDecryptIV(mediaUrl.getDecryptIV());
                    videoItem.setDecryptKey(mediaUrl.getDecryptKey());
                    videoItem.setHeaders(mediaUrl.getHeaders());
                    metadata = createItemMetadata(item);
                    break;
                case AUDIO:
                    item = new AudioItem(mediaUrl.getMediaID(), "0", title, "unknow", res);
                    metadata = createItemMetadata(item);
                    break;
                default:
                    WXCastLog.e("i", "getMediaType == unknown");
                    // null marks an unsupported media type and becomes error 3003 below.
                    metadata = null;
                    break;
            }
        }
        int errorCode;
        String errorMsg;
        if (metadata == null) {
            errorCode = 3003;
            errorMsg = "invalid media type";
        } else {
            Service avtService = device.findService(avTransportType);
            if (avtService == null) {
                errorCode = 3001;
                errorMsg = "avtService is null";
            } else {
                if (mediaUrl != null) {
                    executeAction(new PushMediaAction(this, avtService, mediaUrl.getUri(), metadata, callback), callback);
                    return;
                }
                errorCode = 3002;
                errorMsg = "url is null";
            }
        }
        // Each path that does not send the action reports through the same callback, so listeners
        // get a "Start" failure with the chosen code.
        callback.onFailure(null, errorCode, errorMsg);
    }

    /**
     * The flag is set before the searching check, so a call made during a running search keeps
     * that loop going instead of starting a second one.
     */
    public void refreshDevices() {
        refreshRequested = true;
        if (searching) {
            WXCastLog.e(TAG, "is searching...");
            return;
        }
        try {
            TaskManager.getExecutor("refreshDevices").execute(refreshDeviceRunnable);
        } catch (Exception e) {
            WXCastLog.e(e, "refreshDevice error");
        }
    }

    /**
     * Repeats every 10 seconds while refreshRequested is true. Each pass starts a browser search,
     * probes each registry device with GetCurrentTransportActions, and drops devices that fail the
     * probe or lack an AVTransport service. This class only ever sets refreshRequested to true.
     */
    public Runnable refreshDeviceRunnable = new Runnable() {
        @Override
        public void run() {
            WXCastLog.i(TAG, "refreshDevice");
            if (mUpnpService != null) {
                searching = true;
                while (refreshRequested) {
                    DeviceBrowser browser = DeviceBrowser.InstanceHolder.INSTANCE;
                    WXCastLog.i("f", "startBrowser");
                    // The registry listener is added before search so that devices found by this
                    // search reach the browser.
                    if (!browser.isUpnpServiceMissing()) {
                        browser.upnpService.getRegistry().addListener(browser.registryListener);
                        browser.upnpService.getControlPoint().search();
                    }
                    List<Device> removeDevices = new ArrayList<>();
                    // If mUpnpService is gone, the loop ends with searching cleared, so a later
                    // refreshDevices can start it again.
                    if (null == mUpnpService) {
                        searching = false;
                        WXCastLog.i(TAG, "refreshDevice end, mUpnpService is null");
                        return;
                    }
                    WXCastLog.d(TAG, "refreshDevice:" + mUpnpService.getRegistry().getDevices().size());
                    for (final Device dev : mUpnpService.getRegistry().getDevices()) {
                        //判断upnpService中所有设备是否可通信,在某些特殊情况中，搜索到了设备，但是不一定可以真正通信
                        Service avtService = dev.findService(avTransportType);
                        // Devices without AVTransport are collected and removed after the scan,
                        // not during it.
                        if (null == avtService) {
                            //没有avtSevice服务，则默认设备有问题，排除
                            removeDevices.add(dev);
                            continue;
                        }
                        executeAction(new ActionCallback(new ActionInvocation(avtService.getAction("GetCurrentTransportActions"))) {
                            @Override
                            public void success(ActionInvocation invocation) {
                                WXCastLog.d(TAG, "success device:" + dev.getDetails().getFriendlyName());
                            }

                            @Override
                            public void failure(ActionInvocation invocation, UpnpResponse response, String message) {
                                WXCastLog.e(TAG, "failure device:" + dev.getDetails().getFriendlyName() + ", " + response + ", " + message);
                                // Failed probes remove the device from the callback, which may run
                                // after the scan; removeDevice has separate RemoteDevice and
                                // LocalDevice overloads, hence the casts.
                                if (dev instanceof RemoteDevice) {
                                    mUpnpService.getRegistry().removeDevice((RemoteDevice) dev);
                                }
                                if (dev instanceof LocalDevice) {
                                    mUpnpService.getRegistry().removeDevice((LocalDevice) dev);
                                }
                            }
                        }, null);
                    }

                    for (Device remove : removeDevices) {
                        WXCastLog.d(TAG, "remove device:" + remove);
                        if (remove instanceof RemoteDevice) {
                            mUpnpService.getRegistry().removeDevice((RemoteDevice) remove);
                        }
                        if (remove instanceof LocalDevice) {
                            mUpnpService.getRegistry().removeDevice((LocalDevice) remove);
                        }
                    }
                    try {
                        // A 10-second pause between passes; an interrupt only cuts the pause
                        // short.
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                searching = false;
            }
            WXCastLog.i(TAG, "refreshDevice end");
        }
    };

    /**
     * The new listener gets the current device set at once, so it need not wait for the next
     * registry change. It is ignored when the browser is released, has no UPnP service, or
     * listener is null.
     */
    public void registerDeviceListener(DLNARegistryListener listener) {
        WXCastLog.i(TAG, "registerDeviceListener");
        DeviceBrowser browser = DeviceBrowser.InstanceHolder.INSTANCE;
        if (!browser.isReleased() && !browser.isUpnpServiceMissing() && listener != null) {
            browser.deviceListeners.add(listener);
            listener.onDeviceChanged(browser.upnpService.getRegistry().getDevices());
        }
    }

    /**
     * Play goes through sendPlay; only pause is checked and sent here. Both outcomes are reported
     * as "Play" or "Pause".
     */
    public void pauseOrPlay(final boolean isPlay) {
        WXCastLog.i(TAG, "pauseOrPlay:" + isPlay);
        DLNAControlCallback callback = new DLNAControlCallback() {
            @Override
            public void onSuccess(ActionInvocation invocation) {
                notifySuccess(isPlay ? "Play" : "Pause", null);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... args) {
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorNum, String message) {
                notifyFailure(isPlay ? "Play" : "Pause", errorNum, message);
            }
        };
        if (isPlay) {
            sendPlay(callback);
        } else {
            if (isNotReady()) {
                return;
            }
            Service service = device.findService(avTransportType);
            if (checkServiceAction(2, service, callback)) {
                return;
            }
            executeAction(new PauseAction(this, service, callback), callback);
        }
    }

    /**
     * toTime is in seconds and is turned into the time string the Seek action takes. On success
     * the requested seconds are reported, not a position read back from the renderer.
     */
    public void seekTo(final long toTime) {
        WXCastLog.i(TAG, "seekTo:" + toTime);
        String timeStr = ModelUtil.toTimeString(toTime);
        DLNAControlCallback callback = new DLNAControlCallback() {
            @Override
            public void onSuccess(ActionInvocation invocation) {
                notifySuccess("SeekTo", toTime);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... args) {
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorNum, String message) {
                notifyFailure("SeekTo", errorNum, message);
            }
        };
        if (isNotReady()) {
            return;
        }
        Service service = device.findService(avTransportType);
        if (checkService(service, callback)) {
            return;
        }
        executeAction(new SeekAction(this, service, timeStr, callback), callback);
    }

    /**
     * Only values above maxVolume are clamped: 150 becomes 100 with the default, and values below
     * 0 are sent as given. currentVolume changes only after the renderer accepts.
     */
    public void setVolume(final int volume) {
        WXCastLog.i(TAG, "setCurrentVolume :" + volume);
        int to = volume > maxVolume ? maxVolume : volume;
        DLNAControlCallback callback = new DLNAControlCallback() {
            @Override
            public void onSuccess(ActionInvocation invocation) {

                notifySuccess("SetVolume", DLNAPlayer.this.currentVolume = to);
            }

            @Override
            public void onReceived(ActionInvocation invocation, Object... args) {
            }

            @Override
            public void onFailure(ActionInvocation invocation, int errorNum, String message) {
                notifyFailure("SetVolume", errorNum, message);
            }
        };
        if (isNotReady()) {
            return;
        }
        // Volume goes to the rendering-control service, not AVTransport.
        Service service = device.findService(renderingControlType);
        if (checkService(service, callback)) {
            return;
        }
        executeAction(new SetVolumeAction(this, service, to, callback), callback);
    }


    /**
     * Seeks from the given sample's RelTime. A target past the sample's track duration or below 0 is
     * reported as a "SeekTo" failure; for example, at 90 s a back seek of 100 gives -10 and fails.
     */
    public void seekRelative(boolean isForward, int seconds, PositionInfo positionInfo) {
        String error = null;
        if (positionInfo != null) {
            // RelTime is parsed to whole seconds before the offset is applied.
            long time = ModelUtil.fromTimeString(positionInfo.getRelTime());
            WXCastLog.d(TAG, "getPositionInfo onReceived:" + time);
            if (isForward) {
                time = time + seconds;
                // Reaching the duration exactly is allowed: at 290 of 300, forward 10 gives 300,
                // and the seek is sent.
                if (positionInfo.getTrackDurationSeconds() >= time) {
                    seekTo(time);
                    return;
                }
                WXCastLog.e(TAG, "toTime > DurationSeconds ");
                error = "toTime > DurationSeconds";
            } else {
                time = time - seconds;
                if (time >= 0) {
                    seekTo(time);
                    return;
                }
                error = "toTime < 0 ";
                WXCastLog.e(TAG, error);
            }
        } else {
            error = "positionInfo is null";
        }
        // Each failure path here uses code 3104.
        notifyFailure("SeekTo", 3104, error);
    }
}
