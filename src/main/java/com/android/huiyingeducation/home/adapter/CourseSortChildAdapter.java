/*
 * Draws subcategory cells in which the cell background's selected state and the name's color both
 * follow the item's select flag. The name uses the theme color when selected and color_333333
 * otherwise. Selection changes go through setSelect, which rewrites every flag and redraws the
 * grid.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CategoryChildBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseSortChildAdapter extends BaseQuickAdapter<CategoryChildBean, BaseViewHolder> {

    private List<CategoryChildBean> list;

    public CourseSortChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryChildBean item) {
        // Because list is assigned here as well as in setSelect, either path leaves it pointing at
        // the adapter's current data.
        list = getData();
        helper.setText(R.id.textSortChildName,item.getName());
        RelativeLayout layoutSortChildBg = helper.getView(R.id.layoutSortChildBg);
        TextView textSortChildName = helper.getView(R.id.textSortChildName);
        // Both branches set the background state and the text color, so a recycled cell never
        // keeps the look of its previous item.
        if (item.isSelect()){
            layoutSortChildBg.setSelected(true);
            textSortChildName.setTextColor(mContext.getResources().getColor(R.color.theme));
        }else {
            layoutSortChildBg.setSelected(false);
            textSortChildName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }

    /**
     * Keeps only the item at position selected. Any index outside the list clears all items. The
     * list field is assigned from getData() here and in convert.
     */
    public void setSelect(int position){
        list = getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }
}
