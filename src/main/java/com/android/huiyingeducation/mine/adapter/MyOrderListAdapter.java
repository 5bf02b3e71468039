/*
 * Binds each OrderBean to one order row of a BaseQuickAdapter list. The data string given at
 * construction sets the mode for every row: when it is empty, the order status drives the status
 * label and both buttons, and otherwise the label is hidden and both buttons get fixed captions.
 * Each bind also builds a nested three-column tag grid, formats the validity timestamp as a date,
 * and shows amounts stored in hundredths. It also toggles the paper and textbook gift rows. Taps
 * on the two buttons reach the adapter's item-child click listener.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.OrderBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Mode flag fixed at construction. Only whether it is empty is checked, once per bound row.
     */
    private String data;

    public MyOrderListAdapter(int i, String data) {
        super(i);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean orderBean) {
        baseViewHolder.setText(R.id.textOrderNo, "订单编号" + orderBean.getOrderNo());
        TextView textOrderStatus = baseViewHolder.getView(R.id.textOrderStatus);
        Button btnQxDd = baseViewHolder.getView(R.id.btnQxDd);
        Button btnQjs = baseViewHolder.getView(R.id.btnQjs);
        String status = orderBean.getStatus();
        if (StringUtils.isEmpty(data)) {
            // status must be non-null here. "0" shows the label and both buttons and "1" hides all
            // three; any other value changes no visibility, so the views keep what they had.
            if (status.equals("0")) {
                textOrderStatus.setText("待付款");
                textOrderStatus.setVisibility(View.VISIBLE);
                btnQxDd.setVisibility(View.VISIBLE);
                btnQjs.setVisibility(View.VISIBLE);
            } else if (status.equals("1")) {
                textOrderStatus.setVisibility(View.GONE);
                btnQxDd.setVisibility(View.GONE);
                btnQjs.setVisibility(View.GONE);
            }
        } else {
            // In this mode status is ignored. The label is hidden and both buttons are shown with
            // their captions replaced.
            textOrderStatus.setVisibility(View.GONE);
            btnQxDd.setVisibility(View.VISIBLE);
            btnQjs.setVisibility(View.VISIBLE);
            btnQxDd.setText("查看物流");
            btnQjs.setText("确认收货");
        }
        ImageUtils.getPic(orderBean.getCover(), baseViewHolder.getView(R.id.imageOrderPicture), mContext);
        baseViewHolder.setText(R.id.textTitle, orderBean.getCourseName());
        RecyclerView rvTags = baseViewHolder.getView(R.id.rvTags);
        // A new layout manager and tag adapter are attached on every bind, so the nested grid
        // never carries tags from the row this view showed before.
        rvTags.setLayoutManager(new GridLayoutManager(mContext, 3));
        OrderTagsAdapter tagsAdapter = new OrderTagsAdapter(R.layout.item_order_tag);
        rvTags.setAdapter(tagsAdapter);
        String tags = orderBean.getTags();
        // tags must be non-null. split drops trailing empty pieces, so "a,b," gives two tags,
        // while "" gives one empty tag.
        String[] split = tags.split(",");
        List<String> tagsList = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            tagsList.add(split[i]);
        }
        tagsAdapter.setNewData(tagsList);
        String validityDate = orderBean.getValidityDate();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // validityDate is read as epoch milliseconds and formatted in the device time zone. A
        // non-numeric value makes parseLong throw NumberFormatException.
        String yxd = sdf.format(Long.parseLong(validityDate));
        baseViewHolder.setText(R.id.textYxq, "有效期:" + yxd);
        // payMoney is in hundredths: "12345" divided by 100 with scale 2 gives 123.45, shown after
        // the currency sign.
        baseViewHolder.setText(R.id.textPrice, "¥" + ArithUtils.div(Double.parseDouble(orderBean.getPayMoney()), Double.parseDouble("100"), 2));
        LinearLayout layoutGiveT = baseViewHolder.getView(R.id.layoutGiveT);
        TextView textGiveName = baseViewHolder.getView(R.id.textGiveName);
        TextView textGivePrice = baseViewHolder.getView(R.id.textGivePrice);
        LinearLayout layoutGiveJz = baseViewHolder.getView(R.id.layoutGiveJz);
        TextView textGiveJzName = baseViewHolder.getView(R.id.textGiveJzName);
        TextView textGiveJzPrice = baseViewHolder.getView(R.id.textGiveJzPrice);
        String isGiveTextbook = orderBean.getIsGiveTextbook();
        String isGivePaper = orderBean.getIsGivePaper();
        // A null or empty flag hides the gift rows. Only "1" shows
        // them, and their amounts use the same hundredths rule.
        if (!StringUtils.isEmpty(isGivePaper)) {
            if (isGivePaper.equals("1")) {
                layoutGiveT.setVisibility(View.VISIBLE);
                textGiveName.setText(orderBean.getPaperTitle());
                String paperAmount = orderBean.getPaperAmount();
                textGivePrice.setText("¥" + ArithUtils.div(Double.parseDouble(paperAmount), Double.parseDouble("100"), 2));
            } else {
                layoutGiveT.setVisibility(View.GONE);
            }
        } else {
            layoutGiveT.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(isGiveTextbook)) {
            if (isGiveTextbook.equals("1")) {
                layoutGiveJz.setVisibility(View.VISIBLE);
                textGiveJzName.setText(orderBean.getTextbookName());
                String textbookAmount = orderBean.getTextbookAmount();
                textGiveJzPrice.setText("¥" + ArithUtils.div(Double.parseDouble(textbookAmount), Double.parseDouble("100"), 2));
            } else {
                layoutGiveJz.setVisibility(View.GONE);
            }
        } else {
            layoutGiveJz.setVisibility(View.GONE);
        }

        // Registers both buttons as child views, so the item-child click listener receives their
        // taps with this row's position.
        baseViewHolder.addOnClickListener(R.id.btnQxDd,R.id.btnQjs);
    }
}
