/*
 * Builds the question-bank tab: a banner, four counters, a row of tiles that each open another
 * screen, a course list and an article list. initView sets up the two lists, their adapters, the
 * click listeners and pull-to-refresh, and initData attaches the banner adapter. Each onResume
 * sends four GET requests (banner, counts, courses, articles), and their callbacks write straight
 * into the shared binding and adapters. Pull-to-refresh re-sends only the course and article
 * requests. Each of those two callbacks calls finishRefresh, so whichever response arrives first
 * stops the spinner. getBanner uses bannerAdapter, which only initData creates, so initData must
 * run before the first onResume.
 */
package com.android.huiyingeducation.questionbank.fragment;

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
import com.android.huiyingeducation.databinding.FragmentQuestionBankBinding;
import com.android.huiyingeducation.home.activity.CourseClassificationActivity;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.home.adapter.TopBannerAdapter;
import com.android.huiyingeducation.home.bean.BannerBean;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.mine.activity.TestQuestionCollectionActivity;
import com.android.huiyingeducation.mine.adapter.CollectionNewsListAdapter;
import com.android.huiyingeducation.mine.bean.CollectNewsBean;
import com.android.huiyingeducation.questionbank.activity.ChapterExerciseActivity;
import com.android.huiyingeducation.questionbank.activity.DailyPracticeActivity;
import com.android.huiyingeducation.questionbank.activity.ItemBankNotesActivity;
import com.android.huiyingeducation.questionbank.activity.QuestionAnswerActivity;
import com.android.huiyingeducation.questionbank.activity.QuestionMakingRecordActivity;
import com.android.huiyingeducation.questionbank.activity.SimulatedTestQuestionsActivity;
import com.android.huiyingeducation.questionbank.activity.WrongQuestionSetActivity;
import com.android.huiyingeducation.questionbank.adapter.LnZtListAdapter;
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

/**
 * 题库
 */
public class QuestionBankFragment extends LazyBaseFragments {
    /**
     * Inflated view binding, set in bindLayout and read by every setup method and network callback
     * below, so bindLayout has to run before any of them.
     */
    private FragmentQuestionBankBinding binding;
    /**
     * Banner adapter: initData creates it and getBanner fills it; it is null until initData has
     * run.
     */
    private TopBannerAdapter bannerAdapter;
    /**
     * Course list adapter, created in initView and filled by getLnZt; its data also supplies the
     * id sent when an item is clicked.
     */
    private LnZtListAdapter lnZtListAdapter;
    /**
     * Article list adapter, created in initView and filled by getKsZx; its data supplies the
     * article id on click.
     */
    private CollectionNewsListAdapter newsListAdapter;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = FragmentQuestionBankBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        binding.refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        // Adds 30 units of horizontal spacing between course rows in white, with no divider after
        // the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(30)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvLnZt.addItemDecoration(gridItemDecoration);
        // Turning off vertical scrolling stops this list from scrolling by itself, so vertical
        // drags go to the enclosing layout and the page scrolls as a whole.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvLnZt.setLayoutManager(layoutManager);
        lnZtListAdapter = new LnZtListAdapter(R.layout.item_lnzt_list);
        binding.rvLnZt.setAdapter(lnZtListAdapter);


        // Same non-scrolling manager as the course list, so the article list also scrolls with the
        // page.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvNews.setLayoutManager(layoutManager2);
        newsListAdapter = new CollectionNewsListAdapter(R.layout.item_news_collection);
        binding.rvNews.setAdapter(newsListAdapter);

        // Tapping the category name opens the category picker; onResume reads the chosen name back
        // from preferences and shows it.
        binding.textCategoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, CourseClassificationActivity.class);
            }
        });
        // Only pull-down refresh is enabled; neither list pages in more items.
        binding.refreshLayout.setEnableLoadMore(false);
        // A refresh reloads only the course and article lists; the banner and counters update only
        // in onResume.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getLnZt();
                getKsZx();
            }
        });
        lnZtListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so the id belongs to the row that
                // was tapped; it is passed under the key "id".
                bundle.putString("id", lnZtListAdapter.getData().get(position).getId());
                MyApplication.openActivity(mContext, CourseDetailsActivity.class, bundle);
            }
        });

        newsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the fixed marker "zx" under "data" together with the tapped article's id.
                CollectNewsBean data = newsListAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("data", "zx");
                bundle.putString("id", data.getId());
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });

        initListener();
    }

    /**
     * Each tile opens one activity. The five exam tiles all open SimulatedTestQuestionsActivity
     * and differ only in the string they put under "data".
     */
    private void initListener() {
        binding.layoutZtJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, QuestionMakingRecordActivity.class);
            }
        });

        binding.layoutWdSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, TestQuestionCollectionActivity.class);
            }
        });

        binding.layoutCtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, WrongQuestionSetActivity.class);
            }
        });

        binding.layoutItemBankNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, ItemBankNotesActivity.class);
            }
        });

        // Opens the question-answer screen with "type" set to "1".
        binding.layoutWdTw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, QuestionAnswerActivity.class, bundle);
            }
        });

        binding.layoutZjLx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, ChapterExerciseActivity.class);
            }
        });


        binding.layoutMrYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.openActivity(mContext, DailyPracticeActivity.class);
            }
        });

        binding.layoutMnSt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "mnst");
                MyApplication.openActivity(mContext, SimulatedTestQuestionsActivity.class, bundle);
            }
        });

        binding.layoutYct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "yct");
                MyApplication.openActivity(mContext, SimulatedTestQuestionsActivity.class, bundle);
            }
        });

        binding.layoutKdSj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "kdsj");
                MyApplication.openActivity(mContext, SimulatedTestQuestionsActivity.class, bundle);
            }
        });

        binding.layoutLnZt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "lnzt");
                MyApplication.openActivity(mContext, SimulatedTestQuestionsActivity.class, bundle);
            }
        });

        binding.layoutKqYc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "kqyc");
                MyApplication.openActivity(mContext, SimulatedTestQuestionsActivity.class, bundle);
            }
        });

        binding.layoutKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Configures the chat singleton's request base, image loader and back-button text
                // before initSdkChat, which receives an access id and the user name and id stored
                // in preferences.
                KfStartHelper kfStartHelper = KfStartHelper.getInstance();
                RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST);
                kfStartHelper.setImageLoader(new GlideImageLoader());
                kfStartHelper.setChatActivityLeftText("返回");
                kfStartHelper.initSdkChat("YOUR_KF_ACCESS_ID",
                        MyApplication.mPreferenceProvider.getUserName(),
                        MyApplication.mPreferenceProvider.getId());
            }
        });
    }

    @Override
    public void initData() {
        // Casting mContext to FragmentActivity throws ClassCastException if the host is some other
        // kind of context.
        bannerAdapter = new TopBannerAdapter((FragmentActivity) mContext, R.layout.item_top_banner_image);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.buildDrawingCache(false);
    }

    /**
     * Asks for the banner list with bannerLocation "3" and replaces the banner's data on success;
     * errors and failures leave the current banners as they are.
     */
    private void getBanner() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_BANNER_LIST)
                .addParam("bannerLocation", "3")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Clears the old banners and notifies the adapter before the new list is
                        // set.
                        bannerAdapter.setNewData(null);
                        bannerAdapter.notifyDataSetChanged();
                        // String.valueOf turns a null payload into the text "null" before it is
                        // parsed.
                        List<BannerBean> bannerBeanList = JSONUtils.jsonString2Beans(String.valueOf(data), BannerBean.class);
                        bannerAdapter.setNewData(bannerBeanList);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Runs on every resume, so returning from any screen opened here reloads the banner, counters
     * and both lists, and shows the category name again.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBanner();
        getLnZt();
        getKsZx();
        getCount();
        String sortName = MyApplication.mPreferenceProvider.getSortName();
        binding.textCategoryName.setText(sortName);
    }


    /**
     * Fetches the four counters as strings and writes them to the tile labels. fastjson's
     * getString returns null for a missing key, and TextView shows null as empty text.
     */
    private void getCount() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_QUESTION_COUNT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        String collectCount = jsonObject.getString("collectCount");
                        String questionErrorCount = jsonObject.getString("questionErrorCount");
                        String noteCount = jsonObject.getString("noteCount");
                        String requestCount = jsonObject.getString("requestCount");
                        binding.textWdSc.setText(collectCount);
                        binding.textCtj.setText(questionErrorCount);
                        binding.textTkBj.setText(noteCount);
                        binding.textWdTw.setText(requestCount);

                    }

                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * Requests articles with articleType "3" and replaces the article list's data. Success, error
     * and failure all end the refresh, so the spinner stops whatever the outcome.
     */
    private void getKsZx() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ARTICLE_LIST)
                .addParam("articleType", "3")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        List<CollectNewsBean> newsList = JSONUtils.jsonString2Beans(String.valueOf(data), CollectNewsBean.class);
                        newsListAdapter.setNewData(newsList);
                        // The check keeps finishRefresh from being called when the binding has no
                        // refresh layout.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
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
     * Requests courses with courseType "5". The payload is an object whose "records" field holds
     * the list, so it is parsed in two steps.
     */
    private void getLnZt() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COURSE_LIST)
                .addParam("courseType", "5")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        JSONObject json = JSONObject.parseObject(String.valueOf(data));
                        String dataList = json.getString("records");
                        List<CourseListBean> list = JSONUtils.jsonString2Beans(dataList, CourseListBean.class);
                        // An empty list hides the heading and the list instead of leaving blank
                        // space. The non-empty branch sets data and shows both again.
                        if (list.size() > 0) {
                            lnZtListAdapter.setNewData(list);
                            binding.textLnZt.setVisibility(View.VISIBLE);
                            binding.rvLnZt.setVisibility(View.VISIBLE);
                        } else {
                            binding.textLnZt.setVisibility(View.GONE);
                            binding.rvLnZt.setVisibility(View.GONE);
                        }
                        // Ends the refresh only after the visibility has been updated, even when
                        // the list is empty.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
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
