/*
 * Fills each row with a DateWeekBean's weekday label and date, and shows an underline under the
 * selected row only. convert keeps a reference to the adapter's data in list, and setSelect then
 * marks one position as selected through that list, so setSelect relies on convert having bound at
 * least one row first.
 */
package com.android.huiyingeducation.questionbank.adapter;

import android.view.View;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.DateWeekBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WeekDateAdapter extends BaseQuickAdapter<DateWeekBean, BaseViewHolder> {
    private List<DateWeekBean> list;

    public WeekDateAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateWeekBean item) {
        helper.setText(R.id.textWeek, item.getWeekDate());
        helper.setText(R.id.textDate, item.getDate());
        list = getData();
        View viewLine = helper.getView(R.id.viewLine);
        if (item.isSelect()) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the underline's space, so a row keeps the same
            // height whether or not it is selected.
            viewLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any pos outside 0..size-1, such as -1, clears the flag on every item, so no underline is
     * drawn at all.
     */
    public void setSelect(int pos) {
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

}
