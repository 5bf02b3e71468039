/*
 * Holds one integral change record as four String fields with plain accessors and no parsing.
 */
package com.android.huiyingeducation.mine.bean;

public class SigninIncomeBean {

    private String changeDesc;
    private String createTime;
    /**
     * updateType and changeIntegral are text; a caller that needs a sign or a number must
     * interpret them itself, and each is null until set.
     */
    private String updateType;
    private String changeIntegral;

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getChangeIntegral() {
        return changeIntegral;
    }

    public void setChangeIntegral(String changeIntegral) {
        this.changeIntegral = changeIntegral;
    }
}
