/*
 * Shows subjects as tiles whose background, text colour and check icon follow each bean's select
 * flag. setSelect makes that flag single-choice by clearing every other bean and redrawing the
 * whole list.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllSortPopuChildAdapter extends BaseQuickAdapter<CourseSubjectsBean, BaseViewHolder> {

    /**
     * Reference to the adapter's data, captured during convert so that setSelect can use it.
     */
    private List<CourseSubjectsBean> list;

    public AllSortPopuChildAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSubjectsBean item) {

        helper.setText(R.id.textName,item.getName());

        // Taken on each bind so that setSelect works on the current data; setSelect therefore
        // needs at least one row bound first, because list is only assigned here.
        list = getData();

        RelativeLayout layoutBg=(RelativeLayout) helper.getView(R.id.layoutBg);
        TextView textName = helper.getView(R.id.textName);
        ImageView imageSelect=(ImageView) helper.getView(R.id.imageSelect);

        if (item.isSelect()){
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_E8EEFF));
            textName.setTextColor(mContext.getResources().getColor(R.color.theme));
            imageSelect.setVisibility(View.VISIBLE);
        }else {
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
            textName.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            imageSelect.setVisibility(View.GONE);
        }

    }

    /**
     * Marks only the bean at position: for position 1 of three beans the flags become false, true,
     * false, and an out-of-range position clears them all. It then notifies so that every row
     * redraws.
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
