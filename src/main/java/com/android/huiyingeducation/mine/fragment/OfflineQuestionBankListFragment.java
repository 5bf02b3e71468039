/*
 * Sets up a vertical list backed by OfflineQuestionBankListAdapter, with item_subject_menu as the
 * row layout. The host can call setRefreshWithDate, but its body is empty, so such calls leave the
 * list as it is.
 */
package com.android.huiyingeducation.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.FragmentLxtkBinding;
import com.android.huiyingeducation.mine.adapter.OfflineQuestionBankListAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfflineQuestionBankListFragment extends LazyBaseFragments {

    private FragmentLxtkBinding binding;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentLxtkBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // The adapter is created here and used only as a local variable, so no other method in
        // this class can reach it after initData returns.
        OfflineQuestionBankListAdapter adapter = new OfflineQuestionBankListAdapter(R.layout.item_subject_menu);
        binding.rvList.setAdapter(adapter);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }

    }

    @Override
    public void initView(View view) {

    }


    /**
     * The empty body means a status change requested by the host has no effect on this fragment.
     */
    public void setRefreshWithDate(int i) {
    }
}
