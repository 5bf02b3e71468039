package com.android.huiyingeducation.home;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ZzHomeAlipayTmpTest {
    @Test
    public void pay() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] out = new Object[1];
        Thread t = new Thread(() -> {
            try {
                Map<String, String> r = new PayTask(a).payV2("out_trade_no=1&total_amount=1", true);
                out[0] = r;
            } catch (Throwable e) {
                out[0] = e;
            }
        });
        t.start();
        t.join(20000);
        System.out.println("ALIPAY RESULT alive=" + t.isAlive() + " out=" + out[0]);
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(a, null);
        System.out.println("WX register=" + api.registerApp("WECHAT_APP_ID"));
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = "WECHAT_APP_ID"; req.partnerId = "p"; req.prepayId = "x"; req.packageValue = "Sign=WXPay"; req.nonceStr = "n"; req.timeStamp = "1"; req.sign = "";
        System.out.println("WX send=" + api.sendReq(req));
    }
}
