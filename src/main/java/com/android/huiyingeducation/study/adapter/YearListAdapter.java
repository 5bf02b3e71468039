/*
 * Lists years, each row holding a two-column grid of teacher names drawn by TeacherChildAdapter. A
 * tap on a name is passed as its TeacherDescBean to the OnClick callback registered through
 * setOnClickListener; the callback must be set before any tap, because the listener calls it
 * directly. Each bind replaces the nested grid's layout manager and adapter, but adds the spacing
 * decoration only once per RecyclerView.
 */
package com.android.huiyingeducation.study.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.TeacherDescBean;
import com.android.huiyingeducation.study.bean.YearListBean;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YearListAdapter extends BaseQuickAdapter<YearListBean, BaseViewHolder> {
    private GridItemDecoration divider;
    private OnClick onClick;
    public YearListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, YearListBean yearListBean) {
        baseViewHolder.setText(R.id.textYearName,yearListBean.getYearName());
        List<TeacherDescBean> teacherDescBeans = yearListBean.getTeachers();
        RecyclerView rvTeacherChild = (RecyclerView) baseViewHolder.getView(R.id.rvTeacherChild);
        // Recycled rows keep their decorations, so adding one on every bind would stack the
        // spacing; the count check limits each nested grid to one.
        if (rvTeacherChild.getItemDecorationCount() == 0) {
            rvTeacherChild.addItemDecoration(divider = new GridItemDecoration.Builder(mContext)
                    .setVerticalSpan(20)
                    .setHorizontalSpan( 20)
                    .setColorResource(R.color.white)
                    .setShowLastLine(false)
                    .build());
        }
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,2);
        rvTeacherChild.setLayoutManager(gridLayoutManager);
        TeacherChildAdapter teacherChildAdapter=new TeacherChildAdapter(R.layout.item_teacher_name);
        rvTeacherChild.setAdapter(teacherChildAdapter);
        // A new child adapter on every bind means the click listener below always reads the beans
        // of the year currently bound to this row.
        teacherChildAdapter.setNewData(teacherDescBeans);
        teacherChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TeacherDescBean teacherDescBean = teacherChildAdapter.getData().get(position);
                onClick.setConfirm(teacherDescBean);
            }
        });
    }

    public void setOnClickListener(OnClick onClick){
        this.onClick=onClick;
    }

    public interface OnClick{
        void setConfirm(TeacherDescBean teacherDescBean);
    }
}
