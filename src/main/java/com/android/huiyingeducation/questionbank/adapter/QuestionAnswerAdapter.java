/*
 * Shows each question with its answer count and a preview of one answer.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.AnswerVOListBean;
import com.android.huiyingeducation.questionbank.bean.TkDyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class QuestionAnswerAdapter extends BaseQuickAdapter<TkDyBean, BaseViewHolder> {

    public QuestionAnswerAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TkDyBean item) {

        helper.setText(R.id.textWt,item.getProblem());
        helper.setText(R.id.textAnswerNum,"全部"+item.getNum()+"个回答"); //已回答人数

        List<AnswerVOListBean> answerVOList = item.getAnswerVOList();
        // Only the first entry of the answer list is shown, with its date and text. When the list
        // is empty, the date view becomes INVISIBLE, keeping its space, and the answer slot shows
        // a fixed placeholder. The list must be non-null, since its size is read directly.
        if (answerVOList.size()>0){
            helper.getView(R.id.textHdRq).setVisibility(View.VISIBLE);
            helper.setText(R.id.textHdRq,"最新回答: "+answerVOList.get(0).getAnswerDate());  //回答日期
            helper.setText(R.id.textDa,answerVOList.get(0).getAnswer());    //答案
        }else {
            helper.getView(R.id.textHdRq).setVisibility(View.INVISIBLE);
            helper.setText(R.id.textDa,"暂无回答");    //答案

        }

    }
}
