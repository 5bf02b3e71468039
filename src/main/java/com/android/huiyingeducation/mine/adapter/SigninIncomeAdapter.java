/*
 * Binds each SigninIncomeBean to a points-history row with its description, time and a signed
 * change amount.
 */
package com.android.huiyingeducation.mine.adapter;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.SigninIncomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SigninIncomeAdapter extends BaseQuickAdapter<SigninIncomeBean, BaseViewHolder> {
    public SigninIncomeAdapter(int i) {
        super(i);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SigninIncomeBean signinIncomeBean) {
        baseViewHolder.setText(R.id.textDesc, signinIncomeBean.getChangeDesc());
        baseViewHolder.setText(R.id.textTime, signinIncomeBean.getCreateTime());
        String updateType = signinIncomeBean.getUpdateType();
        String changeIntegral = signinIncomeBean.getChangeIntegral();
        // updateType must be non-null. "1" prefixes a plus sign and every other value a minus, so
        // type "2" with change "10" shows -10. The amount is shown as received, without parsing.
        if (updateType.equals("1")) {
            baseViewHolder.setText(R.id.textIncome, "+" + changeIntegral);
        } else {
            baseViewHolder.setText(R.id.textIncome, "-" + changeIntegral);
        }
    }
}
