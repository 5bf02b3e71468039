/*
 * Lists answer options as "flag.  content" with a selectable marker. When the adapter is built
 * with a non-empty flag, the marker follows that fixed option id; otherwise it follows each bean's
 * select flag, which setSelect keeps to one chosen option.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.AnswerOptionBean;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExamPaperNoAnswerFragmentDetailAdapter extends BaseQuickAdapter<AnswerOptionBean, BaseViewHolder> {

    private List<AnswerOptionBean> list;
    /**
     * Id of a preset choice; when non-empty it overrides the beans' select flags in convert.
     */
    private String choose="";

    public ExamPaperNoAnswerFragmentDetailAdapter(@LayoutRes int layoutResId,String flag) {
        super(layoutResId);
        choose=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerOptionBean item) {

        helper.setText(R.id.textItemXxNr,item.getFlag()+".  "+item.getContent());
        list=getData();

        ImageView imageSelect=(ImageView) helper.getView(R.id.imageSelect);

        if (StringUtils.isEmpty(choose)){
            if (item.isSelect()){
                imageSelect.setSelected(true);
            }else {
                imageSelect.setSelected(false);
            }
        }else {
            // With choose set to an option's id, only that option is marked; setSelect still
            // updates the beans but does not change what is shown.
            if (choose.equals(item.getId())){
                imageSelect.setSelected(true);
            }else {
                imageSelect.setSelected(false);
            }
        }

    }

    /**
     * Single choice: only the bean at position ends up selected. It needs a prior bind, because
     * list is assigned in convert.
     */
    public void setSelect(int position){
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
