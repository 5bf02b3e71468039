package com.android.huiyingeducation.questionbank.bean;

/**
 * One submitted answer: the question id and the picked option id (empty if unanswered).
 */
public class TjDaBean {

    private String id;
    private String options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }
}
