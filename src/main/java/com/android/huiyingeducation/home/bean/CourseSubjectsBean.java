package com.android.huiyingeducation.home.bean;

import java.util.List;

/**
 * One subject of a course class; price in cents.
 */
public class CourseSubjectsBean {

    private String id;
    private String courseId;
    private String name;
    private String cover;
    private String price;
    private boolean select;
    private boolean showChild;
    private List<CourseChapterBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public List<CourseChapterBean> getChildren() {
        return children;
    }

    public void setChildren(List<CourseChapterBean> children) {
        this.children = children;
    }
}
