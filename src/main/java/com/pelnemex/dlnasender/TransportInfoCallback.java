package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.action.ActionInvocation;

/**
 * Reports "GetState" when the renderer's transport state changes: PLAYING as Playing,
 * PAUSED_PLAYBACK as Pause, TRANSITIONING as Loading. Other states are left alone, since the end
 * of a track is found from the position and a stop from here is reported by stop(); nothing
 * changes once the track is Complete.
 */
public final class TransportInfoCallback implements DLNAControlCallback {
    public final DLNAPlayer player;

    public TransportInfoCallback(DLNAPlayer player) {
        this.player = player;
    }

    @Override
    public void onSuccess(ActionInvocation invocation) {
    }

    @Override
    public void onReceived(ActionInvocation invocation, Object... args) {
        Constant.State state = null;
        if ("PLAYING".equals(args[0])) {
            state = Constant.State.Playing;
        } else if ("PAUSED_PLAYBACK".equals(args[0])) {
            state = Constant.State.Pause;
        } else if ("TRANSITIONING".equals(args[0])) {
            state = Constant.State.Loading;
        }
        if (state == null || player.state == state || player.state == Constant.State.Complete) {
            return;
        }
        player.state = state;
        player.notifySuccess("GetState", state);
    }

    @Override
    public void onFailure(ActionInvocation invocation, int errorNum, String message) {
        WXCastLog.e(DLNAPlayer.TAG, "GetTransportInfo errorCode:" + errorNum + ", errorMsg:" + message);
    }
}
