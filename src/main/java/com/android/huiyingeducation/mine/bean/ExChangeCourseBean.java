/*
 * Holds one exchange-course record as plain mutable state: a record id, a course card id, and, for
 * each of course, class and subject, both a string id and a nested bean from the home package.
 * Values are only stored and returned through paired getters and setters with no checks, so any
 * field stays null until it is set, and nothing ties an id string to the bean beside it.
 */
package com.android.huiyingeducation.mine.bean;

import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;

public class ExChangeCourseBean {

    /**
     * Each nested bean has a separate id string of the same role next to it; setting one never
     * changes the other, so callers must keep the two consistent themselves.
     */
    private CourseListBean course;
    private String courseCardId;
    private CourseClassBean courseClass;
    private String courseClassId;
    private String courseId;
    private CourseSubjectsBean courseSubject;
    private String courseSubjectId;
    private String id;

    public CourseListBean getCourse() {
        return course;
    }

    public void setCourse(CourseListBean course) {
        this.course = course;
    }

    public String getCourseCardId() {
        return courseCardId;
    }

    public void setCourseCardId(String courseCardId) {
        this.courseCardId = courseCardId;
    }

    public CourseClassBean getCourseClass() {
        return courseClass;
    }

    public void setCourseClass(CourseClassBean courseClass) {
        this.courseClass = courseClass;
    }

    public String getCourseClassId() {
        return courseClassId;
    }

    public void setCourseClassId(String courseClassId) {
        this.courseClassId = courseClassId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public CourseSubjectsBean getCourseSubject() {
        return courseSubject;
    }

    public void setCourseSubject(CourseSubjectsBean courseSubject) {
        this.courseSubject = courseSubject;
    }

    public String getCourseSubjectId() {
        return courseSubjectId;
    }

    public void setCourseSubjectId(String courseSubjectId) {
        this.courseSubjectId = courseSubjectId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
