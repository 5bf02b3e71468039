/*
 * Binds category tab names into a list and colors each name by its select flag: the theme color
 * when selected and black_333333 otherwise. setSelect clears the flag on every item, sets it on
 * the item at the given position, and then redraws all rows.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.TabCategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllTabSortAdapter extends BaseQuickAdapter<TabCategoryBean, BaseViewHolder> {

    private List<TabCategoryBean> list;

    public AllTabSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabCategoryBean item) {

        // The data list is cached on every bind. setSelect iterates this cached reference, so it
        // relies on convert having run at least once.
        list = getData();

        helper.setText(R.id.textName,item.getName());
        TextView textName =  helper.getView(R.id.textName);
        if (item.isSelect()){
            textName.setTextColor(mContext.getResources().getColor(R.color.theme));
        }else {
            textName.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }
    }

    public void setSelect(int posiotion){
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == posiotion);
        }
        notifyDataSetChanged();
    }
}
