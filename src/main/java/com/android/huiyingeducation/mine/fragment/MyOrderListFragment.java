/*
 * Shows the signed-in user's orders as a paged list filtered by an order status, with
 * pull-to-refresh, load-more and per-row actions. initData sets the starting status from the
 * fragment arguments, wires the refresh layout and row buttons, then makes the first request.
 * getOrderList is the single loader: it posts the shared status and page fields and either
 * replaces or appends rows, depending on which page the reply was for. Cancelling an order and the
 * host's setRefreshWithDate both reset page to 1 and call getOrderList again.
 */
package com.android.huiyingeducation.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragmentMyorderBinding;
import com.android.huiyingeducation.home.activity.ShopCarActivity;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.MyOrderListAdapter;
import com.android.huiyingeducation.mine.bean.OrderBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.dialog.HintDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyOrderListFragment extends LazyBaseFragments {

    private FragmentMyorderBinding binding;
    private MyOrderListAdapter listAdapter;
    /**
     * Sent as orderStatus on every list request; initData sets it from the arguments and
     * setRefreshWithDate replaces it later.
     */
    private String status = "";
    /**
     * One-based page number shared by refresh, load-more and the callbacks; load-more raises it
     * before the request and a failed request may lower it back.
     */
    private int page = 1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentMyorderBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOrderList.setLayoutManager(linearLayoutManager);
        listAdapter = new MyOrderListAdapter(R.layout.item_myorder_list, "");
        binding.rvOrderList.setAdapter(listAdapter);

        // Bundle.getInt gives 0 when the "data" key is absent, so a missing argument selects
        // status "0"; any value other than 0 or 1 leaves status at its initial value.
        int type = getArguments().getInt("data");
        if (type == 0) {
            status = "0";
        } else if (type == 1) {
            status = "1";
        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes back to the first page, so the reply replaces the rows
                // rather than appending to them.
                page = 1;
                getOrderList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onError or
                // onFailure lowers it again, so the next load-more asks for the same page.
                page = page + 1;
                getOrderList();
            }
        });

        // The first load runs after both listeners are attached, so its finishRefresh call reaches
        // a fully wired refresh layout.
        getOrderList();

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnQjs: {
                        Bundle bundle = new Bundle();
                        // The course subject id and the course id of the tapped order are passed
                        // to ShopCarActivity under the keys "id" and "courseId".
                        bundle.putString("id", ((OrderBean)listAdapter.getData().get(position)).getCourseSubjectId());
                        bundle.putString("courseId", ((OrderBean)listAdapter.getData().get(position)).getCourseId());

                        MyApplication.openActivity(mContext, ShopCarActivity.class, bundle);
                        break;
                    }
                    case R.id.btnQxDd: {
                        // The order id is read when the button is tapped, so the request cancels
                        // that order even if the list is reloaded while the dialog is open.
                        final String id = ((OrderBean)listAdapter.getData().get(position)).getId();
                        HintDialog dialog = new HintDialog(mContext, "qxdd");
                        dialog.show();
                        dialog.setOnClickListener(new HintDialog.OnClick() {
                            @Override
                            public void setConfirm() {
                                dialog.dismiss();

                                // The dialog is dismissed first and the request is sent
                                // afterwards; the list reload then comes from sendCancelOrder's
                                // success callback.
                                sendCancelOrder(id);
                            }

                            @Override
                            public void setDismiss() {
                                dialog.dismiss();
                            }
                        });
                        break;
                    }
                }
            }
        });
    }

    private void sendCancelOrder(String orderId) {
        // Sends the order id as a GET parameter; only a successful reply triggers a reload, and
        // the server's message is shown as a toast for both success and error.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_CANCEL_ORDER)
                .addParam("orderId", orderId)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        ToastUtils.show(mContext, msg);

                        // The list is reloaded from page 1 so the cancelled order shows its new
                        // state, whichever page the user had scrolled to.
                        page = 1;
                        getOrderList();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    private void getOrderList() {
        // Records which page this request was for, so each callback can compare it with the
        // current page after later refreshes have changed it.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ORDER_LIST)
                .addParam("orderStatus", status)
                .addParam("pageNum", page)
                .post().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        if (requestPage > page) {
                            // The page was reset after this load-more was sent, so its rows no
                            // longer belong to the list being shown.
                            binding.refreshLayout.finishLoadMore();
                            return;
                        }
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(obj));

                        List<OrderBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), OrderBean.class);
                        // Page 1 replaces all rows; any later page appends. For example, a refresh
                        // after three load-mores sends page 1, and its reply discards pages 2 and
                        // 3.
                        if (requestPage == 1) {
                            if (list.size() > 0) {
                                listAdapter.setNewData(list);
                            } else {
                                listAdapter.setNewData(list);
                                // An empty first page still clears the old rows through
                                // setNewData, then shows the empty layout in the list.
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvOrderList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                listAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page adds no rows and tells the refresh layout
                                // that there is nothing more to load.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Roll back only when this was the latest load-more. For example, if page
                        // 2 fails while page is still 2, page goes back to 1; if a refresh has
                        // already set page to 1, nothing changes.
                        if (requestPage == page && page > 1) {
                            page = page - 1;
                        }
                        if (binding.refreshLayout != null) {
                            // Both the refresh and load-more indicators are stopped, because the
                            // failed request could have been either one.
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same rollback as onError, so a network failure also lets the next
                        // load-more retry the same page.
                        if (requestPage == page && page > 1) {
                            page = page - 1;
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                            binding.refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Called by the host to switch the status filter and reload from the first page.
     */
    public void setRefreshWithDate(int messageType) {
        if (messageType == 0) {
            status = "0";
        } else if (messageType == 1) {
            status = "1";
        } else {
            status = "";
        }
        // Resetting the page makes the reply replace the rows, and any load-more still in flight
        // is dropped because its requested page is higher than the current one.
        page = 1;
        getOrderList();
    }

    @Override
    public void initView(View view) {

    }
}
