/*
 * Shows a paged list of course evaluations, loaded from one of two endpoints: with an "id" intent
 * extra it loads the evaluations of that course, and without one it loads the user's own
 * evaluations. Pull-to-refresh, load-more and both request methods share one page counter. Refresh
 * resets the counter to 1 and load-more raises it. The success callbacks read it to decide whether
 * to replace or append the adapter's rows, and the error paths roll it back and close both the
 * refresh and the load-more indicators.
 */
package com.android.huiyingeducation.study.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityCourseEvaluationBinding;
import com.android.huiyingeducation.home.adapter.DetailsCommentAdapter;
import com.android.huiyingeducation.home.bean.CommentBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 课程评价
 */
public class CourseEvaluationActivity extends BaseActivity {

    /**
     * Assigned in getLayoutId; initData dereferences it at once, so getLayoutId must have run
     * before initData.
     */
    private ActivityCourseEvaluationBinding binding;
    /**
     * Course id taken from the intent; when StringUtils.isEmpty reports it empty, every load goes
     * to the user's own evaluation list instead of a course's list.
     */
    private String id;
    /**
     * One-based page number sent as pageNum. The callbacks read the field when the response
     * arrives, not the value the request was built with, and a value of 1 means the adapter's data
     * is replaced rather than appended.
     */
    private int page = 1;
    private DetailsCommentAdapter detailsCommentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityCourseEvaluationBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("课程评价");

        // Read once here, so the choice between getList and getEvaluateList stays fixed for the
        // life of the activity.
        id = getIntent().getStringExtra("id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        detailsCommentAdapter = new DetailsCommentAdapter(R.layout.item_details_comment);
        binding.rvList.setAdapter(detailsCommentAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the callback sees page 1 and replaces the old rows
                // instead of appending to them.
                page = 1;
                if (StringUtils.isEmpty(id)){
                    getList();
                }else {
                    getEvaluateList();
                }
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and lowered again on error, so the next
                // load-more asks for the same page again.
                page++;
                if (StringUtils.isEmpty(id)){
                    getList();
                }else {
                    getEvaluateList();
                }
            }
        });

        // First load, with page still at its initial value of 1.
        if (StringUtils.isEmpty(id)){
            getList();
        }else {
            getEvaluateList();
        }
    }

    // 获取列表
    private void getList() {
        // Requests one page of the user's own evaluations and merges the result into
        // detailsCommentAdapter according to the current page.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MYEVALUATE_LIST)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        if (response != null) {
                            // The response is turned into a string and parsed as an object whose
                            // "records" array holds the rows of this page.
                            JSONObject object = JSONObject.parseObject(String.valueOf(response));
                            String records = String.valueOf(object.getJSONArray("records"));
                            List<CommentBean> commentBeans = JSONUtils.jsonString2Beans(records, CommentBean.class);

                            // For example, page 1 with 0 records clears the list, shows the empty
                            // view and ends the refresh; page 3 with 0 records ends load-more with
                            // no more data, and page stays at 3.
                            if (page == 1) {
                                if (commentBeans.size() > 0) {
                                    detailsCommentAdapter.setNewData(commentBeans);
                                } else {
                                    // The empty list is still set, so rows from an earlier refresh
                                    // are removed before the empty view is attached.
                                    detailsCommentAdapter.setNewData(commentBeans);
                                    detailsCommentAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                if (commentBeans.size() > 0) {
                                    detailsCommentAdapter.addData(commentBeans);
                                    binding.refreshLayout.finishLoadMore();
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The guard keeps page at least 1; for example, a load-more that moved
                        // page from 2 to 3 and then failed puts it back at 2.
                        if (page > 1) {
                            page--;
                        }
                        // Both indicators are closed because the callback cannot tell whether a
                        // refresh or a load-more started this request.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (page > 1) {
                            page--;
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Same flow as getList, but it asks the course-evaluation endpoint and adds courseId, so only
     * the evaluations of the course from the intent come back.
     */
    private void getEvaluateList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_EVALUATE)
                .addParam("courseId", id)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        if (response != null) {
                            JSONObject object = JSONObject.parseObject(String.valueOf(response));
                            String records = String.valueOf(object.getJSONArray("records"));
                            List<CommentBean> commentBeans = JSONUtils.jsonString2Beans(records, CommentBean.class);

                            // Same first-page-versus-later-page branching as in getList.
                            if (page == 1) {
                                if (commentBeans.size() > 0) {
                                    detailsCommentAdapter.setNewData(commentBeans);
                                } else {
                                    detailsCommentAdapter.setNewData(commentBeans);
                                    detailsCommentAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                                }
                                binding.refreshLayout.finishRefresh();
                            } else {
                                if (commentBeans.size() > 0) {
                                    detailsCommentAdapter.addData(commentBeans);
                                    binding.refreshLayout.finishLoadMore();
                                } else {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Same rollback as in getList, so a retried load-more asks for the failed
                        // page again.
                        if (page > 1) {
                            page--;
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (page > 1) {
                            page--;
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
