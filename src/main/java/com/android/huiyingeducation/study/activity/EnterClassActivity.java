/*
 * Shows the classes of a purchased course in a single unpaged request. The screen title comes from
 * the "name" intent extra and the query uses the "id" extra. The fetched list replaces the
 * adapter's data in one step.
 */
package com.android.huiyingeducation.study.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityEnterClassBinding;
import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.study.adapter.EnterClassAdapter;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 进入班级
 */
public class EnterClassActivity extends BaseActivity {

    private ActivityEnterClassBinding binding;
    private EnterClassAdapter enterClassAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityEnterClassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // Both extras are read once here; "name" becomes the title and "id" is used only as the
        // courseId of the request.
        String orderName = getIntent().getStringExtra("name");
        String courseId = getIntent().getStringExtra("id");

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText(orderName);

        // The request starts before the adapter is created a few lines below; the success callback
        // reads enterClassAdapter, so it relies on the callback arriving after initData has
        // finished.
        getList(courseId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        enterClassAdapter = new EnterClassAdapter(R.layout.item_class_list);
        binding.rvList.setAdapter(enterClassAdapter);
    }

    private void getList(String courseId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_BUYCOURSE_CLASS)
                .addParam("courseId", courseId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // Here the response itself is parsed as the list of classes, with no
                        // "records" wrapper as in the paged lists.
                        List<CourseClassBean> course = JSONUtils.jsonString2Beans(String.valueOf(response), CourseClassBean.class);

                        // Replaces any earlier rows with the fetched list in one call.
                        enterClassAdapter.setNewData(course);
                    }

                    // Errors and network failures leave the list as it is and show no empty view
                    // or message.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }


}
