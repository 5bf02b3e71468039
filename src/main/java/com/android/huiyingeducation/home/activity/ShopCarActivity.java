/*
 * Checkout screen for buying one course. initData reads the "id" and "courseId" extras and sets up
 * a horizontal tag list. It then queues three separate requests: an order preview on CREATE_ORDER
 * with isPlace "0", the default address, and the coupons usable for courseId. Their callbacks fill
 * the views and the fields addressId and payMoney. The address and coupon pickers, opened with
 * request codes 0 and 1, overwrite addressId and couponId. The submit button posts the same URL
 * with isPlace "1" and those fields, then hands the server's order id and amount to
 * CashierActivity.
 */
package com.android.huiyingeducation.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityShopcarBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.MyAddressActivity;
import com.android.huiyingeducation.mine.adapter.OrderTagsAdapter;
import com.android.huiyingeducation.mine.bean.AddressBean;
import com.android.huiyingeducation.mine.bean.CouponBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 结算中心
 */
public class ShopCarActivity extends BaseActivity {
    private ActivityShopcarBinding binding;
    /**
     * Subject id from the launching intent, sent as subjectId in both the preview request and the
     * final order request.
     */
    private String id;
    /**
     * Filled by the default-address response or by the address picker result, and sent with the
     * order as it stands at that moment.
     */
    private String addressId;
    private OrderTagsAdapter orderTagsAdapter;
    /**
     * Course id used to query usable coupons and passed to the coupon list under the "id" extra.
     */
    private String courseId;
    /**
     * Only set when a coupon is picked in onActivityResult, so it stays null for an order placed
     * without choosing one.
     */
    private String couponId;
    /**
     * Raw amount string from the preview response, kept unscaled so the coupon step can subtract
     * the coupon face value in the same units before dividing by 100.
     */
    private String payMoney;

    @Override
    protected View getLayoutId() {

        binding = ActivityShopcarBinding.inflate(getLayoutInflater());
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
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        id = getIntent().getStringExtra("id");
        courseId = getIntent().getStringExtra("courseId");
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(20f).setColorResource(R.color.white).setShowLastLine(false).build();

        binding.rvTags.addItemDecoration(decoration);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvTags.setLayoutManager(linearLayoutManager);
        orderTagsAdapter = new OrderTagsAdapter(R.layout.item_order_tag);
        binding.rvTags.setAdapter(orderTagsAdapter);
        // The three requests are queued in this order but complete independently, so
        // getOrderDetails sends addressId as it stands now, before getDefaultAddress has filled
        // it.
        getOrderDetails(id);
        getDefaultAddress();
        initListener();
        getUseCoupon();
    }

    /**
     * A non-empty coupon list invites the user to pick one. An empty list shows that none are
     * available and disables the coupon row, so taps no longer reach its click listener. A null
     * body or a network error leaves the row as laid out.
     */
    private void getUseCoupon() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CREATEORDER_COUPON)
                .addParam("spuId", courseId).get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String desc) {
                        if (obj != null) {
                            List<CouponBean> couponBean = JSONUtils.jsonString2Beans(String.valueOf(obj), CouponBean.class);
                            if (couponBean.size() > 0) {
                                binding.textCouponName.setText("点击选择优惠券");
                            } else {
                                binding.textCouponName.setText("无可用优惠券");
                                binding.layoutCoupon.setEnabled(false);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 获取默认地址
     */

    private void getDefaultAddress() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_DEFAULT_ADDRESS)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String desc) {
                        // A null body means there is no default address, so the row shows prompts
                        // to choose one and addressId stays unset.
                        if (obj == null) {
                            binding.textNamePhone.setText("请选择配送地址");
                            binding.textDetailsAddress.setText("寄送购买课程配套赠送教材和教辅");
                        } else {
                            // Province, city, area and detail are joined without separators for
                            // the second line, and the id becomes addressId for the order.
                            JSONObject jsonObject = JSONObject.parseObject(String.valueOf(obj));
                            String provinceName = jsonObject.getString("provinceName");
                            String city = jsonObject.getString("cityName");
                            String area = jsonObject.getString("areaName");
                            String detail = jsonObject.getString("detail");
                            addressId = jsonObject.getString("id");
                            String name = jsonObject.getString("name");
                            String phone = jsonObject.getString("phone");
                            binding.textNamePhone.setText(name + " " + phone);
                            binding.textDetailsAddress.setText(provinceName + city + area + detail);

                        }

                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 获取订单信息
     *
     * @param id
     */
    private void getOrderDetails(String id) {
        // The same URL is posted again from creteOrder, differing only in isPlace "1" and the
        // added couponId.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CREATE_ORDER)
                .addParam("subjectId", id).addParam("addressId", addressId).addParam("isPlace", "0")
                .post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String desc) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(obj));
                binding.textOrderno.setText("订单编号" + jsonObject.getString("orderNo"));
                binding.textTitle.setText(jsonObject.getString("courseName"));

                String validityDate = jsonObject.getString("validityDate");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // validityDate must be a numeric string, and SimpleDateFormat formats the Long as
                // epoch milliseconds. A non-numeric value throws NumberFormatException.
                String date = format.format(Long.valueOf(Long.parseLong(validityDate)));
                binding.textYxq.setText("有效期:  " + date);

                payMoney = jsonObject.getString("payMoney");
                // The scaled amount fills four views. A chosen coupon later overwrites only
                // textPayMoney and textXzf, so textPrice and textSpZj keep the undiscounted
                // figure.
                String div = ArithUtils.div(payMoney, "100", 2);
                binding.textPrice.setText("¥" + div);
                binding.textPayMoney.setText(div);

                binding.textXzf.setText(div);
                binding.textSpZj.setText(div);
                String isGivePaper = jsonObject.getString("isGivePaper");
                String isGiveTextbook = jsonObject.getString("isGiveTextbook");
                String paperAmount = jsonObject.getString("paperAmount");
                String paperTitle = jsonObject.getString("paperTitle");
                String textbookAmount = jsonObject.getString("textbookAmount");
                String textbookName = jsonObject.getString("textbookName");
                jsonObject.getString("addressId");
                // The address row is hidden only when both isGiveTextbook and isGivePaper are "0".
                // An empty isGiveTextbook leaves the row's visibility untouched. For example,
                // textbook "1" with paper "0" shows the address row and the textbook row and hides
                // the paper row.
                if (!StringUtils.isEmpty(isGiveTextbook)) {

                    if (isGiveTextbook.equals("0") && "0".equals(isGivePaper)) {
                        binding.layoutAddress.setVisibility(View.GONE);
                    } else {
                        binding.layoutAddress.setVisibility(View.VISIBLE);

                    }
                }

                // Each gift row appears only when its flag is present and not "0", showing its
                // name and its amount divided by 100.
                if (!StringUtils.isEmpty(isGiveTextbook)) {
                    if (isGiveTextbook.equals("0")) {
                        binding.layoutTk.setVisibility(View.GONE);
                    } else {
                        binding.layoutTk.setVisibility(View.VISIBLE);
                        binding.textTkName.setText(textbookName);
                        String tkPrice = ArithUtils.div(textbookAmount, "100", 2);
                        binding.textTkPrice.setText("¥" + tkPrice);

                    }
                }

                if (!StringUtils.isEmpty(isGivePaper)) {
                    if (isGivePaper.equals("0")) {
                        binding.layoutJc.setVisibility(View.GONE);
                    } else {
                        String jcPrice = ArithUtils.div(paperAmount, "100", 2);
                        binding.layoutJc.setVisibility(View.VISIBLE);
                        binding.textJcName.setText(paperTitle);
                        binding.textJcPrice.setText("¥" + jcPrice);
                    }
                }

                List<String> strings = new ArrayList<>();
                String tags = jsonObject.getString("tags");
                // String.split drops trailing empty pieces, so "a,b," yields two tags while "a,,b"
                // keeps an empty tag in the middle.
                String[] split = tags.split(",");
                for (int i = 0; i < split.length; i++) {
                    strings.add(split[i]);
                }
                orderTagsAdapter.setNewData(strings);
            }

            // A server error on the preview shows its message and closes the screen, while a
            // network failure closes it without a message.
            @Override
            public void onError(int code, String error) {
                toast(error);
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                finish();
            }
        });
    }

    /**
     * Request code 0 opens the address picker and 1 the coupon list, and onActivityResult tells
     * the two results apart by these codes.
     */
    private void initListener() {
        binding.layoutAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MyApplication.openActivityForResult(mContext, MyAddressActivity.class, 0);
            }
        });
        binding.btnLjBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creteOrder();
            }
        });
        binding.layoutCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", courseId);
                MyApplication.openActivityForResult(mContext, CouponListActivity.class, bundle, 1);
            }
        });
    }

    /**
     * 创建订单
     */
    private void creteOrder() {
        // Either addressId or couponId may be null when sent. On success, the response's id goes
        // out as "orderNo" together with the response's own payMoney, not the field, and this
        // screen is not finished here.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CREATE_ORDER).addParam("subjectId", id).
                addParam("addressId", addressId).
                addParam("isPlace", "1").
                addParam("couponId", couponId).
                post().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object obj, String desc) {
                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(obj));
                String id = jsonObject.getString("id");
                String payMoney = jsonObject.getString("payMoney");
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", id);
                bundle.putString("payMoney", payMoney);
                MyApplication.openActivity(mContext, CashierActivity.class, bundle);
            }

            @Override
            public void onError(int code, String error) {
                toast(error);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address result needs result code 0 and a "data" extra holding the address as JSON.
        // It replaces the shown name and address and the addressId used by the next order request.
        if (requestCode == 0 && resultCode == 0 && data != null) {
            AddressBean addressBean = JSONUtils.jsonString2Bean(data.getStringExtra("data"), AddressBean.class);
            binding.textNamePhone.setText(addressBean.getName() + "  " + addressBean.getPhone());
            binding.textDetailsAddress.setText(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDetail());
            addressId = addressBean.getId();

        }
        // The coupon result needs result code 1 and a "data" extra holding the coupon as JSON.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            CouponBean couponBean = JSONUtils.jsonString2Bean(data.getStringExtra("data"), CouponBean.class);
            couponId = couponBean.getId();
            String name = couponBean.getName();
            binding.textCouponName.setText(name);
            String faceValue = couponBean.getFaceValue();
            String div = ArithUtils.div(faceValue, "100", 2);
            binding.textYhJe.setText("¥" + div);

            // The discount is subtracted from the raw payMoney before scaling. With payMoney
            // "10000" and faceValue "2000", the pay fields show "8000" divided by 100.
            String sub = ArithUtils.sub(payMoney, faceValue);
            String div2 = ArithUtils.div(sub, "100", 2);
            binding.textPayMoney.setText(div2);

            binding.textXzf.setText(div2);
        }

    }
}
