/*
 * Holds string items, but convert binds nothing, so every row shows its layout exactly as inflated
 * from layoutResId.
 */
package com.android.huiyingeducation.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShopcarGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopcarGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
