/*
 * Fills a coupon card with its use condition, displayed value, type label and validity range. It
 * also registers btnGet as a child click target, so the host handles the button through the
 * adapter's child click listener.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.CouponBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailsCouponListAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {


    public DetailsCouponListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {

        TextView textValue = helper.getView(R.id.textValue);
        TextView textUseTj = helper.getView(R.id.textUseTj);
        TextView textCouponType = helper.getView(R.id.textCouponType);
        TextView textDate = helper.getView(R.id.textDate);
        LinearLayout layoutCouponBg = helper.getView(R.id.layoutCouponBg);
        TextView btnGet = helper.getView(R.id.btnGet);

        String status = item.getStatus();


        String minPoint = item.getMinPoint();
        // A minPoint of "0" gets the no-threshold label. Any other value is placed between the two
        // fixed text parts, so "100" appears inside the spend-at-least text.
        if (minPoint.equals("0")) {
            textUseTj.setText("无门槛");
        } else {
            textUseTj.setText("满" + minPoint + "元可用");
        }

        String faceValue = item.getFaceValue();
        if (!StringUtils.isEmpty(faceValue)){
            // faceValue must parse as a number, or Double.parseDouble throws. The text shown is
            // the result of ArithUtils.div on that value and 100, with 2 as the third argument. An
            // empty faceValue leaves the text the recycled view already had.
            textValue.setText(""+ ArithUtils.div(Double.parseDouble(faceValue),Double.parseDouble("100"),2));
        }


        String type = item.getType();
        if (type.equals("1")) {
            //类型 1:满减券 2:直减券 3:折扣券
            textCouponType.setText("满减券");
        } else if (type.equals("2")) {
            textCouponType.setText("直减券");
        } else if (type.equals("3")) {
            textCouponType.setText("折扣券");
        }


        textDate.setText(item.getValidityBeginTime() + " - " + item.getValidityEndTime());


        helper.addOnClickListener(R.id.btnGet);

    }
}
