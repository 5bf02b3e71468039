/*
 * Shows one question of an exam paper in AnswerActivity: the title, the options, the earlier
 * answer with its analysis when one exists, usage statistics and up to two question-and-answer
 * posts loaded from the server. newInstance stores the question's position, and initData uses it
 * to read the ids and the AnswerBean from the host activity, then fills the views, sets up the
 * option list and calls getList. Tapping an option writes answer states back through the
 * activity's question list, recomputes the answer-card state and asks the activity to check
 * whether every question is answered. A broadcast receiver is registered in initData and
 * unregistered in onDestroy.
 */
package com.android.huiyingeducation.questionbank.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.FragExamDetailsBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;
import com.android.huiyingeducation.questionbank.activity.AnswerDetailsActivity;
import com.android.huiyingeducation.questionbank.activity.AskaquestionActivity;
import com.android.huiyingeducation.questionbank.activity.QuestionAnswerActivity;
import com.android.huiyingeducation.questionbank.activity.StudentNotesActivity;
import com.android.huiyingeducation.questionbank.adapter.ExamPaperNoAnswerFragmentDetailAdapter;
import com.android.huiyingeducation.questionbank.adapter.QuestionAnswerAdapter;
import com.android.huiyingeducation.questionbank.bean.AnswerBean;
import com.android.huiyingeducation.questionbank.bean.AnswerOptionBean;
import com.android.huiyingeducation.questionbank.bean.TkDyBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class ExamPaperNoAnswerDetailFragment extends LazyBaseFragments{
    private FragExamDetailsBinding binding;
    /**
     * Bundle key under which newInstance stores the question position and initData reads it back.
     */
    private static final String TAG_PARENT_POSITION = "ParentPosition";
    private TextView textQuestionTitle;
    private RecyclerView rvAnswerOption;
    /**
     * Options of the shown question, set in initData before initRecycler runs; updateQuesState
     * counts the selected entries in this list.
     */
    private List<AnswerOptionBean> option;

    private ExamPaperNoAnswerFragmentDetailAdapter fragmentDetailAdapter;
    /**
     * Index of this question in AnswerActivity.getQuestionList(); it is used for every later read
     * and write-back.
     */
    private int quesPosition;
    private QuestionAnswerAdapter answerAdapter;
    private AnswerBean answerBean;
    /**
     * Copied from AnswerActivity.getIds() in the order 0 to 3, then passed to the notes, ask and
     * Q&A requests.
     */
    private String categoryId, memberId, subjectId, testPaperId;
    /**
     * Choice already stored for this question; a non-empty value shows the answer panel and is
     * handed to the option adapter.
     */
    private String choose;
    private MyReceiver myReceiver;
    /**
     * Last "data" extra delivered to MyReceiver.
     */
    private String data;

    public ExamPaperNoAnswerDetailFragment() {

    }

    /**
     * 用来创建Fragment对象
     *
     * @param currentPosition 当前条目的位置
     * @return Fragment
     */
    public static ExamPaperNoAnswerDetailFragment newInstance(int currentPosition) {

        // Putting the position in the arguments bundle keeps it with the fragment, so the platform
        // can restore it when the fragment is recreated.
        Bundle bundle = new Bundle();
        bundle.putInt(TAG_PARENT_POSITION, currentPosition);
        ExamPaperNoAnswerDetailFragment fragment = new ExamPaperNoAnswerDetailFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent; the base fragment takes the returned root as this page's
        // view.
        binding = FragExamDetailsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        // Kept in fields so that initData and initRecycler can reach them.
        textQuestionTitle = binding.textQuestionTitle;
        rvAnswerOption = binding.rvAnswerOption;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The action string has to match exactly what senders broadcast, or onReceive is never
        // called.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment.MyReceiver");
        myReceiver = new MyReceiver();
        // Registered on mContext, so onDestroy has to unregister the same receiver on that
        // context.
        mContext.registerReceiver(myReceiver,intentFilter);
        // getArguments is filled only when the fragment is built through newInstance.
        quesPosition = getArguments().getInt(TAG_PARENT_POSITION);
        // The host has to be an AnswerActivity, and its ids list needs at least four entries,
        // because index 3 is read.
        List<String> ids = ((AnswerActivity) getActivity()).getIds();
        categoryId = ids.get(0);
        memberId = ids.get(1);
        subjectId = ids.get(2);
        testPaperId = ids.get(3);
        // quesPosition has to be a valid index into the activity's question list.
        answerBean = ((AnswerActivity) getActivity()).getQuestionList().get(quesPosition);
        String title = answerBean.getTitle();
        choose = answerBean.getChoose();
        int answerResults = answerBean.getAnswerResults();
        // A non-empty choose means the question was answered before, so the result icon, the
        // analysis and both answer letters are shown.
        if (!StringUtils.isEmpty(choose)) {
            binding.layoutAnswer.setVisibility(View.VISIBLE);
            // answerResults 1 shows the correct icon and 2 the wrong icon; any other value leaves
            // the image as the layout set it.
            if (answerResults == 1) {
                binding.imageZqCw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hdzq));
            } else if (answerResults == 2) {
                binding.imageZqCw.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_hdcw));
            }
            String analysis = answerBean.getAnalysis();
            binding.textJx.setText(analysis);
            String answer = answerBean.getAnswer();
            String choose = answerBean.getChoose();
            List<AnswerOptionBean> option = answerBean.getOption();
            // Matches option ids against the answer and the choice to show their flags. For
            // example, with answer "12" and an option whose id is "12" and flag "B", the
            // correct-answer text becomes "B"; if no id matches, that text stays unchanged.
            for (int i=0;i<option.size();i++) {
                if (option.get(i).getId().equals(answer)) {
                    binding.textZqDa.setText(option.get(i).getFlag());
                }
                if (option.get(i).getId().equals(choose)) {
                    binding.textNdDa.setText(option.get(i).getFlag());
                }
            }
        } else {
            binding.layoutAnswer.setVisibility(View.GONE);
        }
        // Has to be assigned before initRecycler and before any tap reaches updateQuesState.
        option = answerBean.getOption();
        textQuestionTitle.setText(title);
        String peopleCount = answerBean.getPeopleCount();
        String count = answerBean.getCount();
        // With peopleCount "120" and count "85", this reads "共120人做过该题,正确率85%"; null values are
        // printed as "null".
        binding.textTj.setText("共"+peopleCount+"人做过该题,正确率"+count+"%");
        binding.textSource.setText(answerBean.getSubject());
        // Only a non-empty level is parsed; text that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(answerBean.getImportanceLevel())) {
            binding.rating.setRating(Float.parseFloat(answerBean.getImportanceLevel()));
        }
        binding.textZj.setText(answerBean.getChapter());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvDyList.setLayoutManager(layoutManager);
        answerAdapter = new QuestionAnswerAdapter(R.layout.item_question_answer);
        binding.rvDyList.setAdapter(answerAdapter);
        // Tapping a Q&A row opens its detail screen with that post's id.
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 答案详情
                 */
                TkDyBean dyBean = answerAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", dyBean.getId());
                MyApplication.openActivity(mContext, AnswerDetailsActivity.class, bundle);
            }
        });
        // 笔记
        binding.textXyBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("questionId", answerBean.getId() );
                bundle.putString("categoryId", categoryId);
                bundle.putString("memberId", memberId);
                bundle.putString("subjectId", subjectId);
                bundle.putString("testPaperId", testPaperId);
                MyApplication.openActivity(mContext, StudentNotesActivity.class, bundle);
            }
        });
        // 我要提问
        binding.textWyTw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("questionId", answerBean.getId());
                bundle.putString("categoryId", categoryId);
                bundle.putString("memberId", memberId);
                bundle.putString("subjectId", subjectId);
                bundle.putString("testPaperId", testPaperId);
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, AskaquestionActivity.class, bundle);
            }
        });
        // 查看更多
        binding.textCkGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", MyApplication.mPreferenceProvider.getSortId());
                bundle.putString("questionId", answerBean.getId());
                bundle.putString("subjectId", subjectId);
                bundle.putString("type", "1");
                MyApplication.openActivity(mContext, QuestionAnswerActivity.class, bundle);
            }
        });

        // The option list is set up before the network request, so it shows even if the request
        // fails.
        initRecycler(option);
        getList();
    }

    /**
     * Passes choose to the adapter, which receives the earlier choice together with the options.
     */
    private void initRecycler(List<AnswerOptionBean> option) {
        rvAnswerOption.setLayoutManager(new LinearLayoutManager(mContext));
        rvAnswerOption.setNestedScrollingEnabled(false);
        fragmentDetailAdapter = new ExamPaperNoAnswerFragmentDetailAdapter(R.layout.item_st_option,choose);
        rvAnswerOption.setAdapter(fragmentDetailAdapter);
        fragmentDetailAdapter.setNewData(option);

        fragmentDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter updates its own selection highlight; the loop below records the same
                // choice in the activity's data.
                fragmentDetailAdapter.setSelect(position);
                // 另外更新当前页答案
                for (int i = 0; i < fragmentDetailAdapter.getData().size(); i++) {
                    // The tapped option's ans_state becomes 1 only if it was 0, and every other
                    // option is reset to 0, so at most one option per question is left selected.
                    if(i == position) {
                        if(fragmentDetailAdapter.getData().get(position).getAns_state() == 0) {
                            ((AnswerActivity)getActivity()).getQuestionList().get(quesPosition).getOption().get(position).setAns_state(1);
                        }
                    } else {
                        ((AnswerActivity)getActivity()).getQuestionList().get(quesPosition).getOption().get(i).setAns_state(0);
                    }
                }
                // 更新答题卡状态
                updateQuesState(quesPosition);
                // 看是否答题完成
                ((AnswerActivity)getActivity()).checkAnswerCompleted();
                // Redraws every option row after the states have changed.
                fragmentDetailAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更新答题卡
     */
    private void updateQuesState(int position) {
        // Sets que_state to 1 when at least one option has ans_state 1, and to 0 otherwise. For
        // example, states [0,1,0,0] give a count of 1, so que_state is 1.
        int count = 0;
        for(AnswerOptionBean answerOptionBean : option) {
            if(answerOptionBean.getAns_state() == 1){
                count++;
            }
        }
        if(count > 0){
            ((AnswerActivity)getActivity()).getQuestionList().get(position).setQue_state(1);
        }else{
            ((AnswerActivity)getActivity()).getQuestionList().get(position).setQue_state(0);
        }
    }

    /**
     * Fires for the action registered in initData and keeps the intent's "data" extra in the data
     * field.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent != null) {
                int num = intent.getIntExtra("CurrentPage", 0);
                data = intent.getStringExtra("data");

            }
        }
    }

    @Override
    public void onDestroy() {
        // myReceiver is null when initData never ran, which can happen with a lazy fragment, and
        // unregistering a receiver that was never registered would throw.
        if(myReceiver != null){
            mContext.unregisterReceiver(myReceiver);
        }
        super.onDestroy();
    }

    /**
     * Requests page 1 of the Q&A posts for this question with type "1" and selectType "1", and
     * shows at most two of them in rvDyList.
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_PROBLEM_LIST)
                .addParam("categoryId", categoryId)
                .addParam("subjectId", subjectId)
                .addParam("questionId", answerBean.getId())
                .addParam("type", "1")
                .addParam("selectType", "1")
                .addParam("pageNum", "1")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object tag, String desc) {
                        // The response tag is turned into a string, and its "records" field is
                        // parsed into TkDyBean objects.
                        String jsonString = String.valueOf(tag);
                        JSONObject jsonObject = JSONObject.parseObject(jsonString);
                        String record = jsonObject.getString("records");
                        List<TkDyBean> list = JSONUtils.jsonString2Beans(record, TkDyBean.class);
                        if (list != null) {
                            // Five records are cut to the first two; zero or one record is shown
                            // as it is. subList returns a view of list, not a copy.
                            if (list.size() < 2) {
                                answerAdapter.setNewData(list);
                            } else {
                                List<TkDyBean> lists = list.subList(0, 2);
                                answerAdapter.setNewData(lists);
                            }
                        }
                    }
                    // Error codes and network failures are ignored, so rvDyList keeps whatever it
                    // showed before.
                    @Override
                    public void onError(int error_code, String desc) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
