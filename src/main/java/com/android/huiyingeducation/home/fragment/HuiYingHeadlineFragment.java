/*
 * Shows one category page of the home pager: a banner strip and two non-scrolling article lists
 * inside a refresh layout. The category id comes from the arguments HomeFragment sets, and both
 * article requests send it as typeId, with article types 2 and 1. Every time the page becomes
 * visible, and on every pull-to-refresh, the banner request and both article requests run
 * together, and their callbacks end the refresh. Tapping an article in either list opens
 * RichTextActivity with that article's id.
 */
package com.android.huiyingeducation.home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragmentHyttBinding;
import com.android.huiyingeducation.home.adapter.TopBannerAdapter;
import com.android.huiyingeducation.home.bean.BannerBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.mine.adapter.CollectionNewsListAdapter;
import com.android.huiyingeducation.mine.bean.CollectNewsBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class HuiYingHeadlineFragment extends LazyBaseFragments {

    /**
     * Feeds binding.banner, and getBanner replaces its whole list on each non-null response.
     */
    private TopBannerAdapter bannerAdapter;
    private FragmentHyttBinding binding;
    private String id;
    /**
     * Adapter for rvRbTt, filled by getInformationList with type 1 articles.
     */
    private CollectionNewsListAdapter newsListAdapter;
    /**
     * Adapter for rvJrBd, filled by getJrBd with type 2 articles.
     */
    private CollectionNewsListAdapter listAdapter;



    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentHyttBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void initView(View rootView) {
        // Reads the category id once from the arguments and sends it as typeId on both article
        // requests for the fragment's life.
        id = getArguments().getString("id");
        // canScrollVertically returns false, so this list never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvJrBd.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRbTt.setLayoutManager(linearLayoutManager1);
        newsListAdapter = new CollectionNewsListAdapter(R.layout.item_news_collection);
        binding.rvRbTt.setAdapter(newsListAdapter);
        listAdapter = new CollectionNewsListAdapter(R.layout.item_news_collection);
        binding.rvJrBd.setAdapter(listAdapter);
        // Only pull-to-refresh is enabled; each article list shows a single response, with no
        // paging.
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh fires three requests at once. The first callback that reaches finishRefresh
        // stops the spinner, which can happen before the other lists update.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getBanner();
                getInformationList();
                getJrBd();
            }
        });
        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from this adapter's own data, so the id matches the list that
                // was tapped. Both lists send the same "data" extra.
                CollectNewsBean collectNewsBean = newsListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("data","zx");
                bundle.putString("id",collectNewsBean.getId());
                MyApplication.openActivity(mContext, RichTextActivity.class,bundle);
            }
        });
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectNewsBean collectNewsBean = listAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("data","zx");
                bundle.putString("id",collectNewsBean.getId());
                MyApplication.openActivity(mContext, RichTextActivity.class,bundle);
            }
        });

    }

    @Override
    public void initData() {
        // The cast requires the hosting context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        bannerAdapter = new TopBannerAdapter((FragmentActivity) mContext, R.layout.item_top_banner_image);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.buildDrawingCache(true);

    }

    /**
     * Loads the banners for location 1. A null result keeps the current banners and skips
     * finishRefresh, which leaves ending the refresh to the article callbacks.
     */
    private void getBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER_LIST)
                .addParam("bannerLocation","1")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                Log.e("code2023", String.valueOf(result));
                if (result != null) {
                    List<BannerBean> bannerBeans = JSONUtils.jsonString2Beans(String.valueOf(result), BannerBean.class);
                    bannerAdapter.setNewData(bannerBeans);
                    if (binding.refreshLayout != null) {
                        binding.refreshLayout.finishRefresh();
                    }
                }

            }

            @Override
            public void onError(int code, String message) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Runs on every switch to this page, not only the first, so each visit reloads the banner and
     * both lists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getBanner();
            getInformationList();
            getJrBd();
        }
    }

    /**
     * Loads type 2 articles for this category into listAdapter. An empty response keeps the rows
     * already shown instead of clearing them, and every outcome ends the refresh.
     */
    private void getJrBd() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ARTICLE_LIST)
                .addParam("typeId", id)
                .addParam("articleType","2")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                List<CollectNewsBean> collectNewsBeans = JSONUtils.jsonString2Beans(String.valueOf(result), CollectNewsBean.class);
                if (collectNewsBeans.size() > 0) {
                    listAdapter.setNewData(collectNewsBeans);
                }
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Works like getJrBd, but for article type 1 and newsListAdapter, which feeds rvRbTt.
     */
    private void getInformationList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ARTICLE_LIST)
                .addParam("typeId", id)
                .addParam("articleType","1")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                List<CollectNewsBean> collectNewsBeans = JSONUtils.jsonString2Beans(String.valueOf(result), CollectNewsBean.class);
                if (collectNewsBeans.size() > 0) {
                    newsListAdapter.setNewData(collectNewsBeans);
                }
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }


}
