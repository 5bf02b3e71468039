/*
 * Lists chapters as expandable groups: each row shows its title, an expand or collapse icon, and a
 * nested vertical list of sub-chapters whose visibility follows the bean's showChild flag. Tapping
 * a sub-chapter opens AnswerActivity with that sub-chapter's test paper id and chapter id, plus
 * two fixed marker values. This adapter only reads showChild; expanding or collapsing means
 * changing the flag on the bean and binding the row again.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.bean.CourseChapterBean;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChapterExerciseAdapter extends BaseQuickAdapter<CourseSubjectsBean, BaseViewHolder> {

    public ChapterExerciseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseSubjectsBean item) {

        ImageView imageShow=(ImageView) helper.getView(R.id.imageShowHide);

        helper.setText(R.id.textTitle,item.getName());
        RecyclerView childList=(RecyclerView)helper.getView(R.id.rvZjlxChild);    //儿子列表

        // Icon and visibility are set in both branches because a recycled row keeps whatever the
        // previous item left.
        if (item.isShowChild()) {
            imageShow.setImageDrawable(mContext.getDrawable(R.mipmap.icon_jih));
            childList.setVisibility(View.VISIBLE);
        }else {
            imageShow.setImageDrawable(mContext.getDrawable(R.mipmap.icon_jh));
            childList.setVisibility(View.GONE);
        }

        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);

        childList.setLayoutManager(manager);
        // A fresh child adapter and layout manager are created on every bind, so nothing from a
        // recycled row's earlier chapter carries over.
        ChapterExerciseChildAdapter chapterExerciseChildAdapter=new ChapterExerciseChildAdapter(R.layout.item_zjlx_child);
        childList.setAdapter(chapterExerciseChildAdapter);
        chapterExerciseChildAdapter.setNewData(item.getChildren());
        chapterExerciseChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Reads from the child adapter's own data, so position counts within the
               // sub-chapter list, not the outer chapter list.
               CourseChapterBean bean= (CourseChapterBean)chapterExerciseChildAdapter.getData().get(position);

                Bundle bundle=new Bundle();
                bundle.putString("id",bean.getTestPaperId());
                bundle.putString("chapterId",bean.getId());
                bundle.putString("data","zt");
                bundle.putString("yt","zjlx");
                MyApplication.openActivity(mContext, AnswerActivity.class,bundle);
            }
        });

    }
}
