// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize.media;

/**
 * A WeChat mini-program card; the url is shown where mini-programs are not supported.
 */
public class UMMin extends BaseMediaObject {

    private final String url;
    private String userName;
    private String path;

    public UMMin(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
