/*
 * A value holder for one downloaded video: the five fields are set once in the constructor and
 * only read back. They match the columns PolyvDownloadSQLiteHelper writes and reads; the progress
 * columns are not part of it.
 */
package com.android.huiyingeducation.utils;

/**
 * One downloaded lesson video as kept by PolyvDownloadSQLiteHelper; filesize is in bytes.
 */
public class PolyvDownloadInfo {
    private String vid;
    private String duration;
    private long filesize;
    private int bitrate;
    private String title;

    /**
     * The argument order matches the column order of the SELECT in getAll.
     */
    public PolyvDownloadInfo(String vid, String duration, long filesize, int bitrate, String title) {
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
        this.title = title;
    }

    public String getVid() {
        return vid;
    }

    public String getDuration() {
        return duration;
    }

    public long getFilesize() {
        return filesize;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getTitle() {
        return title;
    }
}
