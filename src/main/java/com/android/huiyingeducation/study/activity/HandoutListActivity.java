/*
 * Shows the handouts of one course, whose id, cover, name and remarks arrive as intent extras, and
 * lets the user download or open each one. initData reads the ids saved under the "jyids" key
 * through SpSaveListUtils and passes them to the adapter, then getList fetches the course's
 * handouts and replaces the adapter's data. Tapping an item's download button opens the handout's
 * url in RichTextActivity when the item is marked as downloaded; otherwise it downloads the file
 * into a folder under external storage. On success the item is marked, the list is redrawn and its
 * id is saved at the front of the stored list. Storage permissions are requested at start, and
 * initData goes on without waiting for the answer.
 */
package com.android.huiyingeducation.study.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityHandoutListBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.study.adapter.HandoutAdapter;
import com.android.huiyingeducation.study.bean.HandoutBean;
import com.android.huiyingeducation.utils.DownloadUtil;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.SpSaveListUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 讲义下载目录
 */
public class HandoutListActivity extends BaseActivity {
    private ActivityHandoutListBinding binding;
    private HandoutAdapter handoutAdapter;
    SpSaveListUtils mSpUtils;
    /**
     * Used both as the SpSaveListUtils name and as the list key in saveDownloadedId and
     * getDownloadedIds, so all three refer to the same stored list.
     */
    private String mSpTag = "jyids";

    @Override
    protected View getLayoutId() {
        binding = ActivityHandoutListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Must be created before getDownloadedIds runs further down in this method, because that
        // method reads through it.
        mSpUtils = new SpSaveListUtils(mContext, mSpTag);

        nextStep();
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("讲义下载目录");

        String id = getIntent().getStringExtra("id");
        String cover = getIntent().getStringExtra("cover");
        String name = getIntent().getStringExtra("name");
        String remarks = getIntent().getStringExtra("remarks");

        ImageUtils.getPic(cover, binding.imageCourseCover, mContext);
        binding.textName.setText(name);
        binding.textDes.setText(remarks);

        // Ids saved by earlier successful downloads, or null when none are stored, handed to the
        // adapter as its second argument.
        List<String> strings = getDownloadedIds();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        handoutAdapter = new HandoutAdapter(R.layout.item_handout_list, strings);

        binding.rvList.setAdapter(handoutAdapter);

        handoutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btnXz) {
                    // The item's download flag picks the branch: a downloaded item is opened by
                    // passing its url as "content" with data "jy", instead of being downloaded
                    // again.
                    if (handoutAdapter.getData().get(position).isDownLoad()) {
                        String url = handoutAdapter.getData().get(position).getUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("data", "jy");
                        bundle.putString("content", url);
                        MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
                    } else {
                        String sdPath = getSDCardPath();
                        // getSDCardPath yields null when external storage is not mounted, so the
                        // download is skipped and only a toast is shown.
                        if (sdPath == null) {
                            toast("存储卡不可用");
                            return;
                        }
                        String savePath = sdPath + "/huiying/download";
                        DownloadUtil.getInstance().download(handoutAdapter.getData().get(position).getUrl(), savePath, new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess(final String fileName) {
                                toast("下载成功,请在手机" + fileName + "中查看");
                                // The position captured from the click marks the item, the whole
                                // list is redrawn, and the id is then written to the "jyids" list.
                                handoutAdapter.getData().get(position).setDownLoad(true);
                                handoutAdapter.notifyDataSetChanged();
                                saveDownloadedId(handoutAdapter.getData().get(position).getId());

                            }

                            // Progress and failure callbacks are empty, so a failed download shows
                            // nothing and leaves the item unmarked.
                            @Override
                            public void onDownloading(int progress) {

                            }

                            @Override
                            public void onDownloadFailed() {

                            }
                        });
                    }
                }
            }
        });
        getList(id);
    }

    /**
     * Sends a GET with courseId to the course handout url. Success replaces the adapter's data;
     * error and failure leave the current list as it is.
     */
    private void getList(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_HANDOUT)
                .addParam("courseId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The response object is turned into a string and parsed as an array of
                        // HandoutBean.
                        List<HandoutBean> list = JSONUtils.jsonString2Beans(String.valueOf(o), HandoutBean.class);
                        handoutAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Returns the external storage root as a string, or null when the storage state is anything
     * other than MEDIA_MOUNTED.
     */
    private String getSDCardPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);//判断sd卡是否存在
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();//获取根目录
        }
        return sdDir == null ? null : sdDir.toString();

    }

    /**
     * Returns early when the key is already stored, so ids are never duplicated; otherwise it
     * writes a new list with the key first. Example: stored [a, b] and saving c gives [c, a, b],
     * while saving a leaves [a, b] unchanged.
     */
    private void saveDownloadedId(String key) {
        List<String> list = mSpUtils.getDataList(mSpTag);
        if (list == null) {
            list = new ArrayList<>();
        }
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(list.get(i))) {
                return;
            }
        }
        List<String> saveList = new ArrayList<>();
        saveList.add(key);
        saveList.addAll(list);
        mSpUtils.setDataList(mSpTag, saveList);
    }

    /**
     * Gives null rather than an empty list both when nothing is stored and when the stored list is
     * empty.
     */
    private List<String> getDownloadedIds() {
        List<String> list = mSpUtils.getDataList(mSpTag);
        if (list != null && list.size() > 0) {
            return list;
        }
        return null;
    }


    /**
     * On API 23 and above, asks for four permissions with request code 123. On older versions
     * nothing is requested here.
     */
    private void nextStep() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, 123);
        }
    }

}
