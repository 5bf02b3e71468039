/*
 * Plain holder for one collected course: each of its nine fields has a getter and setter and
 * nothing else, and every value except the two boolean flags is kept as a string.
 */
package com.android.huiyingeducation.mine.bean;

public class CollectCourseBean {

    private String id;
    private String courseId;
    private String cover;
    private String name;
    private String title;
    /**
     * Kept as a string, so any arithmetic on it needs parsing first.
     */
    private String count;
    private String testPaperId;
    /**
     * Both flags start false, Java's default for a boolean field, until a setter changes them.
     */
    private boolean select;
    private boolean showDelete;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
