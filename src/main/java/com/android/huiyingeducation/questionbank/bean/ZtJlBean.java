/*
 * Holds one answer record as seven String fields plus two booleans for list state, all with plain
 * accessors. The booleans start false, so a newly parsed record is neither in delete mode nor
 * picked.
 */
package com.android.huiyingeducation.questionbank.bean;

/**
 * One answer record: the paper answered, when, and how many of its questions were right.
 * isShowDelete and isSelect are the list's delete-mode state.
 */
public class ZtJlBean {

    private String id;
    private String title;
    private String afterTime;
    /**
     * questionCount and rightCount are text. A caller working out a score must parse both and
     * guard against a zero or missing questionCount before dividing; e.g. "8" right of "10" gives
     * 80%.
     */
    private String questionCount;
    private String rightCount;
    /**
     * testPaperId and id are separate fields; nothing here links one to the other.
     */
    private String testPaperId;
    private String testPaperType;
    /**
     * isShowDelete and isSelect change only through their setters on this object; setting one
     * record leaves the others in the list as they were.
     */
    private boolean isShowDelete;
    private boolean isSelect;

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

    public String getAfterTime() {
        return afterTime;
    }

    public void setAfterTime(String afterTime) {
        this.afterTime = afterTime;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getRightCount() {
        return rightCount;
    }

    public void setRightCount(String rightCount) {
        this.rightCount = rightCount;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public String getTestPaperType() {
        return testPaperType;
    }

    public void setTestPaperType(String testPaperType) {
        this.testPaperType = testPaperType;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
