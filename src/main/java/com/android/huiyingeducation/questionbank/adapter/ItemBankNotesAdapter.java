/*
 * Binds a read-only note row: poster avatar loaded through ImageUtils, nickname, creation time,
 * note text, and a source line made of a fixed label and the bean's name. No child click targets
 * are registered, so the host receives only whole-row clicks.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ItemBankNotesAdapter extends BaseQuickAdapter<LectureNotesBean, BaseViewHolder> {

    public ItemBankNotesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureNotesBean item) {

        ImageUtils.getPic(item.getAvatar(),(ImageView) helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textName,item.getNickname()); //name
        helper.setText(R.id.textTime,item.getCreateTime());    //创建时间
        helper.setText(R.id.textContent,item.getContent());
        helper.setText(R.id.textSource,"来源:  "+item.getName());

    }
}
