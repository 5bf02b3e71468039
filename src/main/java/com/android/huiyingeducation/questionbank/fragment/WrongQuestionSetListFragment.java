/*
 * Inflates the wrong-question list layout and gives its rvList a vertical LinearLayoutManager.
 * bindLayout stores the binding, and initView reads it, so bindLayout must run first.
 */
package com.android.huiyingeducation.questionbank.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.FragmentWrongQuestionsetBinding;

public class WrongQuestionSetListFragment extends LazyBaseFragments {
    /**
     * Set in bindLayout; initView reads rvList from it.
     */
    private FragmentWrongQuestionsetBinding binding;


    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentWrongQuestionsetBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(layoutManager);
    }

    @Override
    public void initData() {


    }

    /**
     * Takes a size but its body is empty, so calling it changes nothing.
     */
    public void setRefreshWithDate(int size) {

    }


}
