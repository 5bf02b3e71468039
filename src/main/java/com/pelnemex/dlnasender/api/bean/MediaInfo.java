/*
 * Plain data holders for the playlist. MediaInfo pairs a name with a list of MediaUrl, and each
 * MediaUrl carries one address with its type, resolution, decryption values, request headers and
 * skip durations. Setters store values as given and getters return them with no checks.
 * BaseDLNAPlayer counts an entry as valid only when its list is non-null and non-empty, and an
 * address only when its uri is non-empty.
 */
package com.pelnemex.dlnasender.api.bean;

import com.pelnemex.dlnasender.api.Constant;

import java.util.List;
import java.util.Map;

/**
 * One playlist entry: its name and its addresses.
 */
public class MediaInfo {

    private String mediaName;
    /**
     * May be null or empty. findMediaUrl falls back to element 0 when no resolution matches, and
     * findMediaInfo finds an entry by checking whether this list contains the address.
     */
    private List<MediaUrl> mediaUrls;

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public List<MediaUrl> getMediaUrls() {
        return mediaUrls;
    }

    public void setMediaUrls(List<MediaUrl> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }

    /**
     * One address of an entry, with what the renderer needs to fetch and decrypt it. Head and tail
     * durations are the seconds skipped at the start and the end.
     */
    public static class MediaUrl {

        private String mediaID;
        /**
         * A null or empty uri makes isValidMediaUrl return false.
         */
        private String uri;
        private Constant.MediaType mediaType;
        /**
         * findMediaUrl picks the first address whose resolution equals the one requested.
         */
        private Constant.Resolution resolution;
        private String decryptIV;
        private String decryptKey;
        private Map<String, String> headers;
        /**
         * Whole seconds skipped at the start; tailDuration counts the seconds skipped at the end.
         */
        private int headDuration;
        private int tailDuration;

        public String getMediaID() {
            return mediaID;
        }

        public void setMediaID(String mediaID) {
            this.mediaID = mediaID;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public Constant.MediaType getMediaType() {
            return mediaType;
        }

        public void setMediaType(Constant.MediaType mediaType) {
            this.mediaType = mediaType;
        }

        public Constant.Resolution getResolution() {
            return resolution;
        }

        public void setResolution(Constant.Resolution resolution) {
            this.resolution = resolution;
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

        public int getHeadDuration() {
            return headDuration;
        }

        public void setHeadDuration(int headDuration) {
            this.headDuration = headDuration;
        }

        public int getTailDuration() {
            return tailDuration;
        }

        public void setTailDuration(int tailDuration) {
            this.tailDuration = tailDuration;
        }
    }
}
