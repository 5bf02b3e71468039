/*
 * Lets the user type a question and post it, along with ids from the launching intent, to the
 * add-problem endpoint. initData reads the extras into fields and turns the title bar's right text
 * into a send button. The send handler stores the trimmed text in a field, which sendProblem then
 * reads, so the text must be set before sendProblem is called.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityAskaQuestionBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

public class AskaquestionActivity extends BaseActivity {

    private ActivityAskaQuestionBinding binding;
    private String questionId;
    private String categoryId;
    private String memberId;
    private String subjectId;
    private String testPaperId;
    private String courseId;
    private String type;
    /**
     * Holds the trimmed content between the click handler and sendProblem; it is set again on
     * every send tap.
     */
    private String trim;

    @Override
    protected View getLayoutId() {
        binding = ActivityAskaQuestionBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("我要提问");
        binding.layoutTop.textRight.setVisibility(View.VISIBLE);
        binding.layoutTop.textRight.setText("发送");
        questionId = getIntent().getStringExtra("questionId");
        categoryId = getIntent().getStringExtra("categoryId");
        memberId = getIntent().getStringExtra("memberId");
        subjectId = getIntent().getStringExtra("subjectId");
        testPaperId = getIntent().getStringExtra("testPaperId");
        courseId = getIntent().getStringExtra("courseId");
        type = getIntent().getStringExtra("type");

        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so whitespace-only input such as "   "
                // becomes empty and is rejected with a toast instead of being sent.
                trim = binding.editContent.getText().toString().trim();
                if (StringUtils.isEmpty(trim)) {
                    toast("请输入内容");
                    return;
                }
                sendProblem();

            }
        });
    }

    private void sendProblem() {
        // Posts categoryId, content, questionId, subjectId, type and courseId; any extra that was
        // absent from the intent is still passed to addParam as null.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_PROBLEM)
                .addParam("categoryId", categoryId)
                .addParam("content", trim)
                .addParam("questionId", questionId)
                .addParam("subjectId", subjectId)
                .addParam("type", type)
                .addParam("courseId", courseId)
                .post().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        toast(msg);
                        // The screen closes only after a successful reply; on an error the toast
                        // appears and the typed text stays, so the user can send again.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
