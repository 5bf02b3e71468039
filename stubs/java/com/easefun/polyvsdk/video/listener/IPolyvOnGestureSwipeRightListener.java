// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    void callback(boolean start, int seconds, boolean end);
}
