/*
 * Shows a value fetched from the user-credit endpoint as text and, below it, a paged list of
 * records from the integral-details endpoint. initData sets up the list and the pull-to-refresh
 * and load-more listeners, then starts both requests; they run independently and either may finish
 * first. Pages are tracked in the shared page field: refresh resets it to 1, load-more increments
 * it before requesting, and onListFailed steps it back when a later-page request fails.
 */
package com.android.huiyingeducation.mine.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityMypointsBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.SigninIncomeAdapter;
import com.android.huiyingeducation.mine.bean.SigninIncomeBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class MyPointsActivity extends BaseActivity {

    private ActivityMypointsBinding binding;
    private SigninIncomeAdapter incomeAdapter;
    /**
     * 1-based number of the last page requested; getList sends it as pageNum.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        // binding is assigned only here, so initData and both callbacks depend on this method
        // having run first.
        binding = ActivityMypointsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        StatusBarUtil.setTranslucentForImageView(mContext,0,binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext,false);
        LinearLayoutManager manager= new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        incomeAdapter=new SigninIncomeAdapter(R.layout.item_signin_income);
        binding.rvList.setAdapter(incomeAdapter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the adapter data instead of appending
                // to it.
                page=1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onListFailed
                // moves it back so the same page is asked for again.
                page++;
                getList();
            }
        });
        getJf();
        getList();
    }

    private void getList(){
        // The page is captured at send time because page can change before the response arrives.
        // For example, a load-more sets page to 3 and then a refresh sets it to 1; the late page-3
        // response still appends, because requestPage is 3.
        final int requestPage=page;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_INTEGRAL_DETAILS).addParam("status","")
                .addParam("pageNum",page).build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // The result is turned into a string and parsed as a JSON object, and its
                // "records" array is mapped to SigninIncomeBean items.
                JSONObject object=JSONObject.parseObject(String.valueOf(result));
                List<SigninIncomeBean> list= JSONUtils.jsonString2Beans(object.getString("records"),SigninIncomeBean.class);
                // A first page replaces the adapter contents and ends the refresh; any later page
                // is appended and ends the load-more.
                if(requestPage==1){
                    if(list.size()>0){

                        incomeAdapter.setNewData(list);
                    }else {
                        // An empty first page shows the empty_view layout inside rvList.
                        incomeAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                }else {
                    if(list.size()>0){
                        incomeAdapter.addData(list);
                        binding.refreshLayout.finishLoadMore();
                    }else {
                        // An empty later page tells the refresh layout that there is no more data,
                        // so it stops offering load-more.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                onListFailed(requestPage);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed(requestPage);
            }
        });
    }

    /**
     * Ends whichever loading state the failed request started. For a later page, page is stepped
     * back only if it still equals requestPage, so a refresh that reset it to 1 in the meantime is
     * left alone. For example, a failed page-3 request with page still at 3 sets page to 2, and
     * the next load-more asks for 3 again.
     */
    private void onListFailed(int requestPage){
        if(requestPage==1){
            binding.refreshLayout.finishRefresh();
        }else {
            if(page==requestPage){
                page=requestPage-1;
            }
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends a GET to the user-credit endpoint and writes the raw result into textJf; on error or
     * failure the text is left unchanged.
     */
    private void getJf(){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_USER_CREDIT).get()
                .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                binding.textJf.setText(String.valueOf(result));
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
