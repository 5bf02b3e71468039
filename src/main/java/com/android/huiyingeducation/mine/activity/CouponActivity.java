/*
 * Builds a three-tab coupon screen in which each tab is a CouponListFragment paired by index with
 * a label. Every fragment gets its tab index as the integer argument "data". The label and
 * fragment lists go to HomeTabViewPagerAdapter, and the tab layout is bound to the pager.
 * Selecting a tab looks up the fragment at the same index in fragments and calls
 * setRefreshWithDate with that index, so list order, tab order and argument value must stay
 * aligned.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.ActivityCouponBinding;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.mine.fragment.CouponListFragment;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {
    private ActivityCouponBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    @Override
    protected View getLayoutId() {
        binding = ActivityCouponBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("优惠券");

        List<String> dataList = new ArrayList<>();
        dataList.add("全部");
        dataList.add("待使用");
        dataList.add("已过期");
        fragments = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            CouponListFragment couponListFragment = new CouponListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data",i);
            couponListFragment.setArguments(bundle);
            fragments.add(couponListFragment);
        }
        // Guards against creating a second adapter and rewiring the pager if xFragmentAdapter was
        // already set.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), dataList, fragments);
            binding.viewPagerCoupon.setAdapter(xFragmentAdapter);
            // A limit of 10 is above the three pages, so every coupon fragment stays attached once
            // created instead of being torn down when off screen.
            binding.viewPagerCoupon.setOffscreenPageLimit(10);
            binding.viewPagerCoupon.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPagerCoupon);
        }
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // The cast cannot fail because the loop above adds only CouponListFragment
                // instances.
                CouponListFragment projectFragment = (CouponListFragment) fragments.get(position);
                projectFragment.setRefreshWithDate(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }
}
