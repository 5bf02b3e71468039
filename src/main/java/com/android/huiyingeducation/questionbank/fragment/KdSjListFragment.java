/*
 * Lazy fragment that gives a vertical RecyclerView a KdSjListAdapter with the item_kdsj_list row
 * layout, then fills it with ten empty strings. So ten rows appear, and their content comes only
 * from the layout and the adapter. initView and setRefreshWithDate have empty bodies.
 */
package com.android.huiyingeducation.questionbank.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.FragmentKdsjBinding;
import com.android.huiyingeducation.questionbank.adapter.KdSjListAdapter;

import java.util.ArrayList;
import java.util.List;

public class KdSjListFragment extends LazyBaseFragments {
    private FragmentKdsjBinding binding;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentKdsjBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // The layout manager is set before the adapter so that the RecyclerView can lay out rows
        // once data arrives.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        KdSjListAdapter adapter = new KdSjListAdapter(R.layout.item_kdsj_list);
        binding.rvList.setAdapter(adapter);
        List<String> list = new ArrayList<>();
        // The row count is fixed at ten, and each entry is an empty string.
        for(int i = 0; i < 10; i++) {
            list.add("");
        }
        adapter.setNewData(list);
    }

    /**
     * Takes a page index and returns without using it.
     */
    public void setRefreshWithDate(int currentPage) {

    }
}
