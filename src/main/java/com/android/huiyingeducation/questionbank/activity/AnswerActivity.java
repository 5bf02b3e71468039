/*
 * Shows a set of questions one per page in a ViewPager, loads them from one of several endpoints
 * chosen by the launching intent, and submits the selected options. initData reads the intent
 * extras, wires the previous, next, answer-sheet and collect buttons, then starts one loader. Each
 * loader's success callback fills answerBeans, builds one fragment per question, sets the adapter
 * and adds a page listener. That listener keeps curSelPage, the page counter and the collect icon
 * in step with the visible page, and broadcasts the index. The collect flag valueOf is written by
 * getCollectStatus and read by the collect button. sendTjDa turns each question's options whose
 * state is 1 into a TjDaBean and posts them, then opens a result screen.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityAnswerBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.ExamPaperNoAnswerViewPagerAdapter;
import com.android.huiyingeducation.questionbank.bean.AnswerBean;
import com.android.huiyingeducation.questionbank.bean.AnswerOptionBean;
import com.android.huiyingeducation.questionbank.bean.TjDaBean;
import com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.dialog.AnswerSheetDialog;
import com.android.huiyingeducation.widget.dialog.HintDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 描述: 练习页面
 */
public class AnswerActivity extends BaseActivity {

    /**
     * Set in getLayoutId; every view access in this class goes through it.
     */
    private ActivityAnswerBinding binding;
    private ViewPager viewPager;
    private String id;
    /**
     * Null until a loader's success callback runs; index i matches page i and fragmentList entry
     * i, so click handlers return early while it is null.
     */
    private List<AnswerBean> answerBeans;
    /**
     * Filled in the success callbacks with one fragment per question, in question order.
     */
    private List<LazyBaseFragments> fragmentList = new ArrayList<>();
    /**
     * Zero-based index of the visible page; starts at 0 and is updated only in onPageSelected, and
     * shown to the user as curSelPage + 1.
     */
    private int curSelPage;
    /**
     * Offset from the previous onPageScrolled call; the start value 1 means the first-page check
     * cannot match until a real zero offset has been recorded.
     */
    private int lastPositionOffsetPixels = 1;
    /**
     * Only as current as the last checkAnswerCompleted call; stays false until that method runs,
     * and selects which hint dialog the answer sheet shows.
     */
    private boolean complete;//判断是否全部完成
    /**
     * When it equals "zjlx", submission sends type 1 and then opens ZtJlActivity; any other value
     * sends type 2 and opens TestResultActivity.
     */
    private String yt;
    private int quesCount;
    /**
     * Taken from the first question of the daily list; used in place of id for submission and the
     * result screen when from is "mryl".
     */
    private String testPaperId;//每日一练id
    /**
     * This field and the next three are set only by getJx and getStScJx from the response object;
     * with other loaders they stay null and getIds returns nulls.
     */
    private String categoryId;
    private String memberId;
    private String subjectId;
    private String testPaperId1;
    private String testPaperType;
    private String chapterId;
    /**
     * Three states: null before the first status reply, then true or false. The collect button
     * does nothing while it is null.
     */
    private Boolean valueOf;
    /**
     * Read from the extra named "form"; when it is non-empty, getDailyList runs and the data extra
     * is not used to choose a loader.
     */
    private String from;//区分是每日一练

    /**
     * 获取布局
     */
    @Override
    protected View getLayoutId() {
        // Inflates the view binding once and hands its root view to the base class as the content.
        binding = ActivityAnswerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Wires the controls first, then reads the extras, and last starts one loader whose
        // callback fills the pages asynchronously.
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("答题");
        id = getIntent().getStringExtra("id");
        // Chooses the loader when from is empty, and is passed unchanged to AnswerSheetDialog.
        String data = getIntent().getStringExtra("data");
        yt = getIntent().getStringExtra("yt");
        from = getIntent().getStringExtra("form");
        chapterId = getIntent().getStringExtra("chapterId");
        testPaperType = getIntent().getStringExtra("testPaperType");
        viewPager = binding.viewPager;
        //预加载3个界面
        viewPager.setOffscreenPageLimit(3);
        // Previous-question button: on page 0 it only shows a toast, otherwise it moves one page
        // back, which triggers onPageSelected.
        binding.imageSyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (curSelPage == 0) {
                    toast("当前是第一页");
                } else {
                    viewPager.setCurrentItem(curSelPage - 1);
                }

            }
        });
        // Next-question button: ignored before loading; with 10 questions, index 9 is the last and
        // only shows a toast.
        binding.imageXyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerBeans == null) {
                    return;
                }
                if (curSelPage == answerBeans.size() - 1) {
                    toast("当前是最后一页");
                } else {
                    viewPager.setCurrentItem(curSelPage + 1);
                }
            }
        });
        // Answer-sheet button: confirming the sheet opens a HintDialog whose key depends on
        // complete, and confirming either dialog submits through sendTjDa.
        binding.textDtk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerBeans == null) {
                    return;
                }
                AnswerSheetDialog answerSheetDialog = new AnswerSheetDialog(mContext, answerBeans, data);
                answerSheetDialog.show();
                answerSheetDialog.setOnClickListener(new AnswerSheetDialog.OnClick() {
                    @Override
                    public void setConfirm() {
                        answerSheetDialog.dismiss();
                        // "wcdt" is shown when every que_state was non-zero at the last check and
                        // "wwcdt" otherwise; both paths submit the same way.
                        if (complete) {
                            HintDialog dialog = new HintDialog(mContext, "wcdt");
                            dialog.show();
                            dialog.setOnClickListener(new HintDialog.OnClick() {
                                @Override
                                public void setConfirm() {
                                    dialog.dismiss();
                                    sendTjDa();

                                }

                                @Override
                                public void setDismiss() {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            HintDialog dialog = new HintDialog(mContext, "wwcdt");
                            dialog.show();
                            dialog.setOnClickListener(new HintDialog.OnClick() {
                                @Override
                                public void setConfirm() {
                                    dialog.dismiss();
                                    sendTjDa();
                                }

                                @Override
                                public void setDismiss() {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }

                    @Override
                    public void setDismiss() {
                        answerSheetDialog.dismiss();
                    }
                });
            }
        });

        // Collect toggle for the current question: when valueOf is true it calls unCollect, when
        // false it calls collect, and when null it does nothing.
        binding.layoutSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (answerBeans != null && answerBeans.size() > 0) {
                    AnswerBean answerBean = answerBeans.get(curSelPage);
                    if (answerBean != null) {
                        if (valueOf != null) {
                            if (valueOf) {
                                unCollect(answerBean.getId());
                            } else {
                                collect(answerBean.getId());
                            }
                        }
                    } else {
                        toast("无法收藏");
                    }
                }

            }
        });
        // Exactly one loader runs. A non-empty from selects the daily list; otherwise the data
        // value "zt", "ckjx", "stsc" or "stcz" picks the endpoint, and any other value loads
        // nothing.
        if (StringUtils.isEmpty(from)) {
            if (data.equals("zt")) {
                getTm();
            } else if (data.equals("ckjx")) {
                getJx();
            } else if (data.equals("stsc")) {
                getStScJx();
            } else if (data.equals("stcz")) {

                getStCz();
            }
        } else {
            getDailyList();
        }
        if (answerBeans != null) {
            getCollectStatus(answerBeans.get(0).getId());
        }

    }


    /**
     * 试题错查看
     */
    private void getStCz() {
        // Loads questions from GET_COLLECT_QUESTION_PAPER for paper id; the response data is the
        // question array itself.
        showLoading("正在加载");

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECT_QUESTION_PAPER)
                .addParam("testPaperId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        hideLoading();
                        // Replaces any earlier list; every later index lookup uses this list.
                        answerBeans = JSONUtils.jsonString2Beans(String.valueOf(data), AnswerBean.class);
                        // curSelPage is still 0 on first load, so the counter reads "1" and "/N".
                        initTitleCurPage(curSelPage + 1, answerBeans.size());
                        if (answerBeans.size() > 0) {
                            getCollectStatus(answerBeans.get(0).getId());
                        }
                        // Each fragment gets only its index and finds its question through the
                        // list this activity holds.
                        for (int i = 0; i < answerBeans.size(); i++) {
                            fragmentList.add(ExamPaperNoAnswerDetailFragment.newInstance(i));
                        }

                        viewPager.setAdapter(new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList));
                        // The listener captures the answerBeans field, not a copy, so the size and
                        // lookups always use the current list.
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                if ((position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0)) {
                                } else if (position == (answerBeans.size() - 1) && positionOffsetPixels == 0 && (lastPositionOffsetPixels != 0)) {

                                } else {
                                }
                                // Recorded so the next scroll callback can compare against the
                                // previous offset.
                                lastPositionOffsetPixels = positionOffsetPixels;
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Swiping from the first to the second page gives position 1, so
                                // the counter shows "2" and the broadcast carries 1.
                                curSelPage = position;
                                initTitleCurPage(curSelPage + 1, answerBeans.size());
                                //把当前item传递给下一个界面
                                Intent intent = new Intent("com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment.MyReceiver");
                                // Broadcast to listeners of this action; this loader sends only
                                // CurrentPage, with no data extra.
                                intent.putExtra("CurrentPage", curSelPage);
                                sendBroadcast(intent);
                                // Each page change re-queries the collect state so the star icon
                                // matches the question now on screen.
                                getCollectStatus(answerBeans.get(position).getId());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Failures only hide the spinner; the pager stays empty and answerBeans
                        // stays null.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * 收藏试题解析
     */
    private void getStScJx() {
        // Loads from GET_COLLECT_QUESTION_SHEET, whose response is an object holding the ids and a
        // questionList array rather than a bare array.
        showLoading("正在加载");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_COLLECT_QUESTION_SHEET)
                .addParam("testPaperId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        hideLoading();
                        // The four ids read here are kept for getIds; the questions come from the
                        // questionList entry.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        categoryId = jsonObject.getString("categoryId");
                        memberId = jsonObject.getString("memberId");
                        subjectId = jsonObject.getString("subjectId");
                        testPaperId1 = jsonObject.getString("testPaperId");
                        answerBeans = JSONUtils.jsonString2Beans(String.valueOf(jsonObject.getJSONArray("questionList")), AnswerBean.class);
                        initTitleCurPage(curSelPage + 1, answerBeans.size());
                        if (answerBeans.size() > 0) {
                            getCollectStatus(answerBeans.get(0).getId());
                        }
                        for (int i = 0; i < answerBeans.size(); i++) {
                            fragmentList.add(ExamPaperNoAnswerDetailFragment.newInstance(i));
                        }

                        viewPager.setAdapter(new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList));
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                if ((position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0)) {
                                } else if (position == (answerBeans.size() - 1) && positionOffsetPixels == 0 && (lastPositionOffsetPixels != 0)) {

                                } else {
                                }
                                lastPositionOffsetPixels = positionOffsetPixels;
                            }

                            @Override
                            public void onPageSelected(int position) {
                                curSelPage = position;
                                initTitleCurPage(curSelPage + 1, answerBeans.size());
                                //把当前item传递给下一个界面
                                Intent intent = new Intent("com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment.MyReceiver");
                                intent.putExtra("CurrentPage", curSelPage);
                                // Adds data "ckjx" to the broadcast, which the getTm, getStCz and
                                // daily listeners do not send.
                                intent.putExtra("data", "ckjx");
                                sendBroadcast(intent);
                                getCollectStatus(answerBeans.get(position).getId());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // A server error shows its message and closes this screen, unlike getTm
                        // and getStCz, which stay open.
                        toast(error);
                        finish();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * 收藏题目
     *
     * @param id
     */
    private void collect(String id) {
        // Marks a question as collected; memberCollectionType "5" is the same value used by the
        // status query and unCollect.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COLLECT)
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "5")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        toast(showMessage);
                        // Re-reads the status of the question now on screen so valueOf and the
                        // icon follow the server.
                        getCollectStatus(answerBeans.get(curSelPage).getId());
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Only a server error is shown; network failures are silent and leave
                        // valueOf unchanged.
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 获取每日一练列表
     */
    private void getDailyList() {
        showLoading("正在加载");

        // The daily list is requested by courseSubjectId, using the same id extra that other
        // loaders send as testPaperId.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DAILY_QUESTION_LIST)
                .addParam("courseSubjectId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        hideLoading();
                        answerBeans = JSONUtils.jsonString2Beans(String.valueOf(data), AnswerBean.class);
                        if (answerBeans.size() > 0) {
                            // The paper id comes from the first question, so an empty list leaves
                            // testPaperId null.
                            testPaperId = answerBeans.get(0).getTestPaperId();
                        }
                        initTitleCurPage(curSelPage + 1, answerBeans.size());
                        //获取收藏状态
                        if (answerBeans.size() > 0) {
                            getCollectStatus(answerBeans.get(0).getId());
                        }
                        for (int i = 0; i < answerBeans.size(); i++) {
                            fragmentList.add(ExamPaperNoAnswerDetailFragment.newInstance(i));
                        }

                        viewPager.setAdapter(new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList));
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                if ((position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0)) {
                                } else if (position == (answerBeans.size() - 1) && positionOffsetPixels == 0 && (lastPositionOffsetPixels != 0)) {

                                } else {
                                }
                                lastPositionOffsetPixels = positionOffsetPixels;
                            }

                            @Override
                            public void onPageSelected(int position) {
                                curSelPage = position;
                                initTitleCurPage(curSelPage + 1, answerBeans.size());
                                //把当前item传递给下一个界面
                                Intent intent = new Intent("com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment.MyReceiver");
                                intent.putExtra("CurrentPage", curSelPage);
                                sendBroadcast(intent);
                                getCollectStatus(answerBeans.get(position).getId());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Unlike getJx, an error here keeps the screen open after the toast.
                        hideLoading();
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * 查看解析
     */
    private void getJx() {
        showLoading("正在加载");
        // Same flow as getStScJx but against GET_TEST_DTK; the response object provides the ids
        // and the questionList.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_TEST_DTK)
                .addParam("testPaperId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        hideLoading();
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        categoryId = jsonObject.getString("categoryId");
                        memberId = jsonObject.getString("memberId");
                        subjectId = jsonObject.getString("subjectId");
                        testPaperId1 = jsonObject.getString("testPaperId");
                        answerBeans = JSONUtils.jsonString2Beans(String.valueOf(jsonObject.getJSONArray("questionList")), AnswerBean.class);
                        initTitleCurPage(curSelPage + 1, answerBeans.size());
                        if (answerBeans.size() > 0) {
                            getCollectStatus(answerBeans.get(0).getId());
                        }
                        for (int i = 0; i < answerBeans.size(); i++) {
                            fragmentList.add(ExamPaperNoAnswerDetailFragment.newInstance(i));
                        }

                        viewPager.setAdapter(new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList));
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                if ((position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0)) {
                                } else if (position == (answerBeans.size() - 1) && positionOffsetPixels == 0 && (lastPositionOffsetPixels != 0)) {

                                } else {
                                }
                                lastPositionOffsetPixels = positionOffsetPixels;
                            }

                            @Override
                            public void onPageSelected(int position) {
                                curSelPage = position;
                                initTitleCurPage(curSelPage + 1, answerBeans.size());
                                //把当前item传递给下一个界面
                                Intent intent = new Intent("com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment.MyReceiver");
                                intent.putExtra("CurrentPage", curSelPage);
                                // Tells receivers the pages are in "ckjx" mode along with the new
                                // index.
                                intent.putExtra("data", "ckjx");
                                sendBroadcast(intent);
                                getCollectStatus(answerBeans.get(position).getId());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Shows the error and closes the screen; the spinner is hidden after
                        // finish is requested.
                        toast(error);
                        finish();
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * 提交答案
     */
    private void sendTjDa() {
        // Builds one TjDaBean per question in list order, so the posted array has as many entries
        // as answerBeans.
        showLoading("正在提交答案");
        List<AnswerOptionBean> option;
        List<Integer> optionStates;
        List<TjDaBean> list = new ArrayList<>();
        for (int i = 0; i < answerBeans.size(); i++) {
            TjDaBean tjDaBean = new TjDaBean();
            tjDaBean.setId(answerBeans.get(i).getId());
            // Each option's ans_state is converted to an Integer so the list can be searched for
            // the value 1.
            option = answerBeans.get(i).getOption();
            optionStates = new ArrayList<>();
            for (int j = 0; j < option.size(); j++) {
                optionStates.add(Integer.valueOf(option.get(j).getAns_state()));
            }
            // 选中状态为 1 的选项作为提交答案
            for (int j = 0; j < optionStates.size(); j++) {
                if (optionStates.contains(1)) {
                    if (optionStates.get(j).intValue() == 1) {
                        tjDaBean.setOptions(option.get(j).getId());
                    }
                } else {
                    tjDaBean.setOptions("");
                }
            }
            list.add(tjDaBean);
        }
        // Sends testPaperType as paramsType, type 1 when yt is "zjlx" and 2 otherwise, and
        // testPaperId taken from the daily list only when from is "mryl".
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_TEST_SCORE)
                .addParam("paramsType", testPaperType)
                .addParam("type", "zjlx".equals(yt) ? 1 : 2)
                .addParam("chapterId", chapterId)
                .addParam("testPaperId", "mryl".equals(from) ? testPaperId : id)
                .addParam("questionParams", JSON.toJSONString(list))
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        hideLoading();
                        // On success both branches pass the same paper id and then close this
                        // screen, so going back returns past it.
                        if ("zjlx".equals(yt)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "mryl".equals(from) ? testPaperId : id);
                            MyApplication.openActivity(mContext, ZtJlActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "mryl".equals(from) ? testPaperId : id);
                            MyApplication.openActivity(mContext, TestResultActivity.class, bundle);
                        }
                        finish();
                    }

                    @Override
                    public void onError(int code, String error) {
                        // On error the screen stays open, so the user can submit again after the
                        // toast.
                        hideLoading();
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                    }
                });
    }


    /**
     * 获取答题题目
     */
    private void getTm() {
        // Loads from GET_SJ_TM; the response data is the question array itself, as in getStCz.
        showLoading("正在加载");
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SJ_TM)
                .addParam("testPaperId", id)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        hideLoading();
                        answerBeans = JSONUtils.jsonString2Beans(String.valueOf(data), AnswerBean.class);

                        initTitleCurPage(curSelPage + 1, answerBeans.size());
                        // Building the fragments before requesting the collect status does not
                        // change the outcome, since that request completes asynchronously.
                        for (int i = 0; i < answerBeans.size(); i++) {
                            fragmentList.add(ExamPaperNoAnswerDetailFragment.newInstance(i));
                        }
                        if (answerBeans.size() > 0) {
                            getCollectStatus(answerBeans.get(0).getId());
                        }
                        viewPager.setAdapter(new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList));
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                if ((position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0)) {
                                } else if (position == (answerBeans.size() - 1) && positionOffsetPixels == 0 && (lastPositionOffsetPixels != 0)) {

                                } else {
                                }
                                lastPositionOffsetPixels = positionOffsetPixels;
                            }

                            @Override
                            public void onPageSelected(int position) {
                                curSelPage = position;
                                initTitleCurPage(curSelPage + 1, answerBeans.size());
                                //把当前item传递给下一个界面
                                Intent intent = new Intent("com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment.MyReceiver");
                                intent.putExtra("CurrentPage", curSelPage);
                                // Only CurrentPage is broadcast here, as in getStCz and the daily
                                // list.
                                sendBroadcast(intent);
                                getCollectStatus(answerBeans.get(position).getId());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Errors only hide the spinner, with no toast and no finish.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        hideLoading();
                    }
                });
    }

    /**
     * Takes a one-based page and a total: (3, 20) shows "3" and "/20".
     */
    private void initTitleCurPage(int curPage, int totalPage) {
        binding.textDjt.setText(curPage + "");
        binding.textQbtS.setText("/" + totalPage);
    }

    /**
     * 获取整个题目
     */
    public List<AnswerBean> getQuestionList() {
        // Returns the field itself, so callers see and change the same list the pager uses; it is
        // null before loading.
        return answerBeans;
    }

    /**
     * 获取试卷id
     */
    public List<String> getIds() {
        // The order is fixed as categoryId, memberId, subjectId, testPaperId1; all four are null
        // unless getJx or getStScJx loaded the data.
        List<String> data = new ArrayList<>();
        data.add(categoryId);
        data.add(memberId);
        data.add(subjectId);
        data.add(testPaperId1);
        return data;
    }

    /**
     * 获取当前题目的Index
     */
    public int getCurrentPagerIdx() {
        // Zero-based, matching the fragment index passed to newInstance.
        return curSelPage;
    }

    /**
     * 判断是否全部完成
     */
    public void checkAnswerCompleted() {
        // Starts from true and clears it when any question has que_state 0: states [1,0,1] give
        // false. An empty list gives true.
        complete = true;
        for (int i = 0; i < answerBeans.size(); i++) {
            if (answerBeans.get(i).que_state == 0) {
                complete = false;
            }
        }
    }

    /**
     * 获取收藏状态
     */
    private void getCollectStatus(String id) {
        // Asks whether the question with this id is collected, using the same memberCollectionType
        // as collect and unCollect.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_IS_COLLECT)
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "5")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        if (data != null) {
                            // Boolean.valueOf gives true only for the text "true", ignoring case,
                            // so any other reply counts as not collected.
                            valueOf = Boolean.valueOf(String.valueOf(data));
                            if (valueOf) {
                                // A yellow star marks a collected question; the other icon marks
                                // one that is not collected.
                                binding.imageSc.setImageDrawable(getResources().getDrawable(R.mipmap.icon_star_yellow));
                            } else {
                                binding.imageSc.setImageDrawable(getResources().getDrawable(R.mipmap.image_st_sc));
                            }
                        }
                    }

                    // Errors and failures leave both valueOf and the icon as they were.
                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param id
     */
    private void unCollect(String id) {
        // Reverses collect with the same parameters against CANCEL_COLLECT, then refreshes the
        // status of the question now on screen.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.CANCEL_COLLECT)
                .addParam("collectionId", id)
                .addParam("memberCollectionType", "5")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String showMessage) {
                        toast(showMessage);
                        getCollectStatus(answerBeans.get(curSelPage).getId());
                    }

                    @Override
                    public void onError(int code, String error) {
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
