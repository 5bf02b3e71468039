// Stand-in written for this project: a renderer's answer to GetPositionInfo.
package org.fourthline.cling.support.model;

import org.fourthline.cling.model.ModelUtil;

/**
 * Holds only the track, its duration, URI and the two times, unlike Cling's class, which also
 * keeps the track's metadata and offers elapsed-time and percentage getters.
 */
public class PositionInfo {
    private final long track;
    private final String trackDuration;
    private final String trackURI;
    private final String relTime;
    private final String absTime;

    public PositionInfo(long track, String trackDuration, String trackURI, String relTime, String absTime) {
        this.track = track;
        this.trackDuration = trackDuration;
        this.trackURI = trackURI;
        this.relTime = relTime;
        this.absTime = absTime;
    }

    public String getRelTime() {
        return relTime;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    /**
     * 0 when the renderer gave no duration.
     */
    public long getTrackDurationSeconds() {
        return trackDuration == null ? 0 : ModelUtil.fromTimeString(trackDuration);
    }

    @Override
    public String toString() {
        return "(PositionInfo) Track: " + track + " RelTime: " + relTime + " AbsTime: " + absTime
                + " Duration: " + trackDuration + " URI: " + trackURI;
    }
}
