/*
 * Holds one data package record as six String fields, each with a plain getter and setter and no
 * validation or conversion; every field stays null until it is set.
 */
package com.android.huiyingeducation.mine.bean;

public class DataPackageBean {

    private String id;
    private String name;
    /**
     * num, size and downloadNum are kept as text, so a caller that needs numbers must parse them
     * and handle null or non-numeric values itself.
     */
    private String num;
    private String size;
    private String downloadNum;
    private String packageUrl;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(String downloadNum) {
        this.downloadNum = downloadNum;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }
}
