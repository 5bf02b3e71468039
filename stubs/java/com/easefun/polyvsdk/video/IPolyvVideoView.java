// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video;

public interface IPolyvVideoView {
    boolean isPlaying();

    void start();

    void pause(boolean abandonAudioFocus, boolean fromUser);
}
