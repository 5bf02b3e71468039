/*
 * Loads one question by the "id" extra and shows its author, time, text, source and answer count
 * above a list of its answers. getDetails fills the whole screen from a single GET request. A tap
 * on an answer's like icon posts that answer's id to the like endpoint, and on success calls
 * getDetails again so the answers are refreshed. Both requests are asynchronous and report server
 * errors as toasts; network failures are ignored.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityAnswerDetailsBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.AnswerDetailsAdapter;
import com.android.huiyingeducation.questionbank.bean.AnswerVOListBean;
import com.android.huiyingeducation.questionbank.bean.TkDyBean;
import com.android.huiyingeducation.utils.ImageUtils;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AnswerDetailsActivity extends BaseActivity {

    private ActivityAnswerDetailsBinding binding;
    /**
     * The question id from the launching intent; every getDetails call sends it as the "id"
     * parameter.
     */
    private String id;
    private AnswerDetailsAdapter answerDetailsAdapter;

    @Override
    protected View getLayoutId() {
        binding = ActivityAnswerDetailsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutTop.textTitle.setText("答疑详情");
        // The id is read before getDetails runs at the end of initData, because the request sends
        // this field.
        id = getIntent().getStringExtra("id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        answerDetailsAdapter = new AnswerDetailsAdapter(R.layout.item_answer_details);
        binding.rvList.setAdapter(answerDetailsAdapter);

        answerDetailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is looked up before the switch, so every child click reads the
                // data at that position, including clicks on views other than imageLike.
                AnswerVOListBean bean = answerDetailsAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imageLike:
                        sendLike(bean.getId());
                        break;
                }
            }
        });

        getDetails();
    }

    private void sendLike(String messageId) {
        // Posts the answer id under "id"; the response body is not read, only its message is
        // shown.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_PROBLEM_LIKE)
                .addParam("id", messageId)
                .post().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        toast(msg);
                        // getDetails is asynchronous, so notifyDataSetChanged redraws the rows
                        // that are already present; the reloaded answers arrive later through
                        // setNewData in getDetails.
                        getDetails();
                        answerDetailsAdapter.notifyDataSetChanged();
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

    private void getDetails() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_PROBLEM_DETAILS)
                .addParam("id", id)
                .get().build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object obj, String msg) {
                        // The whole response object is parsed as a single TkDyBean, which supplies
                        // both the header fields and the answer list.
                        TkDyBean bean = JSONUtils.jsonString2Bean(String.valueOf(obj), TkDyBean.class);
                        ImageUtils.getPic(bean.getAvatar(), binding.imageAvatar, mContext);
                        binding.textNickname.setText(bean.getMemberName());
                        binding.textTime.setText(bean.getProblemDate());
                        binding.textQuestion.setText(bean.getProblem());
                        binding.textSource.setText("来源: " + bean.getSource());

                        List<AnswerVOListBean> list = bean.getAnswerVOList();
                        // With no answers, the adapter shows the empty layout in the list;
                        // otherwise the new list replaces any previous rows.
                        if (list.size() < 1) {
                            answerDetailsAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                        } else {
                            answerDetailsAdapter.setNewData(list);
                        }

                        // The button label uses the count that the server returns, not the size of
                        // the list, so the two numbers can differ.
                        binding.btnHdGs.setText(bean.getNum() + "个回答");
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
}
