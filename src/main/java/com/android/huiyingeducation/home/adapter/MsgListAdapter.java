/*
 * Binds a message row: its subheading, its creation time, an unread marker, and the message
 * content rendered as rich text through RichText into textContent.
 */
package com.android.huiyingeducation.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.MsgBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

public class MsgListAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {


    public MsgListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        helper.setText(R.id.textTitle,item.getNoticeSubHeading());

        ImageView imageRead = helper.getView(R.id.imageRead);

        String readType = item.getReadType();
        // "0" shows the marker and "1" hides it. Any other readType leaves the visibility the
        // recycled view already had.
        if (readType.equals("0")){
            imageRead.setVisibility(View.VISIBLE);
        }else if (readType.equals("1")){
            imageRead.setVisibility(View.GONE);
        }

        helper.setText(R.id.textTime,item.getCreateTime());

        // The RichText result is bound to mContext, and borders are switched off before the
        // content is drawn into this row's textContent view.
        RichText.from(item.getMessageContent()).bind(mContext).showBorder(false).size(Integer.MAX_VALUE,Integer.MIN_VALUE).into(  (TextView)helper.getView(R.id.textContent));

    }
}
