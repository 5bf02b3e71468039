package com.android.huiyingeducation.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragmentMineBinding;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.home.activity.MsgActivity;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.CouponActivity;
import com.android.huiyingeducation.mine.activity.CourtesyOfInvitationActivity;
import com.android.huiyingeducation.mine.activity.MyCollectionActivity;
import com.android.huiyingeducation.mine.activity.MyDataPackageActivity;
import com.android.huiyingeducation.mine.activity.MyExpressActivity;
import com.android.huiyingeducation.mine.activity.MyOrderActivity;
import com.android.huiyingeducation.mine.activity.MyPointsActivity;
import com.android.huiyingeducation.mine.activity.OfflineQuestionBankActivity;
import com.android.huiyingeducation.mine.activity.PersonalInformationActivity;
import com.android.huiyingeducation.mine.activity.SelectACourseActivity;
import com.android.huiyingeducation.mine.activity.SetActivity;
import com.android.huiyingeducation.mine.activity.SignInActivity;
import com.android.huiyingeducation.utils.GlideImageLoader;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.dialog.ActivationStudyCardDialog;
import com.android.huiyingeducation.widget.dialog.QrCodeDialog;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;

import java.io.IOException;

import okhttp3.Call;

public class MineFragment extends LazyBaseFragments {

    private FragmentMineBinding binding;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentMineBinding.inflate(inflater);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void initView(View view) {
        initListener();//初始化监听
        getUnreadMsgNum();//获取消息数量
    }

        /*
        http-获取未读消息数
        * */
    private void getUnreadMsgNum() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_UNREAD_MSG_NUM)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        String timestamp = String.valueOf(data);
                        if (!StringUtils.isEmpty(timestamp)){
                            int count = Integer.parseInt(timestamp);
                            if (count < 1)
                                binding.textMsgCount.setVisibility(View.GONE);
                            else {
                                binding.textMsgCount.setVisibility(View.VISIBLE);
                                if (count >99)
                                    binding.textMsgCount.setText("99+");
                                else binding.textMsgCount.setText(count+"");
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

        private void initListener() {
        binding.layoutActivationStudyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivationStudyCardDialog activationStudyCardDialog = new ActivationStudyCardDialog(mContext);
                activationStudyCardDialog.show();
                activationStudyCardDialog.setOnClickListener(new ActivationStudyCardDialog.OnClick() {
                    @Override
                    public void setConfirm(String code) {
                        activationStudyCardDialog.dismiss();
                        sendQuery(code);
                    }

                    @Override
                    public void setDismiss() {
                        activationStudyCardDialog.dismiss();
                    }
                });
            }
        });

        binding.layoutSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, SetActivity.class);
            }
        });

        binding.layoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, PersonalInformationActivity.class);
            }
        });

        binding.layoutYqYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, CourtesyOfInvitationActivity.class);
            }
        });

        binding.layoutQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到签到界面
                MyApplication.openActivity(mContext,SignInActivity.class);
            }
        });

        Bundle bundle = new Bundle();
        binding.layoutDfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("data", "1");
                MyApplication.openActivity(mContext, MyOrderActivity.class, bundle);
            }
        });

        binding.layoutYzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("data", "2");
                MyApplication.openActivity(mContext, MyOrderActivity.class, bundle);
            }
        });

        binding.layoutMyPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MyPointsActivity.class);
            }
        });

        binding.layoutCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,CouponActivity.class);
                startActivityForResult(intent,0);
            }
        });

        binding.layoutMyExpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MyExpressActivity.class);
            }
        });

        binding.layoutWdKc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toPosition("1");
            }
        });

        binding.layoutWdTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toPosition("3");

            }
        });

        binding.layoutLxTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, OfflineQuestionBankActivity.class);
            }
        });

        binding.layoutWdZlb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MyDataPackageActivity.class);
            }
        });

        binding.layoutMyCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MyCollectionActivity.class);
            }
        });

        binding.layoutKfZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                // 很多图片的加载需要使用二方库的接口，这个由用户自己实现
                RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
                kfStartHelper.setImageLoader(new GlideImageLoader());
                kfStartHelper.setChatActivityLeftText("返回");
                kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", MyApplication.mPreferenceProvider.getUserName(), MyApplication.mPreferenceProvider.getId());
            }
        });

        binding.layoutJq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrCodeDialog qrCodeDialog = new QrCodeDialog(mContext);
                qrCodeDialog.show();
            }
        });

        binding.layoutService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MsgActivity.class);
            }
        });
    }

    private void sendQuery(String code) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_CARD_QUERY)
                .addParam("code", code)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        Bundle bundle = new Bundle();
                        bundle.putString("data", code);
                        MyApplication.openActivity(mContext, SelectACourseActivity.class, bundle);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    public void initData() {
        getInfo();
    }


    /*
    获取个人信息数据
    * */
    private void getInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MEMBER_INFO)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String avatar = jsonObject.getString("avatar");
                        String nickName = jsonObject.getString("nickname");
                        ImageUtils.getPic(avatar,binding.imageAvatar,mContext);
                        binding.textNickname.setText(nickName);
                        String day = jsonObject.getString("day");
                        binding.textJrTs.setText("加入星航"+day+"天");
                        String courseName = jsonObject.getString("courseName");
                        if (StringUtils.isEmpty(courseName)){
                            binding.textJrTs.setText("加入星航"+day+"天");
                        }else {
                            binding.textJrTs.setText("加入星航"+day+"天 |当前学习  "+ courseName);

                        }
                        Boolean ifSignIn = jsonObject.getBoolean("ifSignIn");
                        String singIn = jsonObject.getString("signIn");
                        if (ifSignIn){
                            binding.textQdZt.setText("已签到");
                        }else binding.textQdZt.setText("未签到");
                        binding.textQdJf.setText("签到+"+singIn+"积分");
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        getInfo();
        getUnreadMsgNum();
    }

    /*
     * 获取其他页面返回的数据
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == Activity.RESULT_OK){
            ((MainActivity)getActivity()).toPosition("2");
        }
    }
}
