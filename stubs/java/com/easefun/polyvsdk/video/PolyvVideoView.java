// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

/**
 * A player that decodes nothing. It keeps a player's state: every video lasts
 * NOMINAL_DURATION_MS, the position advances with the clock while playing (times the speed), and
 * the listeners are called when playback is prepared, starts, pauses, seeks and completes, when
 * audio focus changes, and for the touch gestures when the gesture detector is on.
 */
public class PolyvVideoView extends PolyvVideoViewListenerEvent implements IPolyvVideoView {

    /**
     * Every video reports this fixed length of ten minutes, whatever its vid, because the stub has
     * no media from which to read a real duration.
     */
    public static final int NOMINAL_DURATION_MS = 10 * 60 * 1000;

    /** Gesture distance, in dp, for one second of seeking or one brightness or volume step. */
    private static final int GESTURE_STEP_DP = 8;
    private static final int SCROLL_NONE = 0, SCROLL_HORIZONTAL = 1, SCROLL_LEFT = 2, SCROLL_RIGHT = 3;

    public interface OnAudioFocusChangeListener {
        void onAudioFocusChange(IPolyvVideoView videoView, int focusChange);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = NOMINAL_DURATION_MS;
            playing = false;
            completed = true;
            if (playPauseListener != null) playPauseListener.onCompletion();
        }
    };
    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (audioFocusChangeListener != null) {
                audioFocusChangeListener.onAudioFocusChange(PolyvVideoView.this, focusChange);
            }
        }
    };
    private final AudioManager audioManager;
    private final GestureDetector gestureDetector;

    private String vid;
    private boolean prepared;
    private boolean playing;
    private boolean completed;
    /** Position in ms; while playing, the position at playStartTime. */
    private int position;
    private long playStartTime;
    private float speed = 1f;
    private int volume = -1;
    private int brightness = -1;
    private IPolyvMediaController mediaController;

    private boolean autoPlay = true;
    private boolean autoContinue;
    private boolean openTeaser;
    private boolean openTeaserWhenLocalPlay;
    private boolean openSRT;
    private boolean openQuestion;
    private boolean openPreload;
    private int preloadCount;
    private boolean openMarquee;
    private boolean openAd;
    private boolean shouldPlayAdBeforeContinue;
    private boolean needGestureDetector;
    private int seekType;
    private int audioSeekType;
    private boolean loadTimeout;
    private int loadTimeoutSecond;
    private boolean bufferTimeout;
    private int bufferTimeoutSecond;

    private int scrollMode;
    private float scrollRest;
    private boolean swipeLeft;
    private boolean longTouching;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (gestureClickListener != null) gestureClickListener.callback(true, true);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (gestureDoubleClickListener != null) gestureDoubleClickListener.callback();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longTouching = true;
                if (gestureLongTouchListener != null) gestureLongTouchListener.callback(true, true, false);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                onGestureScroll(e1, dx, dy);
                return true;
            }
        });
    }

    /**
     * Unlike the SDK, nothing is loaded here: the view becomes prepared at once and calls
     * onPrepared synchronously, then starts playing if autoPlay is set.
     */
    public void setVid(String vid) {
        stopClock();
        this.vid = vid;
        position = 0;
        completed = false;
        prepared = true;
        if (preparedListener != null) preparedListener.onPrepared();
        if (autoPlay) start();
    }

    @Override
    public void start() {
        if (!prepared || playing) return;
        if (completed && position >= NOMINAL_DURATION_MS) position = 0;
        completed = false;
        playing = true;
        playStartTime = SystemClock.uptimeMillis();
        scheduleCompletion();
        audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (playPauseListener != null) playPauseListener.onPlay();
    }

    @Override
    public void pause(boolean abandonAudioFocus, boolean byUser) {
        if (!playing) return;
        stopClock();
        if (abandonAudioFocus) audioManager.abandonAudioFocus(focusListener);
        if (playPauseListener != null) playPauseListener.onPause();
    }

    public void seekTo(int ms) {
        if (!prepared) return;
        position = Math.max(0, Math.min(ms, NOMINAL_DURATION_MS));
        if (seekStartListener != null) seekStartListener.onSeekStart(position);
        if (playing) {
            playStartTime = SystemClock.uptimeMillis();
            scheduleCompletion();
        }
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /**
     * The position comes from the clock rather than a decoder: at speed 1.5, 4000 ms after
     * starting from 60000, it reports 60000 + 6000 = 66000, capped at the fixed duration.
     */
    public int getCurrentPosition() {
        if (!playing) return position;
        long played = (long) ((SystemClock.uptimeMillis() - playStartTime) * speed);
        return (int) Math.min(NOMINAL_DURATION_MS, position + played);
    }

    public int getDuration() {
        return prepared ? NOMINAL_DURATION_MS : 0;
    }

    public boolean isCompletedState() {
        return completed;
    }

    public boolean isInPlaybackState() {
        return prepared;
    }

    /** Nothing is decoded, so playback never ends in an error. */
    public boolean isExceptionCompleted() {
        return false;
    }

    public void setSpeed(float speed) {
        if (playing) {
            position = getCurrentPosition();
            playStartTime = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (playing) scheduleCompletion();
    }

    public float getSpeed() {
        return speed;
    }

    /** Volume 0..100, starting from the level of the music stream. */
    public int getVolume() {
        if (volume < 0) {
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            volume = max > 0 ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max : 100;
        }
        return volume;
    }

    /**
     * Only the stored number changes; unlike the SDK, no audio output is made louder or quieter.
     */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    /** Brightness 0..100 of the activity's window, starting from the system setting. */
    public int getBrightness(Activity activity) {
        if (brightness < 0) {
            brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) * 100 / 255;
        }
        return brightness;
    }

    public void setBrightness(Activity activity, int brightness) {
        this.brightness = Math.max(0, Math.min(100, brightness));
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = this.brightness / 100f;
        activity.getWindow().setAttributes(params);
    }

    public void disableScreenCAP(Activity activity, boolean disable) {
        if (disable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void setMediaController(IPolyvMediaController mediaController) {
        this.mediaController = mediaController;
        if (mediaController != null) mediaController.setMediaPlayer(this);
    }

    public void destroy() {
        stopClock();
        audioManager.abandonAudioFocus(focusListener);
        vid = null;
        prepared = false;
        completed = false;
        position = 0;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Each setter from here to setBufferTimeoutSecond, except setNeedGestureDetector, only stores
     * its value, which this stub never reads; in the SDK these settings switch on teasers,
     * subtitles, questions, preloading, marquee, ads, seek modes and timeouts.
     */
    public void setAutoContinue(boolean autoContinue) {
        this.autoContinue = autoContinue;
    }

    public void setOpenTeaser(boolean openTeaser) {
        this.openTeaser = openTeaser;
    }

    public void setOpenTeaserWhenLocalPlay(boolean openTeaserWhenLocalPlay) {
        this.openTeaserWhenLocalPlay = openTeaserWhenLocalPlay;
    }

    public void setOpenSRT(boolean openSRT) {
        this.openSRT = openSRT;
    }

    public void setOpenQuestion(boolean openQuestion) {
        this.openQuestion = openQuestion;
    }

    public void setOpenPreload(boolean openPreload, int preloadCount) {
        this.openPreload = openPreload;
        this.preloadCount = preloadCount;
    }

    public void setOpenMarquee(boolean openMarquee) {
        this.openMarquee = openMarquee;
    }

    public void setOpenAd(boolean openAd) {
        this.openAd = openAd;
    }

    public void setShouldPlayAdBeforeContinue(boolean shouldPlayAdBeforeContinue) {
        this.shouldPlayAdBeforeContinue = shouldPlayAdBeforeContinue;
    }

    public void setNeedGestureDetector(boolean needGestureDetector) {
        this.needGestureDetector = needGestureDetector;
    }

    public void setSeekType(int seekType) {
        this.seekType = seekType;
    }

    public void setAudioSeekType(int audioSeekType) {
        this.audioSeekType = audioSeekType;
    }

    public void setLoadTimeoutSecond(boolean enable, int second) {
        this.loadTimeout = enable;
        this.loadTimeoutSecond = second;
    }

    public void setBufferTimeoutSecond(boolean enable, int second) {
        this.bufferTimeout = enable;
        this.bufferTimeoutSecond = second;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!needGestureDetector) return super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (scrollMode == SCROLL_HORIZONTAL) {
                if (swipeLeft && gestureSwipeLeftListener != null) gestureSwipeLeftListener.callback(false, 0, true);
                if (!swipeLeft && gestureSwipeRightListener != null) gestureSwipeRightListener.callback(false, 0, true);
            }
            if (longTouching && gestureLongTouchListener != null) gestureLongTouchListener.callback(false, false, true);
            longTouching = false;
            scrollMode = SCROLL_NONE;
            scrollRest = 0;
        }
        return true;
    }

    /**
     * A horizontal drag seeks one second per step; a vertical drag on the left half changes the
     * brightness and on the right half the volume, one listener call per step.
     */
    private void onGestureScroll(MotionEvent down, float dx, float dy) {
        if (scrollMode == SCROLL_NONE) {
            scrollMode = Math.abs(dx) > Math.abs(dy) ? SCROLL_HORIZONTAL
                    : down.getX() < getWidth() / 2f ? SCROLL_LEFT : SCROLL_RIGHT;
        }
        float step = GESTURE_STEP_DP * getResources().getDisplayMetrics().density;
        scrollRest += scrollMode == SCROLL_HORIZONTAL ? dx : dy;
        int steps = (int) (scrollRest / step);
        if (steps == 0) return;
        scrollRest -= steps * step;
        if (scrollMode == SCROLL_HORIZONTAL) {
            swipeLeft = steps > 0;
            if (swipeLeft && gestureSwipeLeftListener != null) gestureSwipeLeftListener.callback(true, steps, false);
            if (!swipeLeft && gestureSwipeRightListener != null) gestureSwipeRightListener.callback(true, -steps, false);
            return;
        }
        for (int i = 0; i < Math.abs(steps); i++) {
            if (scrollMode == SCROLL_LEFT && steps > 0 && gestureLeftUpListener != null) gestureLeftUpListener.callback(true, false);
            if (scrollMode == SCROLL_LEFT && steps < 0 && gestureLeftDownListener != null) gestureLeftDownListener.callback(true, false);
            if (scrollMode == SCROLL_RIGHT && steps > 0 && gestureRightUpListener != null) gestureRightUpListener.callback(true, false);
            if (scrollMode == SCROLL_RIGHT && steps < 0 && gestureRightDownListener != null) gestureRightDownListener.callback(true, false);
        }
    }

    private void stopClock() {
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        // Completion is a timer here, not the end of decoded media: from position 0 at speed 2 it
        // fires after 600000 / 2 = 300000 ms.
        handler.postDelayed(completion, (long) Math.ceil((NOMINAL_DURATION_MS - position) / speed));
    }
}
