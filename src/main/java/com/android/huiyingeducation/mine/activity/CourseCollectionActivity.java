/*
 * Shows the user's collected courses as a paged, pull-to-refresh list that can be filtered by
 * category and batch-deleted. getList requests page number page for category id1 and either
 * replaces the rows (page 1) or appends them, while refresh, load-more, a category pick and a
 * successful delete all adjust page before calling it. Delete mode and select-all are kept in
 * isShowDelete and isAllSelect and also copied onto every loaded bean, which the adapter reads.
 * Each list request remembers its page and category so late responses from an older request are
 * dropped, and failed requests go through finishListRequest to undo the page step.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityCourseCollectionBinding;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.CollectionCourseListAdapter;
import com.android.huiyingeducation.mine.bean.CollectCourseBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.AllSortPopu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CourseCollectionActivity extends BaseActivity {
    private ActivityCourseCollectionBinding binding;
    /**
     * Next 1-based page to request; refresh and filter changes reset it to 1, load-more increments
     * it before the request, and a failed load-more steps it back.
     */
    private int page = 1;
    private CollectionCourseListAdapter courseListAdapter;
    /**
     * True while the delete bar is shown; new rows from getList copy it onto each bean.
     */
    private boolean isShowDelete = false;
    private boolean isAllSelect = false;
    /**
     * Category filter sent as categoryId; it stays null until a category is picked in the popup.
     */
    private String id1;
    /**
     * Current category label, handed to the popup each time it opens.
     */
    private String name1 = "全部";
    @Override
    protected View getLayoutId() {
        binding = ActivityCourseCollectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.textTitle.setText("课程收藏");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        courseListAdapter = new CollectionCourseListAdapter(R.layout.item_collection_course);
        binding.rvList.setAdapter(courseListAdapter);
        // Both the buy and details buttons open CourseDetailsActivity with the course id of the
        // tapped row, not the collection record id that deletion uses.
        courseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.btnBuy:
                    case R.id.btnDetails:
                        CollectCourseBean bean = courseListAdapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("id",bean.getCourseId());
                        MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
                        break;
                }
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
        // Toggles delete mode and sets the flag on every row already loaded; rows loaded later get
        // it in getList.
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CollectCourseBean> items = courseListAdapter.getData();
                if (!isShowDelete) {
                    binding.layoutDelete.setVisibility(View.VISIBLE);
                    isShowDelete = true;
                    for (int i = 0; i < items.size(); i++) {
                        CollectCourseBean bean = items.get(i);
                        bean.setShowDelete(true);
                    }
                } else {
                    binding.layoutDelete.setVisibility(View.GONE);
                    isShowDelete = false;
                    for (int i = 0; i < items.size(); i++) {
                        CollectCourseBean bean = items.get(i);
                        bean.setShowDelete(false);
                    }
                }
                courseListAdapter.notifyDataSetChanged();
            }
        });
        // Select-all flips every loaded row and the icon's selected state together. It ignores
        // rows selected one by one, so after picking some rows by hand the first tap still selects
        // all of them.
        binding.imageSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAllSelect) {
                    List<CollectCourseBean> items = courseListAdapter.getData();

                    for (int i = 0; i < items.size(); i++) {
                        CollectCourseBean bean = items.get(i);
                        bean.setSelect(true);
                    }
                    isAllSelect = true;
                    binding.imageSelectAll.setSelected(true);
                } else {
                    List<CollectCourseBean> items = courseListAdapter.getData();

                    for (int i = 0; i < items.size(); i++) {
                        CollectCourseBean bean = items.get(i);
                        bean.setSelect(false);
                    }
                    isAllSelect = false;
                    binding.imageSelectAll.setSelected(false);
                }
                courseListAdapter.notifyDataSetChanged();
            }
        });
        courseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectCourseBean bean = courseListAdapter.getData().get(position);
                // Outside delete mode a row tap does nothing; inside it, the tap flips only that
                // row's select flag.
                if (isShowDelete) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    courseListAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.textAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllSortPopu productsPopu = new AllSortPopu(mContext,"",name1);
                // The popup fills the screen width and the screen height minus 120 dp, and is
                // shown 16 px right of and 40 px below textAll.
                productsPopu.setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext,120));
                productsPopu.setWidth(ScreenUtils.getScreenWidth(mContext));
                productsPopu.showAsDropDown(binding.textAll, 16, 40);
                productsPopu.setFinishListener(new AllSortPopu.FinishListener() {
                    @Override
                    public void close(String str, String id) {
                        productsPopu.dismiss();
                        binding.textAll.setText(str);
                        name1 = str;
                        id1 = id;
                        page = 1;
                        courseListAdapter.setNewData(null);
                        getList();
                        courseListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Created once and reused by every delete tap, so it is cleared before the selected ids
        // are collected.
        List<String> idList = new ArrayList<>();
        binding.textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idList.clear();
                List<CollectCourseBean> items = courseListAdapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelect()){
                        idList.add(items.get(i).getId());
                    }
                }
                // With nothing selected only a toast is shown and no request is sent.
                if (idList.size() < 1){
                    toast("请选择要删除的课程");
                } else {
                    sendDelete(idList);
                }
            }
        });

        getList();
    }

    /**
     * Sends the selected collection ids as one ids parameter built by
     * StringUtils.getRequestStrNew. On success the list reloads from page 1 so the deleted rows
     * vanish, and a server error is shown as a toast.
     */
    private void sendDelete(List<String> idList){
        String requestParams = StringUtils.getRequestStrNew(idList);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_COLLECT)
                .addParam("ids",requestParams)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object responseObj, String message) {
                        toast(message);
                        page = 1;
                        courseListAdapter.setNewData(null);
                        getList();
                        courseListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // Transport failures are silent: the rows and the selection stay as they were.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getList(){
        // Snapshot of page and category at send time; the callbacks compare them with the fields
        // to spot a response that no longer matches the screen.
        final int requestPage = page;
        final String requestId = id1;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COLLECT_COURSE_LIST)
                .addParam("pageNum",page)
                .addParam("categoryId",id1)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object responseObj, String message) {
                        // Drops a response whose category changed since sending or whose page is
                        // beyond the current one. For example, load-more for page 3 is pending, a
                        // pull-to-refresh sets page to 1, and the late page-3 rows are ignored
                        // while their load-more indicator is closed.
                        if (requestPage > page || !TextUtils.equals(requestId, id1)) {
                            if (requestPage > 1) {
                                binding.refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(responseObj));
                        String records = jsonObject.getString("records");
                        List<CollectCourseBean> list = JSONUtils.jsonString2Beans(records, CollectCourseBean.class);
                        // A fresh first page clears select-all, so its rows arrive unselected;
                        // later pages inherit isAllSelect, so a select-all in effect also covers
                        // newly appended rows.
                        if (requestPage == 1) {
                            isAllSelect = false;
                            binding.imageSelectAll.setSelected(false);
                        }
                        for (CollectCourseBean bean : list) {
                            bean.setShowDelete(isShowDelete);
                            bean.setSelect(isAllSelect);
                        }

                        if (requestPage == 1){
                            courseListAdapter.setNewData(list);
                            // The empty view is set only when the first page comes back empty.
                            if (list.size() < 1){
                                courseListAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        }else {
                            // An empty later page means the end of the list and stops further
                            // load-more.
                            if(list.size() > 0){
                                courseListAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        finishListRequest(requestPage, requestId);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        finishListRequest(requestPage, requestId);
                    }
                });
    }

    /**
     * Ends the refresh or load-more indicator after a failed list request. If the request is stale
     * because page or category has moved on, only an open load-more is closed. Otherwise a failed
     * later page steps page back: page 3 failing leaves page at 2, and the next load-more asks for
     * 3 again.
     */
    private void finishListRequest(int requestPage, String requestId) {
        if (requestPage != page || !TextUtils.equals(requestId, id1)) {
            if (requestPage > 1) {
                binding.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (requestPage > 1) {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
    }
}
