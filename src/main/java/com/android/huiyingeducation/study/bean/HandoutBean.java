/*
 * Serves both shapes described above in one class, so the fields of whichever shape is not in use
 * stay null. Every field but downLoad is a String with a plain getter and setter; downLoad is a
 * boolean and starts false.
 */
package com.android.huiyingeducation.study.bean;

/**
 * A course with handouts (courseId, cover, courseName, remarks, handoutCount) or one handout (id, name, size in kb, url); downLoad is kept on the device.
 */
public class HandoutBean {

    private String courseId;
    private String cover;
    private String courseName;
    private String remarks;
    /**
     * handoutCount is text; nothing here parses it, so a caller comparing or summing counts must
     * convert it and handle null.
     */
    private String handoutCount;
    private String id;
    private String name;
    /**
     * size is text in kb. Any other unit is worked out by the caller, e.g. "2048" is 2 MB after
     * dividing by 1024.
     */
    private String size;
    private String url;
    /**
     * downLoad changes only through setDownLoad. Being a primitive, it reads false, never null,
     * when unset.
     */
    private boolean downLoad;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getHandoutCount() {
        return handoutCount;
    }

    public void setHandoutCount(String handoutCount) {
        this.handoutCount = handoutCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isDownLoad() {
        return downLoad;
    }

    public void setDownLoad(boolean downLoad) {
        this.downLoad = downLoad;
    }
}
