/*
 * Binds a recently studied course as a cover image and a name. ImageUtils.getPic loads the cover
 * into imageCourseCover using the adapter's context, and the name is set on textCourseName.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecentLearningAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    public RecentLearningAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {

        ImageUtils.getPic(item.getCover(),(ImageView) helper.getView(R.id.imageCourseCover),mContext);

        helper.setText(R.id.textCourseName,item.getName());

    }
}
