/*
 * Draws one row of a vertical tracking timeline. The first row gets the blue circle and theme
 * colour, every later row is gray, and the last row's connector line is hidden.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.LogisticsProgressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LogisticsProgressAdapter extends BaseQuickAdapter<LogisticsProgressBean, BaseViewHolder> {


    public LogisticsProgressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsProgressBean item) {
        ImageView imageCircle = helper.getView(R.id.imageCircle);
        View viewLine = helper.getView(R.id.viewLine);
        TextView textStepName = helper.getView(R.id.textStepName);
        TextView textTime = helper.getView(R.id.textTime);

        // The row's current position in the list decides both its colour and whether its connector
        // is drawn.
        int layoutPosition = helper.getLayoutPosition();

        // Only position 0 is highlighted; the colours are set on both paths so recycled rows do
        // not keep the wrong scheme.
        if (layoutPosition == 0) {
            imageCircle.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_circle_blue));
            viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.theme));
            textStepName.setTextColor(mContext.getResources().getColor(R.color.theme));
            textTime.setTextColor(mContext.getResources().getColor(R.color.theme));
        } else {
            imageCircle.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_circle_gray));
            viewLine.setBackgroundColor(mContext.getResources().getColor(R.color.black_999999));
            textStepName.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            textTime.setTextColor(mContext.getResources().getColor(R.color.black_999999));
        }

        // With three steps, only position 2 hides its line. With a single step, that row is both
        // highlighted and lineless.
        if (layoutPosition == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        // The step text comes from the item's context field and the time from its ftime field.
        helper.setText(R.id.textStepName,item.getContext());
        helper.setText(R.id.textTime,item.getFtime());
    }
}
