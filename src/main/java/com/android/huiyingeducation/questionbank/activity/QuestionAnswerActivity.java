/*
 * Shows a paged list of question-bank Q&A entries for the course, subject, question and type
 * passed in the intent, with pull-to-refresh, load-more and a dialog to switch course and subject.
 * Every fetch goes through getList, which captures the page it sent; responses and failures
 * compare that value with the current page to decide whether they still apply. Changing course or
 * subject clears the adapter, resets page to 1 and fetches again; tapping an entry opens
 * AnswerDetailsActivity with that entry's id.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityQuestionAnswerBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.QuestionAnswerAdapter;
import com.android.huiyingeducation.questionbank.bean.TkDyBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.dialog.ChangeCourseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 题库答疑
 */
public class QuestionAnswerActivity extends BaseActivity {

    private ActivityQuestionAnswerBinding binding;
    private QuestionAnswerAdapter answerAdapter;
    /**
     * Filled from intent extras in initData; classId comes from the "courseId" extra, and classId
     * and subjectId are later overwritten by the course dialog.
     */
    private String categoryId, questionId, subjectId, classId, type;
    /**
     * Page sent as pageNum; 1 replaces the list, higher pages append.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityQuestionAnswerBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("题库答疑");
        categoryId = getIntent().getStringExtra("categoryId");
        questionId = getIntent().getStringExtra("questionId");
        subjectId = getIntent().getStringExtra("subjectId");
        classId = getIntent().getStringExtra("courseId");
        type = getIntent().getStringExtra("type");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        answerAdapter = new QuestionAnswerAdapter(R.layout.item_question_answer);
        binding.rvList.setAdapter(answerAdapter);
        //type 为 "2" 时隐藏筛选栏
        if (!StringUtils.isEmpty(type) && type.equals("2")) {
            binding.layoutFilter.setVisibility(View.GONE);
        }
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position indexes the adapter's current data, whose id is passed on
                // under the key "id".
                TkDyBean bean = answerAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                MyApplication.openActivity(mContext, AnswerDetailsActivity.class, bundle);
            }
        });
        //切换科目
        binding.textClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeCourseDialog changeCourseDialog = new ChangeCourseDialog(mContext);
                changeCourseDialog.show();
                changeCourseDialog.setOnClickListener(new ChangeCourseDialog.OnClick() {
                    @Override
                    public void setConfirm(String courseName, String subjectsName, String subjectsId, String courseId) {
                        changeCourseDialog.dismiss();
                        binding.textClass.setText(courseName);
                        binding.textSubjects.setText(subjectsName);
                        classId = courseId;
                        subjectId = subjectsId;
                        // Clearing the old rows before the request keeps the previous subject's
                        // entries from showing while the new page 1 loads.
                        answerAdapter.setNewData(null);
                        page = 1;
                        getList();
                        answerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void setDismiss() {

                    }
                });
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

    //获取答疑列表
    private void getList() {
        // Captured because refresh or load-more can change page before this response arrives.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_PROBLEM_LIST)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .addParam("courseId", classId)
                .addParam("subjectId", subjectId)
                .addParam("questionId", questionId)
                .addParam("type", type)
                .addParam("selectType", "1")
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // A response for a higher page than the current one belongs to a load-more
                        // overtaken by a refresh or subject switch; example: load-more sends page
                        // 3, refresh resets page to 1, and the page 3 reply only stops the footer.
                        if (requestPage > page) {
                            binding.refreshLayout.finishLoadMore();
                            return;
                        }
                        JSONObject json = JSONObject.parseObject(String.valueOf(o));
                        String records = json.getString("records");
                        List<TkDyBean> noticeBeans = JSONUtils.jsonString2Beans(records, TkDyBean.class);
                        // Page 1 replaces the list and ends the refresh; later pages append and
                        // end the load-more.
                        if (requestPage == 1) {
                            if (noticeBeans.size() > 0) {
                                answerAdapter.setNewData(noticeBeans);
                            } else {
                                // With an empty first page the adapter is cleared and the empty
                                // layout is attached to the RecyclerView.
                                answerAdapter.setNewData(null);
                                answerAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (noticeBeans.size() > 0) {
                                answerAdapter.addData(noticeBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the end of the data so the footer
                                // stops offering more.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String error) {
                        toast(error);
                        // Server errors show their message first, then take the same rollback path
                        // as network failures.
                        onListFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed(requestPage);
                    }
                });
    }

    /**
     * Handles failures only for the page currently shown; any other request is treated as stale.
     */
    private void onListFailed(int requestPage) {
        if (requestPage != page) {
            if (requestPage > 1) {
                // Passing false ends the load-more as unsuccessful.
                binding.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (requestPage == 1) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            // Undoes the increment from onLoadMore so the failed page is requested again next
            // time; example: page 2 fails while page is 2, page returns to 1, and the next
            // load-more sends 2.
            page--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }
}
