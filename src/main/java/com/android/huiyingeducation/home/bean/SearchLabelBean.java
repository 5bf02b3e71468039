/*
 * Plain data holder for a search label with a search name, a hot name and an id, all strings that
 * stay null until their setters are called.
 */
package com.android.huiyingeducation.home.bean;

public class SearchLabelBean {

    private String search_name;

    private String hotName;

    private String id;

    public String getSearch_name() {
        return search_name;
    }

    public void setSearch_name(String search_name) {
        this.search_name = search_name;
    }

    public String getHotName() {
        return hotName;
    }

    public void setHotName(String hotName) {
        this.hotName = hotName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
