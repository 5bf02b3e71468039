/*
 * Shows each search label by setting its hot name on textSearchContent, and nothing else in the
 * row is bound.
 */
package com.android.huiyingeducation.home.adapter;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.SearchLabelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SearchLabelAdapter extends BaseQuickAdapter<SearchLabelBean, BaseViewHolder> {
    public SearchLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLabelBean item) {
        helper.setText(R.id.textSearchContent, item.getHotName());
    }
}
