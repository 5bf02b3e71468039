package com.android.huiyingeducation.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.huiyingeducation.base.LazyBaseFragments;

import java.util.List;

/**
 * Pages with tab titles (titles.get(i) names fragments.get(i)); the tab layout reads the titles.
 * Pages learn that they are shown through setUserVisibleHint.
 */
public class HomeTabViewPagerAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final List<LazyBaseFragments> fragments;

    public HomeTabViewPagerAdapter(FragmentManager fm, List<String> titles, List<LazyBaseFragments> fragments) {
        super(fm);
        this.titles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
