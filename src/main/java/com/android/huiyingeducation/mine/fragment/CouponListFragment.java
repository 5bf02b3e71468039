/*
 * Shows a paged, vertically scrolling list of coupon records fetched from
 * NetUrlUtils.GET_MY_COUPON, filtered by a status code and a page number. initData maps the "data"
 * argument to a status, sets up the list, fires the first request and attaches pull-to-refresh and
 * load-more listeners. Those listeners and setRefreshWithDate change the shared fields status and
 * pageNum, then call getCouponList. Its callback either replaces or appends data, depending on
 * pageNum. Failures go to onLoadFailed, which undoes the page step. Tapping any row sets RESULT_OK
 * on the host activity and closes it.
 */
package com.android.huiyingeducation.mine.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.FragmentCouponBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.CouponListAdapter;
import com.android.huiyingeducation.mine.bean.CouponBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CouponListFragment extends LazyBaseFragments {
    private FragmentCouponBinding binding;
    private CouponListAdapter listAdapter;
    /**
     * Empty string is sent as the status parameter for the unfiltered tab, type 0.
     */
    private String status = "";
    /**
     * One-based page counter; it is read by the response callback when the reply arrives, not when
     * the request is sent.
     */
    private int pageNum = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentCouponBinding.inflate(inflater);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // Maps 0 to "", 1 to "0" and 2 to "2"; any other value leaves status at its default "",
        // the same as type 0.
        int type = getArguments().getInt("data");
        if (type == 0) {
            status = "";
        } else if (type == 1) {
            status = "0";
        } else if (type == 2) {
            status = "2";
        }
        /*
         * 列表布局条目水平间距 分割线颜色--F8F8F8
         *
         * */
        GridItemDecoration cou_decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(32f)
                .setColorResource(R.color.gray_F8F8F8)
                .setShowLastLine(false)
                .build();
        binding.rvCouponList.addItemDecoration(cou_decoration);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvCouponList.setLayoutManager(mLinearLayoutManager);
        listAdapter = new CouponListAdapter(R.layout.item_coupon_list);
        binding.rvCouponList.setAdapter(listAdapter);

        //请求网络
        getCouponList();
        //下拉刷新与加载更多
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the list instead of appending to
                // it.
                pageNum = 1;
                getCouponList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped before the request; onLoadFailed steps it back if the call
                // fails.
                pageNum += 1;
                getCouponList();
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row gives the same result, with no coupon data attached, so the caller
                // only learns that some item was tapped.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }
        });
    }


//    获取优惠券列表数据
    private void getCouponList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_MY_COUPON)
                .addParam("status", status)
                .addParam("pageNum", pageNum)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // Despite its name, this holds the JSON text of the "records" array from
                        // the response data, which is then parsed into CouponBean objects.
                        String timestamp = JSONObject.parseObject(String.valueOf(data)).getString("records");
                        List<CouponBean> couponBeans = JSONUtils.jsonString2Beans(timestamp, CouponBean.class);
                        //刷新数据
                        if (pageNum == 1) {
                            if (couponBeans.size() > 0){
                                listAdapter.setNewData(couponBeans);
                            }else {
                                // Clearing with null before setting the empty view makes the
                                // placeholder show instead of stale rows from an earlier status.
                                listAdapter.setNewData(null);
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvCouponList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (couponBeans.size() > 0) {
                                listAdapter.addData(couponBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the end, so load-more stops offering
                                // further pages; the page counter stays at the empty page number.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        onLoadFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onLoadFailed();
                    }
                });
    }

    /**
     * Only a load-more step is rolled back: if page 3 fails, pageNum returns to 2, so the next
     * load-more asks for page 3 again; a page-1 failure just ends the refresh as failed.
     */
    private void onLoadFailed() {
        if (pageNum > 1) {
            pageNum -= 1;
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
    }

    /*
     改变优惠卷类型的方法
     */
    public void setRefreshWithDate(int type) {
        // Uses the same type-to-status mapping as initData and restarts at page 1, so switching
        // filters replaces the list rather than appending to it.
        if (type == 0) {
            status = "";
        } else if (type == 1) {
            status = "0";
        } else if (type == 2) {
            status = "2";
        }
        pageNum = 1;
        getCouponList();
    }
}
