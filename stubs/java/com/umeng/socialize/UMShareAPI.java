// Stand-in for the Umeng share SDK, written for this project.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-in through a platform. No WeChat client is reached: the identity handed back is a stand-in
 * derived from this app and device, the same on every call.
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        int hash = (context.getPackageName() + ":" + androidId + ":" + platform).hashCode();
        String key = Integer.toHexString(hash);
        Map<String, String> data = new HashMap<>();
        data.put("openid", "wx-standin-" + key);
        data.put("unionid", "wx-union-standin-" + key);
        data.put("name", "微信用户" + key.substring(0, Math.min(4, key.length())));
        data.put("iconurl", "");
        data.put("gender", (hash & 1) == 0 ? "男" : "女");
        listener.onComplete(platform, 2, data);
    }
}
