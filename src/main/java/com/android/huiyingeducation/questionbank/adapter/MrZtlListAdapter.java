/*
 * Shows daily-count choices as single-choice text chips whose look comes from the view's selected
 * state. setSelect marks one bean, clears the rest, then redraws.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.DailyNumSetBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MrZtlListAdapter extends BaseQuickAdapter<DailyNumSetBean, BaseViewHolder> {

    private List<DailyNumSetBean> list;

    public MrZtlListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyNumSetBean item) {

        helper.setText(R.id.textNum,item.getText());

        // Kept for setSelect, which needs at least one bind first because list is only assigned
        // here.
        list=getData();

        TextView textNum=(TextView) helper.getView(R.id.textNum);

        if (item.isSelect()){
            textNum.setSelected(true);
        }else {
            textNum.setSelected(false);
        }

    }

    /**
     * For position 0 in a list of three, the flags become true, false, false, and all rows are
     * redrawn.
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
