/*
 * Message screen with two tabs, notification messages and system messages, each backed by its own
 * MsgListFragment. initData builds the fragments with their tab index as an argument and attaches
 * them through a tabbed ViewPager adapter. Whenever a tab is selected, the matching fragment is
 * asked to refresh.
 */
package com.android.huiyingeducation.home.activity;

import android.os.Bundle;
import android.view.View;

import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.databinding.ActivityMsgBinding;
import com.android.huiyingeducation.home.fragment.MsgListFragment;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.androidkun.xtablayout.XTabLayout;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

public class MsgActivity extends BaseActivity {

    private ActivityMsgBinding binding;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private List<LazyBaseFragments> fragments;

    @Override
    protected View getLayoutId() {
        binding = ActivityMsgBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("消息");
        List<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();
        titles.add("通知消息");
        titles.add("系统消息");
        // Each fragment receives its position under "data": 0 for notification messages and 1 for
        // system messages.
        for (int i = 0; i < titles.size(); i++) {
            MsgListFragment fragment = new MsgListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter is only created when none exists, so a repeated initData call would keep the
        // existing adapter and its pager setup.
        if (xFragmentAdapter == null) {
            xFragmentAdapter = new HomeTabViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
            binding.viewPagerMsg.setAdapter(xFragmentAdapter);
            // A limit of 2 covers the single other page, so both lists stay alive.
            binding.viewPagerMsg.setOffscreenPageLimit(2);
            binding.viewPagerMsg.setCurrentItem(0);
            binding.tabLayout.setupWithViewPager(binding.viewPagerMsg);
        }
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position doubles as the index into fragments, since both lists were
                // filled in title order; the fragment is refreshed with that same index.
                int position = tab.getPosition();
                ((MsgListFragment) fragments.get(position)).setRefreshWithDate(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases RichText state held for this context once the screen is gone.
        RichText.clear(mContext);
    }
}
