/*
 * Bottom sheet dialog for picking a class and then one of its subjects, from two lists filled from
 * the server. getClassList loads the classes on creation, using the category id from the
 * preference provider. Tapping a class stores its name and id, clears any subject choice, and
 * loads that class's subjects with getCourseList. Tapping a subject stores its name and id. The
 * confirm text passes all four values to the OnClick listener only once a subject has been chosen.
 * Both requests cast the context to Activity, so it must be one.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.bean.TabCategoryBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.ClassCourseSortAdapter;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChangeCourseDialog extends Dialog {
    private Context context;
    /**
     * List of classes. courseSortAdapter holds the subjects of the selected class, and both use
     * the same item layout.
     */
    private ClassCourseSortAdapter sortAdapter;
    private ClassCourseSortAdapter courseSortAdapter;

    private OnClick onClick;
    /**
     * Selection state read by the confirm handler; the subject pair is reset to null on each class
     * tap.
     */
    private String className;
    private String classId;
    private String subjectName;
    private String subjectId;

    public ChangeCourseDialog(@NonNull Context context) {
        super(context,R.style.BottomPayDialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_course);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        TextView textConfirm = findViewById(R.id.textConfirm);
        RecyclerView rvClass = findViewById(R.id.rvClass);
        RecyclerView rvCourse = findViewById(R.id.rvCourse);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvClass.setLayoutManager(linearLayoutManager);
        sortAdapter = new ClassCourseSortAdapter(R.layout.item_all_categories);
        rvClass.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the class and loads its subjects, replacing the right-hand list.
                // Any earlier subject choice and subject list are cleared here.
                sortAdapter.setSelect(position);
                subjectName = null;
                subjectId = null;
                // Emptying the subject list at once keeps the previous class's subjects from being
                // tapped while the new ones load.
                courseSortAdapter.setNewData(new ArrayList<TabCategoryBean>());
                // The same row's id is both stored as classId and sent as courseId for the subject
                // request.
                className = sortAdapter.getData().get(position).getName();
                classId = sortAdapter.getData().get(position).getId();
                getCourseList(sortAdapter.getData().get(position).getId());
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(context);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourse.setLayoutManager(manager2);
        courseSortAdapter = new ClassCourseSortAdapter(R.layout.item_all_categories);
        rvCourse.setAdapter(courseSortAdapter);
        courseSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a subject does not confirm; the values are held until textConfirm is
                // tapped.
                courseSortAdapter.setSelect(position);
                subjectId = courseSortAdapter.getData().get(position).getId();
                subjectName = courseSortAdapter.getData().get(position).getName();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the subject name is checked. Subjects appear only after a class tap, and
                // each class tap clears the subject, so a non-empty name means the class values
                // belong to it.
                if (StringUtils.isEmpty(subjectName)){
                    ToastUtils.show(context,"请选择科目");
                    return;
                }

                // The argument order is className, subjectName, subjectId, classId, matching the
                // interface; the dialog stays open unless the listener closes it.
                onClick.setConfirm(className,subjectName,subjectId,classId);

            }
        });
        getClassList();
    }

    /**
     * Requests the subjects of one class by courseId; the response replaces the subject list.
     */
    private void getCourseList(String id) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DAILY_SUBJECT_LIST)
                .addParam("courseId",id)
                .get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String message) {
                List<TabCategoryBean> tabCategoryBeans = JSONUtils.jsonString2Beans(String.valueOf(data), TabCategoryBean.class);
                courseSortAdapter.setNewData(tabCategoryBeans);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Loads the classes for the stored category id; it runs once, from onCreate.
     */
    private void getClassList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DAILY_COURSE_LIST)
                .addParam("categoryId", MyApplication.mPreferenceProvider.getSortId())
                .get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String message) {
                // The response data is converted to a string and parsed into TabCategoryBean
                // items, which replace the class list.
                List<TabCategoryBean> tabCategoryBeans = JSONUtils.jsonString2Beans(String.valueOf(data), TabCategoryBean.class);
                sortAdapter.setNewData(tabCategoryBeans);
            }

            // Errors and failures are ignored, leaving the list as it was.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public void setOnClickListener(OnClick onClick){
        this.onClick = onClick;
    }

    /**
     * Receives the chosen class and subject on confirm.
     */
    public interface OnClick{
        void setConfirm(String className,String subjectName,String subjectId,String classId);
        void setDismiss();
    }
}
