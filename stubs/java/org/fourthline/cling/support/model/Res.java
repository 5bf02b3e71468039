// Stand-in written for this project: one resource (address and type) of a DIDL item.
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

public class Res {
    private final MimeType mimeType;
    private final String value;

    /**
     * size is not written to the metadata.
     */
    public Res(MimeType mimeType, Long size, String value) {
        this.mimeType = mimeType;
        this.value = value;
    }

    public String getProtocolInfo() {
        return "http-get:*:" + mimeType + ":*";
    }

    public String getValue() {
        return value;
    }
}
