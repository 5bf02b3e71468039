/*
 * Holds one address as EditAddressActivity receives it: JSONUtils.jsonString2Bean fills it from
 * the "data" extra, its getters prefill the form, and getId names the address to edit or delete.
 */
package com.android.huiyingeducation.mine.bean;

public class AddressBean {

    private String id;
    private String name;
    private String phone;
    /**
     * A string, not a boolean: EditAddressActivity treats only "1" as the default address and
     * posts "1" or "0".
     */
    private String isDefault;
    /**
     * The three region parts are kept as names, and setArea shows them joined with spaces.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String detail;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
