/*
 * Bottom sheet dialog that lets the user pick a daily question count from a server-loaded list or
 * type one in, then posts it. onCreate builds the views and starts getList, which fills
 * listAdapter. Tapping a row highlights it and stores its label in text. The confirm button reads
 * the typed value into editNums before sendSetNum posts the count together with subjectId and
 * configId. A typed number wins over the picked row, and the dialog closes only when the post
 * succeeds.
 */
package com.android.huiyingeducation.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.MrZtlListAdapter;
import com.android.huiyingeducation.questionbank.bean.DailyNumSetBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.utils.ToastUtils;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Describe:设置每日答题数量
 */
public class SetMrZtlDialog extends Dialog {

    /**
     * Must be an Activity, because both requests cast it to one when they are enqueued.
     */
    private Context context;
    /**
     * Label of the last tapped list row, such as 20题. It stays null until a row is tapped.
     */
    private String text;
    private MrZtlListAdapter listAdapter;
    /**
     * Trimmed text of the input box, read on each confirm tap. When non-empty it is sent instead
     * of the row label.
     */
    private String editNums;
    private String subjectId;
    /**
     * Sent as the id parameter of the save request alongside subjectId. Both are kept exactly as
     * the caller passed them.
     */
    private String configId;
    private String substring;//选中项去掉"题"后的数量

    /**
     * Uses the BottomPayDialogStyle theme. The context is kept for toasts, screen width and
     * enqueueing requests.
     */
    public SetMrZtlDialog(Context context,String subjectId,String configId) {
        super(context, R.style.BottomPayDialogStyle);
        this.context = context;
        this.subjectId = subjectId;
        this.configId = configId;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_mrztl);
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

        // Tapping outside or pressing back dismisses the dialog without saving anything.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        ImageView imageClose = findViewById(R.id.imageClose);
        Button btnConfirm = findViewById(R.id.btnConfirm);
        RecyclerView rvList = findViewById(R.id.rvList);
       final EditText editNum = findViewById(R.id.editNum);
       editNum.addTextChangedListener(new TextWatcher() {
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               // Runs after every edit. Typing 1, 0, 1 calls this with 1, 10 and 101, and only 101
               // shows the toast; the text itself is not changed here.
               if(!StringUtils.isEmpty(s.toString())){
                   int i = Integer.parseInt(s.toString());
                   if(i > 100){
                       ToastUtils.show(context,"最多设置100道题");
                   }
               }
           }
       });

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editNums = editNum.getText().toString().trim();
                // Blocks only when neither a row is picked nor a number typed. Either one of them
                // is enough to post.
                if(StringUtils.isEmpty(text) && StringUtils.isEmpty(editNums)){
                    ToastUtils.show(context,"请设置答题数量");
                }else{
                    sendSetNum();
                }
            }
        });

        // Adds a white horizontal span of 32 between rows and no line after the last row.
        rvList.addItemDecoration(new GridItemDecoration.Builder(context)
                .setHorizontalSpan(32).setColorResource(R.color.white)
                .setShowLastLine(false)
                .build());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setAdapter(listAdapter = new MrZtlListAdapter(R.layout.item_mrztl_list));
        // Keeps the adapter's highlighted row and the stored text in step. Tapping another row
        // replaces both.
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listAdapter.setSelect(position);
                text = listAdapter.getData().get(position).getText();
            }
        });
        // Runs after listAdapter is assigned, so the response callback has an adapter to fill.
        getList();

    }

    /**
     * Posts the chosen count. With row 20题 picked and the box empty it sends 20; with 30 typed it
     * sends 30 whatever row is picked.
     */
    private void sendSetNum() {
        // Recomputed only when a row is picked, so substring holds the last picked label with 题
        // removed.
        if(!StringUtils.isEmpty(text)) {
            substring = text.replace("题","");
        }
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DAILY_SET)
                .addParam("questionNumber",StringUtils.isEmpty(editNums) ? substring : editNums)
                .addParam("subjectId",subjectId)
                .addParam("id",configId)
                .post()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        // Shows the server message and closes. On an error code the message is
                        // shown and the dialog stays open so the user can try again.
                        ToastUtils.show(context,msg);
                        dismiss();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(context,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUERY_QUESTIONNUM_LIST)
                .get()
                .build()
                .enqueue((Activity) context, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object response, String msg) {
                        String s = String.valueOf(response);
                        // Parses the response JSON into DailyNumSetBean rows and replaces the list
                        // contents with them.
                        List<DailyNumSetBean> list = JSONUtils.jsonString2Beans(s, DailyNumSetBean.class);
                        listAdapter.setNewData(list);

                    }

                    // Errors and failures leave the list as it was, but a typed number can still
                    // be confirmed.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
