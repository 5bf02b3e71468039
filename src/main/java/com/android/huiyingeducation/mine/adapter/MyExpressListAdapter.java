/*
 * Binds nothing from its String item; each row only reports taps on its logistics button to the
 * adapter's child-click listener.
 */
package com.android.huiyingeducation.mine.adapter;

import com.android.huiyingeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyExpressListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MyExpressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.addOnClickListener(R.id.btnCkWl);
    }
}
