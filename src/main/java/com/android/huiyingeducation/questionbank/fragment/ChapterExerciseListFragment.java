/*
 * Lazy fragment whose bindLayout returns null for its view and whose initView, initData and
 * setRefreshWithDate have empty bodies.
 */
package com.android.huiyingeducation.questionbank.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.android.huiyingeducation.base.LazyBaseFragments;

public class ChapterExerciseListFragment extends LazyBaseFragments {
    @Override
    public View bindLayout(LayoutInflater inflater) {
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {

    }

    /**
     * Takes a page index and returns without using it.
     */
    public void setRefreshWithDate(int currentPage) {

    }
}
