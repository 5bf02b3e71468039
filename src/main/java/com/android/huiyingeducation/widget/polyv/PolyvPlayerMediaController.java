/*
 * A control panel laid over a video view. It inflates two layouts, adds a bottom bar built in
 * code, and starts with the panel hidden. show() makes the panel visible, restarts a progress tick
 * that repeats every second, and schedules a hide after HIDE_DELAY_MS; hide() cancels both.
 * setMediaPlayer must come before preparedView, which reads the duration to size the bar. Locking
 * disables the bar and makes the play button ignore clicks, while the lock label still toggles. A
 * drag pauses the tick and the hide timer, seeks on release if canDragSeek allows it, then tells
 * the listener where it started and ended.
 */
package com.android.huiyingeducation.widget.polyv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.databinding.PolyvControllerMediaBinding;
import com.android.huiyingeducation.databinding.PolyvTickTipsBinding;
import com.easefun.polyvsdk.video.IPolyvMediaController;
import com.easefun.polyvsdk.video.PolyvVideoView;

import java.util.Locale;

/**
 * The player's control panel: play/pause, the time, a progress bar to drag, the speed and a lock.
 * It hides itself a few seconds after it is shown; while locked, only the lock answers.
 */
public class PolyvPlayerMediaController extends FrameLayout implements IPolyvMediaController {
    /**
     * Each show() restarts this countdown, so the panel stays up as long as it keeps being
     * touched.
     */
    private static final int HIDE_DELAY_MS = 5000;

    /**
     * The root of the inflated controller layout; isShowing reads its visibility.
     */
    private final View panel;
    private final View tickTips;
    private final ImageView playButton;
    private final TextView timeText;
    private final SeekBar seekBar;
    private final TextView speedText;
    private final TextView lockText;
    /**
     * Null until setMediaPlayer runs; most methods check for that, but preparedView does not.
     */
    private PolyvVideoView videoView;
    private ViewGroup parentView;
    private boolean locked;
    private OnDragSeekListener onDragSeekListener;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    /**
     * Reposts itself every 1000 ms, so it runs until removeCallbacks(tick) in hide, show, at drag
     * start or on detach.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, 1000);
        }
    };

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The root must be a RelativeLayout, because the bar is added to it below with
        // RelativeLayout params.
        RelativeLayout root = PolyvControllerMediaBinding.inflate(inflater, this, true).getRoot();
        panel = root;
        // A FrameLayout draws later children on top, so the tick tips lie over the panel.
        tickTips = PolyvTickTipsBinding.inflate(inflater, this, true).getRoot();
        tickTips.setVisibility(GONE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageView(context);
        playButton.setImageResource(R.mipmap.polyv_btn_play_port);
        timeText = new TextView(context);
        seekBar = new SeekBar(context);
        speedText = new TextView(context);
        lockText = new TextView(context);
        lockText.setText("锁屏");
        bar.addView(playButton);
        bar.addView(timeText);
        // Width 0 with weight 1 gives the seek bar whatever width the other four views leave.
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(speedText);
        bar.addView(lockText);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(bar, barParams);
        // Hidden until preparedView or a button press calls show().
        panel.setVisibility(GONE);

        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While locked, the click is dropped and the hide timer is not restarted.
                if (!locked) {
                    playOrPause();
                    show();
                }
            }
        });
        lockText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock stays clickable when locked, since it is the only way to unlock.
                locked = !locked;
                lockText.setText(locked ? "解锁" : "锁屏");
                // A disabled seek bar takes no drags, so a locked panel cannot seek.
                seekBar.setEnabled(!locked);
                show();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The playing position when the finger went down, in ms; it is sent to
            // onDragSeekSuccess as fromPosition.
            private int from;

            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags write the text here; the tick's setProgress calls come with
                // fromUser false. For example, progress 83000 with max 600000 shows "01:23/10:00".
                if (fromUser) {
                    timeText.setText(time(progress) + "/" + time(bar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                from = videoView == null ? 0 : videoView.getCurrentPosition();
                // Without this the panel could hide mid-drag, and the tick would pull the thumb
                // back to the playing position.
                removeCallbacks(hideRunnable);
                removeCallbacks(tick);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Progress is in ms because preparedView set the bar's max to the duration.
                int to = bar.getProgress();
                if (canDragSeek(to)) {
                    videoView.seekTo(to);
                    if (onDragSeekListener != null) {
                        onDragSeekListener.onDragSeekSuccess(from, to);
                    }
                }
                // Restores the timer and the tick stopped at drag start; the tick's first run
                // resets the thumb if no seek was made.
                show();
            }
        });
    }

    @Override
    public void setMediaPlayer(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    /** The layout that holds the video view and this panel. */
    public void initConfig(ViewGroup parentView) {
        this.parentView = parentView;
    }

    /** The video is ready: the bar spans its duration and the panel shows. */
    public void preparedView() {
        // Using the duration in ms as max makes a progress value equal a position in ms.
        seekBar.setMax(videoView.getDuration());
        show();
    }

    /** Subtitles: the panel has no subtitle switch, so there is nothing to set up. */
    public void preparedSRT(PolyvVideoView videoView) {
    }

    /**
     * Sets the play/pause action the panel offers: its icon and label. controlType and requestCode
     * belong to a picture-in-picture window, which this screen does not open.
     */
    public void updatePictureInPictureActions(@DrawableRes int iconId, String title, int controlType, int requestCode) {
        playButton.setImageResource(iconId);
        // The title becomes the button's accessibility label.
        playButton.setContentDescription(title);
    }

    public boolean isLocked() {
        return locked;
    }

    public void hideTickTips() {
        tickTips.setVisibility(GONE);
    }

    /** A position can be dragged to once the video is loaded and while the panel is unlocked. */
    public boolean canDragSeek(int position) {
        return videoView != null && videoView.isInPlaybackState() && !locked;
    }

    public boolean isShowing() {
        return panel.getVisibility() == VISIBLE;
    }

    public void show() {
        panel.setVisibility(VISIBLE);
        // Removing before posting keeps a single tick chain when show() is called repeatedly.
        removeCallbacks(tick);
        post(tick);
        // Restarts the countdown from the full five seconds.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    public void hide() {
        panel.setVisibility(GONE);
        removeCallbacks(tick);
        removeCallbacks(hideRunnable);
    }

    public void playOrPause() {
        if (videoView == null) {
            return;
        }
        // Toggles based on the player's current state; does nothing before setMediaPlayer.
        if (videoView.isPlaying()) {
            videoView.pause(false, true);
        } else {
            videoView.start();
        }
    }

    /** speedTimes10 is the speed times ten: 15 shows "1.5x". */
    public void initSpeedView(int speedTimes10) {
        // Dividing by 10f keeps the fraction: 15 gives "1.5x", 10 gives "1.0x".
        speedText.setText(speedTimes10 / 10f + "x");
    }

    public void setOnDragSeekListener(OnDragSeekListener onDragSeekListener) {
        this.onDragSeekListener = onDragSeekListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both chains so no callback runs on a detached view.
        removeCallbacks(tick);
        removeCallbacks(hideRunnable);
    }

    /**
     * Copies the playing position into the bar and the time text; with no video view it leaves
     * both as they are.
     */
    private void updateProgress() {
        if (videoView == null) {
            return;
        }
        int position = videoView.getCurrentPosition();
        seekBar.setProgress(position);
        timeText.setText(time(position) + "/" + time(videoView.getDuration()));
    }

    private static String time(int ms) {
        // Negative values count as 0, and minutes do not wrap into hours: 3,725,000 ms is 3725 s,
        // shown as "62:05".
        int s = Math.max(ms, 0) / 1000;
        // Locale.US keeps the digits ASCII whatever the device language.
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * This class calls onDragSeekSuccess after a drag it allowed.
     */
    public interface OnDragSeekListener {
        /** type 1: dragging is switched off; type 2: only the part already watched may be reached. */
        void onDragSeekBan(int type);

        /**
         * Both positions are in ms: where playback was at touch down and where the bar was
         * released.
         */
        void onDragSeekSuccess(int fromPosition, int toPosition);
    }
}
