// Stand-in written for this project: a media renderer that carries out AVTransport and RenderingControl actions on its own state.
package org.fourthline.cling;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;

/**
 * Plays every URI it is given as a track of trackSeconds: the position advances with real time
 * while PLAYING and stops at the end of the track, where the transport goes to STOPPED.
 */
public class StandInRenderer extends RemoteDevice {
    private final long trackMillis;
    private String uri = "";
    private String metadata = "";
    private String state = "NO_MEDIA_PRESENT";
    private long positionMillis;
    private long playingSince;
    private long volume = 30;

    public StandInRenderer(String friendlyName, long trackSeconds) {
        super(new DeviceDetails(friendlyName),
                new Service(new UDAServiceType("AVTransport"), "SetAVTransportURI", "Play", "Pause", "Stop", "Seek",
                        "GetPositionInfo", "GetTransportInfo", "GetCurrentTransportActions"),
                new Service(new UDAServiceType("RenderingControl"), "SetVolume"));
        trackMillis = trackSeconds * 1000;
    }

    /**
     * Actions run here, synchronized, directly on this object's own transport state. In Cling,
     * RemoteDevice has no such method: a control point sends each action to the remote device over
     * the network as a control message.
     */
    @Override
    public synchronized void invoke(ActionInvocation invocation) throws ActionException {
        advance();
        String action = invocation.getAction().getName();
        boolean hasMedia = !"NO_MEDIA_PRESENT".equals(state);
        switch (action) {
            case "SetAVTransportURI":
                uri = String.valueOf(invocation.getInput("CurrentURI"));
                Object meta = invocation.getInput("CurrentURIMetaData");
                metadata = meta == null ? "" : meta.toString();
                state = "STOPPED";
                positionMillis = 0;
                return;
            case "SetVolume":
                long desired = parseLong(invocation.getInput("DesiredVolume"));
                if (desired < 0 || desired > 100) {
                    throw new ActionException(402, "Invalid Args: volume " + desired);
                }
                volume = desired;
                return;
            case "GetCurrentTransportActions":
                invocation.setOutput("Actions", "PLAYING".equals(state) ? "Pause,Stop,Seek"
                        : "PAUSED_PLAYBACK".equals(state) ? "Play,Stop,Seek" : hasMedia ? "Play,Seek" : "");
                return;
            case "GetTransportInfo":
                invocation.setOutput("CurrentTransportState", state);
                invocation.setOutput("CurrentTransportStatus", "OK");
                invocation.setOutput("CurrentSpeed", "1");
                return;
            case "GetPositionInfo":
                String rel = ModelUtil.toTimeString(positionMillis / 1000);
                invocation.setOutput("Track", hasMedia ? 1 : 0);
                invocation.setOutput("TrackDuration", ModelUtil.toTimeString(hasMedia ? trackMillis / 1000 : 0));
                invocation.setOutput("TrackMetaData", metadata);
                invocation.setOutput("TrackURI", uri);
                invocation.setOutput("RelTime", rel);
                invocation.setOutput("AbsTime", rel);
                return;
            default:
                break;
        }
        if (!hasMedia) {
            throw new ActionException(701, "Transition not available: no media");
        }
        switch (action) {
            case "Play":
                if (!"PLAYING".equals(state)) {
                    if (positionMillis >= trackMillis) {
                        positionMillis = 0;
                    }
                    state = "PLAYING";
                    playingSince = System.currentTimeMillis();
                }
                return;
            case "Pause":
                if (!"PLAYING".equals(state)) {
                    throw new ActionException(701, "Transition not available: " + state);
                }
                state = "PAUSED_PLAYBACK";
                return;
            case "Stop":
                state = "STOPPED";
                positionMillis = 0;
                return;
            case "Seek":
                if (!"REL_TIME".equals(invocation.getInput("Unit"))) {
                    throw new ActionException(710, "Seek mode not supported: " + invocation.getInput("Unit"));
                }
                long target;
                try {
                    target = ModelUtil.fromTimeString(String.valueOf(invocation.getInput("Target"))) * 1000;
                } catch (IllegalArgumentException e) {
                    target = -1;
                }
                if (target < 0 || target > trackMillis) {
                    throw new ActionException(711, "Illegal seek target: " + invocation.getInput("Target"));
                }
                positionMillis = target;
                playingSince = System.currentTimeMillis();
                return;
            default:
                throw new ActionException(401, "Invalid Action: " + action);
        }
    }

    /**
     * Moves the position on by the time spent PLAYING since the last look; at the end of the track
     * the position stays there and the transport stops.
     */
    private void advance() {
        if ("PLAYING".equals(state)) {
            long now = System.currentTimeMillis();
            positionMillis += now - playingSince;
            playingSince = now;
            if (positionMillis >= trackMillis) {
                positionMillis = trackMillis;
                state = "STOPPED";
            }
        }
    }

    private static long parseLong(Object value) throws ActionException {
        try {
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new ActionException(402, "Invalid Args: " + value);
        }
    }
}
