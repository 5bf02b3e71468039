/*
 * Sends feedback text, an optional phone number and any chosen pictures to the server. images
 * backs the three-column grid and starts with only the "" entry; onActivityResult inserts picked
 * URIs before the last entry, and the item's child control removes an entry. On submit, every
 * entry but the last is read from the device and encoded, and the request closes the screen on
 * success.
 */
package com.android.huiyingeducation.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityFeedbackBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.SelectImageAdapter;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okio.Okio;

/**
 * 意见反馈: text, optional contact phone and pictures; the last grid cell ("") adds a picture.
 */
public class FeedBackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private SelectImageAdapter imageAdapter;
    /**
     * Every change to this list is followed by notifyDataSetChanged so the grid redraws.
     */
    private final List<String> images = new ArrayList<>();

    @Override
    protected View getLayoutId() {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("意见反馈");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.rvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
        imageAdapter = new SelectImageAdapter(R.layout.item_certificate_image);
        binding.rvImages.setAdapter(imageAdapter);
        // The placeholder is added before the adapter gets the list, so a fresh screen shows just
        // the add cell.
        images.add("");
        imageAdapter.setNewData(images);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a blank entry opens the picker; tapping a picked image does nothing.
                if (StringUtils.isBlank(images.get(position))) {
                    // Request code 0 is the one onActivityResult checks for.
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
                }
            }
        });
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child control removes whatever entry sits at the tapped position.
                images.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSubmit();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without a URI leaves the list unchanged.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Inserting at size - 1 puts the new URI just before the last entry: with ["a", ""]
            // the list becomes ["a", "b", ""].
            images.add(images.size() - 1, data.getData().toString());
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void sendSubmit() {
        String content = binding.editContent.getText().toString().trim();
        // Only the text is required; the phone is sent as typed, even when empty.
        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }
        // The pictures go as their Base64 bytes, since the server can't read the device's URIs.
        List<String> pictures = new ArrayList<>();
        // subList stops before the last entry, so the placeholder is never read as a picture.
        for (String image : images.subList(0, images.size() - 1)) {
            try (InputStream in = getContentResolver().openInputStream(Uri.parse(image))) {
                // Each stream is read whole and encoded without line breaks; try-with-resources
                // closes it even when reading fails.
                pictures.add(Base64.encodeToString(Okio.buffer(Okio.source(in)).readByteArray(), Base64.NO_WRAP));
            } catch (IOException e) {
                // One unreadable picture aborts the whole submit, so nothing is sent with a
                // partial set.
                toast("图片读取失败");
                return;
            }
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SUBMIT_YJFK)
                .addParam("content", content)
                .addParam("phone", binding.editPhone.getText().toString().trim())
                .addParam("images", StringUtils.getRequestStrNew(pictures))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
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
