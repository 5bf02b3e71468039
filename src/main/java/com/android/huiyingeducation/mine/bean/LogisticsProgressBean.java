/*
 * Holds two String fields, context and ftime, with plain accessors; ftime is kept as text and is
 * never parsed here.
 */
package com.android.huiyingeducation.mine.bean;

public class LogisticsProgressBean {

    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }
}
