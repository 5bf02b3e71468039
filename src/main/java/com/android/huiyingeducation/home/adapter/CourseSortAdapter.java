/*
 * Renders top-level course categories; each row shows an icon, a name and a three-column grid of
 * subcategories bound to its own CourseSortChildAdapter. The chosen subcategory is kept in
 * MyApplication.mPreferenceProvider as a sort id and a name. Binding marks the subcategory whose
 * id equals the stored id. Tapping a subcategory stores its name and id and then reports it
 * through the OnClick callback set by setOnClickListener.
 */
package com.android.huiyingeducation.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.bean.CategoryBean;
import com.android.huiyingeducation.home.bean.CategoryChildBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseSortAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

    /**
     * Reassigned on each bind, so it only refers to the grid of the row bound last.
     */
    private RecyclerView rvSortChildList;
    private OnClick onClick;

    public CourseSortAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        ImageUtils.getPic(item.getIcon(), (ImageView) helper.getView(R.id.imageSortIcon),mContext);
        helper.setText(R.id.textSortName,item.getName());

        rvSortChildList = helper.getView(R.id.rvSortChildList);

        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(10)
                .setHorizontalSpan(10)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();

        // convert runs again whenever a recycled row is rebound. The count check keeps one spacing
        // decoration per grid instead of adding another on each bind.
        if (rvSortChildList.getItemDecorationCount() == 0) {
            rvSortChildList.addItemDecoration(gridItemDecoration);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
        rvSortChildList.setLayoutManager(gridLayoutManager);

        CourseSortChildAdapter courseSortChildAdapter = new CourseSortChildAdapter(R.layout.item_course_sort_child);
        rvSortChildList.setAdapter(courseSortChildAdapter);
        courseSortChildAdapter.setNewData(item.getSubset());

        List<CategoryChildBean> subset = item.getSubset();
        // Flags are only set to true, for the subcategory whose id equals the stored sort id;
        // flags already true on other subcategories are left unchanged. Example: with a stored id
        // of "5" and subset ids "3", "5" and "7", only the second entry is marked.
        for (int i = 0; i < subset.size(); i++) {
            if (MyApplication.mPreferenceProvider.getSortId().equals(subset.get(i).getId())){
                item.getSubset().get(i).setSelect(true);
            }
        }
        // The flags were changed after setNewData, so this refresh is what makes the restored
        // selection visible.
        courseSortChildAdapter.notifyDataSetChanged();

        courseSortChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                courseSortChildAdapter.setSelect(position);
                courseSortChildAdapter.notifyDataSetChanged();

                CategoryChildBean categoryChildBean = courseSortChildAdapter.getData().get(position);

                MyApplication.mPreferenceProvider.setSortName(categoryChildBean.getName());
                MyApplication.mPreferenceProvider.setSortId(categoryChildBean.getId());

                // onClick has no null check, so a listener must be registered before a subcategory
                // can be tapped.
                onClick.setConfirm(categoryChildBean);
            }
        });
    }

    /**
     * 点击回调
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }


    public interface OnClick {
        /**
         * 条目点击回调
         */
        void setConfirm(CategoryChildBean categoryChildBean);
    }
}
