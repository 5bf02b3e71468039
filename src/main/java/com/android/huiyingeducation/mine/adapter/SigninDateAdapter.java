/*
 * Binds each SignInDateBean to a day cell: an icon chosen by the signed-in flag, the points for
 * that day and the day label.
 */
package com.android.huiyingeducation.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.SignInDateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SigninDateAdapter extends BaseQuickAdapter<SignInDateBean, BaseViewHolder> {
    public SigninDateAdapter(int i) {
        super(i);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, SignInDateBean signInDateBean) {
        ImageView imageQdZt = baseViewHolder.getView(R.id.imageQdZt);
        TextView textQdJf = baseViewHolder.getView(R.id.textQdJf);
        TextView textDate = baseViewHolder.getView(R.id.textDate);
        boolean ifSignIn = signInDateBean.isIfSignIn();
        if (ifSignIn) {
            // Both branches set a drawable, so a recycled cell never keeps the previous day's
            // icon.
            imageQdZt.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_yqd));
        } else {
            imageQdZt.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_wqd));
        }
        // Both values go to setText exactly as the bean returns them.
        textQdJf.setText(signInDateBean.getIntegralDay());
        textDate.setText(signInDateBean.getDay());
    }
}
