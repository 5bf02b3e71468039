/*
 * Inflates the FragmentYctBinding layout and returns its root. initView, initData and
 * setRefreshWithDate have empty bodies, so the fragment shows only that layout.
 */
package com.android.huiyingeducation.questionbank.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.FragmentYctBinding;

public class YctListFragment extends LazyBaseFragments {
    /**
     * Set in bindLayout; no other method reads it.
     */
    private FragmentYctBinding binding;


    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentYctBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {



    }

    @Override
    public void initData() {


    }

    public void setRefreshWithDate(int size) {
    }


}
