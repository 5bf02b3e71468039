/*
 * Bottom sheet dialog that lists the subjects under a course and reports the picked one to its
 * caller. getCourseList fetches the list for courseId and loads it into courseSortAdapter. Tapping
 * a row highlights it and stores its id and name, and the confirm text passes both to the OnClick
 * listener. The dialog does not dismiss itself on confirm, so closing it after a choice is left to
 * the listener.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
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
import java.util.List;

import okhttp3.Call;

public class SwitchSubjectDialog extends Dialog {

    /**
     * Needs to be an Activity, since the request casts it to one when it is enqueued.
     */
    private Context context;
    private String courseId;
    private ClassCourseSortAdapter courseSortAdapter;
    /**
     * Set together with subjectName from the tapped row. Both stay null until a row is tapped.
     */
    private String subjectId;
    private String subjectName;
    /**
     * Must be set through setOnClickListener before confirm is tapped with a subject picked,
     * because confirm calls it directly.
     */
    private OnClick onClick;

    public SwitchSubjectDialog(Context context,String courseId) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.courseId = courseId;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_subject);
        //获取Dialog的Window对象
        Window window = this.getWindow();
        //设置该window的相对于其父容器的对齐方式
        window.setGravity(Gravity.BOTTOM);
        //获取Dialog的布局参数
        WindowManager.LayoutParams params = window.getAttributes();
        //Dialog的宽与屏幕同宽，注意单位是像素
        params.width = ScreenUtils.getScreenWidth(context);
        //将新的布局参数更新到该window中
        window.setAttributes(params);

        // Back or an outside tap closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        TextView textConfirm = findViewById(R.id.textConfirm);
        RecyclerView rvSubject = findViewById(R.id.rvSubject);
        getCourseList(courseId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvSubject.setLayoutManager(linearLayoutManager);
        rvSubject.setAdapter(courseSortAdapter = new ClassCourseSortAdapter(R.layout.item_all_categories));
        courseSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A later tap overwrites both fields, so the last tapped row is what confirm
                // sends.
                courseSortAdapter.setSelect(position);
                subjectId = courseSortAdapter.getData().get(position).getId();
                subjectName = courseSortAdapter.getData().get(position).getName();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pick is judged by the name only, so a row with an empty name counts as no
                // pick.
                if(StringUtils.isEmpty(subjectName)){
                    ToastUtils.show(context,"请选择科目");
                }else{
                    onClick.setConfirm(subjectName,subjectId);
                }
            }
        });
    }

    /**
     * Loads the subjects for the given course id with a GET request. On success the rows replace
     * the adapter's data, while errors and failures leave the list unchanged.
     */
    private void getCourseList(String courseId) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SWITCH_SUBJECT_LIST)
                .addParam("courseId",courseId)
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        String s = String.valueOf(response);
                        List<TabCategoryBean> classBeans = JSONUtils.jsonString2Beans(s, TabCategoryBean.class);
                        courseSortAdapter.setNewData(classBeans);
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
     * This is not View.OnClickListener. It registers the OnClick callback that the confirm text
     * uses.
     */
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Callback for the caller. setConfirm receives the picked name first and the id second.
     */
    public interface OnClick{
        void setDismiss();
        void setConfirm(String subjectName, String subjectId);
    }
}
