/*
 * Shows a numbered list of course classes, each row holding its own vertical RecyclerView of
 * subjects drawn by EnterClassChildAdapter. Tapping a subject opens StudyCourseDetailsActivity
 * through MyApplication.openActivity, with the subject's course id and its own id in a Bundle.
 * Every bind builds a fresh layout manager, child adapter and click listener for the recycled row,
 * so no subject state carries over from one class to the next.
 */
package com.android.huiyingeducation.study.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.android.huiyingeducation.study.activity.StudyCourseDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EnterClassAdapter extends BaseQuickAdapter<CourseClassBean, BaseViewHolder> {
    public EnterClassAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseClassBean courseClassBean) {
        // The number is the row's layout position plus one, so position 0 shows 1; it follows
        // placement in the list, not any field of the bean.
        baseViewHolder.setText(R.id.textNo,""+(baseViewHolder.getLayoutPosition()+1));
        baseViewHolder.setText(R.id.textTitle,courseClassBean.getName());

        RecyclerView rvChildList = baseViewHolder.getView(R.id.rvChildList);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChildList.setLayoutManager(layoutManager);

        EnterClassChildAdapter enterClassChildAdapter=new EnterClassChildAdapter(R.layout.item_class_child_list);
        rvChildList.setAdapter(enterClassChildAdapter);
        List<CourseSubjectsBean> subjectsBeans = courseClassBean.getSubjectList();
        // The subject list becomes the child adapter's data, so the click handler below reads the
        // same beans by position.
        enterClassChildAdapter.setNewData(subjectsBeans);

        enterClassChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = enterClassChildAdapter.getData().get(position).getCourseId();
                String subjectId = enterClassChildAdapter.getData().get(position).getId();
                Bundle bundle=new Bundle();
                // The opened activity receives two keys: "id" holds the subject's course id and
                // "subjectId" holds the subject's own id.
                bundle.putString("id",id);
                bundle.putString("subjectId",subjectId);
                MyApplication.openActivity(mContext,StudyCourseDetailsActivity.class,bundle);
            }
        });
    }
}
