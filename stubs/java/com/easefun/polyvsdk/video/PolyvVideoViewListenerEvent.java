// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementCountDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnAdvertisementOutListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnChangeModeListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreloadPlayListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekStartListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayeErrorListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTPreparedListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;

/**
 * Holds the listeners of the video view.
 */
public abstract class PolyvVideoViewListenerEvent extends FrameLayout {

    protected IPolyvOnPreparedListener2 preparedListener;
    /**
     * PolyvVideoView never calls this field or preloadPlayListener, videoTimeoutListener,
     * videoStatusListener, videoSRTPreparedListener, both play error listeners, changeModeListener
     * or either advertisement listener, so their setters have no effect in this stub. The SDK
     * calls them on info, preload, timeout, status, subtitle, error, mode and advertisement
     * events.
     */
    protected IPolyvOnInfoListener2 infoListener;
    protected IPolyvOnPlayPauseListener playPauseListener;
    protected IPolyvOnPreloadPlayListener preloadPlayListener;
    protected IPolyvOnSeekStartListener seekStartListener;
    protected IPolyvOnVideoTimeoutListener videoTimeoutListener;
    protected IPolyvOnVideoStatusListener videoStatusListener;
    protected IPolyvOnVideoSRTPreparedListener videoSRTPreparedListener;
    protected IPolyvOnVideoPlayeErrorListener videoPlayerErrorListener;
    protected IPolyvOnVideoPlayErrorListener2 videoPlayErrorListener;
    protected IPolyvOnChangeModeListener changeModeListener;
    protected IPolyvOnAdvertisementOutListener2 advertisementOutListener;
    protected IPolyvOnAdvertisementCountDownListener advertisementCountDownListener;
    protected IPolyvOnGestureClickListener gestureClickListener;
    protected IPolyvOnGestureDoubleClickListener gestureDoubleClickListener;
    protected IPolyvOnGestureLongTouchListener gestureLongTouchListener;
    protected IPolyvOnGestureLeftUpListener gestureLeftUpListener;
    protected IPolyvOnGestureLeftDownListener gestureLeftDownListener;
    protected IPolyvOnGestureRightUpListener gestureRightUpListener;
    protected IPolyvOnGestureRightDownListener gestureRightDownListener;
    protected IPolyvOnGestureSwipeLeftListener gestureSwipeLeftListener;
    protected IPolyvOnGestureSwipeRightListener gestureSwipeRightListener;
    protected PolyvVideoView.OnAudioFocusChangeListener audioFocusChangeListener;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The stub calls onPrepared inside setVid, so a listener set after setVid misses that call,
     * whereas the SDK prepares asynchronously.
     */
    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        this.preparedListener = listener;
    }

    public void setOnInfoListener(IPolyvOnInfoListener2 listener) {
        this.infoListener = listener;
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        this.playPauseListener = listener;
    }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener listener) {
        this.preloadPlayListener = listener;
    }

    public void setOnSeekStartListener(IPolyvOnSeekStartListener listener) {
        this.seekStartListener = listener;
    }

    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener listener) {
        this.videoTimeoutListener = listener;
    }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener listener) {
        this.videoStatusListener = listener;
    }

    public void setOnVideoSRTPreparedListener(IPolyvOnVideoSRTPreparedListener listener) {
        this.videoSRTPreparedListener = listener;
    }

    public void setOnVideoPlayerErrorListener(IPolyvOnVideoPlayeErrorListener listener) {
        this.videoPlayerErrorListener = listener;
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        this.videoPlayErrorListener = listener;
    }

    public void setOnChangeModeListener(IPolyvOnChangeModeListener listener) {
        this.changeModeListener = listener;
    }

    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 listener) {
        this.advertisementOutListener = listener;
    }

    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener listener) {
        this.advertisementCountDownListener = listener;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener listener) {
        this.gestureClickListener = listener;
    }

    public void setOnGestureDoubleClickListener(IPolyvOnGestureDoubleClickListener listener) {
        this.gestureDoubleClickListener = listener;
    }

    public void setOnGestureLongTouchListener(IPolyvOnGestureLongTouchListener listener) {
        this.gestureLongTouchListener = listener;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener listener) {
        this.gestureLeftUpListener = listener;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener listener) {
        this.gestureLeftDownListener = listener;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener listener) {
        this.gestureRightUpListener = listener;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener listener) {
        this.gestureRightDownListener = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        this.gestureSwipeLeftListener = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        this.gestureSwipeRightListener = listener;
    }

    public void setOnAudioFocusChangeListener(PolyvVideoView.OnAudioFocusChangeListener listener) {
        this.audioFocusChangeListener = listener;
    }
}
