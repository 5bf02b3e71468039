// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

/**
 * An image given by URL or by local file.
 */
public class UMImage extends BaseMediaObject {

    private String url;
    private File file;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }
}
