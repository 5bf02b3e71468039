/*
 * Shows search results for the keyword passed in the "name" extra across three tabs (courses,
 * question bank, headlines), each with its own RecyclerView and adapter. The fields status, name
 * and page are shared state. status picks whether a confirm click, refresh or load-more calls
 * getList, getQuestionList or getNewsList. name is the keyword each of them sends, and page is the
 * pageNum they send. Each fetch parses the "records" array from the response, replaces the list on
 * page 1 or appends on later pages, and on error hands off to onListLoadFailed to close the
 * refresh indicator and roll back the page.
 */
package com.android.huiyingeducation.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivitySearchResultBinding;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.mine.adapter.CollectionNewsListAdapter;
import com.android.huiyingeducation.mine.adapter.OfflineQuestionBankListAdapter;
import com.android.huiyingeducation.mine.adapter.SelectACourseAdapter;
import com.android.huiyingeducation.mine.bean.CollectNewsBean;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;
import com.android.huiyingeducation.questionbank.bean.TestQuestionsListBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SearchResultActivity extends BaseActivity {
    private ActivitySearchResultBinding binding;
    private SelectACourseAdapter aCourseAdapter;
    /**
     * Code of the selected tab: "1" courses, "2" question bank, "3" headlines. changeStatus and
     * the confirm, refresh and load-more dispatch all compare against these same strings, so a new
     * tab needs a new value in each of them.
     */
    private String status = "1";//搜索类型
    /**
     * 1-based page number sent as pageNum. It is reset to 1 for a new search, tab switch or
     * pull-to-refresh, incremented on load-more, and decremented again by onListLoadFailed when a
     * later page fails.
     */
    private int page = 1;
    /**
     * Current keyword, taken first from the intent and replaced on each confirmed search; tab
     * switches, refreshes and paging all reuse it.
     */
    private String name;
    private OfflineQuestionBankListAdapter questionBankListAdapter;
    private CollectionNewsListAdapter newsListAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
        // The keyword from the launching screen pre-fills the search box and drives the first
        // course query at the end of initData.
        name = getIntent().getStringExtra("name");
        binding.editSearch.setText(name);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a box holding only spaces counts as empty; it is rejected
                // with a toast and leaves the current results and keyword untouched.
                String char_name = binding.editSearch.getText().toString().trim();
                if (StringUtils.isEmpty(char_name)) {
                    toast("请输入您要搜索的内容");
                    return;
                }
                // later paging, refreshing and tab switches use the new keyword
                name = char_name;
                // Only the visible tab's list is cleared and re-queried. The other tabs keep their
                // old rows until selected, and then they reload with the updated name.
                if (status.equals("1")) {
                    page = 1;
                    // Clearing before the request means a search with no hits does not leave the
                    // previous keyword's rows on screen, since the page-1 branch only calls
                    // setNewData when rows came back.
                    aCourseAdapter.setNewData(null);
                    getList(char_name);
                } else if (status.equals("2")) {
                    page = 1;
                    questionBankListAdapter.setNewData(null);
                    getQuestionList(char_name);
                } else if (status.equals("3")) {
                    page = 1;
                    newsListAdapter.setNewData(null);
                    getNewsList(char_name);
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        aCourseAdapter = new SelectACourseAdapter(R.layout.item_select_course, "sctj");
        binding.rvList.setAdapter(aCourseAdapter);
        aCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped course's id is the only extra CourseDetailsActivity receives.
                bundle.putString("id", aCourseAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
            }
        });

        // Each tab owns a separate RecyclerView with its own layout manager; changeStatus toggles
        // which one is visible instead of swapping adapters on one view.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.VERTICAL);
        binding.rvListNews.setLayoutManager(manager1);
        newsListAdapter = new CollectionNewsListAdapter(R.layout.item_news_collection);
        binding.rvListNews.setAdapter(newsListAdapter);

        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(RecyclerView.VERTICAL);
        binding.rvListQuestion.setLayoutManager(manager2);
        questionBankListAdapter = new OfflineQuestionBankListAdapter(R.layout.item_mnst_list);
        binding.rvListQuestion.setAdapter(questionBankListAdapter);
        // Question rows react to their two buttons rather than to a tap on the whole row. Both
        // open AnswerActivity with the paper id, and the "data" extra selects the mode: "ckjx" for
        // viewing the analysis or "zt" for continuing to answer.
        questionBankListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.btnCkJx://查看解析
                        bundle.putString("id", questionBankListAdapter.getData().get(position).getId());
                        bundle.putString("data", "ckjx");
                        MyApplication.openActivity(mContext, AnswerActivity.class, bundle);
                        break;
                    case R.id.btnJxLx://继续答题
                        bundle.putString("id", questionBankListAdapter.getData().get(position).getId());
                        bundle.putString("data", "zt");
                        MyApplication.openActivity(mContext, AnswerActivity.class, bundle);
                        break;
                }
            }
        });
        // onTabSelected matches tabs by their label text, so renaming a tab here needs the same
        // change in that switch.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("题库"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("头条"));
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // A selected tab sets status before changeStatus so the matching list becomes
                // visible, then restarts paging at 1 and clears that adapter before fetching with
                // the current keyword. Tapping the already selected tab fetches nothing because
                // onTabReselected is empty.
                if (!StringUtils.isEmpty(tab.getText())) {
                    String text = tab.getText().toString();
                    switch (text) {
                        case "题库":
                            status = "2";
                            changeStatus();
                            page = 1;
                            questionBankListAdapter.setNewData(null);
                            getQuestionList(name);
                            break;
                        case "头条":
                            status = "3";
                            changeStatus();
                            page = 1;
                            newsListAdapter.setNewData(null);
                            getNewsList(name);
                            break;
                        case "课程":
                            status = "1";
                            changeStatus();
                            page = 1;
                            aCourseAdapter.setNewData(null);
                            getList(name);
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 without clearing the adapter; the page-1
                // success branch replaces the rows through setNewData when results come back.
                page = 1;
                if (status.equals("1")) {
                    getList(name);
                } else if (status.equals("2")) {
                    getQuestionList(name);
                } else if (status.equals("3")) {
                    getNewsList(name);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request so the fetch sends the next page number.
                // Example: after two pages, page goes from 2 to 3; if that call fails,
                // onListLoadFailed puts it back to 2, so the next pull asks for page 3 again.
                page++;
                if (status.equals("1")) {
                    getList(name);
                } else if (status.equals("2")) {
                    getQuestionList(name);
                } else if (status.equals("3")) {
                    getNewsList(name);
                }
            }
        });
        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Headline rows open RichTextActivity with mode "zx" and the item's id.
                CollectNewsBean newsBeans = newsListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("data", "zx");
                bundle.putString("id", newsBeans.getId());
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });
        // The initial load only fetches the course list, matching the default status of "1"; the
        // other tabs fetch when first selected.
        getList(name);
    }

    /**
     * Queries one page of question-bank papers for the keyword. The callback reads the page field
     * when the response arrives. On page 1 it replaces the rows, or shows the empty view when none
     * came back, and ends the refresh. On a later page it appends and ends load-more, or for an
     * empty page marks that there is no more data so further load-more pulls stop.
     */
    private void getQuestionList(String char_name) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_SEARCH_TESTPAPER).
                addParam("pageNum", page).
                addParam("name", char_name).
                get().
                build().
                enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object tag, String toastMessage) {
                        // The response payload is read as a JSON object whose "records" field
                        // holds the row array, which is then mapped to TestQuestionsListBean
                        // objects.
                        String dataArray = JSONObject.parseObject(String.valueOf(tag)).getString("records");
                        List<TestQuestionsListBean> list = JSONUtils.jsonString2Beans(dataArray, TestQuestionsListBean.class);
                        if (page == 1) {
                            if (list.size() > 0) {
                                questionBankListAdapter.setNewData(list);
                            } else {
                                questionBankListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                questionBankListAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String toastMessage) {
                        onListLoadFailed(toastMessage);
                    }

                    @Override
                    public void onFailure(Call e, IOException ioException) {
                        onListLoadFailed(null);
                    }
                });
    }

    /**
     * Same paging flow as getQuestionList, but against the news search endpoint, filling the
     * headlines adapter with CollectNewsBean rows.
     */
    private void getNewsList(String char_name) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEARCH_NEWS).
                addParam("pageNum", page).
                addParam("name", char_name).
                get().
                build().
                enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object tag, String toastMessage) {
                        String dataArray = JSONObject.parseObject(String.valueOf(tag)).getString("records");
                        List<CollectNewsBean> list = JSONUtils.jsonString2Beans(dataArray, CollectNewsBean.class);
                        if (page == 1) {
                            if (list.size() > 0) {
                                newsListAdapter.setNewData(list);
                            } else {
                                newsListAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                newsListAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String toastMessage) {
                        onListLoadFailed(toastMessage);
                    }

                    @Override
                    public void onFailure(Call e, IOException ioException) {
                        onListLoadFailed(null);
                    }
                });
    }

    /**
     * Makes exactly one of the three lists visible for the current status; an unrecognised status
     * changes nothing. It does not fetch, so callers reset page and load data themselves.
     */
    private void changeStatus() {
        switch (status) {
            case "1"://课程
                binding.rvList.setVisibility(View.VISIBLE);
                binding.rvListQuestion.setVisibility(View.GONE);
                binding.rvListNews.setVisibility(View.GONE);
                break;
            case "2"://题库
                binding.rvList.setVisibility(View.GONE);
                binding.rvListQuestion.setVisibility(View.VISIBLE);
                binding.rvListNews.setVisibility(View.GONE);
                break;
            case "3"://头条
                binding.rvList.setVisibility(View.GONE);
                binding.rvListQuestion.setVisibility(View.GONE);
                binding.rvListNews.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 获取课程
     */
    private void getList(String char_name) {
        // Same paging flow as the other two fetchers, against the course search endpoint, with
        // rows mapped to CourseListBean for the course adapter.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEARCH_COURSE).
                addParam("name", char_name).
                addParam("pageNum", page).
                get().
                build().
                enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object tag, String toastMessage) {
                        String dataArray = JSONObject.parseObject(String.valueOf(tag)).getString("records");
                        List<CourseListBean> list = JSONUtils.jsonString2Beans(dataArray, CourseListBean.class);
                        if (page == 1) {
                            if (list.size() > 0) {
                                aCourseAdapter.setNewData(list);
                            } else {
                                aCourseAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (list.size() > 0) {
                                aCourseAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int errorCode, String toastMessage) {
                        onListLoadFailed(toastMessage);
                    }

                    @Override
                    public void onFailure(Call e, IOException ioException) {
                        onListLoadFailed(null);
                    }
                });
    }

    /**
     * Shared error path for all three fetchers. Server errors pass the server's message; network
     * failures pass null, so no toast appears. A failed first page only ends the refresh
     * animation, while a failed later page also undoes the load-more increment so page again names
     * the last page that loaded.
     */
    private void onListLoadFailed(String message) {
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            page--;
            binding.refreshLayout.finishLoadMore();
        }
        if (!StringUtils.isEmpty(message)) {
            toast(message);
        }
    }
}
