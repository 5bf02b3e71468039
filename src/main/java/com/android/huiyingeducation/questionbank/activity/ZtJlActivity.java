/*
 * Shows the result of one submitted test paper, whose id comes from the intent extra "id". On
 * start it requests the result once and fills a ring progress bar with the score percentage, plus
 * the practice type and submission time.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityZtjlBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.BlueRingProgressBar140;

import java.io.IOException;

import okhttp3.Call;

/**
 * 做题记录
 */
public class ZtJlActivity extends BaseActivity {

    private ActivityZtjlBinding binding;
    private BlueRingProgressBar140 progressbar;
    /**
     * Test paper id read in initData; sent as testPaperId.
     */
    private String id;

    @Override
    protected View getLayoutId() {
        binding = ActivityZtjlBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("做题记录");
        id = getIntent().getStringExtra("id");
        progressbar = binding.progressbar;
        // Runs once per initData call; nothing refreshes it later.
        getResult();
    }


    private void getResult() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ANSWER_RESULT)
                .addParam("testPaperId", id)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String s) {
                JSONObject json = JSONObject.parseObject(String.valueOf(o));
                // fastjson's getFloatValue gives 0 when the field is missing, which leaves the
                // ring at 0.
                float percentage = json.getFloatValue("percentage");
                // The value is a fraction scaled to a whole percent: 0.756 becomes 75.6, which
                // rounds to 76.
                int per = Math.round(percentage * 100);
                progressbar.setProgress(per);
                String title = json.getString("title");
                binding.textName.setText("练习类型:" + title);
                String turnInTime = json.getString("turnInTime");
                binding.textTime.setText("交卷时间:" + turnInTime);
            }

            // Server errors and network failures are ignored, so the ring and labels keep their
            // layout defaults.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
