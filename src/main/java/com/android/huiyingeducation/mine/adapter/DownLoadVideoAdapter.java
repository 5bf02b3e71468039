/*
 * Binds a downloaded-video row with its title and its file size shown in megabytes.
 */
package com.android.huiyingeducation.mine.adapter;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.PolyvDownloadInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DownLoadVideoAdapter extends BaseQuickAdapter<PolyvDownloadInfo, BaseViewHolder> {


    public DownLoadVideoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolyvDownloadInfo item) {
        helper.setText(R.id.textTitle, item.getTitle());
        // The byte size and 1048576 (1024 × 1024) are passed as text to ArithUtils.div with 2, and
        // "MB" is appended to the result.
        helper.setText(R.id.textSize, ArithUtils.div(String.valueOf(item.getFilesize()), "1048576", 2) + "MB");

    }
}
