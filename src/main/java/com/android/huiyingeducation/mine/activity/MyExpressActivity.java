/*
 * Lists the user's orders requested with orderStatus "1", shown with the "kd" variant of the order
 * adapter, with pull-to-refresh and load-more paging. The page field decides both the pageNum sent
 * and whether results replace or append the rows. A failed request undoes the page step and ends
 * the refresh or load-more animation as failed. Tapping either of two row buttons opens
 * ViewLogisticsActivity for that order, and onResume reloads from page 1.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityMyexpressBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.MyOrderListAdapter;
import com.android.huiyingeducation.mine.bean.OrderBean;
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
 * 我的快递
 */
public class MyExpressActivity extends BaseActivity {
    private ActivityMyexpressBinding binding;
    /**
     * Next page to request; set to 1 on refresh and resume, raised on load-more, and lowered again
     * by onListFailed.
     */
    private int page = 1;
    private MyOrderListAdapter listAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyexpressBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("我的快递");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // The "kd" variant selects the express-style rows of the shared order list layout.
        listAdapter = new MyOrderListAdapter(R.layout.item_myorder_list, "kd");
        binding.rvList.setAdapter(listAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request so getOrderList sends the next page; onListFailed
                // lowers it again if that request fails.
                page++;
                getOrderList();
            }
        });
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both buttons lead to the same logistics screen, keyed by the order's id.
                switch (view.getId()) {
                    case R.id.btnQjs:
                    case R.id.btnQxDd:
                        OrderBean orderBean = listAdapter.getData().get(position);
                        String orderStatus = orderBean.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("id", orderStatus);
                        MyApplication.openActivity(mContext, ViewLogisticsActivity.class, bundle);
                        break;
                }
            }
        });
        getOrderList();
    }

    /**
     * Results are written through page 1 replacing and later pages appending. Example: page 3
     * returning no records ends load-more with no more data and keeps the rows already shown.
     */
    private void getOrderList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ORDER_LIST)
                .addParam("orderStatus", "1")
                .addParam("pageNum",page)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        String records = jsonObject.getString("records");
                        List<OrderBean> orderBeans = JSONUtils.jsonString2Beans(records,OrderBean.class);
                        if (page == 1){
                            if (orderBeans.size()>0){
                                listAdapter.setNewData(orderBeans);
                            }else {
                                // Clears old rows before showing the empty view, so a refresh that
                                // returns nothing leaves no stale orders.
                                listAdapter.setNewData(null);
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        }else {
                            if (orderBeans.size()>0){
                                listAdapter.addData(orderBeans);
                                binding.refreshLayout.finishLoadMore();
                            }else {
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
     * Example: a failed load of page 3 sets page back to 2, so the next load-more asks for page 3
     * again; a failed page 1 only ends the refresh as failed.
     */
    private void onListFailed() {
        if (page > 1) {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen starts over from page 1 with an empty list, so orders changed
        // on the logistics screen show up fresh.
        page = 1;
        listAdapter.setNewData(null);
        getOrderList();
    }
}
