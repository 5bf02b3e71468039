/*
 * Shows the result of one test paper. initData reads the paper id from the "id" extra and calls
 * getResult, which requests the result and fills the ring progress bar and the text fields from
 * the reply. Failed requests leave the screen unfilled, because both failure callbacks do nothing.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityTestResultBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.BlueRingProgressBar;

import java.io.IOException;

import okhttp3.Call;

public class TestResultActivity extends BaseActivity {

    private ActivityTestResultBinding binding;
    private String id;
    /**
     * Alias for the binding's ring view, set in initData before getResult so it is ready when the
     * reply arrives.
     */
    private BlueRingProgressBar progressbar;

    @Override
    protected View getLayoutId() {
        binding = ActivityTestResultBinding.inflate(getLayoutInflater());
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
        progressbar = binding.progressbar;
        binding.layoutTop.textTitle.setText("测试结果");
        id = getIntent().getStringExtra("id");
        getResult();
    }
    //    testPaperId(试卷id)
    private void getResult() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ANSWER_RESULT)
                .addParam("testPaperId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        // fastjson's getFloatValue yields 0 when the key is missing, so a reply
                        // without "percentage" shows an empty ring.
                        float percentage = jsonObject.getFloatValue("percentage");
                        if (percentage > 0) {
                            // The value is read as a fraction and scaled to a whole percent, for
                            // example 0.756 becomes 75.6 and rounds to 76. Zero and negative
                            // values take the else branch and show 0.
                            int i = Math.round(percentage * 100);
                            progressbar.setProgress(i);
                        } else {
                            progressbar.setProgress(0);
                        }
                        float lastPercentage = jsonObject.getFloatValue("lastPercentage");
                        // Scaled the same way but without the positive check, so 0.5 shows as
                        // "50%" and a negative value would show as a negative percent.
                        int i = Math.round(lastPercentage * 100);
                        binding.textJsc.setText(i + "%");
                        binding.textZts.setText(jsonObject.getString("totalQuestion"));
                        binding.textPjf.setText(jsonObject.getString("score"));
                        binding.textName.setText(jsonObject.getString("title"));
                        binding.textTime.setText(jsonObject.getString("turnInTime"));
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
