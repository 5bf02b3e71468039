/*
 * Takes a phone number and opens GetVerificationCodeActivity in one of two modes, chosen by the
 * incoming unionId extra. With a non-empty unionId the screen relabels itself for binding and
 * forwards the phone plus the img, nickName, openId and unionId extras with data set to "bind".
 * Otherwise it forwards only the phone with data set to "change". The extras are read once in
 * initData and captured by the button listener, which tests unionId again to pick the mode.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityChangePhoneBinding;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;

public class ChangePhoneActivity extends BaseActivity {
    private ActivityChangePhoneBinding binding;
    @Override
    protected View getLayoutId() {
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // getStringExtra returns null for a missing key, so any of these four may be null and is
        // forwarded as it is in bind mode.
        String img = getIntent().getStringExtra("img");
        String nickName = getIntent().getStringExtra("nickName");
        String openId = getIntent().getStringExtra("openId");
        String unionId = getIntent().getStringExtra("unionId");
        if (!StringUtils.isEmpty(unionId)){
            binding.layoutTop.textTitle.setText("绑定手机");
            binding.textSubject.setText("绑定手机号");
        }

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = binding.editPhone.getText().toString().trim();
                // Only the length is checked, after trimming outer spaces: an entry of 11
                // characters with spaces around it passes, while a 10- or 12-character entry stops
                // here with a toast.
                if (phone.length() != 11) {
                    toast("请输入正确的手机号");
                    return;
                }
                // Uses the same unionId test as the title switch above, so the screen's wording
                // and the mode sent on always agree.
                if (StringUtils.isEmpty(unionId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("phone",phone);
                    bundle.putString("data","change");
                    MyApplication.openActivity(mContext, GetVerificationCodeActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone",phone);
                    bundle.putString("img",img);
                    bundle.putString("nickName",nickName);
                    bundle.putString("openId",openId);
                    bundle.putString("unionId",unionId);
                    bundle.putString("data","bind");
                    MyApplication.openActivity(mContext, GetVerificationCodeActivity.class, bundle);
                }
            }
        });
    }
}
