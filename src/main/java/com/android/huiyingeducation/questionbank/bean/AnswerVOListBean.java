/*
 * Holds one answer as seven String fields with plain getters and setters and no parsing or checks.
 */
package com.android.huiyingeducation.questionbank.bean;

/**
 * A teacher's answer to a Q&A question. status "0" means the member has not liked it.
 */
public class AnswerVOListBean {

    private String id;
    private String avatar;
    private String teacherName;
    /**
     * answerDate is stored as given and never parsed.
     */
    private String answerDate;
    private String answer;
    /**
     * giveLike is kept as text; nothing here parses or changes it, so a caller that updates it
     * must set the new text.
     */
    private String giveLike;
    /**
     * Because status is a String, an unset status is null rather than "0". A caller treating "0"
     * as not liked must handle null separately.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getAnswerDate() {
        return answerDate;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getGiveLike() {
        return giveLike;
    }

    public void setGiveLike(String giveLike) {
        this.giveLike = giveLike;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
