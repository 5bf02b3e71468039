/*
 * Binds each CourseListBean to a course row: cover, title, horizontal tag list, enrollment,
 * remarks and price. The data string given at construction decides which of two buttons every row
 * shows, the exchange button when it is empty and btnBmSt otherwise. Only the exchange button is
 * registered for child clicks. The btnExchange, btnBmSt and divider fields are overwritten on
 * every bind, so they always refer to the most recently bound row.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课程
 */
public class SelectACourseAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    private TextView btnExchange;
    private GridItemDecoration divider;
    /**
     * Mode flag set at construction. Only whether it is empty matters.
     */
    private String data;
    private TextView btnBmSt;

    public SelectACourseAdapter(int i, String data) {
        super(i);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseListBean courseListBean) {
        // Registered even when the button is GONE in the non-empty mode. btnBmSt is never
        // registered.
        baseViewHolder.addOnClickListener(R.id.btnExchange);
        //兑换按钮
        btnBmSt = baseViewHolder.getView(R.id.btnBmSt);
        btnExchange = baseViewHolder.getView(R.id.btnExchange);
        if (StringUtils.isEmpty(data)) {
            btnExchange.setVisibility(View.VISIBLE);
            btnBmSt.setVisibility(View.GONE);
        } else {
            btnExchange.setVisibility(View.GONE);
            btnBmSt.setVisibility(View.VISIBLE);
        }
        //课程封面
        ImageView imageCourseCover = baseViewHolder.getView(R.id.imageCourseCover);
        ImageUtils.getPic(courseListBean.getCover(), imageCourseCover, mContext);
        //课程标题
        baseViewHolder.setText(R.id.textTitle, courseListBean.getName());
        //课程标签
        RecyclerView rvTags = baseViewHolder.getView(R.id.rvTags);
        // A new decoration is built on every bind, but it is added only when the tag list has none
        // yet, so recycled rows do not stack the 12f spacing.
        divider = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(12f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        if (rvTags.getItemDecorationCount() == 0) {
            rvTags.addItemDecoration(divider);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The layout manager and tag adapter are replaced on every bind. The fresh adapter starts
        // empty, so empty tags leave the list blank rather than showing the previous row's tags.
        rvTags.setLayoutManager(layoutManager);
        OrderTagsAdapter tagsAdapter = new OrderTagsAdapter(R.layout.item_order_tag);
        rvTags.setAdapter(tagsAdapter);
        String tags = courseListBean.getTags();
        if (!StringUtils.isEmpty(tags)) {
            List<String> tagsList = new ArrayList<>();
            // Same split rule as order tags: trailing empty pieces are dropped, so "a,b," gives
            // two tags.
            String[] tagsSplit = tags.split(",");
            for (int i = 0; i < tagsSplit.length; i++) {
                tagsList.add(tagsSplit[i]);
            }
            tagsAdapter.setNewData(tagsList);
        }
        baseViewHolder.setText(R.id.textBmRs, courseListBean.getEnrollment());
        baseViewHolder.setText(R.id.textContent, courseListBean.getRemarks());
        String price = courseListBean.getPrice();
        if (!StringUtils.isEmpty(price)) {
            // Price is in hundredths: "2990" divided by 100 gives 29.9. An empty price clears the
            // text.
            baseViewHolder.setText(R.id.textPrice, ArithUtils.div(price, "100", 2));
        } else {
            baseViewHolder.setText(R.id.textPrice, "");
        }
    }
}
