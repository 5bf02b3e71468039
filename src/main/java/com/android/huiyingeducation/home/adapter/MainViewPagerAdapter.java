package com.android.huiyingeducation.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.huiyingeducation.base.LazyBaseFragments;

import java.util.List;

/**
 * The five main tabs, in list order.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {
    private final List<LazyBaseFragments> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<LazyBaseFragments> fragments) {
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
