/*
 * Wraps the two steps of runtime permissions. requestPermissions filters the list down to what is
 * not yet granted and asks only for those. showMissingPermissionDialog shows a dialog whose
 * positive button opens this app's page in system settings.
 */
package com.android.huiyingeducation.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermission {

    /**
     * Asks for those of permissions not yet granted; the answer arrives in the activity's
     * onRequestPermissionsResult under requestCode.
     */
    public static void requestPermissions(Activity activity, List<String> permissions, int requestCode) {
        // An empty input list gives an empty missing list, and so no request is made.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // If every permission is already granted, nothing is requested and
        // onRequestPermissionsResult is not called for this requestCode, so callers must not wait
        // on it in that case.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Tells the user which permission is missing and offers the app's system settings.
     */
    public static void showMissingPermissionDialog(Activity activity, String what) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前应用缺少" + what + "权限，请到设置中打开")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", (dialog, which) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package: URI points the settings screen at this app's own details page
                    // rather than a list of apps.
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                })
                .show();
    }
}
