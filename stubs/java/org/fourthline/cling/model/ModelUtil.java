// Stand-in written for this project: conversion between seconds and UPnP time strings.
package org.fourthline.cling.model;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ModelUtil {
    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d{1,2}):(\\d{1,2})(\\.\\d+)?");

    /**
     * "HH:MM:SS"; for example, 3725 gives "01:02:05".
     */
    public static String toTimeString(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Seconds of "H+:MM:SS", a fraction being dropped; anything else throws IllegalArgumentException.
     */
    public static long fromTimeString(String time) {
        Matcher m = TIME.matcher(time == null ? "" : time);
        if (!m.matches()) {
            throw new IllegalArgumentException("Can't parse time string: " + time);
        }
        return Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3));
    }
}
