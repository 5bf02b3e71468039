/*
 * Shows three fixed subject tabs, each backed by a KdSjListFragment that receives its tab index
 * under the "data" argument. The fragments sit in a ViewPager tied to the tab layout, and
 * selecting a tab calls setRefreshWithDate on the fragment at the same index. The fragments list
 * is kept so the tab listener can reach each fragment by position.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.os.Bundle;
import android.view.View;

import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.ActivityKdsjBinding;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.questionbank.fragment.KdSjListFragment;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TestSiteShorthandActivity extends BaseActivity {

    private ActivityKdsjBinding binding;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private List<LazyBaseFragments> fragments;

    @Override
    protected View getLayoutId() {
        binding = ActivityKdsjBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("考点速记");
        List<String> tabList = new ArrayList<>();
        tabList.add("建设工程法规");
        tabList.add("建设工程造价管理");
        tabList.add("土建与安装");
        fragments = new ArrayList<>();
        // Tab order and fragment order come from the same loop, so tab i always maps to
        // fragments.get(i), and the index is the only argument each fragment gets.
        for (int i = 0; i < tabList.size(); i++) {
            KdSjListFragment fragment = new KdSjListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter is built and the pager wired only when none exists yet.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), tabList, fragments);
            binding.viewPager.setAdapter(xFragmentAdapter);
            // A limit of 10 is above the three pages, so every fragment stays alive while the user
            // switches tabs.
            binding.viewPager.setOffscreenPageLimit(10);
            binding.viewPager.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab view) {
                // The tab position doubles as the index into fragments and as the value passed to
                // the fragment.
                int position = view.getPosition();
                ((KdSjListFragment) fragments.get(position)).setRefreshWithDate(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab view) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab view) {

            }
        });
    }
}
