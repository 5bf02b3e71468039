// Stand-in for the Polyv video SDK, written for this project.
package com.easefun.polyvsdk;

/**
 * SDK-wide settings.
 */
public class PolyvSDKClient {

    private static PolyvSDKClient instance;

    private boolean httpDns;

    public static synchronized PolyvSDKClient getInstance() {
        if (instance == null) {
            instance = new PolyvSDKClient();
        }
        return instance;
    }

    public void enableHttpDns(boolean enable) {
        this.httpDns = enable;
    }
}
