/*
 * Settings screen that opens other screens, signs the user out, and links a WeChat account.
 * getInfo asks the server for member info and sets the bind row's label depending on whether
 * openId is empty; it runs from initData and again on every onResume. Tapping the bind row first
 * checks that WeChat is installed, then asks UMShareAPI for the platform info.
 * umAuthListener.onComplete marks the row as bound and posts the returned openid through
 * bindWechat. On a network failure, getInfo runs again to reset the label from the server.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivitySetBinding;
import com.android.huiyingeducation.home.activity.LoginActivity;
import com.android.huiyingeducation.home.activity.SetPwdActivity;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.LoginCheckUtils;
import com.android.huiyingeducation.utils.PlatformUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.dialog.HintDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * 设置
 */
public class SetActivity extends BaseActivity {

    private ActivitySetBinding binding;
    private UMShareAPI mShareAPI;
    /**
     * Receives the result of getPlatformInfo, started from the bind row's click listener.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Only WeChat results are acted on; any other platform is ignored.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                String unionId = map.get("unionid");
                String openId = map.get("openid");
                String name = map.get("name");
                String iconUrl = map.get("iconurl");
                // The label changes before the server answers. A server error only shows a toast
                // and leaves this label; a network failure makes bindWechat call getInfo to reset
                // it.
                binding.textWechatName.setText("已绑定");
                // Of the values read from the result map, only openId is sent to the server.
                bindWechat(openId);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // A cancelled authorisation only logs; the label is not changed.
            Log.e("TAG", "onCancel=");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        }
    };

    @Override
    protected View getLayoutId() {
        binding = ActivitySetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("设置");
        // Must be set before the bind row can be tapped, because the click listener calls
        // getPlatformInfo on it.
        mShareAPI = UMShareAPI.get(mContext);
        initListener();
        // onResume also calls getInfo, so the label is refreshed each time the screen comes back
        // into view.
        getInfo();

    }

    /**
     * 获取用户信息，判断是否用户已经绑定了微信
     */
    private void getInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MEMBER_INFO)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject itemData = JSONObject.parseObject(String.valueOf(data));
                        // An empty openId means no account is linked yet.
                        if (StringUtils.isEmpty(itemData.getString("openId"))) {
                            binding.textWechatName.setText("去绑定");
                        } else {
                            binding.textWechatName.setText("已绑定");
                        }

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void initListener() {
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //更改手机号
        binding.layoutChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ChangePhoneActivity.class);
            }
        });

        //关于我们
        Bundle bundle = new Bundle();
        binding.layoutGyWm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("data", "gywm");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });

        //隐私协议
        binding.layoutYsXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("data", "ysxy");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });

        //常见问题
        binding.layoutCjWt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("data", "cjwt");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });

        //意见反馈
        binding.layoutYjFk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, FeedBackActivity.class);
            }
        });

        //修改密码
        binding.layoutXgMm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password row uses its own Bundle with its own "data" value for
                // SetPwdActivity.
                Bundle bundle = new Bundle();
                bundle.putString("data", "xgmm");
                MyApplication.openActivity(mContext, SetPwdActivity.class, bundle);
            }
        });

        //退出登录
        binding.textExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-out happens only after the dialog is confirmed; dismissing it does nothing
                // else.
                HintDialog dialog = new HintDialog(mContext, "exit");
                dialog.show();
                dialog.setOnClickListener(new HintDialog.OnClick() {
                    @Override
                    public void setConfirm() {
                        dialog.dismiss();
                        // Login state is cleared first, then the login screen is opened and this
                        // screen is finished.
                        LoginCheckUtils.exit();
                        MyApplication.openActivity(mContext, LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void setDismiss() {
                        dialog.dismiss();
                    }
                });
            }
        });

        //绑定微信
        binding.layoutBindWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without WeChat installed, the user sees a toast and no authorisation is started.
                if (!PlatformUtils.isWeixinAvilible(mContext)) {
                    toast("您的手机上没有安装微信!");
                    return;
                }
                // The result comes back asynchronously through umAuthListener.
                mShareAPI.getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        });
    }

    /**
     * 绑定微信
     */
    private void bindWechat(String openId) {

        // Posts the openId to link the account, and shows the server message on success or error.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.BIND_WECHAT)
                .addParam("openId", openId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        toast("绑定失败，请检查网络");
                        // Re-reads member info so the label set early in onComplete matches the
                        // server again.
                        getInfo();
                    }
                });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after another screen closes.
        getInfo();
    }
}
