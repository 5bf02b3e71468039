/*
 * Lazy fragment that inflates its binding and gives a vertical RecyclerView an
 * OfflineQuestionBankListAdapter with the item_mnst_list row layout. initView and
 * setRefreshWithDate have empty bodies.
 */
package com.android.huiyingeducation.questionbank.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.FragmentMnstBinding;
import com.android.huiyingeducation.mine.adapter.OfflineQuestionBankListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MnStListFragment extends LazyBaseFragments {
    private FragmentMnstBinding binding;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentMnstBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // A RecyclerView needs a layout manager before it can measure or place any rows, so it is
        // set first.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        OfflineQuestionBankListAdapter adapter = new OfflineQuestionBankListAdapter(R.layout.item_mnst_list);
        binding.rvList.setAdapter(adapter);
        // Ten empty strings are added to a local list held only inside initData.
        List<String> list = new ArrayList<>();
        for(int i = 0; i < 10; i++) {
            list.add("");
        }
    }

    /**
     * Takes a page index and returns without using it.
     */
    public void setRefreshWithDate(int currentPage) {

    }
}
