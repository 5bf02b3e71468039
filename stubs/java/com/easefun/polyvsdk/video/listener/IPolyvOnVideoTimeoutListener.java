// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoTimeoutListener {
    void onBufferTimeout(int ms, int bufferSecond);
}
