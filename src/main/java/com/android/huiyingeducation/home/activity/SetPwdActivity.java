/*
 * Collects a new password twice and submits it for one of three flows chosen by the "data" intent
 * extra. "forget" resets the password using the phone and code passed in, "xgmm" sends only the
 * new password, and any other value registers an account with phone, code and password. Each flow
 * runs the same checks in the same order before its request: both fields filled, the first one
 * matching isValidPassword, then both equal. Reset and registration then open PwdLoginActivity and
 * close this screen, while the update only closes it.
 */
package com.android.huiyingeducation.home.activity;

import android.view.View;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivitySetPwdBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

public class SetPwdActivity extends BaseActivity {
    private ActivitySetPwdBinding binding;
    /**
     * Passed in by the previous screen; phone and code are only sent by the reset and registration
     * requests.
     */
    private String phone,code,data;
    /**
     * Read from the two inputs and trimmed on each click of the next button, before any check; the
     * send methods read pwd from this field.
     */
    private String pwd,newPwd;

    @Override
    protected View getLayoutId() {
        binding=ActivitySetPwdBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        phone=getIntent().getStringExtra("phone");
        code=getIntent().getStringExtra("code");
        data=getIntent().getStringExtra("data");
        binding.imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwd=binding.editPwd.getText().toString().trim();
                newPwd=binding.editConfirmPwd.getText().toString().trim();
                // Only pwd is format-checked, but the two fields must match, so the confirmation
                // meets the same rule. An empty confirmation is reported before a bad format, and
                // a mismatch only after the format passes.
                if (data.equals("forget")){
                    if (StringUtils.isEmpty(pwd)){
                        toast("请输入密码");
                        return;
                    }
                    if (StringUtils.isEmpty(newPwd)){
                        toast("请确认密码");
                        return;
                    }
                    if (!isValidPassword(pwd)) {
                        toast("密码格式有误,6-12位数字字母组成");
                        return;
                    }
                    if (!pwd.equals(newPwd)) {
                        toast("两次密码输入不一致,请重新输入");
                        return;
                    }
                    sendFindPwd();
                }else if (data.equals("xgmm")){
                    if (StringUtils.isEmpty(pwd)){
                        toast("请输入密码");
                        return;
                    }
                    if (StringUtils.isEmpty(newPwd)){
                        toast("请确认密码");
                        return;
                    }
                    if (!isValidPassword(pwd)) {
                        toast("密码格式有误,6-12位数字字母组成");
                        return;
                    }
                    if (!pwd.equals(newPwd)) {
                        toast("两次密码输入不一致,请重新输入");
                        return;
                    }
                    sendupdatePwd();
                }else {
                    if (StringUtils.isEmpty(pwd)){
                        toast("请输入密码");
                        return;
                    }
                    if (StringUtils.isEmpty(newPwd)){
                        toast("请确认密码");
                        return;
                    }
                    if (!isValidPassword(pwd)) {
                        toast("密码格式有误,6-12位数字字母组成");
                        return;
                    }
                    if (!pwd.equals(newPwd)) {
                        toast("两次密码输入不一致,请重新输入");
                        return;
                    }
                    sendRegister();
                }
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    /**
     * Posts only the new password. On success it shows the server message and closes the screen
     * without opening login; on a server error it only shows the message.
     */
    private void sendupdatePwd() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPDATE_PWD).
                addParam("password", pwd).
                post().
                build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object tag, String toastMessage) {
                toast(toastMessage);
                finish();
            }

            @Override
            public void onError(int errorCode, String toastMessage) {
                toast(toastMessage);
            }

            @Override
            public void onFailure(Call e, IOException ioException) {
                hideLoading();
            }
        });
    }

    /**
     * Posts captcha, mobile and password. Success shows the server message, opens the password
     * login screen and finishes this one, so back does not return here.
     */
    private void sendFindPwd() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.FORGET_PWD).
                addParam("captcha", code).
                addParam("mobile", phone).
                addParam("password", pwd).
                post().
                build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object tag, String toastMessage) {
                hideLoading();
                toast(toastMessage);
                MyApplication.openActivity(mContext,PwdLoginActivity.class);
                finish();
            }

            @Override
            public void onError(int errorCode, String toastMessage) {
                hideLoading();
                toast(toastMessage);
            }

            @Override
            public void onFailure(Call e, IOException ioException) {
                hideLoading();
            }
        });
    }

    private void sendRegister() {
        // The loading dialog shown here is hidden again in each of the three callbacks, whether
        // the request succeeds, is rejected or fails.
        showLoading("正在注册");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.REGISTER_ACCOUNT).
                addParam("captcha", code).
                addParam("mobile", phone).
                addParam("password", pwd).
                post().
                build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object tag, String toastMessage) {
                hideLoading();
                toast(toastMessage);
                MyApplication.openActivity(mContext,PwdLoginActivity.class);
                finish();
            }

            @Override
            public void onError(int errorCode, String toastMessage) {
                hideLoading();
                toast(toastMessage);
            }

            @Override
            public void onFailure(Call e, IOException ioException) {
                hideLoading();

            }
        });
    }

    /**
     * Accepts 6 to 12 characters that include at least one digit and at least one ASCII letter;
     * the lookaheads only demand those, so other characters may fill the rest. Example: "abc123"
     * passes, "123456" fails for lack of a letter, and "a1b2c3d4e5f6g" fails at 13 characters.
     */
    public static boolean isValidPassword(String password) {
        // 正则表达式，表示6-12位，包含数字和字母
        String regex = "^(?=.*[0-9])(?=.*[a-zA-Z])(.{6,12})$";
        return password.matches(regex);
    }
}
