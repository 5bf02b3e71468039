/*
 * Shows each service string as the text of the textName view, and nothing else in the row is
 * bound.
 */
package com.android.huiyingeducation.home.adapter;

import com.android.huiyingeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailsServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DetailsServiceAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textName,item);
    }
}
