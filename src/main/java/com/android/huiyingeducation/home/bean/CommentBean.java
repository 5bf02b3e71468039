package com.android.huiyingeducation.home.bean;

public class CommentBean {

    private String memberCover;
    private String memberName;
    private String createTime;
    private String content;
    private String form;

    public String getMemberCover() {
        return memberCover;
    }

    public void setMemberCover(String memberCover) {
        this.memberCover = memberCover;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getForm() {
        return form;
    }

    public void setForm(String form) {
        this.form = form;
    }
}
