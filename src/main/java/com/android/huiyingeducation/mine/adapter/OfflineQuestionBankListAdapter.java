/*
 * Binds each TestQuestionsListBean to a row with its title, its creation time and two action
 * buttons whose taps go to the adapter's item-child click listener. Only the explanation button's
 * visibility depends on the bean.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.Button;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.TestQuestionsListBean;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OfflineQuestionBankListAdapter extends BaseQuickAdapter<TestQuestionsListBean, BaseViewHolder> {
    public OfflineQuestionBankListAdapter(int i) {
        super(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TestQuestionsListBean testQuestionsListBean) {
        baseViewHolder.setText(R.id.textTitle, testQuestionsListBean.getTitle());
        baseViewHolder.setText(R.id.textTime, "创建时间:"+testQuestionsListBean.getCreateTime());
        // This button is only fetched here. Its visibility is never changed, so it stays as the
        // layout defines it.
        Button btnJxLx = baseViewHolder.getView(R.id.btnJxLx);
        Button btnCkJx = baseViewHolder.getView(R.id.btnCkJx);
        // "1" shows the explanation button. Any other non-empty value uses INVISIBLE so the row
        // keeps its width. Null or empty hides it the same way.
        if (!StringUtils.isEmpty(testQuestionsListBean.getIsView())) {
            if (testQuestionsListBean.getIsView().equals("1")) {
                btnCkJx.setVisibility(View.VISIBLE);
            } else {
                btnCkJx.setVisibility(View.INVISIBLE);
            }
        } else {
            btnCkJx.setVisibility(View.INVISIBLE);
        }
        // Both buttons are registered on every bind, whatever their visibility.
        baseViewHolder.addOnClickListener(R.id.btnJxLx,R.id.btnCkJx);
    }
}
