/*
 * Shows the phone number from the intent, requests an SMS code for it as soon as the screen
 * starts, and acts on the code once the entry widget reports it complete. The "data" extra chooses
 * the flow: "forget" and "zc" pass the code on to SetPwdActivity, "login" logs in with it,
 * "change" rebinds the phone, and "bind" logs in through WeChat with profile extras from the
 * intent. The completion listener stores the code in content before calling a request method, and
 * those methods read it from there. The code request and the rebind success both start the shared
 * countdown timer, which onDestroy cancels.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityGetYzmBinding;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.home.activity.SetPwdActivity;
import com.android.huiyingeducation.home.bean.UserBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.KeyboardUtil;
import com.android.huiyingeducation.utils.LoginCheckUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.songsenior.verifyedittext.VerifyEditText;

import java.io.IOException;

import okhttp3.Call;

public class GetVerificationCodeActivity extends BaseActivity {


    private ActivityGetYzmBinding binding;
    private CountDownTimer timer;
    /**
     * The last complete code from the entry widget; it is sent as "captcha" or "code" by the
     * request methods, so it must be set before they run.
     */
    private String content;
    /**
     * Read once from the intent; it is sent as "mobile" by getCode, changePhone and sendLogin and
     * shown in textPhone.
     */
    private String phone;

    @Override
    protected View getLayoutId() {
        binding = ActivityGetYzmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        phone = getIntent().getStringExtra("phone");
        // The first code is requested without any user action; the response arrives later through
        // the callback, which then starts the countdown.
        getCode();
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The entered code is handled according to the flow given by the "data" extra
        binding.verifyEditText.addInputCompleteListener(new VerifyEditText.InputCompleteListener() {
            @Override
            public void complete(String str) {
                content = str;
                // The "forget" and "zc" branches do the same thing: they pass phone, code and the
                // flow name to SetPwdActivity and close this screen, so the code is checked on the
                // next screen rather than here.
                if (!StringUtils.isEmpty(data) && data.equals("forget")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("code", str);
                    bundle.putString("data", data);
                    MyApplication.openActivity(mContext, SetPwdActivity.class, bundle);
                    finish();
                    KeyboardUtil.hideSoftInput(mContext);
                } else if (data.equals("login")) {
                    sendLogin();
                    KeyboardUtil.hideSoftInput(mContext);
                } else if (data.equals("zc")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("code", str);
                    bundle.putString("data", data);
                    MyApplication.openActivity(mContext, SetPwdActivity.class, bundle);
                    finish();
                    KeyboardUtil.hideSoftInput(mContext);
                } else if (data.equals("change")) {
                    // The keyboard is not hidden in this branch; changePhone hides it only after a
                    // successful response.
                    changePhone();
                } else if (data.equals("bind")) {
                    // This local shadows the field but reads the same "phone" extra; the other
                    // extras carry the WeChat profile that weChatLogin posts.
                    String phone = getIntent().getStringExtra("phone");
                    String iconurl = getIntent().getStringExtra("img");
                    String name = getIntent().getStringExtra("nickName");
                    String openid = getIntent().getStringExtra("openId");
                    String unionid = getIntent().getStringExtra("unionId");
                    weChatLogin(openid, unionid, name, iconurl, phone);
                    KeyboardUtil.hideSoftInput(mContext);
                }
            }
        });
        binding.textPhone.setText(phone);
    }

    /**
     * Posts the WeChat profile together with the entered code and mobile; on success it stores the
     * returned user and opens the main screen. On one specific error message it sends the user to
     * ChangePhoneActivity with the profile but without the phone, so a number can be chosen there.
     */
    private void weChatLogin(String openid, String unionid, String name, String iconurl, String mobile) {
        showLoading("正在登录");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.WECHAT_LOGIN)
                .addParam("img", iconurl)
                .addParam("nickName", name)
                .addParam("openId", openid)
                .addParam("unionId", unionid)
                .addParam("code", content)
                .addParam("mobile", mobile)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String msg) {
                toast(msg);
                hideLoading();
                // The response object is turned into a string and parsed as a UserBean before
                // being saved as the login state.
                LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(String.valueOf(obj), UserBean.class));
                MyApplication.openActivity(mContext, MainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                hideLoading();
                // Only an exact match of this message text opens the binding screen; any other
                // error just shows its toast.
                if (msg.equals("请绑定手机号！")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("img", iconurl);
                    bundle.putString("nickName", name);
                    bundle.putString("openId", openid);
                    bundle.putString("unionId", unionid);
                    MyApplication.openActivity(mContext, ChangePhoneActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }

    /**
     * Posts the entered code as "captcha" with the phone. On success it starts the countdown,
     * closes the screen and hides the keyboard; on an error it only shows the message, and the
     * screen stays open for another attempt.
     */
    private void changePhone() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BIND_PHONE)
                .addParam("captcha", content)
                .addParam("mobile", phone)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String msg) {
                toast(msg);
                countDown();
                finish();
                KeyboardUtil.hideSoftInput(mContext);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }

    /**
     * Requests an SMS code for phone, with the type parameter passed as given. Only a successful
     * response starts the sixty-second lock on textCode; errors and failures leave it as it was.
     */
    private void getCode() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SMS_CODE)
                .addParam("type", "1")
                .addParam("mobile", phone)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String msg) {
                toast(msg);
                countDown();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                hideLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }

    /**
     * Code login: it posts the entered code and phone, then on success saves the parsed UserBean
     * and opens MainActivity. On error it shows the message and keeps this screen.
     */
    private void sendLogin() {
        showLoading("正在登录");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CODE_LOGIN)
                .addParam("captcha", content)
                .addParam("mobile", phone)
                .post()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String msg) {
                toast(msg);
                hideLoading();
                LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(String.valueOf(obj), UserBean.class));
                MyApplication.openActivity(mContext, MainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                hideLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }

    /**
     * Sixty-second resend lock that ticks once a second. textCode is disabled and shows the whole
     * seconds left, which integer division floors: 42,700 ms left shows "42s". At the end it is
     * re-enabled with the resend text. Each call cancels the timer already running before
     * assigning a new one.
     */
    private void countDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // CountDownTimer calls onTick right after start, so the view is locked at once;
                // the first tick shows "59s" or "60s" depending on how many milliseconds have
                // already passed.
                binding.textCode.setEnabled(false);
                binding.textCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.textCode.setEnabled(true);
                binding.textCode.setText("重新发送");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops any ticks still queued from touching the binding after the screen
        // is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
