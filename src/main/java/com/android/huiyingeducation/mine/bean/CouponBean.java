/*
 * Plain holder for one coupon: eight string fields, each with a getter and setter, and no logic.
 */
package com.android.huiyingeducation.mine.bean;

public class CouponBean {

    private String id;
    private String name;
    /**
     * status and type are raw strings; nothing here maps them to meanings.
     */
    private String status;
    /**
     * minPoint and faceValue are strings, so comparing or summing them needs parsing first.
     */
    private String minPoint;
    private String faceValue;
    private String type;
    /**
     * The validity bounds are plain strings too, with no date parsing here.
     */
    private String validityBeginTime;
    private String validityEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMinPoint() {
        return minPoint;
    }

    public void setMinPoint(String minPoint) {
        this.minPoint = minPoint;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValidityBeginTime() {
        return validityBeginTime;
    }

    public void setValidityBeginTime(String validityBeginTime) {
        this.validityBeginTime = validityBeginTime;
    }

    public String getValidityEndTime() {
        return validityEndTime;
    }

    public void setValidityEndTime(String validityEndTime) {
        this.validityEndTime = validityEndTime;
    }
}
