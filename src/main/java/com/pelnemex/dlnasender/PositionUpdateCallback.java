/*
 * Handles each GetPositionInfo reply for the player. It stores the new sample, does the one-time
 * head skip and forwards the position as "UpdatePosition". It also spots the end of an item and
 * moves on with playNext or stops. PositionUpdateRunnable creates one per poll, so all state lives
 * on the DLNAPlayer.
 */
package com.pelnemex.dlnasender;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.support.model.PositionInfo;

public final class PositionUpdateCallback implements DLNAControlCallback {
    public final DLNAPlayer player;

    public PositionUpdateCallback(DLNAPlayer player) {
        this.player = player;
    }

    @Override
    public void onSuccess(ActionInvocation invocation) {
    }

    @Override
    public void onReceived(ActionInvocation invocation, Object... args) {
        try {
            // The previous RelTime is kept because the end test below uses the sample before this
            // one, not the new one.
            String lastRelTime = player.positionInfo != null ? player.positionInfo.getRelTime() : "";
            if (args != null && args[0] != null) {
                player.positionInfo = ((PositionInfo) args[0]);
            } else {
                WXCastLog.e(DLNAPlayer.TAG, "extra is null");
                return;
            }
            long trackDurationSeconds = ModelUtil.fromTimeString(player.positionInfo.getTrackDuration());
            long headDuration = 0;
            long tailDuration = 0;
            if (player.currentMediaUrl != null) {
                headDuration = player.currentMediaUrl.getHeadDuration();
                tailDuration = player.currentMediaUrl.getTailDuration();
            } else {
                WXCastLog.e(DLNAPlayer.TAG, "mMediaUrl is null !!!");
            }
            // headSkipped is set before the length check, so an invalid head is logged once and
            // not retried for this item. When the seek is sent, this reply ends after reporting
            // the position and skips the end test.
            if (trackDurationSeconds > 0 && headDuration > 0 && !player.headSkipped) {
                player.headSkipped = true;
                if (headDuration < trackDurationSeconds) {
                    WXCastLog.d(DLNAPlayer.TAG, "skip headDuration:" + headDuration);
                    player.seekTo(headDuration);
                    player.notifySuccess("UpdatePosition", new com.pelnemex.dlnasender.api.bean.PositionInfo(player.positionInfo));
                    return;
                }
                WXCastLog.e(DLNAPlayer.TAG, "headDuration is invalid:" + headDuration + ", total:" + trackDurationSeconds);
            }
            player.notifySuccess("UpdatePosition", new com.pelnemex.dlnasender.api.bean.PositionInfo(player.positionInfo));
            long duration = ModelUtil.fromTimeString(player.positionInfo.getTrackDuration());
            // Example: duration 300, tail 10 and previous RelTime 289 give 300 - 289 = 11 ≤ 1 +
            // 10, so the item counts as complete.
            long relTime = ModelUtil.fromTimeString(lastRelTime);
            // 越过expected 后1秒判定播放结束
            if (duration != 0 && duration - relTime <= 1 + tailDuration) {
                // The Complete guard makes the end handling run once per item; startCast sets
                // state back to null for the next one.
                if (player.state != Constant.State.Complete) {
                    player.state = Constant.State.Complete;
                    player.notifySuccess("GetState", player.state);
                    WXCastLog.d(DLNAPlayer.TAG, "skip tailDuration " + tailDuration + " mPeriod:" + player.playPeriod + " time:" + (System.currentTimeMillis() - player.startTime) / 1000);
                    // If the list is empty, the period has run out or playNext returns false, the
                    // cast is stopped.
                    if (player.mediaInfoList.size() > 0 && (player.playPeriod == -1 || (System.currentTimeMillis() - player.startTime) / 1000 < player.playPeriod) && player.playNext()) {
                        return;
                    }
                    player.stop();
                }
            }

        } catch (Exception e) {
            // Exceptions are only logged, so one bad reply does not end polling.
            WXCastLog.e(DLNAPlayer.TAG, "UpdatePosition " + e.getMessage());
        }
    }

    @Override
    public void onFailure(ActionInvocation invocation, int errorNum, String message) {
        WXCastLog.e(DLNAPlayer.TAG, "UpdatePosition position: " + player.positionInfo);
        if (player.state != Constant.State.Complete) {
            // Only errors 3108 and 3109 reach listeners; other codes are just logged, and once the
            // item is Complete nothing is reported.
            if (errorNum == 3108 || errorNum == 3109) {
                player.notifyFailure("UpdatePosition", errorNum, message);
            }
            WXCastLog.e(DLNAPlayer.TAG, "UpdatePosition errorCode:" + errorNum + ", errorMsg:" + message);
        }
    }
}
