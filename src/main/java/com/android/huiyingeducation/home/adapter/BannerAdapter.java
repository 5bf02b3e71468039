/*
 * Shows one banner image per row: each item is an image address string, and ImageUtils.getPic
 * loads it into the bannerImg view using the adapter's context.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public BannerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageUtils.getPic(item, (ImageView) helper.getView(R.id.bannerImg),mContext);
    }
}
