package com.android.huiyingeducation.home.bean;

/**
 * noticeType: "1" system, "2" notice; readType: "0" unread, "1" read.
 */
public class MsgBean {

    private String id;
    private String noticeType;
    private String noticeSubHeading;
    private String readType;
    private String createTime;
    private String messageContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeSubHeading() {
        return noticeSubHeading;
    }

    public void setNoticeSubHeading(String noticeSubHeading) {
        this.noticeSubHeading = noticeSubHeading;
    }

    public String getReadType() {
        return readType;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }
}
