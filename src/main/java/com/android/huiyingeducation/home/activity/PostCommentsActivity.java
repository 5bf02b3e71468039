/*
 * Comment editor for a course. The course id and subject id come from the launching intent, and
 * the title bar's right-hand text acts as the send button. A non-empty trimmed comment is sent to
 * the server, and the screen closes on success.
 */
package com.android.huiyingeducation.home.activity;

import android.view.View;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityPostCommentsBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;

import java.io.IOException;

import okhttp3.Call;

public class PostCommentsActivity extends BaseActivity {

    private ActivityPostCommentsBinding binding;
    /**
     * Last validated comment text; the send click sets it just before sendComment reads it.
     */
    private String trim;
    private String id;
    private String subjectId;

    @Override
    protected View getLayoutId() {
        binding = ActivityPostCommentsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Both ids are read once here and sent as courseId and subjectId; a missing extra gives
        // null.
        id = getIntent().getStringExtra("id");
        subjectId = getIntent().getStringExtra("subjectId");
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("发表评论");
        binding.layoutTop.textRight.setText("发送");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutTop.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trim = binding.editComment.getText().toString().trim();
                // Whitespace-only input trims to empty and is refused here, so no request is made.
                if (StringUtils.isEmpty(trim)) {
                    toast("说点什么吧!");
                    return;
                }
                sendComment();
            }
        });
    }

    private void sendComment() {
        // Sends the three values as parameters of a GET request. On success it shows the server
        // message and closes the editor. A server error only shows the message, so the text stays
        // editable, and a network failure does nothing.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_COMMENT)
                .addParam("content", trim)
                .addParam("courseId", id)
                .addParam("subjectId", subjectId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
