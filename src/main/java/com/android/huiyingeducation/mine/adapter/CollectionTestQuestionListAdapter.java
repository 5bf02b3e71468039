/*
 * Binds a collected question-set row from CollectCourseBean, showing its title, question count and
 * a selection mark.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.CollectCourseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectionTestQuestionListAdapter extends BaseQuickAdapter<CollectCourseBean, BaseViewHolder> {
    private ImageView imageSelect;

    public CollectionTestQuestionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectCourseBean item) {
        helper.setText(R.id.textName, item.getTitle());
        // A count of 12 produces "共12题".
        helper.setText(R.id.textCount, "共" + item.getCount() + "题");

        imageSelect = helper.getView(R.id.imageSelect);

        // The mark shows only in delete mode; its selected state mirrors the item's flag.
        if (item.isShowDelete()) {
            imageSelect.setVisibility(View.VISIBLE);
        } else {
            imageSelect.setVisibility(View.GONE);
        }

        if (item.isSelect()) {
            imageSelect.setSelected(true);
        } else {
            imageSelect.setSelected(false);
        }
        // Taps on both areas go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.layoutCk,R.id.layoutCz);
    }
}
