/*
 * Phone-number login screen that also offers WeChat sign-in and an entry to password login.
 * initData sets up the status bar and share API, then wires the click handlers and builds the
 * agreement text. The isRead flag, toggled by the agreement checkbox, gates both the phone path
 * and the WeChat path. The phone path hands the number and a mode string to
 * GetVerificationCodeActivity. The WeChat path runs through umAuthListener into weChatLogin, which
 * either stores the returned user and opens MainActivity or, when the server asks for a phone
 * binding, forwards the WeChat profile to ChangePhoneActivity.
 */
package com.android.huiyingeducation.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityLoginBinding;
import com.android.huiyingeducation.home.bean.UserBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.ChangePhoneActivity;
import com.android.huiyingeducation.mine.activity.GetVerificationCodeActivity;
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

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private long mPressedTime = 0;
    /**
     * Agreement consent; it starts false, so every login attempt is refused until the checkbox has
     * been tapped once.
     */
    private boolean isRead = false;

    @Override
    protected View getLayoutId() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        // Must be assigned before initListener runs, because the WeChat button handler calls into
        // mShareAPI.
        mShareAPI = UMShareAPI.get(mContext);
        initListener();
        setXy();
    }

    private void setXy() {
        // One Bundle is shared by both link spans; each click overwrites the "data" key before
        // opening RichTextActivity, so the link tapped last decides what is passed.
        Bundle bundle = new Bundle();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();//字符串
        // Span offsets are character indices into this text: 已阅读并同意 fills 0 to 5, so 6 to 12
        // covers 《用户协议》 including its brackets, 与 sits at 12, and 13 to 19 covers 《隐私协议》.
        spannableString.append("已阅读并同意《用户协议》与《隐私协议》");
        // 可点击字符串的起始位置和结束位置
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        bundle.putString("data", "yhxy");
                                        MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
                                    }
                                }
                , 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(View widget) {
                                        bundle.putString("data", "ysxy");
                                        MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
                                    }
                                }
                , 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textYdXy.setText(spannableString);

        // The colour spans are added after the first setText, so the second setText below is what
        // shows the links in black.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan objects,
        // and the links would not open.
        binding.textYdXy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textYdXy.setText(spannableString);
    }

    private void initListener() {
        // Mode string from the launching screen; null or empty means a plain login, while "forget"
        // and "zc" hide the password-login entry.
        String data = getIntent().getStringExtra("data");
        if (!StringUtils.isEmpty(data) && data.equals("forget")) {
            binding.textPwdLogin.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data) && data.equals("zc")) {
            binding.textPwdLogin.setVisibility(View.GONE);
        }
        binding.imageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.editPhone.getText().toString().trim();
                // Only the length is checked: an entry of exactly 11 characters after trimming
                // passes, and 10 or 12 characters are rejected with a toast.
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                if (!isRead) {
                    toast("请阅读并同意用户与隐私协议");
                    return;
                }
                // With no mode string the verification screen is told "login", otherwise the
                // incoming mode is forwarded unchanged; either way this screen finishes, so back
                // does not return here.
                if (StringUtils.isEmpty(data)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("data", "login");
                    MyApplication.openActivity(mContext, GetVerificationCodeActivity.class, bundle);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", phone);
                    bundle.putString("data", data);
                    MyApplication.openActivity(mContext, GetVerificationCodeActivity.class, bundle);
                    finish();
                }
            }
        });
        binding.textPwdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, PwdLoginActivity.class);
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.imageWechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Installation is checked before consent, so a phone without WeChat gets that
                // toast even when the agreement is unticked.
                if (!PlatformUtils.isWeixinAvilible(mContext)) {
                    toast("您的手机上没有安装微信!");
                    return;
                }
                if (!isRead) {
                    toast("请阅读并同意用户与隐私协议");
                    return;
                }
                // The result arrives asynchronously in umAuthListener, and only its onComplete
                // leads on to the server login.
                mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });
        // Flips isRead and mirrors it in the view's selected state so the checkbox and the flag
        // stay in step.
        binding.imageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    private UMShareAPI mShareAPI;
    /**
     * Created when the activity is constructed, before initData, but only used after mShareAPI has
     * been set.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Only the WeChat platform is handled; the four profile values read from the result
            // map go straight to weChatLogin, and a missing key yields null.
            if (platform == SHARE_MEDIA.WEIXIN) {
                String unionid = data.get("unionid");
                String openid = data.get("openid");
                String name = data.get("name");
                String iconurl = data.get("iconurl");
                weChatLogin(openid, unionid, name, iconurl);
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
     * Posts the WeChat profile to the login endpoint, with a loading dialog shown until one of the
     * three callbacks runs.
     */
    private void weChatLogin(String openid, String unionid, String name, String iconurl) {
        showLoading("正在登录");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.WECHAT_LOGIN)
                .addParam("img", iconurl)
                .addParam("nickName", name)
                .addParam("openId", openid)
                .addParam("unionId", unionid)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        toast(message);
                        hideLoading();
                        // The response data is turned into a UserBean through its string form and
                        // saved before MainActivity opens and this screen closes.
                        LoginCheckUtils.saveLoginInfo(JSONUtils.jsonString2Bean(String.valueOf(data), UserBean.class));
                        MyApplication.openActivity(mContext, MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                        hideLoading();
                        // A binding request is recognised only by this exact message text,
                        // full-width exclamation mark included; the same four WeChat values then
                        // go to ChangePhoneActivity, and this screen stays open beneath it.
                        if (message.equals("请绑定手机号！")) {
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
                        // A network failure only dismisses the loading dialog; no message is
                        // shown.
                        hideLoading();
                    }
                });
    }
}
