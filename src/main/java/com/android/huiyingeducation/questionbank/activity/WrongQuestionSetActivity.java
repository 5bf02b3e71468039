/*
 * Shows the wrong-question book for the category stored in preferences, with a horizontal strip of
 * courses on top and a vertical list of wrong questions below. Loading the courses preselects the
 * first one and stores its id in courseId. The list request sends three filters: courseId, the
 * subject chosen in SwitchSubjectDialog, and the type set by the two tabs. The list is only
 * fetched after a subject is confirmed or a tab is tapped. Picking another course clears the
 * subject but does not refetch, and each question row can open AnswerActivity for its test paper.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.LazyBaseFragments;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityWrongQuestionsetBinding;
import com.android.huiyingeducation.home.bean.CourseListBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.questionbank.adapter.ProblemBankAdapter;
import com.android.huiyingeducation.questionbank.adapter.SwitchCourseAdapter;
import com.android.huiyingeducation.questionbank.bean.QuestionVOListBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.android.huiyingeducation.widget.dialog.AutoRemoveErrorsDialog;
import com.android.huiyingeducation.widget.dialog.SwitchSubjectDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 错题本
 */
public class WrongQuestionSetActivity extends BaseActivity {

    /**
     * Set in getLayoutId; every view lookup in initData and the network callbacks goes through it.
     */
    private ActivityWrongQuestionsetBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private SwitchCourseAdapter courseAdapter;
    private ProblemBankAdapter bankAdapter;
    /**
     * The three filters of getErrorList. A null subjectId1 means no subject is chosen, and type
     * "1" or "2" follows whichever of textZjFl and textQtFl was tapped last.
     */
    private String subjectId1, courseId, type = "1";

    @Override
    protected View getLayoutId() {
        binding = ActivityWrongQuestionsetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Adds a 24-unit transparent gap between course chips and none after the last one.
        GridItemDecoration myDecoration = new GridItemDecoration.Builder(mContext)
                .setVerticalSpan(24f)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();
        binding.rvSort.addItemDecoration(myDecoration);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Courses scroll sideways in one row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvSort.setLayoutManager(manager);
        courseAdapter = new SwitchCourseAdapter(R.layout.item_switch_course);
        binding.rvSort.setAdapter(courseAdapter);
        // Tapping a course highlights it and makes it the course used by the subject dialog and
        // the list request.
        courseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Subjects come from a dialog built with the current courseId, so a subject picked
                // under another course is dropped and the label returns to its prompt.
                binding.textXzKm.setText("请选择科目");
                subjectId1 = null;
                courseAdapter.setSelect(position);
                CourseListBean bean = courseAdapter.getData().get(position);
                courseId = bean.getId();
            }
        });

        LinearLayoutManager bankmanager = new LinearLayoutManager(mContext);
        bankmanager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(bankmanager);
        bankAdapter = new ProblemBankAdapter(R.layout.item_ctj_child);
        binding.rvList.setAdapter(bankAdapter);

        binding.textXzKm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built with whatever courseId holds now, which stays null until getCourseList has
                // returned at least one course.
                SwitchSubjectDialog subjectDialog = new SwitchSubjectDialog(mContext, courseId);
                subjectDialog.show();
                subjectDialog.setOnClickListener(new SwitchSubjectDialog.OnClick() {
                    @Override
                    public void setConfirm(String name, String id) {
                        // Confirming stores the chosen subject id and name, then reloads the list
                        // with the new filter; dismissing changes nothing.
                        subjectDialog.dismiss();
                        binding.textXzKm.setText(name);
                        subjectId1 = id;
                        getErrorList();
                    }

                    @Override
                    public void setDismiss() {
                        subjectDialog.dismiss();
                    }
                });
            }
        });

        binding.imageSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shows the dialog; no result comes back to this screen.
                new AutoRemoveErrorsDialog(mContext).show();
            }
        });

        // The two tabs act as a toggle: the tapped one gets white text on the theme colour, the
        // other goes back to dark text on white, then the list reloads with the new type.
        binding.textZjFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textZjFl.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.textZjFl.setBackgroundColor(mContext.getResources().getColor(R.color.theme));
                binding.textQtFl.setTextColor(mContext.getResources().getColor(R.color.black_333333));
                binding.textQtFl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                type = "1";
                getErrorList();
            }
        });
        binding.textQtFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textZjFl.setTextColor(mContext.getResources().getColor(R.color.black_333333));
                binding.textZjFl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                binding.textQtFl.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.textQtFl.setBackgroundColor(mContext.getResources().getColor(R.color.theme));
                type = "2";
                getErrorList();
            }
        });

        // Child clicks arrive with the row position, which indexes the adapter's current data.
        bankAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                QuestionVOListBean bean = bankAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    // Both buttons open AnswerActivity with the row's test paper id and differ
                    // only in the "data" flag, "zt" for redoing and "ckjx" for viewing the
                    // explanation; clicks on other child views do nothing.
                    case R.id.textCz:
                        bundle.putString("id", bean.getTestPaperId());
                        bundle.putString("data", "zt");
                        MyApplication.openActivity(mContext, AnswerActivity.class, bundle);
                        break;
                    case R.id.textCkJx:
                        bundle.putString("id", bean.getTestPaperId());
                        bundle.putString("data", "ckjx");
                        MyApplication.openActivity(mContext, AnswerActivity.class, bundle);
                        break;

                }
            }
        });
        // Loads the course strip; no question list is requested at start.
        getCourseList();
    }

    /**
     * Requests the wrong questions for the current category, course, subject and type, then fills
     * the count labels and replaces the list.
     */
    private void getErrorList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_ERRORS_LIST)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .addParam("courseId", courseId)
                .addParam("subjectId", subjectId1)
                .addParam("type", type)
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String s) {
                // The response is an object holding the total count, the removed count and the
                // question array.
                JSONObject json = JSONObject.parseObject(String.valueOf(o));
                String total = json.getString("totalNum");
                binding.textCts.setText(total);
                String remove = json.getString("removeNum");
                // The removed count is shown after a fixed label, so a missing field shows as the
                // text "null".
                binding.textLjYc.setText("累计移除:  " + remove);
                // Replaces the whole list; rows from the previous filter do not remain.
                List<QuestionVOListBean> list = JSONUtils.jsonString2Beans(json.getString("questionVOList"), QuestionVOListBean.class);
                bankAdapter.setNewData(list);
            }

            // Server errors and network failures are ignored, so the labels and list keep their
            // previous contents.
            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }


    /**
     * Loads the courses of the stored category into the strip.
     */
    private void getCourseList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SWITCH_COURSE_LIST)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object o, String s) {
                List<CourseListBean> list = JSONUtils.jsonString2Beans(String.valueOf(o), CourseListBean.class);

                courseAdapter.setNewData(list);
                // With at least one course, the first one is flagged selected and redrawn, and its
                // id becomes courseId; an empty response leaves courseId as it was.
                if (list.size() > 0) {
                    list.get(0).setSelect(true);
                    courseAdapter.notifyDataSetChanged();
                    courseId = list.get(0).getId();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
