/*
 * Describes one day entry with a day label and a points value kept as strings, plus flags for
 * whether it is the current day and whether it has been signed in.
 */
package com.android.huiyingeducation.mine.bean;

public class SignInDateBean {

    private boolean today;
    /**
     * This value is a String, so numeric use must parse it first; both strings start as null and
     * both booleans as false.
     */
    private String integralDay;
    private String day;
    private boolean ifSignIn;

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public String getIntegralDay() {
        return integralDay;
    }

    public void setIntegralDay(String integralDay) {
        this.integralDay = integralDay;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isIfSignIn() {
        return ifSignIn;
    }

    public void setIfSignIn(boolean ifSignIn) {
        this.ifSignIn = ifSignIn;
    }
}
