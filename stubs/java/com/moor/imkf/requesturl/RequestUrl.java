// Stand-in for the 7moor customer-service chat SDK, written for this project.
package com.moor.imkf.requesturl;

/**
 * Which chat server base the SDK talks to.
 */
public class RequestUrl {

    public static final int TENCENT_REQUEST = 1;

    private static int requestBasic;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
