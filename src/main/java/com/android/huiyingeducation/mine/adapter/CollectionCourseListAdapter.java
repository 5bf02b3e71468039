/*
 * Binds a collected-course row with its cover, name and a selection mark. The mark's visibility
 * follows the item's delete mode, and its selected state follows the item's select flag.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.CollectCourseBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollectionCourseListAdapter extends BaseQuickAdapter<CollectCourseBean, BaseViewHolder> {

    /**
     * Holds only the view from the latest bind; each convert call overwrites it.
     */
    private ImageView imageSelect;

    public CollectionCourseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectCourseBean item) {
        // Taps on the details and buy buttons are reported through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.btnDetails, R.id.btnBuy);
        ImageUtils.getPic(item.getCover(), helper.getView(R.id.imageCover), mContext);
        helper.setText(R.id.textName, item.getName());

        imageSelect = helper.getView(R.id.imageSelect);

        // Both branches set state explicitly because a recycled view would otherwise keep the
        // previous row's visibility and selection.
        if (item.isShowDelete()) {
            imageSelect.setVisibility(View.VISIBLE);
        } else {
            imageSelect.setVisibility(View.GONE);
        }

        if (item.isSelect()) {
            imageSelect.setSelected(true);
        } else {
            imageSelect.setSelected(false);
        }
    }
}
