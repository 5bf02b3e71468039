/*
 * Carries three String fields with plain getters and setters; nothing is checked, so any of them
 * may be null until set.
 */
package com.android.huiyingeducation.mine.bean;

public class InviteListBean {

    private String avatar;
    private String nickname;
    /**
     * createTime is text, not a parsed date.
     */
    private String createTime;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
