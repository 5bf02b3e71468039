/*
 * convert is empty, so each string item only inflates the given layout unchanged, and the list's
 * size sets the number of rows.
 */
package com.android.huiyingeducation.questionbank.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class KdSjListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KdSjListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
