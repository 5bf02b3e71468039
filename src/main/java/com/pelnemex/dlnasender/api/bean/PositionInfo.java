package com.pelnemex.dlnasender.api.bean;

import org.fourthline.cling.model.ModelUtil;

/**
 * A position sample as listeners get it with "UpdatePosition", in seconds.
 */
public class PositionInfo {

    private long position;
    private long duration;

    public PositionInfo(org.fourthline.cling.support.model.PositionInfo info) {
        position = ModelUtil.fromTimeString(info.getRelTime());
        duration = info.getTrackDurationSeconds();
    }

    public long getPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return position + "/" + duration + "s";
    }
}
