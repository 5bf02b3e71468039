/*
 * Shows courses as rows with a cover image loaded through ImageUtils, a name and a description; no
 * child click targets are registered, so the host handles only whole-row taps.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LnZtListAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    public LnZtListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {

        // The cover is loaded with the row's context, and because rows are recycled each bind
        // loads into the same image view again.
        ImageUtils.getPic(item.getCover(),(ImageView) helper.getView(R.id.imageCourseCover),mContext);
        helper.setText(R.id.textTitle,item.getName());
        helper.setText(R.id.textCourseDes,item.getDetails());

    }
}
