// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize;

public class Config {

    /** Set when mini-program shares should open the preview version. */
    public static boolean miniPreView;

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
