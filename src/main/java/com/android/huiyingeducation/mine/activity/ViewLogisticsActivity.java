/*
 * Shows the shipping progress of one order, identified by the "id" intent extra, and lets the user
 * confirm receipt. initData sets up the header, builds a vertical list backed by
 * LogisticsProgressAdapter, and then starts two independent GET requests keyed by the same order
 * id. One request fills the list with tracking steps. The other fills the carrier logo, carrier
 * name, waybill number, order number and address. Both are enqueued asynchronously, so their
 * callbacks may arrive in either order, and each touches only its own views. The confirm button
 * sends a completion request and closes the page when it succeeds.
 */
package com.android.huiyingeducation.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityCkwlBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.LogisticsProgressAdapter;
import com.android.huiyingeducation.mine.bean.LogisticsProgressBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 查看物流页面
 */
public class ViewLogisticsActivity extends BaseActivity {

    /**
     * Assigned in getLayoutId; initData and every network callback read it, so the layout must be
     * inflated before any of them run.
     */
    private ActivityCkwlBinding binding;
    private LogisticsProgressAdapter progressAdapter;
    /**
     * Order id taken from the launching intent and sent as the "orderId" parameter by all three
     * requests.
     */
    private String id;

    @Override
    protected View getLayoutId() {
        // Inflates without a parent and hands back the root view, which is returned where a layout
        // is expected.
        binding = ActivityCkwlBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("查看物流");

        // getStringExtra returns null when the extra is absent, and that null is then passed on as
        // the orderId parameter.
        id = getIntent().getStringExtra("id");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvWjJd.setLayoutManager(manager);
        // The adapter starts empty; only the getDetails callback gives it rows.
        progressAdapter = new LogisticsProgressAdapter(R.layout.item_logistics_progress);
        binding.rvWjJd.setAdapter(progressAdapter);

        binding.btnQrsH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSh();
            }
        });

        // The two requests are not chained: the step list and the header details load in parallel
        // and fill different views.
        getDetails(id);

        getDdDetails(id);
    }

    /**
     * 获取订单物流详情
     */
    private void getDdDetails(String s) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_EXPRESS_DETAILS)
                .addParam("orderId", s)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        // The response object is turned into text and reparsed as one JSON object;
                        // fastjson's getString returns null for any key the server omits.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(response));
                        ImageUtils.getPic(jsonObject.getString("cover"), binding.KdLogo, mContext);
                        binding.textKdName.setText(jsonObject.getString("companyName"));
                        binding.textYdh.setText("运单号:" + jsonObject.getString("number"));
                        binding.textDdh.setText("订单编号:" + jsonObject.getString("orderNo"));
                        binding.textShDz.setText("收货地址:" + jsonObject.getString("address"));
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 点击确认收货
     */
    private void sendSh() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_COMPLETE)
                .addParam("orderId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        // Shows the server's message, then finish closes the page only on success;
                        // on error the user stays here and can press the button again.
                        toast(message);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 根据ID获取快递详情
     */
    private void getDetails(String s) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_ORDER_EXPRESS)
                .addParam("orderId", s)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String message) {
                        // Expects the response to be a JSON array of steps; setNewData replaces
                        // whatever the list held before.
                        List<LogisticsProgressBean> bean = JSONUtils.jsonString2Beans(String.valueOf(response), LogisticsProgressBean.class);
                        progressAdapter.setNewData(bean);
                    }

                    @Override
                    public void onError(int code, String message) {
                        toast(message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
