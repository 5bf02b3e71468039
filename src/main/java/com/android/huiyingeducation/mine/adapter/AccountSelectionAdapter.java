/*
 * Renders each String row as a nested two-column grid whose child list always gets four empty
 * placeholder strings; the row's own string is never read.
 */
package com.android.huiyingeducation.mine.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public AccountSelectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RecyclerView rvChildList = helper.getView(R.id.rvChildList);
        // Both scroll directions are disabled so the inner grid lays out all its cells and lets
        // the outer list do the scrolling.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollHorizontally() {
                //禁止横向滑动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                //禁止纵向滑动
                return false;
            }
        };
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(24)
                .setVerticalSpan(24)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        // Recycled holders keep their decorations, so this check stops spacing from piling up on
        // every bind; when one already exists, the decoration just built is dropped.
        if (rvChildList.getItemDecorationCount() == 0) {
            rvChildList.addItemDecoration(itemDecoration);
        }
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvChildList.setLayoutManager(manager);
        // A fresh child adapter and layout manager replace the old ones on every bind.
        AccountSelectionChildAdapter childAdapter = new AccountSelectionChildAdapter(R.layout.item_account_selection_child);
        rvChildList.setAdapter(childAdapter);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            list.add("");
        }
        childAdapter.setNewData(list);
    }
}
