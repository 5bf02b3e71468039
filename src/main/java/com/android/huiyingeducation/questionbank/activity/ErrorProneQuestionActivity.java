/*
 * Shows error-prone questions in three swipeable tabs with fixed titles, each page a
 * YctListFragment that receives its tab index under "data". HomeTabViewPagerAdapter pairs each
 * title with the fragment at the same position, and the tab layout follows the pager. Selecting a
 * tab calls setRefreshWithDate on that fragment with its index, and the right-hand icon opens
 * XmYctDialog.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.os.Bundle;
import android.view.View;

import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.ActivityYctBinding;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.questionbank.fragment.YctListFragment;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.dialog.XmYctDialog;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 易错题
 */
public class ErrorProneQuestionActivity extends BaseActivity {
    private ActivityYctBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityYctBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        //返回
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XmYctDialog(mContext).show();
            }
        });

        List<String> mDatas = new ArrayList<>();

        mDatas.add("建设工程法规");
        mDatas.add("建设工程造价管理");
        mDatas.add("土建与安装");

        fragments = new ArrayList<>();

        // Titles and fragments are added in the same order, so tab i always shows the fragment
        // built with index i.
        for (int i = 0; i < mDatas.size(); i++) {
            YctListFragment fragment = new YctListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // The null check builds the adapter and tab wiring only once per activity instance.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(),
                    mDatas, fragments);
            binding.viewPager.setAdapter(xFragmentAdapter);
            // A limit of 10 is more than the three pages, so every fragment stays in memory after
            // the first bind.
            binding.viewPager.setOffscreenPageLimit(10);
            //默认选择第一页
            binding.viewPager.setCurrentItem(0);

            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }

        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int pos = tab.getPosition();
                ((YctListFragment) fragments.get(pos)).setRefreshWithDate(pos);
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
