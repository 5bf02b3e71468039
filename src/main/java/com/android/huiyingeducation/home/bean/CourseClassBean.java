package com.android.huiyingeducation.home.bean;

import java.util.List;

/**
 * A class of a course. The course detail names its subjects "subjects", the class lists of a bought course "subjectList".
 */
public class CourseClassBean {

    private String name;
    private List<CourseSubjectsBean> subjects;
    private List<CourseSubjectsBean> subjectList;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CourseSubjectsBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<CourseSubjectsBean> subjects) {
        this.subjects = subjects;
    }

    public List<CourseSubjectsBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(List<CourseSubjectsBean> subjectList) {
        this.subjectList = subjectList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
