/*
 * Binds image path strings to a list of picked images in which a blank entry stands for the upload
 * slot. A blank entry shows the upload icon without a delete button. Any other entry loads its
 * image and shows the delete button, whose taps reach the adapter's item-child click listener.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 选择图片列表适配器
 */
public class SelectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Both fields hold only the most recently bound row's views, because each bind overwrites
     * them.
     */
    private ImageView imageCertificate;
    private ImageView imageDelete;

    public SelectImageAdapter(int i) {
        super(i);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String img) {
        imageCertificate = baseViewHolder.getView(R.id.imageCertificate);
        imageDelete = baseViewHolder.getView(R.id.imageDelete);
        // Uses isBlank rather than isEmpty, unlike the other adapters, to choose the upload-slot
        // case.
        if (StringUtils.isBlank(img)) {
            imageCertificate.setImageResource(R.mipmap.image_upload);
            imageDelete.setVisibility(View.GONE);
        } else {
            ImageUtils.getPic(img, imageCertificate, mContext);
            imageDelete.setVisibility(View.VISIBLE);
        }

        // Registered on every row, including blank ones where the delete button is GONE.
        baseViewHolder.addOnClickListener(R.id.imageDelete);
    }
}
