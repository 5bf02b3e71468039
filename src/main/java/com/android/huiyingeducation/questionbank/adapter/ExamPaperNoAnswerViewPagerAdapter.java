package com.android.huiyingeducation.questionbank.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.android.huiyingeducation.base.LazyBaseFragments;

import java.util.List;

/**
 * One page per question of a paper; pages far from the current one are let go.
 */
public class ExamPaperNoAnswerViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<LazyBaseFragments> fragments;

    public ExamPaperNoAnswerViewPagerAdapter(FragmentManager fm, List<LazyBaseFragments> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
