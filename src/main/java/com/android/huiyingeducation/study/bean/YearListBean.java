/*
 * Holds a year name and its list of TeacherDescBean, with plain accessors.
 */
package com.android.huiyingeducation.study.bean;

import java.util.List;

/**
 * One year's editions of a subject, one per teacher.
 */
public class YearListBean {

    private String yearName;
    /**
     * teachers is kept by reference and may be null until set.
     */
    private List<TeacherDescBean> teachers;

    public String getYearName() {
        return yearName;
    }

    public void setYearName(String yearName) {
        this.yearName = yearName;
    }

    public List<TeacherDescBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<TeacherDescBean> teachers) {
        this.teachers = teachers;
    }
}
