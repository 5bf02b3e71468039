/*
 * Lists the user's addresses in pages, with pull-to-refresh and load-more. Tapping a row returns
 * that address as JSON to the calling screen and closes this one, tapping a child view in the row
 * opens EditAddressActivity with the address, and the add button opens it empty. The page field is
 * shared by all the paths: refresh and onResume set it to 1, load-more raises it, and onLoadFailed
 * lowers it after a failed later page. The response callback reads page when it arrives, so it
 * decides whether to replace or append.
 */
package com.android.huiyingeducation.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityMyaddressBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.AddressListAdapter;
import com.android.huiyingeducation.mine.bean.AddressBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyAddressActivity extends BaseActivity {

    private ActivityMyaddressBinding binding;
    private AddressListAdapter addressListAdapter;
    /**
     * One-based page number sent as "pageNum".
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyaddressBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("我的地址");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(32f)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        binding.rvList.addItemDecoration(itemDecoration);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        addressListAdapter = new AddressListAdapter(R.layout.item_address_list);
        binding.rvList.setAdapter(addressListAdapter);
        getAddressList();
        addressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AddressBean bean = addressListAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("data", JSONObject.toJSONString(bean));
                // The caller receives result code 0 with the tapped address under "data" as a JSON
                // string.
                setResult(0, intent);
                finish();
            }
        });
        addressListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The edit screen receives the whole address as JSON under "data"; an add opens it
                // with no bundle.
                bundle.putString("data", JSON.toJSONString(addressListAdapter.getData().get(position)));
                MyApplication.openActivity(mContext, EditAddressActivity.class, bundle);
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getAddressList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; it is lowered again only if the request
                // fails, not when it returns an empty page.
                page++;
                getAddressList();
            }
        });
        binding.btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, EditAddressActivity.class);
            }
        });
    }

    /**
     * Page 1 replaces the adapter data and ends the refresh; if it is empty, the empty view is
     * shown. Later pages append and end load-more, and an empty later page marks the end of the
     * data. Both branches depend on the page value at the moment the response arrives.
     */
    private void getAddressList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ADDRESS_LIST)
                .addParam("pageNum", page)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String msg) {
                // The response is a page object, and its "records" array holds the addresses for
                // this page.
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(obj));
                JSONArray jsonArray = jsonObject.getJSONArray("records");
                List<AddressBean> addressBeanList = JSONUtils.jsonString2Beans(String.valueOf(jsonArray), AddressBean.class);
                if (page == 1) {
                    if (addressBeanList.size() > 0) {
                        addressListAdapter.setNewData(addressBeanList);
                    } else {
                        // An empty first page still replaces the data, so rows from an earlier
                        // load disappear before the empty view is shown.
                        addressListAdapter.setNewData(addressBeanList);
                        addressListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    if (addressBeanList.size() > 0) {
                        addressListAdapter.addData(addressBeanList);
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // The row list stays as it was, and the refresh layout stops offering
                        // load-more.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                onLoadFailed(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onLoadFailed(null);
            }
        });
    }

    /**
     * Ends whichever gesture was in progress with a failed state. For a later page it also undoes
     * the raise from onLoadMore: if page 3 fails, page goes back to 2, so the next load-more asks
     * for 3 again. A toast appears only for a non-empty message, so transport failures, which pass
     * null, show none.
     */
    private void onLoadFailed(String msg) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh(false);
        } else {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        }
        if (msg != null && msg.length() > 0) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one, in addition to the call in initData.
        // It reloads from page 1, so a list changed on the edit screen replaces the old rows.
        page = 1;
        getAddressList();
    }

}
