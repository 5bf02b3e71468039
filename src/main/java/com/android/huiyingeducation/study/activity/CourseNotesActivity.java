/*
 * Loads the notes of the lesson named by the "nodeId" intent extra page by page into a
 * LectureNotesAdapter. Refresh resets the page counter to 1 and load-more raises it before
 * getBjList runs. The success callback uses the counter to replace or append rows. onListFailed
 * handles both error kinds by undoing the raise and closing only the indicator that belongs to the
 * failed page.
 */
package com.android.huiyingeducation.study.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityCourseNotesBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.study.adapter.LectureNotesAdapter;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 课节笔记
 */
public class CourseNotesActivity extends BaseActivity {

    private ActivityCourseNotesBinding binding;
    private LectureNotesAdapter notesAdapter;
    /**
     * One-based page number shared by refresh, load-more, the callback and onListFailed.
     */
    private int page = 1;
    private String nodeId;


    @Override
    protected View getLayoutId() {
        binding = ActivityCourseNotesBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("笔记列表");

        // Read once and sent with every page request, so all pages come from the same lesson.
        nodeId = getIntent().getStringExtra("nodeId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
        notesAdapter = new LectureNotesAdapter(R.layout.item_lecture_notes);
        binding.rvList.setAdapter(notesAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getBjList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getBjList();
            }
        });

        getBjList();
    }

    private void getBjList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COURSE_NOTES_LIST)
                .addParam("pageNum", page)
                .addParam("nodeId", nodeId)
                .get().get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // "records" is read as a raw string and handed to the bean parser, rather
                        // than read as a JSON array as in the other lists.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        String records = jsonObject.getString("records");
                        List<LectureNotesBean> notesBeans = JSONUtils.jsonString2Beans(records, LectureNotesBean.class);

                        // For example, a first page with 0 notes shows the empty view, and a later
                        // page with 0 notes stops load-more with no more data.
                        if (page == 1) {
                            if (notesBeans.size() > 0) {
                                notesAdapter.setNewData(notesBeans);
                            } else {
                                // Passing null clears any rows left from an earlier refresh before
                                // the empty view is attached.
                                notesAdapter.setNewData(null);
                                notesAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (notesBeans.size() > 0) {
                                notesAdapter.addData(notesBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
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
     * page greater than 1 means a load-more failed. For example, page 3 fails and becomes 2, and
     * finishLoadMore(false) marks the load as unsuccessful so the next load-more asks for page 3
     * again. Otherwise only the refresh is closed with its failure flag.
     */
    private void onListFailed() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
    }
}
