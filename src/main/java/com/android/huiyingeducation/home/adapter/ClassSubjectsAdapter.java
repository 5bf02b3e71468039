/*
 * Lists course subjects by name and sets the name view's selected state from each item's select
 * flag. setSelect sets the flag only on the item at the given index, clears all the others, and
 * refreshes every row.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassSubjectsAdapter extends BaseQuickAdapter<CourseSubjectsBean, BaseViewHolder> {

    private List<CourseSubjectsBean> list;

    public ClassSubjectsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSubjectsBean item) {
        TextView textName = helper.getView(R.id.textName);
        textName.setText(item.getName());
        if (item.isSelect()){
            textName.setSelected(true);
        }else {
            textName.setSelected(false);
        }
        // The data list is cached here after binding. setSelect reads this cached reference
        // instead of calling getData itself.
        list = getData();
    }


    public void setSelect(int position){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
