/*
 * Runs a search screen that keeps a history of at most ten recent terms, newest first, in
 * SharedPreferences-backed storage under the "history" tag. Submitting a term first records it in
 * that history and then opens SearchResultActivity with it as "name". Tapping a history label
 * opens the same screen for that term. The history list is loaded when the screen is set up and
 * again after it is cleared.
 */
package com.android.huiyingeducation.home.activity;

import android.os.Bundle;
import android.view.View;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivitySearchBinding;
import com.android.huiyingeducation.home.adapter.SearchLabelAdapter;
import com.android.huiyingeducation.home.bean.SearchLabelBean;
import com.android.huiyingeducation.utils.FlowLayoutManager;
import com.android.huiyingeducation.utils.InputCheckUtil;
import com.android.huiyingeducation.utils.SpSaveListUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;

    @Override
    protected View getLayoutId() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * mLabelAdapter shows the stored history; searchLabelAdapter is attached to the hot-search
     * list.
     */
    private SearchLabelAdapter mLabelAdapter, searchLabelAdapter;
    SpSaveListUtils mSpUtils;
    /**
     * The storage key is used for every read, write and clear of the history list.
     */
    private String mSpTag = "history";
    private List<SearchLabelBean> mLabelBeans = new ArrayList<>();

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Created before getHistorySearch runs, because that method reads through it.
        mSpUtils = new SpSaveListUtils(mContext, mSpTag);
        //过滤输入的表情符号
        InputCheckUtil.filterEmoji(binding.editSearch, mContext);
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(20f)
                .setVerticalSpan(20f)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        // One decoration instance is added to both lists, each giving 20f spacing both ways.
        binding.rvSearchHistory.addItemDecoration(decoration);
        binding.rvHotSearch.addItemDecoration(decoration);
        //初始化流式布局管理器
        FlowLayoutManager flm = new FlowLayoutManager();
        binding.rvSearchHistory.setLayoutManager(flm);
        FlowLayoutManager flm1 = new FlowLayoutManager();
        binding.rvHotSearch.setLayoutManager(flm1);
        mLabelAdapter = new SearchLabelAdapter(R.layout.item_search_list);
        binding.rvSearchHistory.setAdapter(mLabelAdapter);
        searchLabelAdapter = new SearchLabelAdapter(R.layout.item_search_list);
        binding.rvHotSearch.setAdapter(searchLabelAdapter);
        mLabelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The term is read from the adapter's own data at the tapped position.
                bundle.putString("name", mLabelAdapter.getData().get(position).getHotName());
                MyApplication.openActivity(mContext, SearchResultActivity.class, bundle);
            }
        });
        binding.textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String searchName = binding.editSearch.getText().toString().trim();
                if (StringUtils.isEmpty(searchName)) {
                    toast("请输入搜索关键字");
                    return;
                }
                // The term is saved before navigation. A repeated term keeps its old position.
                saveSearchHistory(searchName);
                Bundle bundle = new Bundle();
                bundle.putString("name", searchName);
                MyApplication.openActivity(mContext, SearchResultActivity.class, bundle);
            }
        });
        getHistorySearch();
        binding.imageClearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the stored list is cleared, the reload finds it empty and takes the
                // setNewData(null) branch.
                mSpUtils.clearList(mSpTag);
                getHistorySearch();
            }
        });
        getHotList();
    }

    private void getHotList() {

    }


    /**
     * Rebuilds mLabelBeans from the stored strings, in stored order, newest first.
     */
    private void getHistorySearch() {
        List<String> listStr = mSpUtils.getDataList(mSpTag);
        if (listStr != null && listStr.size() > 0) {
            mLabelBeans.clear();
            for (int i = 0; i < listStr.size(); i++) {
                SearchLabelBean bean = new SearchLabelBean();
                bean.setHotName(listStr.get(i));
                mLabelBeans.add(bean);
            }
            // addData appends these beans to whatever the adapter already holds.
            mLabelAdapter.addData(mLabelBeans);
        } else {
            mLabelAdapter.setNewData(null);
        }
    }

    /**
     * 保存搜索历史
     */
    private void saveSearchHistory(String searchName) {
        // The stored list may be absent, so it starts as empty. Any exact match then returns
        // without writing anything.
        List<String> listStr = mSpUtils.getDataList(mSpTag);
        if (listStr == null) {
            listStr = new ArrayList<>();
        }
        for (int i = 0; i < listStr.size(); i++) {
            if (searchName.equals(listStr.get(i))) {
                return;
            }
        }
        // Caps the list at ten. For example, with ten stored terms the oldest, last one is dropped
        // and the new term is placed in front, giving ten again.
        if (listStr.size() >= 10) {
            listStr.remove(listStr.size() - 1);
        }
        // A new list with the term first keeps the history ordered newest first.
        List<String> list = new ArrayList<>();
        list.add(searchName);
        list.addAll(listStr);
        mSpUtils.setDataList(mSpTag, list);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

}
