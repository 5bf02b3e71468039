/*
 * Shows teacher names as selectable chips: convert paints a chip with white text on the theme
 * shape when the bean's select flag is set, and gray text on the light shape otherwise. setSelect
 * rewrites those flags so that at most one position is selected, then redraws every row.
 */
package com.android.huiyingeducation.study.adapter;

import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.TeacherDescBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TeacherChildAdapter extends BaseQuickAdapter<TeacherDescBean, BaseViewHolder> {
    /**
     * Alias of the adapter's data, assigned only inside convert; setSelect depends on it, so it
     * must run after at least one row has been bound.
     */
    private List<TeacherDescBean> list;
    public TeacherChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TeacherDescBean teacherDescBean) {
        baseViewHolder.setText(R.id.textName,teacherDescBean.getName());
        list = getData();
        TextView textName=(TextView)baseViewHolder.getView(R.id.textName);
        if(teacherDescBean.isSelect()){
            textName.setTextColor(mContext.getResources().getColor(R.color.white));
            textName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_theme));
        }else {
            textName.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            textName.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4radius_f4f4f4));
        }
    }

    /**
     * With three items, setSelect(1) leaves the flags false, true, false; a position outside the
     * range clears every flag.
     */
    public void setSelect(int position){
        for (int i = 0; i < list.size(); i++) {
            if(i==position){
                list.get(i).setSelect(true);
            }else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
