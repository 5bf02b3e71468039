/*
 * One day in a week strip: a date text, a weekday label and a selection flag that WeekDateAdapter
 * reads when binding the row.
 */
package com.android.huiyingeducation.questionbank.bean;

public class DateWeekBean {
    private String date;
    private String weekDate;
    /**
     * Starts false; WeekDateAdapter.setSelect sets it to true on one item and false on all others.
     */
    private boolean isSelect = false;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeekDate() {
        return weekDate;
    }

    public void setWeekDate(String weekDate) {
        this.weekDate = weekDate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
