/*
 * Shows the user's lecture notes as a paged list with pull-to-refresh and load-more. The shared
 * page field drives getList: a refresh resets it to 1 and replaces the list, and a load-more
 * increments it and appends. onListFailed undoes the increment after a failed load-more, so the
 * same page is asked for next time. Tapping a note opens StudyCourseDetailsActivity with the
 * note's course id, subject id, note time and vid.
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
import com.android.huiyingeducation.databinding.ActivityLectureNotesBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.study.adapter.LectureNotesAdapter;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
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
 * 听课笔记
 */
public class LectureNotesActivity extends BaseActivity {
    private ActivityLectureNotesBinding binding;
    private LectureNotesAdapter notesAdapter;
    /**
     * A 1-based page number sent as pageNum. It is changed by refresh, by load-more and by the
     * rollback in onListFailed.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityLectureNotesBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("听课笔记");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        notesAdapter = new LectureNotesAdapter(R.layout.item_lecture_notes);
        binding.rvList.setAdapter(notesAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so that onSuccess, which checks page, treats the
                // response as a first page and replaces the data.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. Example: after pages 1 and 2 have loaded, the
                // next load-more asks for 3, and a failure sets it back to 2.
                page++;
                getList();
            }
        });

        notesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LectureNotesBean bean = notesAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getCourseId());
                bundle.putString("subjectId", bean.getSubjectId());
                bundle.putString("time", bean.getNoteTime());
                bundle.putString("vid", bean.getVid());
                MyApplication.openActivity(mContext, StudyCourseDetailsActivity.class, bundle);
            }
        });
        getList();
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_NOTES_LIST2)
                .addParam("pageNum", page)
                .get()
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // The response is an object whose "records" field holds the array of notes
                        // for the requested page.
                        JSONObject object = JSONObject.parseObject(String.valueOf(o));
                        List<LectureNotesBean> list = JSONUtils.jsonString2Beans(object.getString("records"), LectureNotesBean.class);
                        // page is read when the response arrives, so it decides whether the result
                        // replaces the list or is appended.
                        if (page == 1) {
                            if (list.size() > 0) {
                                notesAdapter.setNewData(list);
                            } else {
                                // An empty first page still replaces the old rows, so a refresh
                                // with no results clears the list before empty_view is shown.
                                notesAdapter.setNewData(list);
                                notesAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                notesAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page ends loading with the no-more-data state,
                                // and page stays at that empty page's number.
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

    /**
     * Both a server error and an IOException land here. Only a failed load-more moves page back.
     */
    private void onListFailed() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
