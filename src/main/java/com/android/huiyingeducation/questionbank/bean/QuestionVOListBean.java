/*
 * Plain holder for one test-paper entry in a question list: a node name, a paper id, a paper name
 * and a count, each kept as a String with a matching getter and setter.
 */
package com.android.huiyingeducation.questionbank.bean;

public class QuestionVOListBean {

    private String nodeName;
    private String testPaperId;
    /**
     * Kept as a String, so a caller that needs a number must parse it, and must handle null or
     * non-numeric text itself.
     */
    private String num;
    private String testPaperName;

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getTestPaperId() {
        return testPaperId;
    }

    public void setTestPaperId(String testPaperId) {
        this.testPaperId = testPaperId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTestPaperName() {
        return testPaperName;
    }

    public void setTestPaperName(String testPaperName) {
        this.testPaperName = testPaperName;
    }
}
