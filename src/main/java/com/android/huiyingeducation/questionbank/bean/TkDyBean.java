/*
 * Holds one question with its answers: seven String fields and a list of AnswerVOListBean, each
 * with a plain getter and setter. The list is kept by reference, so what a caller adds to or
 * removes from the list returned by getAnswerVOList shows through this bean.
 */
package com.android.huiyingeducation.questionbank.bean;

import java.util.List;

/**
 * A Q&A question with its answers (newest first); num is the answer count.
 */
public class TkDyBean {

    private String id;
    private String problem;
    /**
     * num is text and is not kept in step with the list's size here; changing one does not change
     * the other.
     */
    private String num;
    /**
     * answerVOList may be null until set, so callers must check it before reading its size or
     * items.
     */
    private List<AnswerVOListBean> answerVOList;
    private String avatar;
    private String memberName;
    private String problemDate;
    private String source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<AnswerVOListBean> getAnswerVOList() {
        return answerVOList;
    }

    public void setAnswerVOList(List<AnswerVOListBean> answerVOList) {
        this.answerVOList = answerVOList;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getProblemDate() {
        return problemDate;
    }

    public void setProblemDate(String problemDate) {
        this.problemDate = problemDate;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
