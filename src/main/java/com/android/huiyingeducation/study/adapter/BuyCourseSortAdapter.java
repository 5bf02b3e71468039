/*
 * Binds plain strings to rows of the layout passed in; convert leaves every row exactly as the
 * layout inflates it and ignores the string.
 */
package com.android.huiyingeducation.study.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BuyCourseSortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BuyCourseSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
