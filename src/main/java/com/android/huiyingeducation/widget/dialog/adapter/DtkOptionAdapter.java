/*
 * Adapter for answer-card cells that shows each question's position number and colours its circle
 * by answer state. An unanswered cell uses que_state to choose the white or the bcbcbc oval. An
 * answered cell shows green for answerResults 1 and red for 2. For any other value it falls back
 * to the que_state colours.
 */
package com.android.huiyingeducation.widget.dialog.adapter;

import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.AnswerBean;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Describe: 答题卡列表
 */
public class DtkOptionAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {

    public DtkOptionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean item) {
        int queState = item.que_state;
        TextView textBh = helper.getView(R.id.textBh);
        // Numbers are 1-based from the holder's layout position, so the first cell reads 1 and the
        // tenth reads 10.
        textBh.setText("" + (helper.getLayoutPosition() + 1));
        String choose = item.getChoose();
        int answerResults = item.getAnswerResults();
        // An empty choose counts as unanswered, and answerResults is not consulted in that case.
        if (StringUtils.isEmpty(choose)) {
            // que_state 0 gives the white oval; any other value gives the bcbcbc one.
            if (queState == 0) {
                textBh.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_oval));
            } else {
                textBh.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bcbcbc_oval));
            }
        } else {
            // Any other answerResults value uses the same background as an unanswered cell.
            if (answerResults == 1) {
                textBh.setBackground(mContext.getResources().getDrawable(R.drawable.shape_green_oval));
            }else if (answerResults == 2) {
                textBh.setBackground(mContext.getResources().getDrawable(R.drawable.shape_red_oval));
            } else if (queState == 0) {
                textBh.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_oval));
            } else {
                textBh.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bcbcbc_oval));
            }
        }
    }


}
