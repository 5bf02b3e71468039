/*
 * Shows one row per test paper with its name and wrong-question count. Taps on two action buttons
 * go to the host through the child-click callback, which tells them apart by view id.
 */
package com.android.huiyingeducation.questionbank.adapter;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.QuestionVOListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProblemBankAdapter extends BaseQuickAdapter<QuestionVOListBean, BaseViewHolder> {

    public ProblemBankAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionVOListBean item) {

        helper.setText(R.id.textName,item.getTestPaperName());
        helper.setText(R.id.textCtSl,"错题:  "+item.getNum());

        helper.addOnClickListener(R.id.textCz,R.id.textCkJx);

    }
}
