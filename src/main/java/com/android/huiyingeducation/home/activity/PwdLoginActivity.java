/*
 * Runs a password login screen with a WeChat sign-in button, and requires the agreement checkbox
 * to be ticked before either kind of login. Password login checks the phone number and password,
 * posts them, and on success stores the returned user and opens MainActivity. WeChat login fetches
 * the profile through the UMShareAPI listener, posts it to the backend, and saves the user the
 * same way. If the backend asks for a phone number, it opens the phone-binding screen with the
 * profile data instead. The register and forgot-password links reopen LoginActivity in another
 * mode and close this screen.
 */
package com.android.huiyingeducation.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityPwdLoginBinding;
import com.android.huiyingeducation.home.bean.UserBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.ChangePhoneActivity;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.LoginCheckUtils;
import com.android.huiyingeducation.utils.PlatformUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class PwdLoginActivity extends BaseActivity {

    private ActivityPwdLoginBinding binding;


    @Override
    protected View getLayoutId() {
        // The binding is created here, and initData and every listener dereference it, so this
        // method must run before them.
        binding = ActivityPwdLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Gates both login paths and is changed only by the imageSelect toggle, whose selected state
     * mirrors it.
     */
    private boolean isRead = false;
    /**
     * Filled from the inputs on each submit click and read by sendPwdLogin, so they hold the
     * values that passed validation.
     */
    private String phone, pwd;
    private UMShareAPI mShareAPI;

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        mShareAPI = UMShareAPI.get(mContext);
        initListener();
        setXy();
    }

    /**
     * Builds the agreement line so that its two bracketed titles are clickable and coloured, and
     * each opens RichTextActivity with a "data" key that picks the document.
     */
    private void setXy() {
        // One Bundle is shared by both spans, so each click overwrites the "data" key before the
        // screen opens.
        Bundle bundle = new Bundle();
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append("已阅读并同意《用户协议》与《隐私协议》");
        ClickableSpan spanYh = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putString("data", "yhxy");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }

        };
        ClickableSpan spanYs = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                bundle.putString("data", "ysxy");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }

        };
        // The text has 19 characters: the first title covers indices 6 to 11 (end 12 is
        // exclusive), the connector sits at index 12, and the second title covers 13 to 18.
        s.setSpan(spanYh, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(spanYs, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textYdXy.setText(s);
        //给指定的字符串设置颜色
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //必须设置，否则点击无效
        binding.textYdXy.setMovementMethod(LinkMovementMethod.getInstance());
        // This second setText carries both the click spans and the colour spans added after the
        // first call.
        binding.textYdXy.setText(s);
    }

    private void initListener() {
        binding.textRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "zc");
                MyApplication.openActivity(mContext, LoginActivity.class, bundle);
                finish();
            }
        });
        binding.imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = binding.editPhone.getText().toString().trim();
                pwd = binding.editPwd.getText().toString().trim();
                // Only the length is checked, so any trimmed input of exactly 11 characters
                // passes. The checks run in order and stop at the first failure with a toast.
                if (phone.length() != 11) {
                    toast("请输入正确的手机号码");
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    toast("请输入密码");
                    return;
                }
                if (!isRead) {
                    toast("请阅读并同意用户与隐私协议");
                    return;
                }
                sendPwdLogin();
            }
        });
        binding.imageClearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editPhone.setText("");
            }
        });
        binding.imageClearPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editPwd.setText("");
            }
        });
        binding.textForgetPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "forget");
                MyApplication.openActivity(mContext, LoginActivity.class, bundle);
                finish();
            }
        });
        binding.imageWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The installed-app check comes before the agreement check, so a device without
                // WeChat never reaches the agreement prompt.
                if (!PlatformUtils.isWeixinAvilible(mContext)) {
                    toast("您的手机上没有安装微信!");
                    return;
                }
                if (!isRead) {
                    toast("请阅读并同意用户与隐私协议");
                    return;
                }
                // The result comes back asynchronously through umAuthListener, which starts
                // weChatLogin.
                mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });
        binding.imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips both the checkbox appearance and the flag together, so the two stay in
                // sync.
                if (!isRead) {
                    binding.imageSelect.setSelected(true);
                    isRead = true;
                } else {
                    binding.imageSelect.setSelected(false);
                    isRead = false;
                }
            }
        });
    }

    /**
     * Posts the mobile number and password captured by the submit click, with a loading dialog
     * shown until a callback hides it.
     */
    private void sendPwdLogin() {
        showLoading("正在登录");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.PWD_LOGIN)
                .addParam("mobile", phone).addParam("password", pwd)
                .post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object json, String msg) {
                toast(msg);
                hideLoading();
                // The response payload is turned into text and parsed as a UserBean, which is
                // stored as the logged-in user before the main screen opens and this one closes.
                UserBean userInfoBean = JSONUtils.jsonString2Bean(String.valueOf(json), UserBean.class);
                LoginCheckUtils.saveLoginInfo(userInfoBean);
                MyApplication.openActivity(mContext, MainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                hideLoading();
            }

            // A transport failure only dismisses the loading dialog and shows no message.
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }


    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only WEIXIN results are handled; the profile map is read by the keys unionid,
            // openid, name and iconurl and passed on.
            if (platform == SHARE_MEDIA.WEIXIN) {
                String unionId = data.get("unionid");
                String openId = data.get("openid");
                String nickName = data.get("name");
                String imgUrl = data.get("iconurl");
                weChatLogin(openId, unionId, nickName, imgUrl);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("TAG", "onCancel=");
        }
    };

    /**
     * Posts the WeChat profile fields. Success follows the same save-and-open path as password
     * login.
     */
    private void weChatLogin(String openId, String unionId, String nickName, String imgUrl) {
        showLoading("正在登录");
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.WECHAT_LOGIN)
                .addParam("img", imgUrl).addParam("nickName", nickName)
                .addParam("openId", openId).addParam("unionId", unionId)
                .post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object json, String msg) {
                toast(msg);
                hideLoading();
                UserBean userInfoBean = JSONUtils.jsonString2Bean(String.valueOf(json), UserBean.class);
                LoginCheckUtils.saveLoginInfo(userInfoBean);
                MyApplication.openActivity(mContext, MainActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
                hideLoading();
                // Exact text match: only this server message sends the user to
                // ChangePhoneActivity, carrying the four profile values so the binding step can
                // finish the login. Any other error stops after the toast.
                if (msg.equals("请绑定手机号！")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("img", imgUrl);
                    bundle.putString("nickName", nickName);
                    bundle.putString("openId", openId);
                    bundle.putString("unionId", unionId);
                    MyApplication.openActivity(mContext, ChangePhoneActivity.class, bundle);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
            }
        });
    }
}
