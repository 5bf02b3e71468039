/*
 * Binds a collected news row with title, publish time, read count, cover and a selection mark. The
 * mark is shown only in delete mode and marked selected according to the item's flag.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.CollectNewsBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectionNewsListAdapter extends BaseQuickAdapter<CollectNewsBean, BaseViewHolder> {


    public CollectionNewsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectNewsBean item) {
        helper.setText(R.id.textTitle, item.getTitle());
        // The time and count are separated by four spaces, and the read suffix follows the count
        // directly.
        helper.setText(R.id.textTimeAndReadNum, item.getCreateTime() + "    " + item.getReadCount() + "已阅读");
        ImageUtils.getPic(item.getPicUrl(), helper.getView(R.id.imageCover), mContext);

        ImageView selectImage = helper.getView(R.id.imageSelect);

        // Visibility and selection are set on every path, so recycled rows never inherit another
        // item's state.
        if (item.isShowDelete()) {
            selectImage.setVisibility(View.VISIBLE);
        } else {
            selectImage.setVisibility(View.GONE);
        }

        if (item.isSelect()) {
            selectImage.setSelected(true);
        } else {
            selectImage.setSelected(false);
        }
    }
}
