/*
 * Renders one course subject per row by writing its name into a single text view;
 * EnterClassAdapter creates one instance for each class row and handles the clicks itself.
 */
package com.android.huiyingeducation.study.adapter;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class EnterClassChildAdapter extends BaseQuickAdapter<CourseSubjectsBean, BaseViewHolder> {
    public EnterClassChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseSubjectsBean courseSubjectsBean) {
        baseViewHolder.setText(R.id.textName,courseSubjectsBean.getName());
    }
}
