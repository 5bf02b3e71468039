/*
 * Pays an order through a shared instance. toPay stores the activity, order id and pay type,
 * registers a result listener with PayListenerUtils, and posts the order to NetUrlUtils.ORDER_PAY.
 * The response is parsed into a PaySuccessBean and passed to Alipay when payType is "3" or to the
 * WeChat SDK when it is "2". Any other type ends there. Alipay results are handled here on the UI
 * thread, while the listener added in toPay handles outcomes reported through PayListenerUtils.
 */
package com.android.huiyingeducation.utils;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.home.bean.PaySuccessBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

public class PayUtils {
    IWXAPI api;
    private Activity mContext;
    private String orderId;
    private String goodsId;
    private String payType;
    private static PayUtils payUtils;

    /**
     * Lazily creates one instance; synchronized so concurrent first calls cannot build two. Later
     * toPay calls overwrite its fields.
     */
    public static synchronized PayUtils getPayUtils() {
        if (payUtils == null) {
            payUtils = new PayUtils();
        }
        return payUtils;
    }

    /**
     * payType      2微信支付 3支付宝支付
     */

    public void toPay(Activity mContext, String payType, String orderId) {
        // Set before userPay, because its callbacks and alipay read mContext and orderId from
        // these fields.
        this.mContext = mContext;
        this.orderId = orderId;
        this.payType = payType;
        // Each call adds another listener; on success it toasts and finishes mContext.
        PayListenerUtils.getInstance(mContext).addListener(new PayResultListener() {
            @Override
            public void onPaySuccess() {
                ToastUtils.show(mContext, "支付成功！");
                mContext.finish();
            }

            @Override
            public void onPayError() {
                ToastUtils.show(mContext, "支付失败");
            }

            @Override
            public void onPayCancel() {
                ToastUtils.show(mContext, "取消支付");
            }
        });
        userPay(orderId, payType);
    }


    //支付宝
    private void alipay(final String orderInfo) {
        // The Alipay SDK call runs on a new thread. Result handling moves back via runOnUiThread
        // to show toasts and finish the activity.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mContext);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String resultStatus = result.get("resultStatus");
                        Log.e("code2023", resultStatus + "-------------------zhifubao----------------------");
                        // Only resultStatus "9000" counts as success; any other status shows the
                        // cancel toast. The activity finishes only when orderId is non-empty.
                        if ("9000".equals(resultStatus)) {
                            ToastUtils.show(mContext, "支付成功！");
                            if (!StringUtils.isEmpty(orderId))
                                mContext.finish();
                        } else {
                            ToastUtils.show(mContext, "支付取消！");
                        }
                    }
                });
            }
        };
        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    //微信
    private void wxPay(PaySuccessBean wxPayBean) {
        LogUtils.e("TAG", "WxPayBean=" + JSONUtils.toJsonString(wxPayBean));
        //微信支付，创建微信对象
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(mContext, null);
        // 将应用的appId注册到微信
        api.registerApp("WECHAT_APP_ID");

        // packageValue is fixed to "Sign=WXPay"; the other fields are copied unchanged from the
        // server's bean.
        PayReq req = new PayReq();
        //appid唯一标识
        req.appId = wxPayBean.getAppid();
        //商户号
        req.partnerId = wxPayBean.getPartnerid();
        //预支付订单
        req.prepayId = wxPayBean.getPrepayid();
        //扩展字段
        req.packageValue = "Sign=WXPay";
        //随机字符串
        req.nonceStr = wxPayBean.getNoncestr();
        //时间戳
        req.timeStamp = wxPayBean.getTimestamp();
        //签名
        req.sign = wxPayBean.getSign();
        //发送请求,调起微信
        api.sendReq(req);


    }

    /***
     * 订单支付
     */
    private void userPay(String orderId, String payType) {
        // payClassType is always "0"; payMethod carries payType, which also decides how the
        // response is handled.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_PAY)
                .addParam("orderId", orderId)
                .addParam("payClassType", "0")
                .addParam("payMethod", payType)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String user, String msg) {
                // Alipay gets only the bean's body string as its order info; WeChat gets the whole
                // bean.
                if ("3".equals(payType)) {
                    PaySuccessBean paySuccessBean = JSONUtils.jsonString2Bean(user, PaySuccessBean.class);
                    alipay(paySuccessBean.getBody());
                } else if ("2".equals(payType)) {
                    PaySuccessBean paySuccessBean = JSONUtils.jsonString2Bean(user, PaySuccessBean.class);
                    wxPay(paySuccessBean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors show the server message and network failures a generic toast.
                // Neither reaches the registered PayResultListener.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, "系统错误");
            }
        });
    }


}
