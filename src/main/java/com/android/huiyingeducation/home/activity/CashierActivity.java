/*
 * Shows the amount due for an order and starts payment once an option is chosen. initData reads
 * orderNo and payMoney from the intent and shows payMoney divided by 100 to two decimals. It wires
 * the layoutWechat and layoutAli rows so that each sets payType and selects its own check image
 * while deselecting the other. The pay button stops until payType is set, then passes the context,
 * payType and orderNo to PayUtils.
 */
package com.android.huiyingeducation.home.activity;

import android.view.View;

import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityCashierBinding;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.PayUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;

public class CashierActivity extends BaseActivity {
    private ActivityCashierBinding binding;

    private String payMoney;
    private String orderNo;
    private String id;

    /**
     * Empty until a row is tapped. "2" comes from layoutWechat and "3" from layoutAli, and the
     * value goes to PayUtils unchanged.
     */
    private String payType = "";

    @Override
    protected View getLayoutId() {
        binding = ActivityCashierBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("orderNo");
        payMoney = getIntent().getStringExtra("payMoney");
        // amount arrives in cents
        String money = ArithUtils.div(payMoney, "100", 2);
        // For example, payMoney "12345" becomes "123.45" and is shown as ¥123.45.
        binding.textMoney.setText("¥" + money);

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("收银台");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.layoutWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "2";
                // Setting one image selected and the other unselected keeps exactly one option
                // marked after any tap.
                binding.imageSelectWechat.setSelected(true);
                binding.imageSelectAli.setSelected(false);
            }
        });

        binding.layoutAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "3";
                binding.imageSelectWechat.setSelected(false);
                binding.imageSelectAli.setSelected(true);
            }
        });

        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only path to PayUtils. Without a chosen option the user gets a
                // prompt and nothing is sent.
                if (StringUtils.isEmpty(payType)) {
                    toast("请选择支付方式");
                    return;
                }
                PayUtils.getPayUtils().toPay(mContext,payType,orderNo);

            }
        });
    }

}
