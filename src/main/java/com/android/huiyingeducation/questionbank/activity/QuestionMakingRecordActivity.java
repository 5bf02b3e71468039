/*
 * Shows the user's paged list of question-making records and lets them filter by exam type, pick a
 * category, redo a record or view its analysis, and delete selected records. initData wires every
 * listener and then issues the first getList. Refresh, filter change, category change and a
 * successful delete all reset page to 1 before calling getList, while load-more advances page
 * first. getList tags each request with a serial so that only the newest response touches the
 * list. isStaleList and finishListFailure keep page and the refresh layout's spinners consistent.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityQuestionMakeingRecordBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.QuestionMakingRecordAdapter;
import com.android.huiyingeducation.questionbank.bean.ZtJlBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StringUtils;
import com.android.huiyingeducation.widget.AllSortPopu;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 做题记录页面
 */
public class QuestionMakingRecordActivity extends BaseActivity
{
    private ActivityQuestionMakeingRecordBinding binding;
    /**
     * 1-based page number last requested. Load-more bumps it before the request and
     * finishListFailure rolls it back, so after a failed page 3 it returns to 2 and the next
     * load-more asks for 3 again.
     */
    private int page=1;
    /**
     * Category id chosen in the sort popup and sent as categoryId; it stays null until the user
     * picks one.
     */
    private String id1;
    /**
     * Label of the current sort choice, shown in textSort and passed to the sort popup when it is
     * reopened.
     */
    private String name1="全部";
    /**
     * Exam-type code sent with getList: an empty string means all types, otherwise it is set from
     * the filter popup's label.
     */
    private String type="";
    /**
     * Label of the current type filter, passed to the filter popup when it opens.
     */
    private String name2="全部";
    private QuestionMakingRecordAdapter makingRecordAdapter;
    /**
     * Whether the delete bar and per-row selection are showing; it is copied onto each row,
     * including rows loaded later.
     */
    private boolean isShowDelete=false;
    /**
     * Whether select-all is on; getList clears it whenever rows are replaced or appended, because
     * new rows arrive unselected.
     */
    private boolean isAllSelect=false;
    /**
     * Bumped by each getList call; a response is used only if its captured serial still equals
     * this value, so replies to older requests are ignored.
     */
    private int listRequestSerial=0;

    @Override
    protected View getLayoutId()
    {
        binding=ActivityQuestionMakeingRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData()
    {
        StatusBarUtil.setTransparent(this);

        binding.imageBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        // Transparent 24-unit horizontal spacing between rows, with none after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(24f).setColorResource(R.color.transparent).setShowLastLine(false)
                .build();
        binding.rvList.addItemDecoration(decoration);
        makingRecordAdapter=new QuestionMakingRecordAdapter(R.layout.item_ztjl_list);
        binding.rvList.setAdapter(makingRecordAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);

        makingRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                switch (view.getId())
                {
                    case R.id.layoutGdJl:
                        //跳转章节做题页面
                        MyApplication.openActivity(mContext,ChapterRecordActivity.class);
                        break;

                }
            }
        });


        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // Pull-to-refresh restarts from the first page, so getList replaces the list
                // instead of appending to it.
                page=1;
                getList();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // Incremented before the request, because getList sends the current page.
                page=page+1;
                getList();
            }
        });

        binding.layoutFilter.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The filter popup gets "ztjl" and the current label; it is sized to the screen
                // width, 110dp shorter than the screen, and drops below layoutFilter.
                AllSortPopu productsPopu=new AllSortPopu(mContext,"ztjl",name2);
                productsPopu.setHeight(ScreenUtils.getScreenHeight(mContext)-ScreenUtils.dip2px(mContext,110));
                productsPopu.setWidth(ScreenUtils.getScreenWidth(mContext));
                productsPopu.showAsDropDown(binding.layoutFilter,16,16);
                productsPopu.setFinishListener(new AllSortPopu.FinishListener()
                {
                    @Override
                    public void close(String name,String sortId)
                    {
                        name2=name;
                        binding.textFilter.setText(name);

                        // Labels map to server type codes: 全部 to "", 模拟考试 to "1", 历年真题 to "2",
                        // 章节练习 to "3", 每日一练 to "6". Any other label leaves type unchanged,
                        // although the shown text still changes.
                        if(name.equals("全部"))
                        {
                            type="";
                        }
                        else if(name.equals("模拟考试"))
                        {
                            type="1";
                        }
                        else if(name.equals("历年真题"))
                        {
                            type="2";
                        }
                        else if(name.equals("章节练习"))
                        {
                            type="3";
                        }
                        else if(name.equals("每日一练"))
                        {
                            type="6";
                        }
                        productsPopu.dismiss();

                        // A new filter always reloads from page 1, so rows of different types
                        // never mix.
                        page=1;
                        getList();
                    }
                });
            }
        });

        binding.textRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Toggles delete mode: shows or hides the delete bar, flips every loaded row's
                // showDelete flag, then redraws all rows.
                List<ZtJlBean> data=makingRecordAdapter.getData();
                if(!isShowDelete)
                {
                    binding.layoutDelete.setVisibility(View.VISIBLE);
                    isShowDelete=true;

                    for(int i=0;i<data.size();i++)
                    {
                        ZtJlBean bean=data.get(i);
                        bean.setShowDelete(true);
                    }
                }
                else
                {
                    binding.layoutDelete.setVisibility(View.GONE);
                    isShowDelete=false;

                    for(int i=0;i<data.size();i++)
                    {
                        ZtJlBean bean=data.get(i);
                        bean.setShowDelete(false);
                    }
                }
                makingRecordAdapter.notifyDataSetChanged();
            }
        });

        binding.layoutSort.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The sort popup gets an empty mode string and the current label; it is 60dp
                // shorter than the screen and anchored to textSort.
                AllSortPopu productsPopu=new AllSortPopu(mContext,"",name1);
                productsPopu.setHeight(ScreenUtils.getScreenHeight(mContext)-ScreenUtils.dip2px(mContext,60));
                productsPopu.setWidth(ScreenUtils.getScreenWidth(mContext));
                productsPopu.showAsDropDown(binding.textSort,16,16);
                productsPopu.setFinishListener(new AllSortPopu.FinishListener()
                {
                    @Override
                    public void close(String name,String sortId)
                    {
                        productsPopu.dismiss();
                        binding.textSort.setText(name);
                        name1=name;
                        id1=sortId;
                        page=1;
                        // The list is emptied at once, so rows from the old category are not shown
                        // while the page-1 request is in flight.
                        makingRecordAdapter.setNewData(null);
                        getList();
                        makingRecordAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        //全部选择按钮点击
        binding.imageSelectAll.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Select-all sets the selection of every loaded row together and mirrors the state
                // on the button. Rows added later arrive unselected, and getList resets this flag.
                if(!isAllSelect)
                {
                    List<ZtJlBean> data=makingRecordAdapter.getData();
                    for(int i=0;i<data.size();i++)
                    {
                        ZtJlBean bean=data.get(i);
                        bean.setSelect(true);
                    }
                    isAllSelect=true;
                    binding.imageSelectAll.setSelected(true);
                }
                else
                {
                    List<ZtJlBean> data=makingRecordAdapter.getData();
                    for(int i=0;i<data.size();i++)
                    {
                        ZtJlBean bean=data.get(i);
                        bean.setSelect(false);
                    }
                    isAllSelect=false;
                    binding.imageSelectAll.setSelected(false);
                }
               makingRecordAdapter.notifyDataSetChanged();
            }
        });

        makingRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                ZtJlBean bean=makingRecordAdapter.getData().get(position);
                // A tap toggles a row's selection only in delete mode; outside delete mode it does
                // nothing.
                if(isShowDelete)
                {
                    if(bean.isSelect())
                    {
                        bean.setSelect(false);
                    }
                    else {
                        bean.setSelect(true);
                    }
                    makingRecordAdapter.notifyDataSetChanged();
                }
            }
        });

        makingRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                Bundle bundle=new Bundle();
                ZtJlBean bean=makingRecordAdapter.getData().get(position);
                // layoutCz opens AnswerActivity in "zt" mode to redo the paper, and layoutCkJx
                // opens it in "ckjx" mode to view the analysis. Both pass the paper id and type,
                // and the bundle is built fresh for each tap.
                switch (view.getId())
                {
                    case R.id.layoutGdJl:
                        MyApplication.openActivity(mContext,ChapterRecordActivity.class);
                        break;
                    case R.id.layoutCz:
                        bundle.putString("id",bean.getTestPaperId());
                        bundle.putString("data","zt");
                        bundle.putString("testPaperType",bean.getTestPaperType());
                        MyApplication.openActivity(mContext,AnswerActivity.class,bundle);
                        break;
                    case R.id.layoutCkJx:
                        bundle.putString("id",bean.getTestPaperId());
                        bundle.putString("data","ckjx");
                        bundle.putString("testPaperType",bean.getTestPaperType());
                        MyApplication.openActivity(mContext,AnswerActivity.class,bundle);
                        break;
                }
            }
        });
        // Reused across delete taps and cleared on each one, so it holds only the ids selected at
        // the moment of the tap. If none are selected, a prompt is shown and the server is not
        // called.
        List<String> stringList=new ArrayList<>();
        binding.textDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                stringList.clear();
                List<ZtJlBean> list=makingRecordAdapter.getData();
                for(int i=0;i<list.size();i++)
                {
                    if(list.get(i).isSelect())
                    {
                        stringList.add(list.get(i).getId());
                    }
                }
                if(stringList.size()<1)
                {
                   toast("请选择要删除的记录");
                }
                else
                {
                    sendDelete(stringList);
                }
            }
        });


        getList();
    }


    //清除全部做题记录
    private void sendDelete()
    {
        // Asks the server to clear every record in the category stored in preferences, then calls
        // getList with whatever page is current.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SEND_CLEAR_QUESTION_RECORD)
                .addParam("categoryId",MyApplication.mPreferenceProvider.getSortId())
                .get().build().enqueue(mContext, new BaseCallBack()
        {
            @Override
            public void onSuccess(Object response, String msg)
            {
                toast(msg);
                makingRecordAdapter.notifyDataSetChanged();
                getList();
            }

            @Override
            public void onError(int code, String msg)
            {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e)
            {

            }
        });
    }

    //通过id清除做题记录
    private void sendDelete(List<String> idList)
    {
        // The selected ids are joined into one string by StringUtils.getRequestStrNew and sent as
        // the ids query parameter.
        String ids=StringUtils.getRequestStrNew(idList);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_QUESTION_RECORD)
                .addParam("ids",ids)
                .get().build().enqueue(mContext, new BaseCallBack()
        {
            @Override
            public void onSuccess(Object response, String msg)
            {
                toast(msg);
                // On success the list is emptied and reloaded from page 1, which drops the deleted
                // rows. Any remaining selections are lost, because the reload parses fresh beans.
                page=1;
                makingRecordAdapter.setNewData(null);
                getList();
                makingRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg)
            {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e)
            {

            }
        });
    }


    private void getList()
    {
        // The page and serial are captured now because both fields can change before the response
        // arrives; the callbacks judge the response by these copies.
        final int requestPage=page;
        final int serial=++listRequestSerial;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_QUESTION_RECORD)
                .addParam("categoryId",id1)
                .addParam("pageNum",page)
                .addParam("type",type)
                .get().build().enqueue(mContext, new BaseCallBack()
        {
            @Override
            public void onSuccess(Object response, String msg)
            {
                // A response to an older request is dropped, so a slow page-2 reply cannot append
                // to a list that a newer refresh has already replaced.
                if(isStaleList(serial,requestPage))
                {
                    return;
                }
                // The body is an object whose records field holds the JSON array of rows.
                JSONObject object=JSONObject.parseObject(String.valueOf(response));
                String records=object.getString("records");
                List<ZtJlBean> list=JSONUtils.jsonString2Beans(records,ZtJlBean.class);
                for(int i=0;i<list.size();i++)
                {
                    // New rows follow the current delete mode, so a load-more made during delete
                    // mode also shows selection on the new rows.
                    list.get(i).setShowDelete(isShowDelete);
                }
                // Select-all is cleared when rows are replaced or when new unselected rows are
                // appended. An empty later page changes nothing, so the flag is left as it is.
                if(requestPage==1||list.size()>0)
                {
                    isAllSelect=false;
                    binding.imageSelectAll.setSelected(false);
                }
                // Page 1 replaces the data, and an empty page 1 clears the list and shows the
                // empty view. Later pages append their rows; an empty later page marks the end, so
                // the footer stops offering more.
                if(requestPage==1)
                {
                    if(list.size()>0)
                    {
                        makingRecordAdapter.setNewData(list);
                    }
                    else {
                        //清掉上一次筛选留下的数据
                        makingRecordAdapter.setNewData(null);
                        makingRecordAdapter.setEmptyView(R.layout.empty_view,binding.rvList);
                    }
                    binding.refreshLayout.finishRefresh();
                }
                else
                {
                    if(list.size()>0)
                    {
                        makingRecordAdapter.addData(list);
                        binding.refreshLayout.finishLoadMore();
                    }
                    else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                }
            }

            @Override
            public void onError(int code, String msg)
            {
                // Failures of stale requests are ignored as well, so they cannot roll back page
                // while a newer request is running.
                if(!isStaleList(serial,requestPage))
                {
                    finishListFailure(requestPage,msg);
                }
            }

            @Override
            public void onFailure(Call call, IOException e)
            {
                if(!isStaleList(serial,requestPage))
                {
                    finishListFailure(requestPage,null);
                }
            }
        });
    }

    /**
     * Returns true once a newer getList has started. If the stale request was a load-more and page
     * has since been reset to 1, its footer spinner is stopped here, because the newer page-1
     * response only finishes the refresh. For example, load-more sends page 3 with serial 5, then
     * pull-to-refresh sends page 1 with serial 6; when serial 5 returns, this stops the load-more
     * spinner and its data is discarded.
     */
    private boolean isStaleList(int serial,int requestPage)
    {
        if(serial==listRequestSerial)
        {
            return false;
        }
        if(requestPage>1&&page==1)
        {
            binding.refreshLayout.finishLoadMore();
        }
        return true;
    }

    /**
     * Shows the server message if there is one; network failures pass null and show nothing. For a
     * load-more it undoes the increment, so page points to the last page actually loaded, and it
     * stops whichever spinner the request started.
     */
    private void finishListFailure(int requestPage,String msg)
    {
        if(msg!=null)
        {
            toast(msg);
        }
        if(requestPage>1)
        {
            page=requestPage-1;
            binding.refreshLayout.finishLoadMore();
        }
        else
        {
            binding.refreshLayout.finishRefresh();
        }
    }
}
