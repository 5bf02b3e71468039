/*
 * Plays a local video in a PolyvVideoView and wires its callbacks to the media controller, the
 * progress view and the speed banner. initData hides two image views, shows the player layout,
 * configures the view, registers every listener in initListener and only then sets the vid. Swipe
 * events share fastForwardPos until the swipe ends, long-press start and end share
 * beforeTouchSpeed, and the lifecycle pauses playback in onPause and releases the view in
 * onDestroy.
 */
package com.android.huiyingeducation.mine.activity;

import android.view.View;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityPolyvPlayerBinding;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerMediaController;
import com.android.huiyingeducation.widget.polyv.PolyvPlayerProgressView;
import com.android.huiyingeducation.widget.polyv.PolyvTouchSpeedLayout;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

/**
 * Plays a downloaded lesson, given by its vid in the "id" extra, with the same controls as the
 * course player: tap for the panel, double tap to play or pause, swipe to seek, long press for 2x.
 */
public class PolyvPlayerActivity extends BaseActivity {

    private ActivityPolyvPlayerBinding binding;
    private PolyvVideoView videoView;
    private PolyvPlayerMediaController mediaController;
    private PolyvPlayerProgressView progressView;
    private PolyvTouchSpeedLayout touchSpeedLayout;
    /** The swipe's target in ms; -1 while no swipe is going on. */
    private int fastForwardPos = -1;
    /**
     * The speed in force when a long press began, restored when it ends.
     */
    private float beforeTouchSpeed;

    @Override
    protected View getLayoutId() {
        binding = ActivityPolyvPlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The lesson is already on the device: no cover and no download button.
        binding.imageShopCar.setVisibility(View.GONE);
        binding.imageCover.setVisibility(View.GONE);
        binding.layoutPolyv.setVisibility(View.VISIBLE);

        videoView = binding.polyvVideoView;
        mediaController = binding.mediaController;
        progressView = binding.polyvPlayerProgressView;
        touchSpeedLayout = binding.polyvPlayerTouchSpeedLayout;
        mediaController.initConfig(binding.viewLayout);
        videoView.setMediaController(mediaController);
        videoView.setOpenTeaserWhenLocalPlay(false);
        videoView.setNeedGestureDetector(true);
        initListener();
        videoView.setVid(getIntent().getStringExtra("id"));
    }

    private void initListener() {
        videoView.setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Once prepared, the progress view's maximum is the duration, the same bound swipe
                // clamps its target to.
                progressView.setViewMaxValue(videoView.getDuration());
                mediaController.preparedView();
            }
        });
        videoView.setOnInfoListener(new IPolyvOnInfoListener2() {
            @Override
            public boolean onInfo(int what, int extra) {
                // Only codes 701 and 702 change the banner, 701 passing true and 702 false; every
                // code, handled or not, returns true.
                if (what == 701 || what == 702) {
                    touchSpeedLayout.updateStatus(what == 701);
                }
                return true;
            }
        });
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                // Pause and completion set the same action; play sets the other, so the action
                // follows the current state.
                mediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_play_port, "pause", 1, 1);
            }

            @Override
            public void onPlay() {
                mediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_pause_port, "start", 2, 2);
            }

            @Override
            public void onCompletion() {
                mediaController.updatePictureInPictureActions(R.mipmap.polyv_btn_play_port, "pause", 1, 1);
            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean inScreen, boolean horizontal) {
                // Taps before playback is ready are ignored; otherwise each tap flips the panel
                // between shown and hidden.
                if (!videoView.isInPlaybackState()) {
                    return;
                }
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
        });
        videoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                // A locked controller ignores double taps, as it does swipes and the long-press
                // speed-up.
                if (videoView.isInPlaybackState() && !mediaController.isLocked()) {
                    mediaController.playOrPause();
                }
            }
        });
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean inScreen, int cost, boolean end) {
                // Left swipes pass a negative amount so swipe can add it in either direction.
                swipe(-cost, end, false);
            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean inScreen, int cost, boolean end) {
                swipe(cost, end, true);
            }
        });
        videoView.setOnGestureLongTouchListener(new IPolyvOnGestureLongTouchListener() {
            @Override
            public void callback(boolean inScreen, boolean isLongTouch, boolean end) {
                // Start of a long press: the current speed is saved every time, but 2x is only
                // applied while playing, unlocked and not already at 2x or more.
                if (isLongTouch) {
                    beforeTouchSpeed = videoView.getSpeed();
                    if (beforeTouchSpeed < 2.0f && videoView.isPlaying() && !mediaController.isLocked()) {
                        videoView.setSpeed(2.0f);
                        touchSpeedLayout.show();
                    }
                } else {
                    // End of the press restores the saved speed whether or not it was raised, and
                    // tells the controller in tenths, so 1.5 becomes 15.
                    videoView.setSpeed(beforeTouchSpeed);
                    mediaController.initSpeedView((int) (beforeTouchSpeed * 10));
                    touchSpeedLayout.hide();
                }
            }
        });
    }

    /**
     * Moves the swipe's target by seconds (negative: back) and seeks there when the swipe ends.
     */
    private void swipe(int seconds, boolean end, boolean forward) {
        // A locked controller ignores the swipe entirely, leaving fastForwardPos untouched.
        if (mediaController.isLocked()) {
            return;
        }
        mediaController.hideTickTips();
        // The first event of a swipe seeds the target from the playing position; later events
        // build on it.
        if (fastForwardPos < 0) {
            fastForwardPos = videoView.getCurrentPosition();
        }
        // Seconds become milliseconds and the target is clamped to the video: from 30000 ms, +5
        // gives 35000, while from 3000 ms, -5 gives -2000, which is clamped to 0.
        fastForwardPos = Math.max(0, Math.min(fastForwardPos + seconds * 1000, videoView.getDuration()));
        // The progress view is updated on every step, with end and the direction passed along.
        progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), end, forward);
        if (end) {
            // The controller can veto the seek; either way the target is reset to -1 below, so the
            // next swipe starts from the playing position.
            if (mediaController.canDragSeek(fastForwardPos)) {
                videoView.seekTo(fastForwardPos);
                // A seek made while paused also resumes playback.
                if (!videoView.isPlaying()) {
                    videoView.start();
                }
            }
            fastForwardPos = -1;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the screen leaves the foreground.
        videoView.pause(false, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity's own teardown.
        videoView.destroy();
    }
}
