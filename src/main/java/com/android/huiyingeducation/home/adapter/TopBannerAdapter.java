/*
 * Binds banner entries to the banner item layout: for each BannerBean it finds the bannerImg view
 * and passes the entry's URL to ImageUtils.getPic1 along with the inherited mContext.
 */
package com.android.huiyingeducation.home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.BannerBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TopBannerAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    private Activity activity;


    /**
     * The layout id passed in is the item layout that the base adapter inflates for every banner
     * row.
     */
    public TopBannerAdapter(FragmentActivity activity, int item_top_banner_image) {
        super(item_top_banner_image);
        this.activity =  activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        ImageView bannerImg = helper.getView(R.id.bannerImg);
        // When there is no context or the URL is empty, nothing is loaded or cleared, so the view
        // keeps whatever image it already showed.
        if (mContext != null) {
            if (!StringUtils.isEmpty(item.getUrl())) {
                ImageUtils.getPic1(item.getUrl(), bannerImg, mContext);
            }
        }
    }
}
