/*
 * Fills a coupon card with its usage threshold, face value, type label, validity range, and a
 * background and use button chosen by status.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.CouponBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public CouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        TextView textValue = helper.getView(R.id.textValue);
        TextView textUseTj = helper.getView(R.id.textUseTj);
        TextView textCouponType = helper.getView(R.id.textCouponType);
        TextView textDate = helper.getView(R.id.textDate);
        LinearLayout layoutCouponBg = helper.getView(R.id.layoutCouponBg);
        TextView btnUse = helper.getView(R.id.btnUse);
        String status = item.getStatus();

        // This is a string comparison, so only the exact text "0" counts as no threshold; for
        // example, "100" gives "满100元可用".
        String minPoint = item.getMinPoint();//0:无门槛
        if (minPoint.equals("0")) {
            textUseTj.setText("无门槛");
        } else {
            textUseTj.setText("满" + minPoint + "元可用");
        }

        // The face value is parsed as a double and passed with 100 and 2 to ArithUtils.div. The
        // leading "" turns the result into text. A non-numeric face value makes parseDouble throw.
        textValue.setText("" + ArithUtils.div(Double.parseDouble(item.getFaceValue()), Double.parseDouble("100"), 2));

        String type = item.getType();// 1： 满减优惠券，2：直减优惠券，3：折扣优惠券
        // Any type other than "1", "2" or "3" leaves the label untouched.
        if (type.equals("1")) {
            textCouponType.setText("满减券");
        } else if (type.equals("2")) {
            textCouponType.setText("直减券");
        } else if (type.equals("3")) {
            textCouponType.setText("折扣券");
        }

        textDate.setText(item.getValidityBeginTime() + " - " + item.getValidityEndTime());

        // With an empty status, or with any value other than "0", "1" or "2", the background and
        // button are left as they were.
        if (!StringUtils.isEmpty(status)) {
            if (status.equals("2")) {//已过期
                layoutCouponBg.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_ygq_bg));
                btnUse.setVisibility(View.GONE);
            } else if (status.equals("0")) {//待使用
                layoutCouponBg.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_dsy_bg));
                btnUse.setVisibility(View.VISIBLE);
            } else if (status.equals("1")) {//已使用
                // A used coupon shares the pending background but hides the use button, just like
                // an expired one.
                layoutCouponBg.setBackground(mContext.getResources().getDrawable(R.mipmap.coupon_dsy_bg));
                btnUse.setVisibility(View.GONE);
            }
        }
    }
}
