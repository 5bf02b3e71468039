/*
 * Shows one tag string per row in textDes. Both order and course adapters create one per row with
 * item_order_tag and fill it with comma-split tags.
 */
package com.android.huiyingeducation.mine.adapter;

import com.android.huiyingeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderTagsAdapter(int i) {
        super(i);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.textDes, s);
    }
}
