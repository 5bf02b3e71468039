/*
 * Plain holder for one collected article: eight fields, six strings and two boolean flags, each
 * with a getter and setter and no other logic.
 */
package com.android.huiyingeducation.mine.bean;

public class CollectNewsBean {

    private String id;
    private String articleId;
    private String title;
    /**
     * createTime and readCount are strings, so a caller shows them as given or parses them itself.
     */
    private String createTime;
    private String readCount;
    private String picUrl;
    /**
     * Both flags start false until a setter changes them.
     */
    private boolean select;
    private boolean showDelete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReadCount() {
        return readCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
