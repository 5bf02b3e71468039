/*
 * Holds four String fields with plain accessors; nothing is parsed.
 */
package com.android.huiyingeducation.questionbank.bean;

/**
 * A test paper in a list. isView "1" means its analysis can be opened.
 */
public class TestQuestionsListBean {

    private String id;
    private String title;
    private String createTime;
    /**
     * isView is text, so an unset value is null, not "1", and under the documented rule it does
     * not count as viewable.
     */
    private String isView;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsView() {
        return isView;
    }

    public void setIsView(String isView) {
        this.isView = isView;
    }
}
