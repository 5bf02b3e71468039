// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk;

/**
 * Why a download failed.
 */
public class PolyvDownloaderErrorReason {

    private final String message;

    public PolyvDownloaderErrorReason(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
