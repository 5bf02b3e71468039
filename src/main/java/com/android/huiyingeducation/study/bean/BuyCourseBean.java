/*
 * Holds a courseId and a nested CourseBean, each with plain accessors. course is null until set,
 * so callers that reach into its fields must check it first.
 */
package com.android.huiyingeducation.study.bean;

/**
 * A course of mine (bought or on trial) with the course's own fields under "course".
 */
public class BuyCourseBean {

    private String courseId;
    private CourseBean course;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    /**
     * Being a static nested class, it can be created on its own without an outer BuyCourseBean. It
     * holds four String fields with plain accessors.
     */
    public static class CourseBean {

        private String name;
        private String cover;
        private String remarks;
        /**
         * validityDate is text and never parsed here.
         */
        private String validityDate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getValidityDate() {
            return validityDate;
        }

        public void setValidityDate(String validityDate) {
            this.validityDate = validityDate;
        }
    }
}
