/*
 * Lists class categories by name and copies each item's select flag onto the name view's selected
 * state, so any selected-state styling on that view applies. setSelect leaves only the item at the
 * given position selected and redraws every row.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassSortAdapter extends BaseQuickAdapter<CourseClassBean, BaseViewHolder> {

    private List<CourseClassBean> list;

    public ClassSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseClassBean item) {
        helper.setText(R.id.textName,item.getName());
        TextView textName = helper.getView(R.id.textName);
        // setSelect walks this list captured during binding, so at least one bind must have
        // happened before it is called.
        list = getData();
        if (item.isSelect()){
            textName.setSelected(true);
        }else {
            textName.setSelected(false);
        }
    }

    public void setSelect(int position){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
