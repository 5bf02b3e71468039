/*
 * Binds an invited-user row with avatar, nickname and the time the record was created.
 */
package com.android.huiyingeducation.mine.adapter;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.InviteListBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteListAdapter extends BaseQuickAdapter<InviteListBean, BaseViewHolder> {


    public InviteListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListBean item) {

        // The avatar URL is loaded into the row's image view through ImageUtils.
        ImageUtils.getPic(item.getAvatar(),helper.getView(R.id.imageAvatar),mContext);
        helper.setText(R.id.textName,item.getNickname());
        helper.setText(R.id.textTime,item.getCreateTime());
    }
}
