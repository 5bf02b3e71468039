package com.android.huiyingeducation.home.bean;

import java.util.List;

public class CategoryBean {

    private String id;
    private String name;
    private String icon;
    private List<CategoryChildBean> subset;
    private boolean select;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CategoryChildBean> getSubset() {
        return subset;
    }

    public void setSubset(List<CategoryChildBean> subset) {
        this.subset = subset;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
