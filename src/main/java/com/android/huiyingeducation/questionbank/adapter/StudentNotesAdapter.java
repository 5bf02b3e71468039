/*
 * Shows notes with avatar, nickname, like count, time and content, and adds an own-note tag and an
 * own-note area only for the viewer's own notes. The like icon follows the note's collect flag.
 * Taps on the like area, edit and delete go to the host through the child-click callback.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StudentNotesAdapter extends BaseQuickAdapter<LectureNotesBean, BaseViewHolder> {

    public StudentNotesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LectureNotesBean item) {

        ImageUtils.getPic(item.getAvatar(),(ImageView) helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textName,item.getNickname()); //name

        TextView textMeSign = helper.getView(R.id.textMeSign);
        LinearLayout layoutMine = helper.getView(R.id.layoutMine);
        TextView textLikeNum = helper.getView(R.id.textLikeNum);
        ImageView imageLike = helper.getView(R.id.imageLike);

        textLikeNum.setText(item.getLikeNumber());   //点赞数

        /**
         * 是否是自己的
         */
        boolean b = item.isIfOwn();
        // Both views are set in each branch because a recycled row would otherwise keep another
        // note's own-note controls.
        if (b){   //自己
            textMeSign.setVisibility(View.VISIBLE);
            layoutMine.setVisibility(View.VISIBLE);

        }else {    //别人
            textMeSign.setVisibility(View.GONE);
            layoutMine.setVisibility(View.GONE);
        }

        boolean b1 = item.isIfCollect();
        // The icon is red when the note is collected and grey when not; the count text comes from
        // the bean either way.
        if (b1){
            imageLike.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_red));
        }else {
            imageLike.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_like_gray));
        }

        helper.setText(R.id.textTime,item.getCreateTime());    //创建时间
        helper.setText(R.id.textContent,item.getContent());

        // The host tells these three targets apart by view id in its child-click handler.
        helper.addOnClickListener(R.id.layoutLike,R.id.textEdit,R.id.textDelete);

    }
}
