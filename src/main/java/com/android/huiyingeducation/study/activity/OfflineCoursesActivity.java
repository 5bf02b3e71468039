/*
 * Shows two tab labels, textYjXz and textZzXz, which switch between two refresh layouts, and fills
 * the rvYxz list with three empty strings. The type field records the selected tab. Each tab's
 * click sets type and calls changeType, which restyles both labels and makes only the matching
 * layout visible.
 */
package com.android.huiyingeducation.study.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityOfflineCoursesBinding;
import com.android.huiyingeducation.study.adapter.CourseDownloadAdapter;
import com.android.huiyingeducation.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class OfflineCoursesActivity extends BaseActivity {
    private ActivityOfflineCoursesBinding binding;
    /**
     * "1" stands for textYjXz and "2" for textZzXz. changeType is not called at start, so the
     * first styling comes from the layout file.
     */
    private String type = "1";

    @Override
    protected View getLayoutId() {
        binding = ActivityOfflineCoursesBinding.inflate(getLayoutInflater());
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
        initListener();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvYxz.setLayoutManager(layoutManager);
        // The adapter is kept only as a local variable, and only rvYxz gets one here.
        CourseDownloadAdapter courseDownloadAdapter = new CourseDownloadAdapter(R.layout.item_course_download);
        binding.rvYxz.setAdapter(courseDownloadAdapter);

        // Three empty strings make the adapter bind three rows.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        courseDownloadAdapter.setNewData(list);
    }


    /**
     * Tapping the tab that is already selected just applies the same styling again.
     */
    private void initListener() {
        binding.textYjXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "1";
                changeType();
            }
        });

        binding.textZzXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                changeType();
            }
        });
    }

    private void changeType() {
        // Only "1" and "2" have cases; any other value changes nothing.
        switch (type) {
            case "1":
                // The selected label gets white text on the rounded theme shape, and the other
                // gets grey text on a transparent background.
                binding.textYjXz.setTextColor(getResources().getColor(R.color.white));
                binding.textYjXz.setBackground(getResources().getDrawable(R.drawable.shape_60radius_theme));
                binding.textZzXz.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.textZzXz.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.refreshLayoutYxz.setVisibility(View.VISIBLE);
                binding.refreshLayoutZzXz.setVisibility(View.GONE);
                break;
            case "2":
                binding.textYjXz.setTextColor(getResources().getColor(R.color.gray_666666));
                binding.textYjXz.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.textZzXz.setTextColor(getResources().getColor(R.color.white));
                binding.textZzXz.setBackground(getResources().getDrawable(R.drawable.shape_60radius_theme));
                binding.refreshLayoutYxz.setVisibility(View.GONE);
                binding.refreshLayoutZzXz.setVisibility(View.VISIBLE);

                break;
        }
    }
}
