/*
 * Shows category names as a single-choice tab list, drawing the chosen one through the text view's
 * selected state so that the layout's selector supplies the look. setSelect moves the choice by
 * rewriting every bean's flag.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.TabCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassCourseSortAdapter extends BaseQuickAdapter<TabCategoryBean, BaseViewHolder> {

    private List<TabCategoryBean> list;

    public ClassCourseSortAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabCategoryBean item) {

        helper.setText(R.id.textName,item.getName());

        // Captured here for setSelect, which therefore needs at least one bind before it is
        // called.
        list = getData();

        TextView textName= helper.getView(R.id.textName);

        if (item.isSelect()){
            textName.setSelected(true);
        }else {
            textName.setSelected(false);
        }

    }

    /**
     * Sets true only at position and false everywhere else, then redraws all rows.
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
