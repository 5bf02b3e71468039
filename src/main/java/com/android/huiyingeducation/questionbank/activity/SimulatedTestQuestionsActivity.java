/*
 * Lists test papers of one kind and opens a chosen paper either for practice or for its analysis.
 * initData reads the "data" extra: a known code sets the title and testPaperType and calls
 * getList. A missing or empty extra shows the simulated-test title and calls getStList, which uses
 * a separate endpoint. Both requests fill listAdapter, and its row buttons start AnswerActivity
 * with the paper id, a mode and testPaperType.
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
import com.android.huiyingeducation.databinding.ActivitySimulatedTestQuestionBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.HomeTabViewPagerAdapter;
import com.android.huiyingeducation.mine.adapter.OfflineQuestionBankListAdapter;
import com.android.huiyingeducation.questionbank.bean.TestQuestionsListBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SimulatedTestQuestionsActivity extends BaseActivity
{
    private ActivitySimulatedTestQuestionBinding binding;
    private List<LazyBaseFragments> fragments;
    private HomeTabViewPagerAdapter xFragmentAdapter;
    private OfflineQuestionBankListAdapter listAdapter;
    /**
     * Paper type sent with the list request and passed to AnswerActivity; it stays empty when no
     * extra is given or the code is unknown.
     */
    private String testPaperType="";
    @Override
    protected View getLayoutId()
    {
        binding=ActivitySimulatedTestQuestionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData()
    {
        StatusBarUtil.setTransparent(this);
        String data=getIntent().getStringExtra("data");
        if(!StringUtils.isEmpty(data))
        {
            // Codes map to paper types: "lnzt" to "2", "yct" to "4", "kqyc" to "7", "kdsj" to "5",
            // "mnst" to "1". Any other non-empty value sets no title and loads nothing.
            if(data.equals("lnzt"))
            {
                binding.layoutTop.textTitle.setText("历年真题");
                testPaperType="2";
                getList();
            }
            else if(data.equals("yct"))
            {
                binding.layoutTop.textTitle.setText("易错题");
                testPaperType="4";
                getList();
            }
            else if(data.equals("kqyc"))
            {
                binding.layoutTop.textTitle.setText("考前预测");
                testPaperType="7";
                getList();
            }
            else if(data.equals("kdsj"))
            {
                binding.layoutTop.textTitle.setText("考点速记");
                testPaperType="5";
                getList();
            }
            else if(data.equals("mnst"))
            {
                binding.layoutTop.textTitle.setText("模拟试题");
                testPaperType="1";
                getList();
            }
        }
        else
        {
            binding.layoutTop.textTitle.setText("模拟试题");
            getStList();
        }
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        listAdapter=new OfflineQuestionBankListAdapter(R.layout.item_mnst_list);
        binding.rvList.setAdapter(listAdapter);
        // btnCkJx opens the paper's analysis in "ckjx" mode. btnJxLx opens the paper for answering
        // in "zt" mode and also forwards the original data extra as "yt", which may be null.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                switch (view.getId())
                {
                    case R.id.btnCkJx:
                        bundle.putString("id", listAdapter.getData().get(position).getId());
                        bundle.putString("data","ckjx");
                        bundle.putString("testPaperType",testPaperType);
                        MyApplication.openActivity(mContext,AnswerActivity.class,bundle);
                        break;
                    case R.id.btnJxLx:
                        bundle.putString("id", listAdapter.getData().get(position).getId());
                        bundle.putString("data","zt");
                        bundle.putString("yt",data);
                        bundle.putString("testPaperType",testPaperType);
                        MyApplication.openActivity(mContext,AnswerActivity.class,bundle);
                        break;
                }
            }
        });
    }


    private void getList()
    {
        // Only page 1 is ever requested; this screen has no paging.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.QUESTION_BANK_TEST_LIST)
                .addParam("testPaperType",testPaperType)
                .addParam("pageNum","1")
                .get().build().enqueue(mContext, new BaseCallBack()
        {
            @Override
            public void onSuccess(Object response, String msg)
            {
                // A null body or a bare empty array is skipped, which leaves the list unchanged
                // and shows no empty view. Otherwise the records array in the body object is
                // parsed into rows.
                if(response!=null&&!"[]".equals(String.valueOf(response)))
                {
                    JSONObject json=JSONObject.parseObject(String.valueOf(response));
                    String records=String.valueOf(json.getJSONArray("records"));
                    List<TestQuestionsListBean> list=JSONUtils.jsonString2Beans(records,TestQuestionsListBean.class);
                    if(list.size()>0)
                    {
                        listAdapter.setNewData(list);
                    }
                    else
                    {
                        // A body whose records array has no rows shows the empty view instead.
                        listAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                    }
                }
            }

            // Server errors and network failures are both ignored, so the list stays as it was.
            @Override
            public void onError(int code, String msg)
            {

            }

            @Override
            public void onFailure(Call call, IOException e)
            {

            }
        });
    }

    private void getStList()
    {
        // Without a paper type, the list comes from a different endpoint with no parameters. Its
        // records array goes into the adapter as it is, even when empty, and no empty view is set.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MNST_LIST).get()
                .build().enqueue(mContext, new BaseCallBack()
        {
            @Override
            public void onSuccess(Object response, String msg)
            {
                JSONObject json=JSONObject.parseObject(String.valueOf(response));
                String records=String.valueOf(json.getJSONArray("records"));
                List<TestQuestionsListBean> list=JSONUtils.jsonString2Beans(records,TestQuestionsListBean.class);
                listAdapter.setNewData(list);
            }

            @Override
            public void onError(int code, String msg)
            {

            }

            @Override
            public void onFailure(Call call, IOException e)
            {

            }
        });
    }
}
