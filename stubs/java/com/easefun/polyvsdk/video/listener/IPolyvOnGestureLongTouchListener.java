// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLongTouchListener {
    void callback(boolean start, boolean first, boolean end);
}
