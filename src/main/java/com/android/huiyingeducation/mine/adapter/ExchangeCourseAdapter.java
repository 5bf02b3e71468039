/*
 * Binds an exchangeable course card. It reads cover, title, tags, enrollment and remarks from the
 * nested course, and the price from the nested course subject.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.ExChangeCourseBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCourseAdapter extends BaseQuickAdapter<ExChangeCourseBean, BaseViewHolder> {


    public ExchangeCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExChangeCourseBean item) {
        TextView btnBmSt = helper.getView(R.id.btnBmSt);
        TextView btnExchange = helper.getView(R.id.btnExchange);
        // The same layout serves other lists, so here the exchange button is forced visible and
        // the enroll button hidden on every bind.
        btnExchange.setVisibility(View.VISIBLE);
        btnBmSt.setVisibility(View.GONE);
        ImageUtils.getPic(item.getCourse().getCover(), helper.getView(R.id.imageCourseCover), mContext);

        helper.setText(R.id.textTitle, item.getCourse().getName());

        RecyclerView rvTags = helper.getView(R.id.rvTags);
        // A new three-column tag grid and adapter are created each time a row is bound.
        GridLayoutManager tagManager = new GridLayoutManager(mContext, 3);
        rvTags.setLayoutManager(tagManager);
        OrderTagsAdapter tagsAdapter = new OrderTagsAdapter(R.layout.item_order_tag);
        rvTags.setAdapter(tagsAdapter);

        String tags = item.getCourse().getTags();
        List<String> list = new ArrayList<>();
        // Tags are split on commas: "a,b,c" gives three chips. Java's split drops trailing empty
        // pieces, and an empty tags string still yields one empty chip.
        String[] split = tags.split(",");
        for (int i = 0; i < split.length; i++) {
            list.add(split[i]);
        }
        tagsAdapter.setNewData(list);


        helper.setText(R.id.textBmRs, item.getCourse().getEnrollment());
        helper.setText(R.id.textContent, item.getCourse().getRemarks());
        helper.setText(R.id.textPrice, item.getCourseSubject().getPrice());
        // Exchange taps are reported through the adapter's child-click listener.
        helper.addOnClickListener(R.id.btnExchange);
    }
}
