/*
 * Lists downloaded videos read from the local PolyvDownloadSQLiteHelper store and opens
 * PolyvPlayerActivity for the tapped entry. The list is read once in initData, and nothing here
 * reloads it while the screen stays open.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityLxtkBinding;
import com.android.huiyingeducation.mine.adapter.DownLoadVideoAdapter;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.utils.PolyvDownloadInfo;
import com.android.huiyingeducation.utils.PolyvDownloadSQLiteHelper;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * 离线视频列表页面
 */
public class OfflineQuestionBankActivity extends BaseActivity {

    private ActivityLxtkBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    /**
     * Displays the PolyvDownloadInfo rows using the item_download_video layout.
     */
    private DownLoadVideoAdapter downLoadVideoAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityLxtkBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("离线视频");

        LinearLayoutManager manager= new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        downLoadVideoAdapter=new DownLoadVideoAdapter(R.layout.item_download_video);
        binding.rvList.setAdapter(downLoadVideoAdapter);

        // getAll returns every stored download record, and the whole list is handed to the adapter
        // at once.
        LinkedList<PolyvDownloadInfo> list= PolyvDownloadSQLiteHelper.getInstance(mContext).getAll();
        downLoadVideoAdapter.setNewData(list);
        downLoadVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record's vid is passed to the player under the key "id".
                PolyvDownloadInfo info=(PolyvDownloadInfo) downLoadVideoAdapter.getData().get(position);
                String id=info.getVid();
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                MyApplication.openActivity(mContext,PolyvPlayerActivity.class,bundle);
            }
        });

    }
}
