/*
 * Binds each purchased-course bean to a row: its nested course supplies the cover image, loaded
 * through ImageUtils, plus the name, the remarks and a formatted validity date. Every bean must
 * carry a non-null course, since each field is read through it.
 */
package com.android.huiyingeducation.study.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.BuyCourseBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;

public class BuyCourseAdapter extends BaseQuickAdapter<BuyCourseBean, BaseViewHolder> {
    public BuyCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BuyCourseBean buyCourseBean) {
        ImageUtils.getPic(buyCourseBean.getCourse().getCover(),baseViewHolder.getView(R.id.imageCover),mContext);
        baseViewHolder.setText(R.id.textTitle,buyCourseBean.getCourse().getName());
        baseViewHolder.setText(R.id.textDes,buyCourseBean.getCourse().getRemarks());
        String validityDate = buyCourseBean.getCourse().getValidityDate();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The validity value is parsed as epoch milliseconds and formatted in the device's default
        // time zone, so 0 gives 1970-01-01 under UTC. A null or non-numeric value makes parseLong
        // throw NumberFormatException.
        baseViewHolder.setText(R.id.textYxq,"课程有限期:"+ df.format(Long.parseLong(validityDate)));
    }
}
