/*
 * Shows the chapter practice list: one GET request fetches every chapter and fills the adapter.
 * Tapping a row flips that row's showChild flag in the adapter's own data and redraws the list, so
 * chapters open and close in place. Server errors and network failures are both ignored, and in
 * that case the list keeps whatever rows it already had (none on the first load).
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.ActivityChapterExerciseBinding;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.questionbank.adapter.ChapterExerciseAdapter;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ChapterExerciseActivity extends BaseActivity {

    private ActivityChapterExerciseBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private ChapterExerciseAdapter exerciseAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityChapterExerciseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("章节练习");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        exerciseAdapter = new ChapterExerciseAdapter(R.layout.item_zjlx);
        binding.rvList.setAdapter(exerciseAdapter);

        // toggle expansion of the tapped chapter
        exerciseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The flag is kept on the bean held in the adapter's data, so the open or closed
                // state lasts until getData replaces the list.
                if (exerciseAdapter.getData().get(position).isShowChild()) {
                    exerciseAdapter.getData().get(position).setShowChild(false);
                } else {
                    exerciseAdapter.getData().get(position).setShowChild(true);
                }
                // notifyDataSetChanged redraws every row, not only the tapped one, so the new flag
                // is picked up wherever the adapter reads it.
                exerciseAdapter.notifyDataSetChanged();
            }
        });

        getData();
    }

    private void getData() {
        // The request carries no parameters, so the same full chapter list is fetched each time.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CHAPTER_TEST_LIST)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        // The response body is parsed as a JSON array of CourseSubjectsBean, and
                        // setNewData replaces any rows already shown.
                        List<CourseSubjectsBean> list = JSONUtils.jsonString2Beans(String.valueOf(obj), CourseSubjectsBean.class);
                        exerciseAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
