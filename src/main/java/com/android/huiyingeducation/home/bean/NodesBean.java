package com.android.huiyingeducation.home.bean;

/**
 * isTrySee: "1" the lesson may be watched before buying, "0" it may not.
 */
public class NodesBean {

    private String id;
    private String name;
    private String url;
    private String isTrySee;
    private String isPass;
    private boolean playing;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIsTrySee() {
        return isTrySee;
    }

    public void setIsTrySee(String isTrySee) {
        this.isTrySee = isTrySee;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
