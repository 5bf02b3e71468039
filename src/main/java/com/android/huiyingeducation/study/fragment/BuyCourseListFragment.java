/*
 * Shows a list of courses filtered by category and by an isPay flag, with pull-to-refresh and
 * paging. initData sets isPay from the "data" argument and calls getSort. getSort fills the
 * horizontal category strip, selects its first entry and starts the first getList. getList sends
 * isPay, page and categoryId, then replaces the rows on page 1 or appends them on later pages. The
 * refresh, load-more, category-tap and setRefreshWithDate paths all share the page, isPay and
 * categoryId fields, so each one sets these before calling getList. Tapping a row opens the class
 * screen only while the course has not expired.
 */
package com.android.huiyingeducation.study.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragmentBuyCourseBinding;
import com.android.huiyingeducation.home.adapter.AllTabSortAdapter;
import com.android.huiyingeducation.home.bean.TabCategoryBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.study.activity.EnterClassActivity;
import com.android.huiyingeducation.study.adapter.BuyCourseAdapter;
import com.android.huiyingeducation.study.bean.BuyCourseBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class BuyCourseListFragment extends LazyBaseFragments{

    private FragmentBuyCourseBinding binding;
    /**
     * Page number sent as pageNum. A value of 1 means the response replaces the list, and larger
     * values append to it. It is raised before a load-more request and lowered by one when that
     * request fails.
     */
    private int page = 1;
    /**
     * Either "1" or "0". Argument or tab position 0 gives "1", and any other position gives "0".
     */
    private String isPay;
    /**
     * Id of the selected category. It becomes the first category's id once getSort succeeds and
     * changes on each category tap. Requests sent before then carry this initial value.
     */
    private String categoryId = "";
    private BuyCourseAdapter buyCourseAdapter;
    private AllTabSortAdapter sortAdapter;
    private SmartRefreshLayout refreshLayout;
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
                // The footer uses the same two colors as the header, with its drawable size set to
                // 20.
                ClassicsFooter footer = new ClassicsFooter(context).setDrawableSize(20);
                return footer;
            }
        });
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentBuyCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        buyCourseAdapter = new BuyCourseAdapter(R.layout.item_my_buy_course);
        binding.rvList.setAdapter(buyCourseAdapter);

        // This spacing goes on the category strip, not on the course list.
        GridItemDecoration build = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(32)//设置垂直间隔
                .setColorResource(R.color.white)//设置间隔颜色
                .setShowLastLine(false)//最后一行是否显示间隔线
                .build();
        binding.rvSort.addItemDecoration(build);
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvSort.setLayoutManager(manager1);
        sortAdapter = new AllTabSortAdapter(R.layout.item_buy_course_sort);
        binding.rvSort.setAdapter(sortAdapter);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1 so that the response replaces the
                // current rows.
                page = 1;
                getList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before the request is sent. The error paths in getList undo this, so
                // the same page is asked for again on the next load-more.
                page++;
                getList();
            }
        });
        buyCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                String id = buyCourseAdapter.getData().get(i).getCourseId();

                String validityDate = buyCourseAdapter.getData().get(i).getCourse().getValidityDate();
                long nowTime = System.currentTimeMillis();
                //有效时间大于当前时间
                if(Long.parseLong(validityDate) > nowTime){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    bundle.putString("name",buyCourseAdapter.getData().get(i).getCourse().getName());
                    MyApplication.openActivity(mContext, EnterClassActivity.class,bundle);
                }else {
                    ToastUtils.show(mContext,"当前课程已过期");
                }
            }
        });
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                TabCategoryBean bean = sortAdapter.getData().get(i);
                // Marks the tapped category in the adapter, then reloads from page 1 with its id
                // so the previous category's rows are replaced.
                sortAdapter.setSelect(i);
                categoryId = bean.getId();
                page = 1;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        // Reads the "data" int set by the parent when it created this fragment. Bundle.getInt
        // returns 0 for a missing key, which gives isPay "1".
        int data = getArguments().getInt("data");
        if(data == 0){
            isPay = "1";
        }else {
            isPay = "0";
        }
        // No course request is made here. The first getList runs only after the categories load.
        getSort();
    }

    private void getSort() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_BUY_COURSE_SORT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        List<TabCategoryBean> list = JSONUtils.jsonString2Beans(String.valueOf(o), TabCategoryBean.class);
                        sortAdapter.setNewData(list);
                        // With a null or empty category list, nothing is selected and no course
                        // request follows.
                        if(list != null && list.size()>0){
                            list.get(0).setSelect(true);
                            categoryId = list.get(0).getId();
                            getList();
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        ToastUtils.show(mContext, error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Called from the parent's tab listener. It maps position to isPay the same way initData does
     * and reloads from page 1, keeping the current categoryId.
     */
    public void setRefreshWithDate(int position){
        if (position == 0){
            isPay = "1";
        }else{
            isPay = "0";
        }
        page = 1;
        getList();
    }
    private void getList(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_YGST_LIST)
                .addParam("isPay", isPay)
                .addParam("pageNum", page)
                .addParam("categoryId", categoryId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        if(o != null) {
                            // The payload is an object whose "records" array holds the rows. The
                            // array is turned back into text for JSONUtils to parse into beans.
                            JSONObject data = JSONObject.parseObject(String.valueOf(o));
                            JSONArray records = data.getJSONArray("records");

                            List<BuyCourseBean> list = JSONUtils.jsonString2Beans(String.valueOf(records), BuyCourseBean.class);
                            // Page 1 replaces all rows, even with an empty result, and then ends
                            // the refresh animation. Later pages append.
                            if (page == 1) {
                                if (list.size() > 0) {
                                    buyCourseAdapter.setNewData(list);
                                }else {
                                    // An empty first page clears the previous rows and sets the
                                    // empty view.
                                    buyCourseAdapter.setNewData(list);
                                    buyCourseAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                                }
                                refreshLayout.finishRefresh();
                            } else {
                                // An empty later page means the end of the data, so the footer
                                // switches to its no-more-data state while page keeps its advanced
                                // value.
                                if (list.size() > 0) {
                                    buyCourseAdapter.addData(list);
                                    refreshLayout.finishLoadMore();
                                } else {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Rolls back the load-more increment. For example, a failed page 3 returns
                        // page to 2, so the next load-more asks for 3 again. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                        // Both refresh and load-more are finished because the code does not track
                        // which one started this request.
                        if(refreshLayout != null){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Same rollback and reset as onError, applied here to transport failures.
                        if (page > 1) {
                            page--;
                        }
                        if(refreshLayout != null){
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }
}
