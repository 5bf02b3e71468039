/*
 * Lists the user's handout courses page by page with pull-to-refresh and load-more, driven by the
 * shared page field in the same way as the lecture notes list. Here the response is a plain array
 * rather than an object with records. Failed loads finish the refresh or load-more with a false
 * result. Tapping a course opens HandoutListActivity with the id, cover, name and remarks extras
 * that it reads.
 */
package com.android.huiyingeducation.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityMyHandoutBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.study.adapter.MyHandoutAdapter;
import com.android.huiyingeducation.study.bean.HandoutBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 我的讲义
 */
public class MyHandoutActivity extends BaseActivity {
    private ActivityMyHandoutBinding binding;
    private MyHandoutAdapter myHandoutAdapter;
    /**
     * A 1-based page number sent as pageNum. It is reset by refresh, raised by load-more and
     * lowered again when a load-more fails.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyHandoutBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("我的讲义");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        myHandoutAdapter = new MyHandoutAdapter(R.layout.item_my_handout);
        binding.rvList.setAdapter(myHandoutAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list and finish the refresh instead
                // of appending.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 shown, this asks for page 3; if that call fails,
                // onListFailed returns page to 2.
                page++;
                getList();
            }
        });
        // The request is asynchronous, so the click listener below is already in place before any
        // rows can be shown.
        getList();

        myHandoutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HandoutBean bean = myHandoutAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // These four keys match the extras HandoutListActivity reads in its initData.
                bundle.putString("id", bean.getCourseId());
                bundle.putString("cover", bean.getCover());
                bundle.putString("name", bean.getCourseName());
                bundle.putString("remarks", bean.getRemarks());
                MyApplication.openActivity(mContext, HandoutListActivity.class, bundle);
            }
        });
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_HANDOUT_LIST)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The response is parsed directly as an array of HandoutBean, without a
                        // wrapping records field.
                        List<HandoutBean> list = JSONUtils.jsonString2Beans(String.valueOf(o), HandoutBean.class);
                        if (page == 1) {
                            if (list.size() > 0) {
                                myHandoutAdapter.setNewData(list);
                            } else {
                                myHandoutAdapter.setNewData(list);
                                // An empty first page clears earlier rows before empty_view is
                                // set.
                                myHandoutAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                myHandoutAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page puts the footer in the no-more-data state,
                                // and page keeps the empty page's number.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    private void onListFailed() {
        if (page == 1) {
            // Passing false finishes the refresh or load-more as unsuccessful. A failed first page
            // keeps page at 1.
            binding.refreshLayout.finishRefresh(false);
        } else {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        }
    }
}
