/*
 * Builds a course selection screen with a banner, one horizontal course strip and two vertical
 * course lists inside a pull-to-refresh layout. initData wires layout managers and adapters, item
 * clicks that open CourseDetailsActivity with the course id, a category link and a
 * customer-service chat button. onResume and every pull-to-refresh fire four independent GET
 * requests: three ask GET_COURSE_LIST with different courseType values and one asks
 * GET_BANNER_LIST. Every callback, success or not, ends the refresh animation. Each course
 * callback shows or hides its section depending on whether the returned list is empty.
 */
package com.android.huiyingeducation.courseselection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.courseselection.adapter.JrThAdapter;
import com.android.huiyingeducation.databinding.FragmentCourseSelectionBinding;
import com.android.huiyingeducation.home.activity.CourseClassificationActivity;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.home.adapter.TopBannerAdapter;
import com.android.huiyingeducation.home.bean.BannerBean;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.SelectACourseAdapter;
import com.android.huiyingeducation.utils.GlideImageLoader;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.m7.imkfsdk.KfStartHelper;
import com.moor.imkf.requesturl.RequestUrl;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class CourseSelectionFragment extends LazyBaseFragments {
    /**
     * Inflated in bindLayout; initData and every network callback reach views through it, so
     * bindLayout must run before them.
     */
    private FragmentCourseSelectionBinding binding;
    /**
     * Feeds the horizontal rvJrTh strip with the courseType "3" results.
     */
    private JrThAdapter jrThAdapter;
    /**
     * Filled only by getBanner.
     */
    private TopBannerAdapter bannerAdapter;
    /**
     * Feeds rvZhList with the courseType "4" results.
     */
    private SelectACourseAdapter aCourseAdapter;
    /**
     * Feeds rvJcList with the courseType "0" results; it uses the same row layout and "sctj"
     * argument as aCourseAdapter.
     */
    private SelectACourseAdapter aCourseAdapter1;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentCourseSelectionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view){}

    @Override
    public void initData() {
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(mContext));

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager zhljlayoutManager = new LinearLayoutManager(mContext);
        zhljlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvZhList.setLayoutManager(linearLayoutManager);
        binding.rvJcList.setLayoutManager(zhljlayoutManager);
        aCourseAdapter = new SelectACourseAdapter(R.layout.item_select_course,"sctj");
        binding.rvZhList.setAdapter(aCourseAdapter);

        aCourseAdapter1 = new SelectACourseAdapter(R.layout.item_select_course,"sctj");
        binding.rvZhList.setAdapter(aCourseAdapter);
        binding.rvJcList.setAdapter(aCourseAdapter1);

        // 40.0F is handed to GridItemDecoration as the vertical span, drawn in white with no line
        // after the last item, and decorates the horizontal rvJrTh strip.
        float spacing = 40.0F;
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(mContext)
            .setVerticalSpan(spacing)
            .setColorResource(R.color.white)
            .setShowLastLine(false)
            .build();
        binding.rvJrTh.addItemDecoration(itemDecoration);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvJrTh.setLayoutManager(gridLayoutManager);
        jrThAdapter = new JrThAdapter(R.layout.item_jrth_list);
        binding.rvJrTh.setAdapter(jrThAdapter);
        // The cast requires mContext to be a FragmentActivity, otherwise it throws
        // ClassCastException.
        bannerAdapter = new TopBannerAdapter((FragmentActivity) mContext, R.layout.item_top_banner_image);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.buildDrawingCache(false);
        // A click reads the item at the clicked position from the adapter's current data and
        // passes its id under key "id" to CourseDetailsActivity. The two listeners on the vertical
        // lists below do the same.
        jrThAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",jrThAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, CourseDetailsActivity.class,bundle);
            }
        });
        // Only pull-down refresh is used. Each refresh re-runs all four requests, and since every
        // callback calls finishRefresh, the animation stops when the first of the four responses
        // arrives.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getJrTh();
                getZhTj();
                getBanner();
                getJcCg();
            }
        });
        aCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",aCourseAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, CourseDetailsActivity.class,bundle);
            }
        });
        aCourseAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id",aCourseAdapter1.getData().get(position).getId());
                MyApplication.openActivity(mContext, CourseDetailsActivity.class,bundle);
            }
        });
        // The label's text is reloaded from preferences in onResume, so any name stored while the
        // category screen is open shows when this fragment resumes.
        binding.textCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, CourseClassificationActivity.class);
            }
        });

        // The chat SDK singleton is configured on every tap, with request base, Glide-backed image
        // loader and back-button text. initSdkChat then starts a session with the stored user name
        // and id.
        binding.layoutKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KfStartHelper helper = KfStartHelper.getInstance();
                RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);

                helper.setImageLoader(new GlideImageLoader());
                helper.setChatActivityLeftText("返回");
                String accessId = "YOUR_7MOOR_ACCESS_ID";
                helper.initSdkChat(accessId, MyApplication.mPreferenceProvider.getUserName(),MyApplication.mPreferenceProvider.getId());
            }
        });
    }

    /**
     * Requests courseType "0" and fills the second vertical list, rvJcList, under the layoutJcCg
     * section.
     */
    private void getJcCg() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COURSE_LIST)
            .addParam("courseType","0")
            .get()
            .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // The result is parsed as a JSON object whose "records" field holds the course
                // array. A non-empty list replaces the adapter data and shows both the section
                // layout and the list; an empty one hides both.
                JSONObject data = JSONObject.parseObject(String.valueOf(result));
                List<CourseListBean> list = JSONUtils.jsonString2Beans(data.getString("records"),CourseListBean.class);
                if (list.size()>0){
                    aCourseAdapter1.setNewData(list);
                    binding.layoutJcCg.setVisibility(View.VISIBLE);
                    binding.rvJcList.setVisibility(View.VISIBLE);
                }else{
                    binding.layoutJcCg.setVisibility(View.GONE);
                    binding.rvJcList.setVisibility(View.GONE);
                }
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On a server error or network failure only the refresh animation is ended; the
                // list keeps its previous contents and visibility.
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Requests banners with bannerLocation "2". Unlike the course calls, the result itself is the
     * banner array, not wrapped in "records".
     */
    private void getBanner(){
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER_LIST)
            .addParam("bannerLocation","2")
            .get()
            .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                // The banner is cleared and redrawn before the new list is set. An empty list is
                // set as it is, and the banner is never hidden.
                bannerAdapter.setNewData(null);
                bannerAdapter.notifyDataSetChanged();
                List<BannerBean> list = JSONUtils.jsonString2Beans(String.valueOf(result),BannerBean.class);
                bannerAdapter.setNewData(list);
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }
            @Override
            public void onError(int code, String msg) {
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Runs on every resume, including the return from a detail screen. aCourseAdapter and
     * jrThAdapter are emptied first, so their old items vanish until responses arrive.
     * aCourseAdapter1 keeps its items until getJcCg replaces them, and the banner is cleared
     * inside its own callback.
     */
    @Override
    public void onResume() {
        super.onResume();
        aCourseAdapter.setNewData(null);
        jrThAdapter.setNewData(null);
        getJrTh();
        getZhTj();
        getBanner();
        getJcCg();

        MyApplication.mPreferenceProvider.getSortId();
        // The category label is reread on each resume, so it shows the name stored at that moment.
        String sortName = MyApplication.mPreferenceProvider.getSortName();
        binding.textCategoryName.setText(sortName);

    }

    /**
     * Requests courseType "4" into aCourseAdapter and rvZhList under layoutZhTj, using the same
     * "records" parsing and show-or-hide rule as getJcCg.
     */
    private void getZhTj() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COURSE_LIST)
            .addParam("courseType","4")
            .get()
            .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                JSONObject data = JSONObject.parseObject(String.valueOf(result));
                List<CourseListBean> list = JSONUtils.jsonString2Beans(data.getString("records"),CourseListBean.class);
                if (list.size()>0){
                    aCourseAdapter.setNewData(list);
                    binding.layoutZhTj.setVisibility(View.VISIBLE);
                    binding.rvZhList.setVisibility(View.VISIBLE);
                }else{
                    binding.layoutZhTj.setVisibility(View.GONE);
                    binding.rvZhList.setVisibility(View.GONE);
                }
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Requests courseType "3" into jrThAdapter and the horizontal rvJrTh strip under layoutJrTh.
     */
    private void getJrTh() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COURSE_LIST)
            .addParam("courseType","3")
            .get()
            .build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String msg) {
                JSONObject data = JSONObject.parseObject(String.valueOf(result));
                List<CourseListBean> list = JSONUtils.jsonString2Beans(data.getString("records"),CourseListBean.class);
                // Example: "records" holding two courses gives size 2, so both views become
                // VISIBLE with two items. An empty "records" array gives size 0 and both become
                // GONE, while the adapter stays empty from onResume.
                if (list.size()>0){
                    jrThAdapter.setNewData(list);
                    binding.layoutJrTh.setVisibility(View.VISIBLE);
                    binding.rvJrTh.setVisibility(View.VISIBLE);
                }else{
                    binding.layoutJrTh.setVisibility(View.GONE);
                    binding.rvJrTh.setVisibility(View.GONE);
                }
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }

            // A failure after onResume has emptied jrThAdapter leaves the section with the
            // visibility it had before, but with no items.
            @Override
            public void onFailure(Call call, IOException e) {
                if (binding.refreshLayout!=null){
                    binding.refreshLayout.finishRefresh();
                }
            }
        });
    }
}
