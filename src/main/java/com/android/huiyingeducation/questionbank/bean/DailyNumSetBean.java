package com.android.huiyingeducation.questionbank.bean;

/**
 * A choice in a number list: text is shown (e.g. "20题"), value is sent.
 */
public class DailyNumSetBean {

    private String text;
    private String value;
    private boolean isSelect;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
