/*
 * Holds one question both as it arrives and as the answer screen changes it: thirteen private
 * fields with plain getters and setters, plus the public que_state. The option list is stored by
 * reference as given, so changes made through the list returned by getOption reach this bean.
 */
package com.android.huiyingeducation.questionbank.bean;

import java.util.List;

/**
 * One question of a paper, daily set or collection. choose is the option id picked in an earlier
 * submit (empty if none) and answerResults is 1 right / 2 wrong; que_state is the answer sheet's
 * state on this screen, 1 once an option is picked.
 */
public class AnswerBean {

    private String id;
    private String testPaperId;
    private String title;
    /**
     * option may be null until set, so callers that iterate it must check it first.
     */
    private List<AnswerOptionBean> option;
    private String choose;
    /**
     * answerResults is an int, so an unset value reads 0, which is neither of the documented
     * values 1 or 2.
     */
    private int answerResults;
    private String analysis;
    private String answer;
    /**
     * peopleCount and count stay text; nothing here parses them.
     */
    private String peopleCount;
    private String count;
    private String subject;
    private String importanceLevel;
    private String chapter;
    /**
     * que_state is public and starts at 0. It has a setter but no getter, so readers use the field
     * directly.
     */
    public int que_state = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<AnswerOptionBean> getOption() {
        return option;
    }

    public void setOption(List<AnswerOptionBean> option) {
        this.option = option;
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public int getAnswerResults() {
        return answerResults;
    }

    public void setAnswerResults(int answerResults) {
        this.answerResults = answerResults;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getImportanceLevel() {
        return importanceLevel;
    }

    public void setImportanceLevel(String importanceLevel) {
        this.importanceLevel = importanceLevel;
    }

    public String getChapter() {
        return chapter;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    /**
     * Writes the public field directly; no check limits the value to 0 or 1.
     */
    public void setQue_state(int que_state) {
        this.que_state = que_state;
    }
}
