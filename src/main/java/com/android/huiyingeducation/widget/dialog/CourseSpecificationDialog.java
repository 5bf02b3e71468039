/*
 * Shows a full-width bottom sheet for choosing one class and one subject of a course, built from
 * the JSON text passed to the constructor. onCreate parses that text, fills the cover, title,
 * remarks and price, and sets up two flow-layout lists: classes on top and the subjects of the
 * selected class below. Tapping a class clears any chosen subject and puts the header back to the
 * course's values. Tapping a subject stores its id and course id and shows that subject's cover,
 * name and price. Confirm passes the stored ids to the OnClick listener, which must be set before
 * any button is tapped because the handlers call it without a null check.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.adapter.ClassSortAdapter;
import com.android.huiyingeducation.home.adapter.ClassSubjectsAdapter;
import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.android.huiyingeducation.utils.ArithUtils;
import com.android.huiyingeducation.utils.FlowLayoutManager;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CourseSpecificationDialog extends Dialog {

    private Context context;
    /**
     * Stays null until setOnClickListener is called; the close and confirm handlers call it
     * directly.
     */
    private OnClick onClick;
    /**
     * Parsed once in onCreate and read for the keys cover, name, remarks, price and class.
     */
    private String classContent;
    /**
     * Null until a subject is tapped, and reset to null on every class tap; confirm is refused
     * while it is empty.
     */
    private String subjectId;
    private String courseId;

    public CourseSpecificationDialog(Context context, String classContent) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.classContent = classContent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_specification);
        //解析数据
        JSONObject jsonObject = JSONObject.parseObject(classContent);
        Log.e("code2023",jsonObject+"----------------------弹窗数据-------------------------");
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Setting the width to the screen width, together with bottom gravity, makes the sheet
        // span the full width of the screen.
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ImageView imageClose = (ImageView) findViewById(R.id.imageClose);
        TextView textConfirm = (TextView) findViewById(R.id.textConfirm);
        RecyclerView rvClassSort = (RecyclerView) findViewById(R.id.rvClassSort);
        RecyclerView rvSubjectSort = (RecyclerView) findViewById(R.id.rvSubjectSort);

        ImageView imageCourseCover = (ImageView) findViewById(R.id.imageCourseCover);
        ImageUtils.getPic(jsonObject.getString("cover"),imageCourseCover,context);

        TextView textTitle = (TextView) findViewById(R.id.textTitle);
        textTitle.setText(jsonObject.getString("name"));

        TextView textContent = (TextView) findViewById(R.id.textContent);
        textContent.setText(jsonObject.getString("remarks"));

        TextView textPrice = (TextView) findViewById(R.id.textPrice);
        // The raw price is divided by "100" to scale 2, so a raw 12990 would show as ¥129.90; the
        // result is kept for resetting the header on class taps.
        String price = ArithUtils.div(jsonObject.getString("price"), "100", 2);
        textPrice.setText("¥"+ price);

        // The "class" array is turned back into text and mapped to beans; beanList may be null or
        // empty, and the steps below check for that.
        List<CourseClassBean> beanList = JSONUtils.jsonString2Beans(String.valueOf(jsonObject.getJSONArray("class")), CourseClassBean.class);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only tells the listener; the dialog does not dismiss itself here.
                onClick.setDismiss();
            }
        });

        textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because a class tap clears subjectId, the user must pick a subject again after
                // switching class.
                if (StringUtils.isEmpty(subjectId)) {
                    ToastUtils.show(context,"请选择科目");
                    return;
                }

                // The dialog stays open after confirming; closing it is left to the listener.
                onClick.setConfirm(subjectId,courseId);
            }
        });

        // One decoration with 18f spans in both directions is shared by both lists.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(context).setHorizontalSpan(18f).setVerticalSpan(18f).setColorResource(R.color.white).setShowLastLine(false).build();
        rvClassSort.addItemDecoration(gridItemDecoration);
        rvSubjectSort.addItemDecoration(gridItemDecoration);
        //自适应布局样式
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvClassSort.setLayoutManager(flowLayoutManager);
        // Each RecyclerView gets its own manager, because RecyclerView rejects a LayoutManager
        // that is already attached to another RecyclerView.
        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
        rvSubjectSort.setLayoutManager(flowLayoutManager1);

        //年级适配器
        ClassSortAdapter classSortAdapter = new ClassSortAdapter(R.layout.item_course_specification_dialog);
        rvClassSort.setAdapter(classSortAdapter);
        classSortAdapter.setNewData(beanList);
        //设置默认第一条展示
        if (beanList != null && !beanList.isEmpty()) {
            // Only the first class is preselected and no subject is, so subjectId stays null until
            // a tap.
            CourseClassBean courseClassBean = classSortAdapter.getData().get(0);
            courseClassBean.setSelect(true);
            classSortAdapter.notifyDataSetChanged();
        }
        //科目适配器
        ClassSubjectsAdapter classSubjectsAdapter = new ClassSubjectsAdapter(R.layout.item_course_specification_dialog);
        rvSubjectSort.setAdapter(classSubjectsAdapter);
        if (beanList != null && !beanList.isEmpty()) {
            // The first class's subjects are loaded at once, so the lower list matches the
            // preselected class.
            classSubjectsAdapter.setNewData(beanList.get(0).getSubjects());
        }

        classSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                classSortAdapter.setSelect(position);
                CourseClassBean courseClassBean1 = classSortAdapter.getData().get(position);
                // subjectId and courseId are cleared here, and cover, title and price go back to
                // the course's, until a subject of this class is tapped.
                subjectId = null;
                courseId = null;
                // Clearing the flags on the outgoing subjects means they show unselected if their
                // class is picked again, which matches the cleared subjectId.
                for (CourseSubjectsBean subject : classSubjectsAdapter.getData()) {
                    subject.setSelect(false);
                }
                // The header goes back to the course-level cover, name and price computed at open.
                ImageUtils.getPic(jsonObject.getString("cover"),imageCourseCover,context);
                textTitle.setText(jsonObject.getString("name"));
                textPrice.setText("¥"+ price);
                classSubjectsAdapter.setNewData(courseClassBean1.getSubjects());
                classSubjectsAdapter.notifyDataSetChanged();
            }
        });

        classSubjectsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                classSubjectsAdapter.setSelect(position);
                //获取值
                subjectId = classSubjectsAdapter.getData().get(position).getId();
                // The course id is taken from the tapped subject, not from the outer JSON.
                courseId = classSubjectsAdapter.getData().get(position).getCourseId();

                CourseSubjectsBean courseSubjectsBean = classSubjectsAdapter.getData().get(position);
                ImageUtils.getPic(courseSubjectsBean.getCover(),imageCourseCover,context);
                textTitle.setText(courseSubjectsBean.getName());
                // Converted the same way as the course price, e.g. a raw 4500 would read ¥45.00.
                String price1 = ArithUtils.div(courseSubjectsBean.getPrice(), "100", 2);
                textPrice.setText("¥"+ price1);
            }
        });
    }

    public void setOnClickListener(CourseSpecificationDialog.OnClick onClick){
        this.onClick = onClick;
    }

    /**
     * setDismiss is called by the close icon and setConfirm by confirm with a subject chosen.
     */
    public interface OnClick {
        void setDismiss();
        void setConfirm(String subjectId,String courseId);
    }
}
