/*
 * Lists the user's collected news items page by page, with an edit mode for selecting and deleting
 * them. Two activity-level flags drive the UI. isShowDelete is copied onto each bean as
 * showDelete, and isAllSelect is copied onto each bean as select. Both are also stamped onto every
 * newly loaded page, so new rows match the current mode. In edit mode, tapping an item toggles its
 * selection. Outside edit mode, tapping opens the article in RichTextActivity. The delete button
 * gathers the ids of selected beans and passes them to sendDelete. A successful delete clears the
 * list and reloads it from page 1.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityNewsCollectionBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.CollectionNewsListAdapter;
import com.android.huiyingeducation.mine.bean.CollectNewsBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 收藏的资讯列表
 */
public class NewsCollectionActivity extends BaseActivity {

    private ActivityNewsCollectionBinding binding;
    private CollectionNewsListAdapter newsListAdapter;
    /**
     * 1-based page number. getList reads it both when sending and when handling the response.
     */
    private int page=1;
    /**
     * True while edit mode is on. It is mirrored onto each loaded bean's showDelete flag and into
     * the visibility of layoutDelete.
     */
    private boolean isShowDelete=false;
    /**
     * Select-all state. It changes only through the select-all button and after a successful
     * delete, not when single items are toggled.
     */
    private boolean isAllSelect=false;

    @Override
    protected View getLayoutId() {
        binding = ActivityNewsCollectionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.textTitle.setText("资讯收藏");
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager manager= new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        newsListAdapter=new CollectionNewsListAdapter(R.layout.item_news_collection);
        binding.rvList.setAdapter(newsListAdapter);
        getList();

        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data. In edit mode the tap only flips
                // this bean's select flag; otherwise it opens the detail page.
                CollectNewsBean bean=(CollectNewsBean)newsListAdapter.getData().get(position);
                if(isShowDelete){
                    if(bean.isSelect()){
                        bean.setSelect(false);
                    }else {
                        bean.setSelect(true);
                    }
                    // Calls notifyDataSetChanged, which redraws every row so the changed selection
                    // becomes visible.
                    newsListAdapter.notifyDataSetChanged();
                }else {
                    Bundle bundle=new Bundle();
                    // The detail page gets the marker "zx" under "data" and the article id.
                    // Deletion instead collects getId values, which is a separate field on the
                    // bean.
                    bundle.putString("data","zx");
                    bundle.putString("id",bean.getArticleId());
                    MyApplication.openActivity(mContext, RichTextActivity.class,bundle);
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the response replace the list rather than append to it.
                page=1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onListFailed steps it back if the
                // request fails.
                page++;
                getList();
            }
        });
        binding.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles edit mode, showing or hiding layoutDelete and setting showDelete on
                // every loaded bean. Selections are not cleared when leaving edit mode.
                List<CollectNewsBean> models=newsListAdapter.getData();
                if(!isShowDelete){
                    binding.layoutDelete.setVisibility(View.VISIBLE);
                    isShowDelete=true;
                    for(int i=0;i<models.size();i++){

                        models.get(i).setShowDelete(true);
                    }
                }else {
                    binding.layoutDelete.setVisibility(View.GONE);
                    isShowDelete=false;
                    for(int i=0;i<models.size();i++){

                        models.get(i).setShowDelete(false);
                    }
                }
                newsListAdapter.notifyDataSetChanged();
            }
        });
        binding.imageSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all sets every loaded bean's select flag to the new state and marks the
                // button as selected or not. Pages loaded later pick up the same state in getList.
                if(!isAllSelect){
                    List<CollectNewsBean> models=newsListAdapter.getData();
                    for(int i=0;i<models.size();i++){
                        models.get(i).setSelect(true);
                    }
                    isAllSelect=true;
                    binding.imageSelectAll.setSelected(true);
                }else {
                    List<CollectNewsBean> models=newsListAdapter.getData();
                    for(int i=0;i<models.size();i++){

                        models.get(i).setSelect(false);
                    }
                    isAllSelect=false;
                    binding.imageSelectAll.setSelected(false);
                }
                newsListAdapter.notifyDataSetChanged();
            }
        });
        // This list is shared with the delete click handler below and cleared at the start of each
        // click, so ids from an earlier click are not resent.
        List<String> stringList =new ArrayList<>();
        binding.textDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stringList.clear();
                List<CollectNewsBean> models=newsListAdapter.getData();
                for(int i=0;i<models.size();i++){
                    if(models.get(i).isSelect()){
                        // Selected items are identified by getId, not by the article id used for
                        // opening.
                        stringList.add(models.get(i).getId());
                    }
                }
                // With nothing selected, the user is shown a toast and no request is sent.
                if(stringList.size()<1){
                    toast("请选择要删除资讯");
                    return;
                }
                sendDelete(stringList);
            }
        });

    }

    /**
     * Joins the ids with StringUtils.getRequestStrNew and sends them as the "ids" query parameter
     * of a GET request.
     */
    private void sendDelete(List<String> stringList){
        String str= StringUtils.getRequestStrNew(stringList);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_COLLECT)
                .addParam("ids",str).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                toast(msg);
                // After a successful delete, the page resets to 1 and select-all is cleared. Edit
                // mode is kept, so the reloaded beans still show their delete controls.
                page=1;
                isAllSelect=false;
                binding.imageSelectAll.setSelected(false);
                // The adapter is emptied right away, and the reload from page 1 fills it when its
                // response arrives.
                newsListAdapter.setNewData(null);
                getList();
                newsListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });

    }

    /**
     * Requests the current page of collected news, filtered by the sort id from the preference
     * provider as categoryId.
     */
    private void getList(){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT_NEWS_LIST).addParam("pageNum",page)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result, String msg) {
                        JSONObject object=JSONObject.parseObject(String.valueOf(result));
                        List<CollectNewsBean> list= JSONUtils.jsonString2Beans(object.getString("records"),CollectNewsBean.class);
                        // Each new bean takes the current edit-mode and select-all state. For
                        // example, a page loaded while select-all is on arrives with every item
                        // already selected.
                        for(int i=0;i<list.size();i++){
                            list.get(i).setShowDelete(isShowDelete);
                            list.get(i).setSelect(isAllSelect);
                        }
                        // This reads page when the response arrives, not when the request was
                        // sent.
                        if(page==1){
                            if(list.size()>0){

                                newsListAdapter.setNewData(list);
                            }else {
                                // The data is cleared before the empty view is set, so an empty
                                // first page shows no old rows.
                                newsListAdapter.setNewData(null);
                                newsListAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        }else {
                            if(list.size()>0){
                                newsListAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            }else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                        onListFailed();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed();
                    }
                });
    }

    /**
     * Ends the loading state as failed. For a later page, page is stepped back by one; for
     * example, a failed page-2 request leaves page at 1, so the next load-more asks for 2 again.
     * For page 1 it ends the refresh as failed.
     */
    private void onListFailed(){
        if(page>1){
            page--;
            binding.refreshLayout.finishLoadMore(false);
        }else {
            binding.refreshLayout.finishRefresh(false);
        }
    }
}
