/*
 * Serves both note shapes in one class, so fields of the unused shape stay null or false. Eleven
 * String fields and two booleans each have a plain getter and setter, with no parsing or checks.
 */
package com.android.huiyingeducation.study.bean;

/**
 * A note: on a lesson (noteTime in seconds into the video vid) or on a question (author, likes, own and collected flags).
 */
public class LectureNotesBean {

    private String id;
    private String content;
    /**
     * noteTime is text holding seconds. A caller seeking the video must parse it; e.g. "95" is 95
     * s, shown as 01:35.
     */
    private String noteTime;
    private String courseId;
    private String subjectId;
    private String vid;
    private String name;
    private String avatar;
    private String nickname;
    private String createTime;
    /**
     * likeNumber is text and is not changed by anything here; a caller that shows a new count must
     * set it again.
     */
    private String likeNumber;
    /**
     * ifOwn and ifCollect are primitives, so for a lesson note, where they are unset, both read
     * false.
     */
    private boolean ifOwn;
    private boolean ifCollect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoteTime() {
        return noteTime;
    }

    public void setNoteTime(String noteTime) {
        this.noteTime = noteTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    /**
     * The getters add the is prefix to the field name, giving isIfOwn and isIfCollect.
     */
    public boolean isIfOwn() {
        return ifOwn;
    }

    public void setIfOwn(boolean ifOwn) {
        this.ifOwn = ifOwn;
    }

    public boolean isIfCollect() {
        return ifCollect;
    }

    public void setIfCollect(boolean ifCollect) {
        this.ifCollect = ifCollect;
    }
}
