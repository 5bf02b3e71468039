/*
 * Study screen with a row of shortcut views, each opening one activity, above a pager of two
 * BuyCourseListFragment pages titled "已购" and "试学". Each page receives its index as the "data"
 * argument, which that fragment maps to its isPay value. The tab layout is linked to the pager,
 * and each tab selection tells the matching page to reload from its first page.
 */
package com.android.huiyingeducation.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragmentStudyBinding;
import com.android.huiyingeducation.home.activity.SearchActivity;
import com.android.huiyingeducation.mine.activity.OfflineQuestionBankActivity;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.study.activity.CourseEvaluationActivity;
import com.android.huiyingeducation.study.activity.CoursesDyActivity;
import com.android.huiyingeducation.study.activity.LectureNotesActivity;
import com.android.huiyingeducation.study.activity.MyHandoutActivity;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends LazyBaseFragments{

    private FragmentStudyBinding binding;
    /**
     * Pages in tab order. Index i holds the fragment created with "data" = i, and the tab listener
     * relies on this.
     */
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentStudyBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        initListener();
    }

    /**
     * Each shortcut view opens a single activity with no extras.
     */
    private void initListener(){
        binding.layoutLxKc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext,OfflineQuestionBankActivity.class);
            }
        });
        binding.layoutKcDy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, CoursesDyActivity.class);
            }
        });
        binding.layoutTkBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, LectureNotesActivity.class);
            }
        });
        binding.layoutKcPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext,CourseEvaluationActivity.class);
            }
        });
        binding.layoutMyHandout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext,MyHandoutActivity.class);
            }
        });
        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext,SearchActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        List<String> titleListFragments = new ArrayList<String>();
        titleListFragments.clear();
        titleListFragments.add("已购");
        titleListFragments.add("试学");
        fragments = new ArrayList<>();
        // Builds one page per title, so titles and fragments stay aligned by index when both are
        // passed to the adapter.
        for (int i = 0; i < titleListFragments.size(); i++) {
            BuyCourseListFragment fragment = new BuyCourseListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data",i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // Pager and tab setup runs only while no adapter has been created yet.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getChildFragmentManager(), titleListFragments, fragments);
            binding.viewPagerBuy.setAdapter(xFragmentAdapter);
            // A limit of 2 covers both pages, so neither is destroyed when it is off screen and
            // each keeps its loaded list.
            binding.viewPagerBuy.setOffscreenPageLimit(2);
            binding.viewPagerBuy.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPagerBuy);//此方法就是让tablayout和ViewPager联动
        }
        // The selected tab's position is passed to setRefreshWithDate, where 0 maps to isPay "1"
        // and 1 maps to "0". The cast holds because the loop above creates only
        // BuyCourseListFragment pages.
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                ((BuyCourseListFragment)fragments.get(position)).setRefreshWithDate(position);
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
