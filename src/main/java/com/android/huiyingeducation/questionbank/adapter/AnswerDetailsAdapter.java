/*
 * Binds one teacher answer per row: avatar, name, date, answer text and like count. The like icon
 * and the colour of the count switch on the answer's status. Taps on the like icon go out through
 * the adapter's child-click callback, so the host handles liking.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.AnswerVOListBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AnswerDetailsAdapter extends BaseQuickAdapter<AnswerVOListBean, BaseViewHolder> {

    public AnswerDetailsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerVOListBean item) {

        ImageUtils.getPic(item.getAvatar(),(ImageView) helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textName,item.getTeacherName());
        helper.setText(R.id.textTime,item.getAnswerDate());
        helper.setText(R.id.textDa,item.getAnswer());

        ImageView imageLike=(ImageView) helper.getView(R.id.imageLike);
        TextView textLikeNum=(TextView) helper.getView(R.id.textLikeNum);

        String status = item.getStatus();

        textLikeNum.setText(item.getGiveLike());
        // Only the exact string "0" gives the grey unliked look; any other status, such as "1",
        // shows the red liked icon and colour.
        if (status.equals("0")){
            textLikeNum.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            imageLike.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_gray));
        }else {
            textLikeNum.setTextColor(mContext.getResources().getColor(R.color.red_CF2F2F));
            imageLike.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_red));
        }

        // Registered on each bind so that the host's item-child-click listener gets taps on this
        // view along with the row position.
        helper.addOnClickListener(R.id.imageLike);

    }

}
