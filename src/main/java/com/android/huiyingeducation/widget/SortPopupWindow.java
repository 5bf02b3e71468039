package com.android.huiyingeducation.widget;

import android.content.Context;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.bean.CategoryBean;
import com.android.huiyingeducation.mine.adapter.SortPopuAdapter;

/**
 * What AllSortPopu and NotesSortPopu share: a focusable drop-down that closes on an outside tap
 * and reports the chosen (name, id).
 */
public abstract class SortPopupWindow extends PopupWindow {
    private FinishListener finishListener;

    SortPopupWindow(Context context) {
        super(context);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }

    void finish(String name, String id) {
        dismiss();
        if (finishListener != null) finishListener.close(name, id);
    }

    /**
     * A one-column list of named entries in rvList; a tap marks the entry and finishes.
     */
    SortPopuAdapter listOf(RecyclerView rvList) {
        SortPopuAdapter adapter = new SortPopuAdapter(R.layout.item_sort_popu);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setSelect(position);
            CategoryBean bean = adapter.getData().get(position);
            finish(bean.getName(), bean.getId());
        });
        return adapter;
    }

    static CategoryBean entry(String name, String id, String currentName) {
        CategoryBean bean = new CategoryBean();
        bean.setName(name);
        bean.setId(id);
        bean.setSelect(name.equals(currentName));
        return bean;
    }

    public interface FinishListener {
        void close(String name, String id);
    }
}
