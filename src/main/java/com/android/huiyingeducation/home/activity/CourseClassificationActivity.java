/*
 * Shows the course category list fetched from the server. initData builds the title bar and a
 * vertical list, registers a confirm callback on CourseSortAdapter, then calls getCategory.
 * getCategory requests GET_CATEGORY_LIST and replaces the adapter's data with the parsed
 * CategoryBean list. Confirming a CategoryChildBean only closes the screen; this activity neither
 * returns nor stores the item.
 */
package com.android.huiyingeducation.home.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityCourseSortBinding;
import com.android.huiyingeducation.home.adapter.CourseSortAdapter;
import com.android.huiyingeducation.home.bean.CategoryBean;
import com.android.huiyingeducation.home.bean.CategoryChildBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CourseClassificationActivity extends BaseActivity {
    private ActivityCourseSortBinding binding;

    private CourseSortAdapter courseSortAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityCourseSortBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("课程分类");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        courseSortAdapter = new CourseSortAdapter(R.layout.item_course_sort);
        binding.rvList.setAdapter(courseSortAdapter);

        // The callback receives the chosen child category but ignores it and finishes, with no
        // result set.
        courseSortAdapter.setOnClickListener(new CourseSortAdapter.OnClick() {
            @Override
            public void setConfirm(CategoryChildBean item) {
                finish();
            }
        });
        getCategory();
    }

    private void getCategory() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CATEGORY_LIST)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // String.valueOf turns the payload into text before it is parsed as a JSON
                        // array of CategoryBean; a null payload becomes the text "null". The
                        // parsed list replaces whatever the adapter held.
                        List<CategoryBean> categoryBeanList = JSONUtils.jsonString2Beans(String.valueOf(data), CategoryBean.class);
                        courseSortAdapter.setNewData(categoryBeanList);
                    }

                    // Server errors and network failures are ignored, leaving the list empty.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
