/*
 * Renders each course class as a titled section that holds its own two-column grid of subjects, so
 * the popup is a list of nested grids. Each bind builds a fresh child adapter for that section's
 * subject list. Tapping a subject marks it selected within its section and hands the subject to
 * the registered FinishListener. setFinishListener must be called before any subject is tapped,
 * since the click handler calls the listener directly.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AllSortPopuAdapter extends BaseQuickAdapter<CourseClassBean, BaseViewHolder> {

    /**
     * Last subject picked in any section; each tap overwrites it.
     */
    private CourseSubjectsBean bean;
    private FinishListener finishListener;

    public AllSortPopuAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseClassBean item) {

        helper.setText(R.id.textTitle,item.getName());
        RecyclerView rvList=(RecyclerView)helper.getView(R.id.rvChildList);
        // Rows are recycled, so the spacing decoration is added only when the inner list has none;
        // adding it on every bind would stack the spacing.
        if (rvList.getItemDecorationCount() == 0)
        rvList.addItemDecoration(new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(32)
                .setHorizontalSpan(24)
                .setColorResource(R.color.white)
                .setShowLastLine(false).build());
        rvList.setLayoutManager(new GridLayoutManager(mContext,2));
        // A new child adapter is made on each bind, so selection marks live in the subject beans
        // and not in the adapter.
        AllSortPopuChildAdapter childAdapter=new AllSortPopuChildAdapter(R.layout.item_sort_popu);
        rvList.setAdapter(childAdapter);
        childAdapter.setNewData(item.getSubjectList());
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                childAdapter.setSelect(position);
                bean= (CourseSubjectsBean) childAdapter.getData().get(position);
                finishListener.close(bean);
            }
        });
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public interface FinishListener{
        void close(CourseSubjectsBean bean);
    }
}
