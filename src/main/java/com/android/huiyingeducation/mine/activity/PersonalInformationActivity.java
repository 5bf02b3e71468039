/*
 * Shows the member's avatar, nickname and gender fetched from the server and lets the user change
 * the last two before posting them back. nickname and gender are the shared state: getInfo fills
 * them, the two dialogs overwrite them, showGender turns gender into a label, and sendSave posts
 * both. A successful save also stores the nickname in the app's preference provider and closes the
 * screen.
 */
package com.android.huiyingeducation.mine.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityGrxxBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.dialog.DialogInput;
import com.android.huiyingeducation.widget.dialog.DialogSelectGender;

import java.io.IOException;

import okhttp3.Call;

/**
 * 个人信息: nickname and gender, saved together by 保存.
 */
public class PersonalInformationActivity extends BaseActivity {
    private ActivityGrxxBinding binding;
    /**
     * Set by getInfo or the nickname dialog, and sent as is by sendSave.
     */
    private String nickname;
    /**
     * "1" man, "2" woman, empty while not set.
     */
    private String gender = "";

    @Override
    protected View getLayoutId() {
        binding = ActivityGrxxBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("个人信息");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutNc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogInput dialogInput = new DialogInput(mContext);
                dialogInput.show();
                // The listener is attached after show(); both callbacks dismiss the dialog, and
                // only confirm keeps the typed text.
                dialogInput.setOnClickListener(new DialogInput.OnClick() {
                    @Override
                    public void setDismiss() {
                        dialogInput.dismiss();
                    }

                    @Override
                    public void setConfirm(String editContent) {
                        dialogInput.dismiss();
                        // The text is taken as typed, an empty string included, and is only sent
                        // when 保存 is tapped.
                        nickname = editContent;
                        binding.textNickname.setText(nickname);
                    }
                });
            }
        });
        binding.layoutGender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogSelectGender dialogSelectGender = new DialogSelectGender(mContext);
                dialogSelectGender.show();
                dialogSelectGender.setOnClickListener(new DialogSelectGender.OnClick() {
                    @Override
                    public void setConfirm(String s) {
                        dialogSelectGender.dismiss();
                        // The dialog's string is stored unchanged and later sent as is, and
                        // showGender maps it to a label.
                        gender = s;
                        showGender();
                    }
                });
            }
        });
        binding.textSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSave();
            }
        });
        // Runs after every listener is set; its response sets nickname and gender, replacing
        // whatever they hold when it arrives.
        getInfo();
    }

    private void showGender() {
        // Maps "1" to 男 and "2" to 女; anything else, including null from a missing key, shows an
        // empty label.
        binding.textGender.setText("1".equals(gender) ? "男" : "2".equals(gender) ? "女" : "");
    }

    private void getInfo() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MEMBER_INFO)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The payload is turned back into text and parsed with fastjson, whose
                        // getString gives null for an absent key.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        // The avatar is only displayed; this screen never changes or uploads it.
                        ImageUtils.getPic(jsonObject.getString("avatar"), binding.imageAvatar, mContext);
                        nickname = jsonObject.getString("nickname");
                        binding.textNickname.setText(nickname);
                        gender = jsonObject.getString("gender");
                        showGender();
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

    private void sendSave() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.EDIT_MEMBER_MSG)
                .addParam("nickname", nickname)
                .addParam("gender", gender)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // Stored only after the server accepts the save, so a failed save leaves
                        // the stored name as it was.
                        MyApplication.mPreferenceProvider.setUserName(nickname);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An error keeps the screen open with the edits still in the fields.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
