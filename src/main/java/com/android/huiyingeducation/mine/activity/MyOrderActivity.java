/*
 * Hosts two order-list fragments in a ViewPager linked to an XTabLayout, one fragment per tab
 * label. Each fragment learns its index through the "data" argument. Selecting a tab asks that
 * fragment to refresh for its index, and the "data" intent extra chooses which tab opens first.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.ActivityMyorderBinding;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.mine.fragment.MyOrderListFragment;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {
    private ActivityMyorderBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityMyorderBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("我的订单");
        List<String> html = new ArrayList<>();
        html.add("待付款");
        html.add("已支付");
        fragments = new ArrayList<>();
        // Index i goes into the bundle as "data", so the first tab's fragment gets 0 and the
        // second gets 1.
        for (int i = 0; i < html.size(); i++) {
            MyOrderListFragment listFragment = new MyOrderListFragment();
            Bundle b = new Bundle();
            b.putInt("data", i);
            listFragment.setArguments(b);
            fragments.add(listFragment);
        }
        // The adapter is only built when none exists, so the pager is wired once for this activity
        // instance.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), html, fragments);
            binding.viewPagerMyOrder.setAdapter(xFragmentAdapter);
            // A limit of 10 is more than the two pages, so both fragments stay alive while the
            // user swipes.
            binding.viewPagerMyOrder.setOffscreenPageLimit(10);
            binding.viewPagerMyOrder.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPagerMyOrder);
        }
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // fragments holds MyOrderListFragment instances in tab order, so this cast and
                // index match the selected tab.
                MyOrderListFragment listFragment = (MyOrderListFragment) fragments.get(position);
                listFragment.setRefreshWithDate(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // The extra must be present, since equals is called on it; "1" opens the first tab and any
        // other value opens the second.
        if (getIntent().getStringExtra("data").equals("1")) {
            binding.viewPagerMyOrder.setCurrentItem(0);
        } else {
            binding.viewPagerMyOrder.setCurrentItem(1);
        }
    }

}
