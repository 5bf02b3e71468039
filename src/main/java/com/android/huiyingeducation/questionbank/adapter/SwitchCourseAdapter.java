/*
 * Shows course names as tabs, with an underline and the theme colour on the selected one.
 * setSelect moves the selection by clearing every other bean's flag and redrawing.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SwitchCourseAdapter extends BaseQuickAdapter<CourseListBean, BaseViewHolder> {

    private List<CourseListBean> list;

    public SwitchCourseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseListBean item) {

        helper.setText(R.id.textName,item.getName());

        /**
         * 是否选中
         */
        boolean select = item.isSelect();

        View viewLine = helper.getView(R.id.viewLine);
        TextView textName=(TextView) helper.getView(R.id.textName);
        // Both branches set the line and the colour, since a recycled row would otherwise keep the
        // previous course's look.
        if (select){
            viewLine.setVisibility(View.VISIBLE);
            textName.setTextColor(mContext.getResources().getColor(R.color.theme));
        }else {
            viewLine.setVisibility(View.GONE);
            textName.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }

        // Assigned after drawing but still within convert, so setSelect needs at least one bind
        // first.
        list=getData();

    }

    /**
     * For position 2 of four courses, only the third bean is marked; a position outside the list
     * clears them all.
     */
    public void setSelect(int position){
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

}
