/*
 * Renders each lecture note as a title made of a fixed label followed by the note's content, with
 * the note's time text shown exactly as supplied, without any formatting.
 */
package com.android.huiyingeducation.study.adapter;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LectureNotesAdapter extends BaseQuickAdapter<LectureNotesBean, BaseViewHolder> {
    public LectureNotesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LectureNotesBean lectureNotesBean) {
        baseViewHolder.setText(R.id.textTitle,"记忆难点:"+lectureNotesBean.getContent());
        baseViewHolder.setText(R.id.textTime,lectureNotesBean.getNoteTime());
    }
}
