/*
 * Shows past practice records with a title, a time and the total and correct counts, plus a
 * checkbox-like marker used for deleting several records. The host flips showDelete and select on
 * the beans and redraws. Taps on three areas go to the child-click callback.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.ZtJlBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class QuestionMakingRecordAdapter extends BaseQuickAdapter<ZtJlBean, BaseViewHolder> {

    /**
     * Holds only the marker of the most recently bound row; each bind overwrites it.
     */
    private ImageView imageSelect;

    public QuestionMakingRecordAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZtJlBean item) {

        helper.setText(R.id.textTitle,item.getTitle());   //标题
        helper.setText(R.id.textNameAndCount,item.getAfterTime()+
                "  总共:"+item.getQuestionCount()+"题 作对:"+item.getRightCount()+"题");

        helper.addOnClickListener(R.id.layoutGdJl,R.id.layoutCz,R.id.layoutCkJx);

        //选择多个删除
        imageSelect=(ImageView) helper.getView(R.id.imageSelect);
        // Visibility and selection are set independently, so a bean can stay selected while its
        // marker is hidden.
        if (item.isShowDelete()){   //显示选择
            imageSelect.setVisibility(View.VISIBLE);
        }else {     //隐藏选择
            imageSelect.setVisibility(View.GONE);
        }
        if (item.isSelect()){       //是否选择
            imageSelect.setSelected(true);    //选择
        }else {
            imageSelect.setSelected(false);   //不选
        }


    }
}
