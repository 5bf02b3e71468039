/*
 * Holds one order record as sixteen String fields, each with a plain getter and setter. Nothing is
 * parsed, checked or derived. Flags, amounts, dates and ids all stay text, and each is null until
 * set. Callers that compare or compute with them must do their own parsing and null handling.
 */
package com.android.huiyingeducation.mine.bean;

public class OrderBean {

    private String id;
    private String orderNo;
    /**
     * status is a String, so it is compared as text with equals, not as a number, and an unset
     * status is null.
     */
    private String status;
    private String cover;
    private String courseName;
    private String tags;
    private String validityDate;
    /**
     * payMoney, paperAmount and textbookAmount are text. Turning them into numbers is left to the
     * caller, which must handle null and non-numeric input. The decimal helpers in ArithUtils take
     * such strings directly, e.g. div("1990", "100", 2) gives "19.90".
     */
    private String payMoney;
    /**
     * isGivePaper and isGiveTextbook are Strings rather than booleans, so no default of false
     * applies: an unset flag is null and must be checked before any text comparison.
     */
    private String isGivePaper;
    private String paperTitle;
    private String paperAmount;
    private String isGiveTextbook;
    private String textbookName;
    private String textbookAmount;
    /**
     * courseSubjectId and courseId are two separate ids; neither is derived from the other here,
     * and setting one leaves the other unchanged.
     */
    private String courseSubjectId;
    private String courseId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getValidityDate() {
        return validityDate;
    }

    public void setValidityDate(String validityDate) {
        this.validityDate = validityDate;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getIsGivePaper() {
        return isGivePaper;
    }

    public void setIsGivePaper(String isGivePaper) {
        this.isGivePaper = isGivePaper;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public String getPaperAmount() {
        return paperAmount;
    }

    public void setPaperAmount(String paperAmount) {
        this.paperAmount = paperAmount;
    }

    public String getIsGiveTextbook() {
        return isGiveTextbook;
    }

    public void setIsGiveTextbook(String isGiveTextbook) {
        this.isGiveTextbook = isGiveTextbook;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getTextbookAmount() {
        return textbookAmount;
    }

    public void setTextbookAmount(String textbookAmount) {
        this.textbookAmount = textbookAmount;
    }

    public String getCourseSubjectId() {
        return courseSubjectId;
    }

    public void setCourseSubjectId(String courseSubjectId) {
        this.courseSubjectId = courseSubjectId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
