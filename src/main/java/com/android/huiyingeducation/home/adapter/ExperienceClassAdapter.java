/*
 * Binds a trial course card: the cover image is loaded through ImageUtils.getPic, and the name and
 * enrollment count are set as text.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ExperienceClassAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    public ExperienceClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {
        ImageUtils.getPic(item.getCover(),(ImageView) helper.getView(R.id.imageCourseCover),mContext);
        helper.setText(R.id.textCourseName,item.getName());
        // The empty-string prefix turns the enrollment value into text before the fixed suffix is
        // appended.
        helper.setText(R.id.textTyRs,""+item.getEnrollment()+"人已体验");

    }
}
