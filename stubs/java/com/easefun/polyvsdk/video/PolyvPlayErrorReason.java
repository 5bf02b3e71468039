// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.video;

/**
 * Why a video could not be played.
 */
public class PolyvPlayErrorReason {

    /** Marks an int that holds a play error reason. */
    public @interface PlayErrorReason {
    }
}
