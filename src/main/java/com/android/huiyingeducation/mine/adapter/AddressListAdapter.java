/*
 * Binds an address row with name, phone, a default marker and the full address.
 */
package com.android.huiyingeducation.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.bean.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {


    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        helper.setText(R.id.textName,item.getName());
        helper.setText(R.id.textPhone,item.getPhone());

        TextView textMr = helper.getView(R.id.textMr);
        // The marker appears only when isDefault equals exactly "1"; any other value hides it.
        if (item.getIsDefault().equals("1")){
            textMr.setVisibility(View.VISIBLE);
        }else {
            textMr.setVisibility(View.GONE);
        }
        // Parts are joined with no separator.
        helper.setText(R.id.textAddress,item.getProvinceName()+item.getCityName()+item.getAreaName()+item.getDetail());

        // Edit taps reach the adapter's child-click listener, which gives the host the row
        // position.
        helper.addOnClickListener(R.id.textEdit);
    }
}
