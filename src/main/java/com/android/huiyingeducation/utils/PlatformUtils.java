/*
 * Reports whether the package com.tencent.mm exists: PackageManager returns its info or throws
 * NameNotFoundException, which becomes false.
 */
package com.android.huiyingeducation.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PlatformUtils {

    /**
     * True when the WeChat app is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
