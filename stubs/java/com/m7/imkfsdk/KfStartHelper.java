// Stand-in for the 7moor customer-service chat SDK, written for this project.
package com.m7.imkfsdk;

import android.content.Context;
import android.widget.Toast;

/**
 * Starts the customer-service chat. No chat service can be reached here, so initSdkChat tells the
 * user so.
 */
public class KfStartHelper {

    private static KfStartHelper instance;

    private KfImageLoader imageLoader;
    private String chatActivityLeftText;

    public static synchronized KfStartHelper getInstance() {
        if (instance == null) {
            instance = new KfStartHelper();
        }
        return instance;
    }

    public void setImageLoader(KfImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setChatActivityLeftText(String text) {
        this.chatActivityLeftText = text;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Context context = currentApplication();
        if (context != null) {
            Toast.makeText(context, "客服暂时无法连接，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
