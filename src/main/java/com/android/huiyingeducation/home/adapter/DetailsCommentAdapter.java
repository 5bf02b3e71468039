/*
 * Binds a comment row: the commenter's avatar is loaded through ImageUtils.getPic, and the name,
 * creation time and content go straight into text views.
 */
package com.android.huiyingeducation.home.adapter;

import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CommentBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DetailsCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public DetailsCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

        ImageUtils.getPic(item.getMemberCover(),(ImageView) helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textName,item.getMemberName());
        helper.setText(R.id.textTime,item.getCreateTime());
        helper.setText(R.id.textContent,item.getContent());
        // The source value is appended after a fixed label prefix. A null value would print as the
        // text "null" through string concatenation.
        helper.setText(R.id.textLy,"来源:  "+item.getForm());


    }
}
