/*
 * Shows a paged message list for one notice type chosen from the data argument: 0 maps to notice
 * type 2 and 1 maps to type 1. getMsgList fetches the current page. Page 1 replaces the list and
 * adds an empty view when nothing comes back, while later pages are appended. Failures go through
 * finishFailedRequest. Pull-to-refresh, onResume and setRefreshWithDate restart at page 1, and
 * load-more advances the page. Tapping a message opens its content in RichTextActivity and reports
 * it as read.
 */
package com.android.huiyingeducation.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragMsgListBinding;
import com.android.huiyingeducation.home.adapter.MsgListAdapter;
import com.android.huiyingeducation.home.bean.MsgBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MsgListFragment extends LazyBaseFragments {

    private FragMsgListBinding binding;
    /**
     * The page number starts at 1 and is sent as pageNum. Every request path shares it, so the
     * callbacks read whatever value it holds when they run.
     */
    private int page = 1;
    /**
     * Left unset when the data argument is neither 0 nor 1.
     */
    private String noticeType;
    private MsgListAdapter msgListAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragMsgListBinding.inflate(inflater);
        return   binding.getRoot();
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {
        int data = getArguments().getInt("data");
        if (data == 0) {
            noticeType = "2";
        }else if (data == 1) {
            noticeType = "1";
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        msgListAdapter = new MsgListAdapter(R.layout.item_msg_list);
        binding.rvList.setAdapter(msgListAdapter);
        msgListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data","msg");
                bundle.putString("content",msgListAdapter.getData().get(position).getMessageContent());
                MyApplication.openActivity(mContext, RichTextActivity.class,bundle);
                // The read report is sent after the screen opens, and its result and any failure
                // are ignored.
                readMsg(msgListAdapter.getData().get(position).getId());
            }
        });
        // Loads page 1 as soon as the adapter exists, before the refresh listeners are attached.
        getMsgList();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getMsgList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, and is rolled back if the request fails.
                page ++;
                getMsgList();
            }
        });
    }
    private void readMsg(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.READ_MSG)
                .addParam("messageId",id)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Uses the same position mapping as initData and reloads from the first page.
     */
    public void setRefreshWithDate(int position) {
        if (position == 0) {
            noticeType = "2";
        }else if (position == 1) {
            noticeType = "1";
        }
        page = 1;
        getMsgList();
    }

    /**
     * Reads the rows from the response's records field. On page 1, an empty list still replaces
     * the old rows and adds the empty view. On later pages, an empty list ends load-more with no
     * more data, and page keeps its advanced value, for example 3.
     */
    private void getMsgList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MSG_LIST)
                .addParam("noticeType",noticeType)
                .addParam("pageNum",page)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                List<MsgBean> msgBeans = JSONUtils.jsonString2Beans(jsonObject.getString("records"), MsgBean.class);
                if (page == 1) {
                    if (msgBeans.size() > 0) {
                        msgListAdapter.setNewData(msgBeans);
                    }else {
                        msgListAdapter.setNewData(msgBeans);
                        msgListAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                }else {
                    if (msgBeans.size() > 0) {
                        msgListAdapter.addData(msgBeans);
                        binding.refreshLayout.finishLoadMore();
                    }else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                finishFailedRequest();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finishFailedRequest();
            }
        });
    }

    /**
     * On a failed load-more, page is set back so the next load-more asks for the same page again:
     * a failed request for page 3 sets page to 2, and the next load-more requests 3.
     */
    private void finishFailedRequest() {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Every resume reloads page 1 and replaces the list, so pages appended by load-more are
     * dropped when the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getMsgList();
    }
}
