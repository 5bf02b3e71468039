// Stand-in written for this project: a DIDL video item that also carries the stream's decrypt key, IV and request headers.
package org.fourthline.cling.support.model.item;

import org.fourthline.cling.support.model.Res;

import java.util.Map;

public class VideoItem extends Item {
    private String decryptIV;
    private String decryptKey;
    private Map<String, String> headers;

    public VideoItem(String id, String parentID, String title, String creator, Res... resources) {
        super("object.item.videoItem", id, parentID, title, creator, resources);
    }

    public String getDecryptIV() {
        return decryptIV;
    }

    public void setDecryptIV(String decryptIV) {
        this.decryptIV = decryptIV;
    }

    public String getDecryptKey() {
        return decryptKey;
    }

    public void setDecryptKey(String decryptKey) {
        this.decryptKey = decryptKey;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
