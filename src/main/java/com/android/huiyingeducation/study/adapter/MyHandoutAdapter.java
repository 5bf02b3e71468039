/*
 * Shows one handout bean per row as a course card: a cover loaded through ImageUtils, the course
 * name, the remarks and a handout count.
 */
package com.android.huiyingeducation.study.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.HandoutBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyHandoutAdapter  extends BaseQuickAdapter<HandoutBean, BaseViewHolder> {
    public MyHandoutAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HandoutBean handoutBean) {
        ImageUtils.getPic(handoutBean.getCover(),baseViewHolder.getView(R.id.imageCover),mContext);
        baseViewHolder.setText(R.id.textTitle,handoutBean.getCourseName());
        baseViewHolder.setText(R.id.textDesc,handoutBean.getRemarks());
        // The count is concatenated in front of a fixed suffix, so a count of 3 prints as 3
        // followed by that label.
        baseViewHolder.setText(R.id.textJySl,handoutBean.getHandoutCount()+"个讲义");
    }
}
