// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvVideoVO;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

public class PolyvSDKUtil {

    /**
     * Describes a video without asking any server: every video lasts the nominal duration of the
     * stand-in player, and its file is the placeholder the downloader writes.
     */
    public static PolyvVideoVO loadVideoJSON2Video(String vid) {
        int seconds = PolyvVideoView.NOMINAL_DURATION_MS / 1000;
        String duration = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        return new PolyvVideoVO(vid, duration, Collections.singletonList((long) placeholder(vid).length));
    }

    /**
     * The stack trace of the throwable, cut to the first maxLines lines when maxLines is positive.
     */
    public static String getExceptionFullMessage(Throwable throwable, int maxLines) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        String text = writer.toString();
        if (maxLines > 0) {
            String[] lines = text.split("\n");
            if (lines.length > maxLines) {
                text = String.join("\n", Arrays.copyOf(lines, maxLines));
            }
        }
        return text;
    }

    /** The content of a downloaded lesson: the stand-in has no video data to store. */
    static byte[] placeholder(String vid) {
        return ("stand-in video " + vid + "\n").getBytes(StandardCharsets.UTF_8);
    }
}
