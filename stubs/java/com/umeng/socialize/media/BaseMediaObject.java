// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize.media;

/**
 * What every shared item carries: title, thumbnail and description.
 */
public abstract class BaseMediaObject {

    protected String title;
    protected UMImage thumb;
    protected String description;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
