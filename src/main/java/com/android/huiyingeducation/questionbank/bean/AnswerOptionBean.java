package com.android.huiyingeducation.questionbank.bean;

/**
 * One option of a question: flag is its letter. ans_state is 1 for the option picked on this
 * screen; isSelect drives the option's marker.
 */
public class AnswerOptionBean {

    private String id;
    private String flag;
    private String content;
    private int ans_state;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAns_state() {
        return ans_state;
    }

    public void setAns_state(int ans_state) {
        this.ans_state = ans_state;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
