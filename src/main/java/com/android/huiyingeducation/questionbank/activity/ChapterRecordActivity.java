/*
 * Builds the practice-record screen: a back button and a vertical list that uses
 * QuestionMakingRecordAdapter with a transparent GridItemDecoration. The only interaction is a
 * child click on layoutGdJl, which opens ChapterRecordActivity through MyApplication.openActivity.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityChapterRecordBinding;
import com.android.huiyingeducation.questionbank.adapter.QuestionMakingRecordAdapter;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChapterRecordActivity extends BaseActivity {

    private ActivityChapterRecordBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivityChapterRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The decoration uses a horizontal span of 24 and a transparent colour, so it adds spacing
        // without visible dividers, and it hides the line after the last row.
        GridItemDecoration build = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(24.0F)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false).build();
        binding.rvList.addItemDecoration(build);
        QuestionMakingRecordAdapter recordAdapter = new QuestionMakingRecordAdapter(R.layout.item_ztjl_list);
        binding.rvList.setAdapter(recordAdapter);
        // Setting the layout manager after the adapter still works, because RecyclerView lays out
        // its rows only once both have been set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layoutGdJl:
                        // No bundle is passed, so the activity that opens gets no extras from this
                        // row.
                        MyApplication.openActivity(mContext, ChapterRecordActivity.class);
                        break;
                }
            }
        });

    }
}
