/*
 * Polls the renderer while the player is casting. Each pass requests GetPositionInfo, handled by
 * PositionUpdateCallback, and GetTransportInfo, handled by TransportInfoCallback, then sleeps for
 * positionIntervalSeconds. An unsupported action is reported once with code 3107, and the task
 * exits if neither is supported.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.meta.Service;

public final class PositionUpdateRunnable implements Runnable {
    public final DLNAPlayer player;

    public PositionUpdateRunnable(DLNAPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        WXCastLog.d(DLNAPlayer.TAG, "runPositionThread");
        boolean supportGetPosition = true;
        boolean supportGetTransport = true;
        if (!player.supportsAction("GetPositionInfo")) {
            player.notifyFailure("UpdatePosition", 3107, "receiver dont support this action !");
            supportGetPosition = false;
        }
        if (!player.supportsAction("GetTransportInfo")) {
            player.notifyFailure("GetState", 3107, "receiver dont support this action !");
            supportGetTransport = false;
        }
        if (!supportGetPosition && !supportGetTransport) {
            WXCastLog.e(DLNAPlayer.TAG, "not support getPosition and getState !!!");
            return;
        }
        try {
            // One-second wait before the first poll.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            WXCastLog.e(e, "runPositionThread error");
            e.printStackTrace();
        }
        while (player.casting) {
            // A null state, set by startCast, is first reported as Loading; continue skips the
            // sleep so that polling starts at once.
            if (player.state == null) {
                player.state = Constant.State.Loading;
                player.notifySuccess("GetState", player.state);
                continue;
            }
            if (supportGetPosition) {
                player.getPositionInfo(new PositionUpdateCallback(player));
            }
            // 在没有取到进度信息之前不调用TransportInfo
            if (supportGetTransport && (!supportGetPosition || (player.positionInfo != null && ModelUtil.fromTimeString(player.positionInfo.getTrackDuration()) > 0))) {
                // Without GetPositionInfo support, the transport query runs on every pass.
                TransportInfoCallback callback = new TransportInfoCallback(player);
                if (!player.isNotReady()) {
                    Service service = player.device.findService(player.avTransportType);
                    if (!player.checkService(service, callback)) {
                        player.executeAction(new GetTransportInfoAction(player, service, callback), callback);
                    }
                }
            }
            try {
                // An interrupt only cuts the pause short; the loop ends only when casting becomes
                // false.
                Thread.sleep((long) player.positionIntervalSeconds * 1000);
            } catch (InterruptedException e) {
                WXCastLog.e(e, "runPositionThread error");
                e.printStackTrace();
            }
        }
    }
}
