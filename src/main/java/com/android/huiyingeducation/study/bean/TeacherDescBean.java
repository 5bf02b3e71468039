/*
 * Holds one teacher as seven String fields and a select flag, each with plain accessors.
 * courseYearId and chapterId belong to the year-list shape, so they may be null when the bean
 * comes from elsewhere.
 */
package com.android.huiyingeducation.study.bean;

/**
 * A teacher of a subject; in a year's list also the edition (courseYearId, chapterId) the teacher gives.
 */
public class TeacherDescBean {

    private String teacherId;
    private String courseYearId;
    private String chapterId;
    private String name;
    private String avatar;
    private String title;
    private String introduce;
    /**
     * select starts false and changes only through setSelect. Any rule that just one teacher is
     * selected is kept by the caller, not by this class.
     */
    private boolean select;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getCourseYearId() {
        return courseYearId;
    }

    public void setCourseYearId(String courseYearId) {
        this.courseYearId = courseYearId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * The getter for the boolean field select is named isSelect; setSelect writes the same field.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
