/*
 * An overlay that starts hidden and shows one status line: show and hide toggle its visibility,
 * and updateStatus switches the text between a loading message and a double-speed message.
 */
package com.android.huiyingeducation.widget.polyv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.android.huiyingeducation.databinding.PolyvPlayerTouchSpeedLayoutBinding;

/**
 * Shown while a long press plays the video at double speed; says when the video is loading instead.
 */
public class PolyvTouchSpeedLayout extends FrameLayout {
    private final PolyvPlayerTouchSpeedLayoutBinding binding;

    public PolyvTouchSpeedLayout(Context context) {
        this(context, null);
    }

    public PolyvTouchSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PolyvPlayerTouchSpeedLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Sets the double-speed text at creation, so the overlay has text even if updateStatus is
        // never called.
        updateStatus(false);
        setVisibility(GONE);
    }

    public void updateStatus(boolean buffering) {
        binding.ffStatusText.setText(buffering ? "加载中..." : "2倍速播放中");
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
