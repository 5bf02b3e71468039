/*
 * Renders one teacher profile per row: the avatar image is loaded into the image view by
 * ImageUtils, and the name, title and introduction text come straight from the bean.
 */
package com.android.huiyingeducation.study.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.TeacherDescBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeacherDescAdapter extends BaseQuickAdapter<TeacherDescBean, BaseViewHolder> {
    public TeacherDescAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeacherDescBean teacherDescBean) {
        ImageUtils.getPic(teacherDescBean.getAvatar(),baseViewHolder.getView(R.id.imageAvatar),mContext);
        baseViewHolder.setText(R.id.textName,teacherDescBean.getName());
        baseViewHolder.setText(R.id.textHy,teacherDescBean.getTitle());
        baseViewHolder.setText(R.id.textDesc,teacherDescBean.getIntroduce());
    }
}
