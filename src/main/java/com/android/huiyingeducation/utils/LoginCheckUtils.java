/*
 * Keeps the login state in MyApplication's preference provider and the MyApplication.loggedIn flag
 * in step. saveLoginInfo writes the token and member fields from a UserBean and sets the flag.
 * exit blanks the stored fields and clears the flag. check reports a missing token. showTokenLogin
 * shows a HintDialog whose confirm button opens LoginActivity.
 */
package com.android.huiyingeducation.utils;

import android.app.Activity;

import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.LoginActivity;
import com.android.huiyingeducation.home.bean.UserBean;
import com.android.huiyingeducation.widget.dialog.HintDialog;

public class LoginCheckUtils {
    /***
     * 检测token有效性
     *
     * @return token为空或为"0"时返回true
     */
    public static boolean check() {
        // A null, empty or "0" token counts as not logged in. After exit stores "", check returns
        // true.
        if (MyApplication.mPreferenceProvider.getToken() == null
                || "".equals(MyApplication.mPreferenceProvider.getToken()) || "0".equals(MyApplication.mPreferenceProvider.getToken())) {
            return true;
        }
        return false;
    }

    public static void showLogin(Activity activity) {
    }

    public static void exit() {
        // Fields are blanked with "" so that check treats the session as ended. saveLoginInfo
        // writes only a subset of these fields, so the rest stay blank after a new login.
        MyApplication.mPreferenceProvider.setToken("");
        MyApplication.mPreferenceProvider.setId("");
        MyApplication.mPreferenceProvider.setUserSign("");
        MyApplication.mPreferenceProvider.setPhoto("");
        MyApplication.mPreferenceProvider.setJcZl("");
        MyApplication.mPreferenceProvider.setMobile("");
        MyApplication.mPreferenceProvider.setNumber("");
        MyApplication.mPreferenceProvider.setUserName("");
        MyApplication.mPreferenceProvider.setInviteCode("");
        MyApplication.mPreferenceProvider.setSelectFollow("");
        MyApplication.mPreferenceProvider.setUserSign("");
        MyApplication.mPreferenceProvider.setShopowner("");
        MyApplication.loggedIn = false;
    }


    public static void saveLoginInfo(UserBean userBean) {
        // Each value is concatenated onto "", so a null getter result is stored as the text
        // "null". A null getMember() throws before loggedIn is set, leaving the token already
        // written.
        MyApplication.mPreferenceProvider.setToken("" + userBean.getToken());
        MyApplication.mPreferenceProvider.setId("" + userBean.getMember().getId());
        MyApplication.mPreferenceProvider.setPhoto("" + userBean.getMember().getAvatar());
        MyApplication.mPreferenceProvider.setMobile("" + userBean.getMember().getMobile());
        MyApplication.mPreferenceProvider.setUserName("" + userBean.getMember().getNickname());
        MyApplication.mPreferenceProvider.setSelectFollow("" + userBean.getMember().getIsSelectFollow());
        MyApplication.mPreferenceProvider.setInviteCode("" + userBean.getMember().getInviterCode());
        MyApplication.loggedIn = true;
    }


    public static void showTokenLogin(Activity activity) {
        // Both buttons dismiss the dialog; only confirm goes on to open LoginActivity.
        HintDialog dialogHint = new HintDialog(activity, "tkgq");
        dialogHint.show();
        dialogHint.setOnClickListener(new HintDialog.OnClick() {
            @Override
            public void setConfirm() {
                dialogHint.dismiss();
                MyApplication.openActivity(activity, LoginActivity.class);
            }

            @Override
            public void setDismiss() {
                dialogHint.dismiss();
            }
        });
    }
}
