/*
 * Binds CategoryBean items to a selectable list in which each bean's own select flag drives the
 * background, text color and check icon. setSelect rewrites the flag on every bean so that only
 * the given position stays selected, then redraws the whole list. The list field is captured from
 * getData() inside convert, so setSelect needs at least one row to have been bound first.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CategoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SortPopuAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * Null until the first convert call, and after that the adapter's own data list.
     */
    private List<CategoryBean> list;

    public SortPopuAdapter(int i) {
        super(i);
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryBean categoryBean) {
        baseViewHolder.setText(R.id.textName, categoryBean.getName());
        // Reassigned on every bind. getData() returns the adapter's backing list, so setSelect
        // edits the same beans that convert reads.
        list = getData();
        RelativeLayout layoutBg = baseViewHolder.getView(R.id.layoutBg);
        TextView textName = baseViewHolder.getView(R.id.textName);
        ImageView imageSelect = baseViewHolder.getView(R.id.imageSelect);
        // Both branches set all three views, so a recycled row never keeps another item's
        // highlight.
        if (categoryBean.isSelect()) {
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_E8EEFF));
            textName.setTextColor(mContext.getResources().getColor(R.color.theme));
            imageSelect.setVisibility(View.VISIBLE);
        } else {
            layoutBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_F5F5F5));
            textName.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            imageSelect.setVisibility(View.GONE);
        }
    }
    public void setSelect(int position) {
        // setSelect(2) on five items leaves only index 2 true. A position outside 0 to size-1
        // clears every flag.
        for (int i = 0; i < list.size(); i++) {
            CategoryBean bean = list.get(i);
            if (i == position) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        // A full refresh, because the previously selected index is not tracked and both the old
        // and the new row must be redrawn.
        notifyDataSetChanged();
    }
}
