/*
 * Builds the home screen: a tab pager whose titles and child fragments come from a tab-type
 * request, plus a category label, a search entry, a chat entry and a sort menu. initView starts
 * the tab request. When it succeeds, strings and the pager are filled, and a tab listener keeps
 * position in step with the selected tab. The sort menu sends the current title to
 * AllCategoriesActivity, and onActivityResult moves the pager to the title that comes back.
 * onResume shows the stored category name, or fetches the category list when no category id is
 * stored yet.
 */
package com.android.huiyingeducation.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragmentHomeBinding;
import com.android.huiyingeducation.home.activity.AllCategoriesActivity;
import com.android.huiyingeducation.home.activity.CourseClassificationActivity;
import com.android.huiyingeducation.home.activity.SearchActivity;
import com.android.huiyingeducation.home.bean.CategoryBean;
import com.android.huiyingeducation.home.bean.TabCategoryBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.utils.GlideImageLoader;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeFragment extends LazyBaseFragments {


    /**
     * Set in bindLayout, and every view access in this class goes through it.
     */
    private FragmentHomeBinding binding;
    /**
     * Tab titles in pager order. Index 0 is the fixed first title and index i + 1 is server
     * category i. Null until getTabList succeeds; the sort menu does nothing until then, and
     * onActivityResult relies on that having happened.
     */
    private List<String> strings;
    /**
     * Index of the last selected tab, written only by the listener added in getTabList. It starts
     * at 0, which matches the first page the pager shows.
     */
    private int position;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentHomeBinding.inflate(inflater);
        return binding.getRoot();
    }
    @Override
    public void initView(View rootView) {
        // Only this call builds the pager, so the tabs exist only after this request succeeds.
        getTabList();
    }

    @Override
    public void initData() {

        // Starting a chat first sets the request base and the Glide image loader on the shared
        // helper, then calls initSdkChat with the stored user name and id.
        binding.layoutKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
                kfStartHelper.setImageLoader(new GlideImageLoader());
                kfStartHelper.setChatActivityLeftText("返回");
                kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID", MyApplication.mPreferenceProvider.getUserName(), MyApplication.mPreferenceProvider.getId());

            }
        });
        binding.imageSortMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (strings == null) {
                    return;
                }
                Intent intent = new Intent();
                // position and strings share indexing, so position 0 sends the fixed first title
                // and position 2 sends the name of server category 1.
                intent.putExtra("name", strings.get(position));
                intent.setClass(mContext, AllCategoriesActivity.class);
                // Request code 0 is not checked in onActivityResult, so any result that carries
                // data is treated as a tab title.
                startActivityForResult(intent, 0);
            }
        });
        binding.layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, SearchActivity.class);
            }
        });
        binding.textCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, CourseClassificationActivity.class);
            }
        });
    }

    /**
     * Fetches the category tree and adopts the first subcategory of the first top-level category
     * as the current one. Its name is shown, and both its name and its id are stored in
     * preferences, which lets onResume skip this request next time. Nothing changes if the list or
     * that first subset is empty, or if the request fails.
     */
    private void getCategory() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CATEGORY_LIST).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                List<CategoryBean> categoryBeens = JSONUtils.jsonString2Beans(String.valueOf(result), CategoryBean.class);
               if (categoryBeens.size() > 0) {
                   if (categoryBeens.get(0).getSubset().size() > 0) {
                       for (int i = 0; i < categoryBeens.size(); i ++ ) {
                           String categoryName = categoryBeens.get(0).getSubset().get(0).getName();
                           String id = categoryBeens.get(0).getSubset().get(0).getId();
                           binding.textCategoryName.setText(categoryName);
                           MyApplication.mPreferenceProvider.setSortName(categoryName);
                           MyApplication.mPreferenceProvider.setSortId(id);
                       }

                   }
               }
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a sort name stored while the screen was away is shown when it
        // returns. An empty stored id triggers getCategory instead, which fills the label
        // asynchronously.
        String id = MyApplication.mPreferenceProvider.getSortId();
        String name = MyApplication.mPreferenceProvider.getSortName();
        if (StringUtils.isEmpty(id)) {
            getCategory();
        }else {
            binding.textCategoryName.setText(name);
        }

    }

    /**
     * Builds titles and fragments side by side: index 0 is the fixed first title with a
     * RecommendFragment, and index i + 1 is category i with a HuiYingHeadlineFragment whose
     * arguments carry data i and that category's id. An empty server list yields a single tab, and
     * errors or failures leave the pager without an adapter.
     */
    private void getTabList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_TABTYPE_LIST).get().build().enqueue(mContext, new BaseCallBack() {
            // Belongs to this one callback object, so each new getTabList call starts with it
            // null.
            private HomeTabViewPagerAdapter xFragmentAdapter;

            @Override
            public void onSuccess(Object result, String message) {
                List<TabCategoryBean> tabCategoryBeans = JSONUtils.jsonString2Beans(String.valueOf(result), TabCategoryBean.class);
                strings = new ArrayList<>();
                strings.add("推荐");
                for (int i = 0; i < tabCategoryBeans.size(); i ++) {
                    strings.add(tabCategoryBeans.get(i).getName());
                }
                List<LazyBaseFragments> lazyBaseFragments = new ArrayList<>();
                lazyBaseFragments.add(new RecommendFragment());
                if (tabCategoryBeans.size() > 0) {
                    for (int i = 0; i < tabCategoryBeans.size(); i ++) {
                        HuiYingHeadlineFragment huiYingHeadlineFragment = new HuiYingHeadlineFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("data",i);
                        bundle.putString("id",tabCategoryBeans.get(i).getId());
                        huiYingHeadlineFragment.setArguments(bundle);
                        lazyBaseFragments.add(huiYingHeadlineFragment);
                    }
                }
                if (xFragmentAdapter == null) {
                    xFragmentAdapter = new HomeTabViewPagerAdapter(getChildFragmentManager(), strings, lazyBaseFragments);
                    binding.viewPager.setAdapter(xFragmentAdapter);
                    // The limit is at least the number of other pages, so pages are kept when
                    // switching tabs; for example, 3 categories give 4 pages and a limit of 4.
                    binding.viewPager.setOffscreenPageLimit(tabCategoryBeans.size() + 1);
                    binding.viewPager.setCurrentItem(0);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                }
                // Added on each success, outside the null check above. It only records the
                // selected index for the sort menu.
                binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        position = tab.getPosition();
                    }
                });

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Compares the returned title with each entry in strings and selects the matching page; a
     * result equal to strings.get(2) shows server category 1. A title with no match leaves the
     * page unchanged, and with duplicate titles the last match wins because the loop does not
     * stop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        String stringExtra = data.getStringExtra("data");
        for (int i = 0; i < strings.size(); i ++) {
            if (strings.get(i).equals(stringExtra)) {
                binding.viewPager.setCurrentItem(i);
            }
        }

    }

}
