/*
 * Two modes build different lists. "me" uses the shared listOf adapter with two fixed entries
 * whose ids are "1" and "2". Any other mode installs an AllSortPopuAdapter, whose finish callback
 * is wired to finish, and fills it from the course request. Either way a choice ends in finish,
 * which dismisses the popup before notifying.
 */
package com.android.huiyingeducation.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.databinding.PopuNotesSortBinding;
import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.AllSortPopuAdapter;
import com.android.huiyingeducation.utils.JSONUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

/**
 * Drop-down of the question-bank notes. Mode "me" chooses between my posted and my collected
 * notes (current = the shown label); mode "sort" lists the courses with their subjects (current =
 * the chosen subject id). A choice closes the popup and goes to the FinishListener as (name, id).
 */
public class NotesSortPopu extends SortPopupWindow {

    public NotesSortPopu(Context context, String mode, String current) {
        super(context);
        PopuNotesSortBinding binding = PopuNotesSortBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        if ("me".equals(mode)) {
            // Whichever label equals current is marked as selected.
            listOf(binding.rvList).setNewData(Arrays.asList(entry("我发表的笔记", "1", current), entry("我收藏的笔记", "2", current)));
            return;
        }
        AllSortPopuAdapter adapter = new AllSortPopuAdapter(R.layout.item_all_sort_popu);
        binding.rvList.setAdapter(adapter);
        // The bean's name and id go to finish, which dismisses the popup first and then calls the
        // FinishListener, if one is set.
        adapter.setFinishListener(bean -> finish(bean.getName(), bean.getId()));
        // The context is cast to Activity for the request, so this popup must be built with an
        // Activity context or the cast throws ClassCastException.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SORT_ALLCHILD).get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                // jsonString2Beans never returns null, so an empty answer just gives an empty
                // loop.
                List<CourseClassBean> list = JSONUtils.jsonString2Beans(String.valueOf(result), CourseClassBean.class);
                for (CourseClassBean course : list) {
                    if (course.getSubjectList() == null) continue;
                    for (CourseSubjectsBean subject : course.getSubjectList()) {
                        // Every subject's flag is rewritten, so only the subject whose id equals
                        // current ends up selected; null ids never match, and a null current
                        // selects none.
                        subject.setSelect(subject.getId() != null && subject.getId().equals(current));
                    }
                }
                // The data is set after marking, so the first render already shows the selection.
                adapter.setNewData(list);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
