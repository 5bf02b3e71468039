/*
 * Lists the courses available for the code passed in the "data" extra and lets the user redeem
 * one. initData stores the code, sets up the list with ExchangeCourseAdapter, and calls sendQuery
 * to fill it. Tapping a row's btnExchange opens a HintDialog, and only its confirm button calls
 * sendDhCourse with that row's id and the same code. A successful redemption runs sendQuery again,
 * so the list is reloaded from the server instead of being edited locally.
 */
package com.android.huiyingeducation.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivitySelectCourseBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.ExchangeCourseAdapter;
import com.android.huiyingeducation.mine.bean.ExChangeCourseBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.dialog.HintDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SelectACourseActivity extends BaseActivity {

    private ActivitySelectCourseBinding binding;
    private ExchangeCourseAdapter courseAdapter;
    /**
     * The code from the intent. sendQuery sends it as its "code" parameter, and sendDhCourse sends
     * it alongside the chosen row id.
     */
    private String data;

    @Override
    protected View getLayoutId() {
        binding = ActivitySelectCourseBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("选择课程");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A missing extra leaves this null, and null is then what both requests send.
        data = getIntent().getStringExtra("data");
        // The list scrolls vertically, one course per row.
        LinearLayoutManager courseLayoutManager = new LinearLayoutManager(mContext);
        courseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(courseLayoutManager);
        // The adapter is attached before sendQuery runs, so the response always has somewhere to
        // go.
        courseAdapter = new ExchangeCourseAdapter(R.layout.item_select_course);
        binding.rvList.setAdapter(courseAdapter);
        courseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btnExchange) {
                    // Redeeming needs the user to confirm first; the request is sent only from
                    // setConfirm.
                    // The row id is looked up by position when the button is pressed, not when
                    // the user confirms.
                    String cardListId = courseAdapter.getData().get(position).getId();
                    HintDialog dialog = new HintDialog(mContext, "dh");
                    dialog.show();
                    dialog.setOnClickListener(new HintDialog.OnClick() {
                        @Override
                        public void setConfirm() {
                            dialog.dismiss();
                            //兑换课程
                            sendDhCourse(cardListId);
                        }

                        @Override
                        public void setDismiss() {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });

        //查询可选课程
        sendQuery(data);

    }

    /**
     * 兑换课程
     */
    private void sendDhCourse(String id) {
        // Sends a POST pairing the chosen row id with the stored code.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_CARD_USE)
                .addParam("cardListId", id)
                .addParam("code", data)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        toast(msg);
                        // The callback's data parameter shadows the field, so the field is reached
                        // through SelectACourseActivity.this. This reloads the list with the
                        // original code.
                        sendQuery(SelectACourseActivity.this.data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    /**
     * 查询可选课程列表
     */
    private void sendQuery(String code) {
        // Fetches the course list for the code; the response replaces the whole list.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COURSE_CARD_QUERY)
                .addParam("code", code)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // The payload is turned into a string and parsed as a JSON array of
                        // ExChangeCourseBean.
                        List<ExChangeCourseBean> list = JSONUtils.jsonString2Beans(String.valueOf(data), ExChangeCourseBean.class);
                        // setNewData swaps in the new list rather than appending to it.
                        courseAdapter.setNewData(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Server errors show the message; network failures show nothing.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }
}
