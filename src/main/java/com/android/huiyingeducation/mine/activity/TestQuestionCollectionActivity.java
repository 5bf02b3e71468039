/*
 * Lists the user's collected test questions for one category, with pull-to-refresh and load-more,
 * and a delete mode for selecting entries and removing them. The category starts from the stored
 * sort id and name, and the AllSortPopu popup changes it. page, id1, isShowDelete and isAllSelect
 * are shared between the click handlers and the getList callbacks. Each CollectCourseBean carries
 * its own showDelete and select flags, which the handlers set in place before notifying the
 * adapter. Newly loaded rows copy the current mode flags so that appended pages match the rows
 * already shown. A row's child buttons open AnswerActivity with the paper id.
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
import com.android.huiyingeducation.databinding.ActivityTestquestionCollectionBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.CollectionTestQuestionListAdapter;
import com.android.huiyingeducation.mine.bean.CollectCourseBean;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;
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

/**
 * 试题收藏界面
 */
public class TestQuestionCollectionActivity extends BaseActivity {

    private ActivityTestquestionCollectionBinding binding;
    private int page = 1;
    /**
     * initData replaces the "全部" initializer with the stored name. name1 is passed to the popup,
     * and id1 is the categoryId that getList sends.
     */
    private String name1 = "全部", id1;
    private CollectionTestQuestionListAdapter testQuestionListAdapter;
    /**
     * isShowDelete is the delete-mode state. isAllSelect is the state of the select-all button,
     * and getList also stamps it onto newly loaded rows.
     */
    private boolean isShowDelete = false;
    private boolean isAllSelect = false;

    @Override
    protected View getLayoutId() {
        binding = ActivityTestquestionCollectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.textTitle.setText("试题收藏");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The stored values are read once when the screen opens. After that, only the popup
        // changes the fields.
        id1 = MyApplication.mPreferenceProvider.getSortId();
        name1 = MyApplication.mPreferenceProvider.getSortName();
        binding.textAll.setText(name1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        testQuestionListAdapter = new CollectionTestQuestionListAdapter(R.layout.item_testquestion_collection);
        binding.rvList.setAdapter(testQuestionListAdapter);
        binding.textAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllSortPopu productsPopu = new AllSortPopu(mContext, "",name1);
                // The popup is as wide as the screen and 120 dp shorter than it. For example, on a
                // 1920 px screen at density 3 it is about 1920 − 360 = 1560 px tall.
                productsPopu.setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 120));
                productsPopu.setWidth(ScreenUtils.getScreenWidth(mContext));
                productsPopu.showAsDropDown(binding.textAll, 16, 40);
                productsPopu.setFinishListener(new AllSortPopu.FinishListener() {
                    @Override
                    public void close(String name, String id) {
                        // Choosing a category clears the list and reloads page 1 under the new id.
                        // Because getList captures the id, a late reply for the old category is
                        // dropped.
                        productsPopu.dismiss();
                        binding.textAll.setText(name);
                        id1 = id;
                        name1 = name;
                        page = 1;
                        testQuestionListAdapter.setNewData(null);
                        getList();
                        testQuestionListAdapter.notifyDataSetChanged();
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
        // This toggles delete mode and sets showDelete on every loaded row. The select flags are
        // left as they are, so leaving and re-entering delete mode keeps earlier selections.
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CollectCourseBean> list = testQuestionListAdapter.getData();
                if (!isShowDelete) {
                    binding.layoutDelete.setVisibility(View.VISIBLE);
                    isShowDelete = true;
                    for (int i = 0; i < list.size(); i++) {
                        CollectCourseBean bean = list.get(i);
                        bean.setShowDelete(true);
                    }
                } else {
                    binding.layoutDelete.setVisibility(View.GONE);
                    isShowDelete = false;
                    for (int i = 0; i < list.size(); i++) {
                        CollectCourseBean bean = list.get(i);
                        bean.setShowDelete(false);
                    }
                }
                testQuestionListAdapter.notifyDataSetChanged();
            }
        });
        // isAllSelect and the icon follow only this button. Single-row taps change individual
        // select flags without updating them.
        binding.imageSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAllSelect) {
                    List<CollectCourseBean> list = testQuestionListAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        CollectCourseBean bean = list.get(i);
                        bean.setSelect(true);
                    }
                    isAllSelect = true;
                    binding.imageSelectAll.setSelected(true);
                } else {
                    List<CollectCourseBean> list = testQuestionListAdapter.getData();
                    for (int i = 0; i < list.size(); i++) {
                        CollectCourseBean bean = list.get(i);
                        bean.setSelect(false);
                    }
                    isAllSelect = false;
                    binding.imageSelectAll.setSelected(false);
                }
                testQuestionListAdapter.notifyDataSetChanged();
            }
        });
        // Outside delete mode, a row tap does nothing. Inside it, the tap flips that row's select
        // flag.
        testQuestionListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectCourseBean bean = testQuestionListAdapter.getData().get(position);
                if (isShowDelete) {
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    testQuestionListAdapter.notifyDataSetChanged();
                }
            }
        });

        // The list is created once and reused by every click, and it is cleared at the start of
        // each one. It must be effectively final because the listener below captures it.
        List<String> idList = new ArrayList<>();
        binding.textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idList.clear();
                List<CollectCourseBean> list = testQuestionListAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        // Only rows already loaded into the adapter can be collected, and each one
                        // is identified by its test paper id.
                        idList.add(list.get(i).getTestPaperId());
                    }
                }

                if (idList.size() < 1) {
                    toast("请选择要删除的题目");
                    return;
                }
                sendDelete(idList);
            }
        });

        // Both buttons open AnswerActivity with the same id. They differ only in the "data" value,
        // "stcz" or "stsc".
        testQuestionListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectCourseBean bean = testQuestionListAdapter.getData().get(position);
                String id = bean.getTestPaperId();
                switch (view.getId()) {
                    case R.id.layoutCz: {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("data", "stcz");
                        MyApplication.openActivity(mContext, AnswerActivity.class, bundle);
                        break;
                    }
                    case R.id.layoutCk: {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putString("data", "stsc");
                        MyApplication.openActivity(mContext, AnswerActivity.class, bundle);
                        break;
                    }
                }
            }
        });
        getList();
    }

    private void sendDelete(List<String> idList) {
        // The selected ids are combined into the single "ids" parameter.
        String idStr = StringUtils.getRequestStrNew(idList);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_DELETE_QUESTION).addParam("ids", idStr).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                toast(msg);
                // Select-all is reset, but delete mode stays on, so the reloaded rows show their
                // delete boxes unselected.
                page = 1;
                isAllSelect = false;
                binding.imageSelectAll.setSelected(false);
                testQuestionListAdapter.setNewData(null);
                getList();
                testQuestionListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getList() {
        // These are captured for the same reason as in the sign-in list: a reply is applied only
        // if its page is not above the current page and its category is still current.
        final int requestPage = page;
        final String requestId = id1;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COLLECT_QUESTION).addParam("categoryId", id1).addParam("pageNum", page).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // TextUtils.equals also accepts null, which matters because id1 comes from stored
                // preferences. Worked case: the user switches from category A to B while page 1 of
                // A is loading. When A's reply arrives, the ids differ, so it is dropped.
                if (requestPage > page || !TextUtils.equals(requestId, id1)) {
                    if (requestPage > 1) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                List<CollectCourseBean> list = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(data)).getString("records"), CollectCourseBean.class);
                // New rows take the current mode flags. Without this, a page loaded while delete
                // mode is on would show rows without delete boxes.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setShowDelete(isShowDelete);
                    list.get(i).setSelect(isAllSelect);
                }
                if (requestPage == 1) {
                    if (list.size() > 0) {
                        testQuestionListAdapter.setNewData(list);
                    } else {
                        testQuestionListAdapter.setNewData(null);
                        testQuestionListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    if (list.size() > 0) {
                        testQuestionListAdapter.addData(list);
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // As in the sign-in list, page keeps its incremented value when a later
                        // page comes back empty.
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
     * This uses the current page rather than a captured one. If page 3 fails, page goes back to 2
     * and the footer closes as failed. If page 1 fails, the refresh closes as failed and the rows
     * already shown are kept.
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
