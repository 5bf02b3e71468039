/*
 * Bottom answer sheet dialog that lists the given answers in a six-column grid and offers a submit
 * button. The data argument selects the mode: "ckjx" hides the button, and any other value shows
 * it. The close icon and the button call back to the OnClick listener instead of acting
 * themselves, so the listener must be set before the dialog is used.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.bean.AnswerBean;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.android.huiyingeducation.widget.dialog.adapter.DtkOptionAdapter;

import java.util.List;

public class AnswerSheetDialog extends Dialog {
    private Context context;
    private ImageView imageClose;
    private Button btnJsDt;
    private RecyclerView rvList;
    private DtkOptionAdapter dtkOptionAdapter;
    private OnClick onClick;
    private List<AnswerBean> answerBeans;
    private String data;

    //        data 为 ckjx 时隐藏交卷按钮
    public AnswerSheetDialog(@NonNull Context context, List<AnswerBean> answerBeans, String data) {
        super(context,R.style.TipsDialogStyle);
        this.context = context;
        this.answerBeans = answerBeans;
        // Both values are kept until onCreate. data must not be null there, because equals is
        // called on it.
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_answer_sheet);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        window.setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        imageClose = findViewById(R.id.imageClose);
        rvList = findViewById(R.id.rvList);
        btnJsDt = findViewById(R.id.btnJsDt);
        // Both branches set the visibility, so the button state does not depend on the layout's
        // default.
        if (data.equals("ckjx")){
            btnJsDt.setVisibility(View.GONE);
        }else {
            btnJsDt.setVisibility(View.VISIBLE);
        }

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.setDismiss();
            }
        });

        btnJsDt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submitting is left to the listener; the dialog stays open unless the listener
                // closes it.
                onClick.setConfirm();
            }
        });

        // Adds a transparent horizontal spacing of 24 between grid cells.
        GridItemDecoration decoration = new GridItemDecoration.Builder(context)
                .setHorizontalSpan(24)
                .setColorResource(R.color.transparent)
                .setShowLastLine(false)
                .build();

        rvList.addItemDecoration(decoration);
        // Six cells per row, so e.g. 20 answers fill three full rows and two cells of a fourth.
        GridLayoutManager consultGridLayoutManager = new GridLayoutManager(context, 6);
        rvList.setLayoutManager(consultGridLayoutManager);
        dtkOptionAdapter = new DtkOptionAdapter(R.layout.item_dtk_option);
        rvList.setAdapter(dtkOptionAdapter);
        // answerBeans becomes the adapter's data once, when the dialog is first created.
        dtkOptionAdapter.setNewData(answerBeans);
        dtkOptionAdapter.notifyDataSetChanged();

    }

    public void setOnClickListener(OnClick onClick){
        this.onClick = onClick;
    }

    public interface OnClick{
        void setConfirm();
        void setDismiss();
    }
}
