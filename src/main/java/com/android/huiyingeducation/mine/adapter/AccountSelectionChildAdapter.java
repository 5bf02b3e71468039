/*
 * Binds nothing: convert is empty, so each cell shows its layout unchanged whatever string it
 * holds.
 */
package com.android.huiyingeducation.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AccountSelectionChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AccountSelectionChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
