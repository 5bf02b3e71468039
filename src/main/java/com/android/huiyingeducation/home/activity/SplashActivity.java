/*
 * Launch screen that waits two seconds, then opens GuidActivity when the stored first-run value is
 * empty, or MainActivity otherwise, and finishes itself. Leaving earlier cancels the pending jump.
 */
package com.android.huiyingeducation.home.activity;

import android.os.Handler;
import android.view.View;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivitySplashBinding;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.StringUtils;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding activitySplashBinding;
    private String isFirst;
    private Handler handler;
    private Runnable runnable;

    @Override
    protected View getLayoutId() {
        activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        return activitySplashBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtils.setStatusBarColor(mContext, R.color.transparent);
        // Read once here, and this value alone decides the target in toMainPager.
        isFirst = MyApplication.mPreferenceProvider.getIsFirst();
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                toMainPager();
            }
        };
        // 延时2秒后跳转
        handler.postDelayed(runnable, 2000L);


    }

    private void toMainPager() {
        if (StringUtils.isEmpty(isFirst)) {

            MyApplication.openActivity(mContext, GuidActivity.class);
            finish();
        } else {
            MyApplication.openActivity(mContext, MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable keeps a destroyed splash from opening the next screen once
        // the two seconds pass.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
