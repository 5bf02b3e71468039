/*
 * Binds a data-package row with name, points cost, size and download count. The download button is
 * shown or hidden by a string fixed when the adapter is built.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.Button;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.DataPackageBean;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FileDownloadAdapter extends BaseQuickAdapter<DataPackageBean, BaseViewHolder> {

    /**
     * Set once in the constructor and applied alike to every row.
     */
    private String data;

    public FileDownloadAdapter(int layoutResId, String s) {
        super(layoutResId);
        data = s;
    }

    @Override
    protected void convert(BaseViewHolder helper, DataPackageBean item) {
        helper.setText(R.id.textTitle, item.getName());
        helper.setText(R.id.textJf, item.getNum() + "积分");
        helper.setText(R.id.textSize, item.getSize());
        helper.setText(R.id.textXzSl, "下载:  " + item.getDownloadNum());


        Button btnXz = helper.getView(R.id.btnXz);
        // The download button is visible only when StringUtils.isEmpty reports data empty;
        // otherwise every row hides it.
        if (StringUtils.isEmpty(data)) {
            btnXz.setVisibility(View.VISIBLE);
        } else {
            btnXz.setVisibility(View.GONE);
        }
        // Download taps go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.btnXz);
    }
}
