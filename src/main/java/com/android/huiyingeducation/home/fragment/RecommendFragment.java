package com.android.huiyingeducation.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragmentRecommendBinding;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.home.activity.MsgActivity;
import com.android.huiyingeducation.home.adapter.ExperienceClassAdapter;
import com.android.huiyingeducation.home.adapter.RecentLearningAdapter;
import com.android.huiyingeducation.home.adapter.TopBannerAdapter;
import com.android.huiyingeducation.home.bean.BannerBean;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.home.bean.MsgBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.SelectACourseAdapter;
import com.android.huiyingeducation.questionbank.activity.ChapterExerciseActivity;
import com.android.huiyingeducation.study.activity.StudyCourseDetailsActivity;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.LoginCheckUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * The home pager's first page (推荐): banner, the newest unread message, quick entries, recent
 * learning, recommended courses and trial courses. The member's parts load only when logged in.
 */
public class RecommendFragment extends LazyBaseFragments {

    private FragmentRecommendBinding binding;
    private TopBannerAdapter bannerAdapter;
    private RecentLearningAdapter recentAdapter;
    private SelectACourseAdapter courseAdapter;
    private ExperienceClassAdapter experienceAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragmentRecommendBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View rootView) {
        bannerAdapter = new TopBannerAdapter((FragmentActivity) mContext, R.layout.item_top_banner_image);
        binding.banner.setAdapter(bannerAdapter);

        LinearLayoutManager recentManager = new LinearLayoutManager(mContext);
        recentManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvZjXx.setLayoutManager(recentManager);
        recentAdapter = new RecentLearningAdapter(R.layout.item_recent_learning);
        binding.rvZjXx.setAdapter(recentAdapter);

        LinearLayoutManager courseManager = new LinearLayoutManager(mContext);
        courseManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvRmKc.setLayoutManager(courseManager);
        courseAdapter = new SelectACourseAdapter(R.layout.item_select_course, "sctj");
        binding.rvRmKc.setAdapter(courseAdapter);

        LinearLayoutManager experienceManager = new LinearLayoutManager(mContext);
        experienceManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvYxTyk.setLayoutManager(experienceManager);
        experienceAdapter = new ExperienceClassAdapter(R.layout.item_yx_tyk);
        binding.rvYxTyk.setAdapter(experienceAdapter);
    }

    @Override
    public void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAll();
            }
        });
        binding.layoutMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MsgActivity.class);
            }
        });
        binding.layoutWdKc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toPosition("1");
            }
        });
        binding.layoutXkSt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toPosition("2");
            }
        });
        binding.layoutWdTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toPosition("3");
            }
        });
        binding.layoutZjLx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, ChapterExerciseActivity.class);
            }
        });
        recentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JSONObject course = recent.getJSONObject(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", course.getString("id"));
                bundle.putString("subjectId", course.getString("subjectId"));
                MyApplication.openActivity(mContext, StudyCourseDetailsActivity.class, bundle);
            }
        });
        BaseQuickAdapter.OnItemClickListener toDetails = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ((CourseListBean) adapter.getData().get(position)).getId());
                MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
            }
        };
        courseAdapter.setOnItemClickListener(toDetails);
        experienceAdapter.setOnItemClickListener(toDetails);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAll();
    }

    private void loadAll() {
        getBanner();
        getCourses();
        if (LoginCheckUtils.check()) {
            binding.layoutMsg.setVisibility(View.GONE);
            showRecent(null);
        } else {
            getUnreadMsg();
            getRecent();
        }
    }

    /** Rows of the recent-learning reply, kept for their subjectId. */
    private JSONArray recent;

    private void showRecent(String json) {
        recent = json == null ? new JSONArray() : JSONArray.parseArray(json);
        List<CourseListBean> list = JSONUtils.jsonString2Beans(json, CourseListBean.class);
        recentAdapter.setNewData(list);
        int visibility = list.size() > 0 ? View.VISIBLE : View.GONE;
        binding.textZjXx.setVisibility(visibility);
        binding.rvZjXx.setVisibility(visibility);
    }

    private void getBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER_LIST)
                .addParam("bannerLocation", "1")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                bannerAdapter.setNewData(JSONUtils.jsonString2Beans(String.valueOf(result), BannerBean.class));
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(int code, String message) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void getCourses() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_RECOMMEND_COURSE)
                .addParam("pageNum", 1)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                String records = JSONUtils.getNoteJson(String.valueOf(result), "records");
                courseAdapter.setNewData(JSONUtils.jsonString2Beans(records, CourseListBean.class));
            }

            @Override
            public void onError(int code, String message) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.refreshLayout.finishRefresh();
            }
        });
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COURSE_LIST)
                .addParam("courseType", "1")
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                String records = JSONUtils.getNoteJson(String.valueOf(result), "records");
                List<CourseListBean> list = JSONUtils.jsonString2Beans(records, CourseListBean.class);
                experienceAdapter.setNewData(list);
                binding.rvYxTyk.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String message) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void getUnreadMsg() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_UNREAD_MSG)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                List<MsgBean> list = JSONUtils.jsonString2Beans(String.valueOf(result), MsgBean.class);
                if (list.size() > 0) {
                    binding.layoutMsg.setVisibility(View.VISIBLE);
                    binding.textMsgType.setText("1".equals(list.get(0).getNoticeType()) ? "系统消息" : "通知消息");
                    binding.textMsgContent.setText(list.get(0).getNoticeSubHeading());
                    binding.textMsgNum.setText(String.valueOf(list.size()));
                } else {
                    binding.layoutMsg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int code, String message) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    private void getRecent() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ZJXX_COURSE)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                showRecent(String.valueOf(result));
            }

            @Override
            public void onError(int code, String message) {
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }
}
