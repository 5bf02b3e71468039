/*
 * Binds each course item into a row of the caller-chosen layout. It loads the cover URL into
 * imageCourseCover through ImageUtils and writes the enrollment value into textBmRs.
 */
package com.android.huiyingeducation.courseselection.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class JrThAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {
    public JrThAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {
        ImageUtils.getPic(item.getCover(),(ImageView) helper.getView(R.id.imageCourseCover),mContext);
        helper.setText(R.id.textBmRs,item.getEnrollment());
    }
}
