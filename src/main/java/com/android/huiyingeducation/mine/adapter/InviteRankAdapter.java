/*
 * Binds a ranking row from an invite record, but only its avatar image is set; no text field is
 * filled.
 */
package com.android.huiyingeducation.mine.adapter;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.InviteListBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteRankAdapter extends BaseQuickAdapter<InviteListBean, BaseViewHolder> {


    public InviteRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListBean item) {

        ImageUtils.getPic(item.getAvatar(),helper.getView(R.id.imageAvatar),mContext);
    }
}
