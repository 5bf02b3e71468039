// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk.vo;

import java.util.List;

/**
 * A video's facts: its duration as "hh:mm:ss" and its file size in bytes per bitrate.
 */
public class PolyvVideoVO {

    private final String vid;
    private final String duration;
    private final List<Long> fileSize;

    public PolyvVideoVO(String vid, String duration, List<Long> fileSize) {
        this.vid = vid;
        this.duration = duration;
        this.fileSize = fileSize;
    }

    public String getDuration() {
        return duration;
    }

    public List<Long> getFileSize() {
        return fileSize;
    }
}
