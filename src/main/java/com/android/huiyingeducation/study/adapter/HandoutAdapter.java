/*
 * Lists handouts with name, size and a download state whose label, colors, background and button
 * text switch between a downloaded look and a not-downloaded look. The state comes from the bean's
 * own flag and, when the constructor received a non-empty id list, also from whether the handout's
 * id is in that list. The row button is registered as a child click target, so taps on it reach
 * the adapter's item-child click listener instead of being handled here.
 */
package com.android.huiyingeducation.study.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.study.bean.HandoutBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HandoutAdapter extends BaseQuickAdapter<HandoutBean, BaseViewHolder> {
    /**
     * Ids of handouts to show as downloaded; the field holds the caller's list by reference, so
     * changes the caller makes show up on the next bind.
     */
    private List<String> stringList;
    public HandoutAdapter(int layoutResId,List<String> stringList) {
        super(layoutResId);
        this.stringList=stringList;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HandoutBean handoutBean) {
        baseViewHolder.setText(R.id.textName,handoutBean.getName());
        // The size is shown as the raw value with a kb suffix, so 512 becomes 512kb.
        baseViewHolder.setText(R.id.textSize,handoutBean.getSize()+"kb");
        TextView textXzZt=(TextView)baseViewHolder.getView(R.id.textXzZt);
        Button btnXz=(Button)baseViewHolder.getView(R.id.btnXz);
        baseViewHolder.addOnClickListener(R.id.btnXz);
        // This first pass sets the look from the flag alone; the block below may overwrite it.
        if(handoutBean.isDownLoad()){
            textXzZt.setText("已下载");
            textXzZt.setTextColor(mContext.getResources().getColor(R.color.theme));
            btnXz.setText("查看");
            btnXz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22radius_theme_trim));
            btnXz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }else {
            textXzZt.setText("未下载");
            textXzZt.setTextColor(mContext.getResources().getColor(R.color.black_999999));
            btnXz.setText("下载");
            btnXz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22radius_theme_bg));
            btnXz.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // With a non-empty stringList, a listed id or the bean's flag (a download made on this
        // screen) shows as downloaded. A null or empty list leaves the flag-based look in place.
        if(stringList!=null&&stringList.size()>0){
            if(stringList.contains(handoutBean.getId()) || handoutBean.isDownLoad()){
                // A listed id also writes the flag back to the bean.
                handoutBean.setDownLoad(true);
                textXzZt.setText("已下载");
                textXzZt.setTextColor(mContext.getResources().getColor(R.color.theme));
                btnXz.setText("查看");
                btnXz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22radius_theme_trim));
                btnXz.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }else {
                // With neither a listed id nor the flag, the row gets the not-downloaded look
                // again, the same as in the first pass.
                textXzZt.setText("未下载");
                textXzZt.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                btnXz.setText("下载");
                btnXz.setBackground(mContext.getResources().getDrawable(R.drawable.shape_22radius_theme_bg));
                btnXz.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }
}
