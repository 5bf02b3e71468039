/*
 * Shows courses in pages from the GET_RECOMMEND_COURSE endpoint with pull-to-refresh and
 * load-more, using SelectACourseAdapter in "sctj" mode. Tapping a course opens
 * CourseDetailsActivity with its id. Three header rows open the course, question and news
 * collection screens. The page field is shared: refresh sets it to 1, load-more raises it,
 * onListFailed lowers it after a failed later page, and the response callback reads it when it
 * arrives to choose between replacing and appending.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityMycollectionBinding;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.SelectACourseAdapter;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyCollectionActivity extends BaseActivity {

    private ActivityMycollectionBinding binding;
    private SelectACourseAdapter aCourseAdapter;
    /**
     * One-based page number sent as "pageNum".
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityMycollectionBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("我的收藏");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        aCourseAdapter = new SelectACourseAdapter(R.layout.item_select_course, "sctj");
        binding.rvList.setAdapter(aCourseAdapter);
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
                // page is raised before the request and is lowered again if the request fails; an
                // empty page leaves it raised.
                page++;
                getList();
            }
        });
        aCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseListBean courseListBean = aCourseAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // Only the course id is passed on; the details screen loads the rest itself.
                bundle.putString("id", courseListBean.getId());
                MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
            }
        });
        // The list is loaded only here and by the user's pull or scroll gestures; the class has no
        // onResume reload, so coming back to the screen keeps the old rows.
        getList();
        initListener();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_RECOMMEND_COURSE)
                .addParam("pageNum", page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String msg) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(obj));
                // "records" is read as a raw JSON string and parsed straight into CourseListBean
                // objects.
                String records = jsonObject.getString("records");
                List<CourseListBean> courseListBeanList = JSONUtils.jsonString2Beans(records, CourseListBean.class);
                if (page == 1) {
                    if (courseListBeanList.size() > 0) {
                        aCourseAdapter.setNewData(courseListBeanList);
                    } else {
                        // An empty first page still clears the old rows before the empty view is
                        // shown.
                        aCourseAdapter.setNewData(courseListBeanList);
                        aCourseAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    if (courseListBeanList.size() > 0) {
                        aCourseAdapter.addData(courseListBeanList);
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // An empty later page adds nothing, and the layout stops offering
                        // load-more.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // Errors and transport failures finish the refresh state, restore the page number and
            // show the message.
            @Override
            public void onError(int code, String msg) {
                onListFailed(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed(null);
            }
        });
    }

    /**
     * The page > 1 test matches the load-more case: if page 2 fails, page returns to 1 and
     * load-more is closed as failed, while a failed first page closes the refresh instead. The
     * null check lets a server error with an empty message still show a blank toast, while a
     * transport failure shows none.
     */
    private void onListFailed(String msg) {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
        if (msg != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets up the three collection entry rows, each of which opens its own list screen with no
     * extras.
     */
    private void initListener() {
        binding.layoutKcSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, CourseCollectionActivity.class);
            }
        });
        binding.layoutStSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, TestQuestionCollectionActivity.class);
            }
        });
        binding.layoutZxSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, NewsCollectionActivity.class);
            }
        });
    }

}
