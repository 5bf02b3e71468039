// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video;

/**
 * A playback control panel. The video view hands itself over when the panel is attached.
 */
public interface IPolyvMediaController {
    void setMediaPlayer(PolyvVideoView videoView);
}
