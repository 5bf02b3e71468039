/*
 * Lists course question-and-answer entries for the category stored in preferences, with
 * pull-to-refresh and load-more paging. A tap on an entry opens AnswerDetailsActivity with that
 * entry's id. A single page counter drives the request: refresh sets it to 1, load-more raises it,
 * and the success callback uses it to replace or append rows. finishListError undoes the raise on
 * error or failure and closes the matching indicator.
 */
package com.android.huiyingeducation.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityCourseDyBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.activity.AnswerDetailsActivity;
import com.android.huiyingeducation.questionbank.adapter.QuestionAnswerAdapter;
import com.android.huiyingeducation.questionbank.bean.TkDyBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CoursesDyActivity extends BaseActivity {

    private ActivityCourseDyBinding binding;
    /**
     * One-based page number, read by the callbacks at response time to choose between replacing
     * and appending.
     */
    private int page = 1;
    private QuestionAnswerAdapter answerAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityCourseDyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("课程答疑");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        answerAdapter = new QuestionAnswerAdapter(R.layout.item_question_answer);
        binding.rvList.setAdapter(answerAdapter);
        // The position indexes the adapter's current data, so the id comes from the list exactly
        // as it was last replaced or appended.
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TkDyBean tkDyBean = answerAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The entry's id is the only value handed to the details screen, under the key
                // "id".
                bundle.putString("id", tkDyBean.getId());
                MyApplication.openActivity(mContext, AnswerDetailsActivity.class, bundle);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });

        getList();
    }

    private void getList() {
        // categoryId is read from preferences on every request, so a change made between pages
        // applies from the next page on; type and selectType are fixed values sent with every
        // page.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_PROBLEM_LIST)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .addParam("type", "2")
                .addParam("selectType", "2")
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        String records = jsonObject.getString("records");
                        List<TkDyBean> list = JSONUtils.jsonString2Beans(records, TkDyBean.class);

                        // For example, page 1 with 0 entries shows the empty view and ends the
                        // refresh; page 4 with 0 entries ends load-more with no more data and
                        // keeps page at 4.
                        if (page == 1) {
                            if (list.size() > 0) {
                                answerAdapter.setNewData(list);
                            } else {
                                // The empty list is set first, so rows from an earlier refresh do
                                // not stay under the empty view.
                                answerAdapter.setNewData(list);
                                answerAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                answerAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishListError();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishListError();
                    }
                });
    }

    /**
     * A failed load-more (page above 1) is rolled back, for example from 2 to 1, and finishes with
     * a failure flag so the same page is asked for again; a failed first page only closes the
     * refresh.
     */
    private void finishListError() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
    }
}
