/*
 * Lists the coupons usable for one item and returns the tapped coupon to the caller. The item is
 * identified by the "id" extra, which is sent as spuId. initData builds the title bar and a
 * vertical list, then starts the request with getUseCoupon. A tap serializes the tapped CouponBean
 * to JSON with fastjson, puts it under "data", sets result code 1 and finishes.
 */
package com.android.huiyingeducation.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityCouponListBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.CouponListAdapter;
import com.android.huiyingeducation.mine.bean.CouponBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CouponListActivity extends BaseActivity {
    private ActivityCouponListBinding binding;

    /**
     * Read from the "id" extra and sent as the spuId query parameter of the coupon request.
     */
    private String id;

    private CouponListAdapter couponListAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityCouponListBinding.inflate(getLayoutInflater());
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

        binding.layoutTop.textTitle.setText("优惠券");
        id = getIntent().getStringExtra("id");

        // White 20-unit horizontal span with no line after the last item. No vertical span is set
        // here.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(20)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvList.addItemDecoration(gridItemDecoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        couponListAdapter = new CouponListAdapter(R.layout.item_coupon_list);
        binding.rvList.setAdapter(couponListAdapter);

        getUseCoupon();

        couponListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBean couponBean = couponListAdapter.getData().get(position);
                Intent intent = new Intent();
                // The whole bean travels as a JSON string, so the caller must parse "data" back
                // into a CouponBean.
                intent.putExtra("data", JSON.toJSONString(couponBean));
                // The caller receives result code 1 together with the "data" extra.
                setResult(1, intent);
                finish();
            }
        });
    }

    private void getUseCoupon() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CREATEORDER_COUPON)
                .addParam("spuId", id)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // A null payload leaves the adapter's current list untouched instead of
                        // replacing it.
                        if (null != data) {
                            // String.valueOf turns the payload into text, which is parsed as a
                            // JSON array of CouponBean.
                            List<CouponBean> couponBeanList = JSONUtils.jsonString2Beans(String.valueOf(data), CouponBean.class);
                            couponListAdapter.setNewData(couponBeanList);
                        }
                    }

                    // Server errors and network failures are ignored, so the list stays as it was,
                    // empty on first load.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
