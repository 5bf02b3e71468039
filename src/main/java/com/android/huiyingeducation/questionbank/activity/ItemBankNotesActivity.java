/*
 * Shows a paged, pull-to-refresh list of question-bank notes, filtered by whose notes they are
 * (status) and by subject (sortId). initData wires the back button, two filter popups and the
 * refresh layout, then requests the subject list and the first page; the subject response picks a
 * default subject and requests the list again. Every fetch goes through getList, which captures
 * the page and a sequence number so that only the newest request's response or failure changes the
 * adapter and page, while older ones just close the load-more footer. page, status, sortId and
 * filterName are shared state, and each filter change resets page to 1 before calling getList.
 */
package com.android.huiyingeducation.questionbank.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityItemBankNotesBinding;
import com.android.huiyingeducation.home.bean.CourseClassBean;
import com.android.huiyingeducation.home.bean.CourseSubjectsBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.questionbank.adapter.ItemBankNotesAdapter;
import com.android.huiyingeducation.study.bean.LectureNotesBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ScreenUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.NotesSortPopu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * 题库笔记
 */
public class ItemBankNotesActivity extends BaseActivity {

    private ActivityItemBankNotesBinding binding;
    private ItemBankNotesAdapter bankNotesAdapter;
    /**
     * Page sent as pageNum; 1 means replace the list, anything higher means append.
     */
    private int page = 1;
    /**
     * status starts at "1"; sortId stays null until the subject list or the sort popup sets it;
     * filterName is null until the first popup choice and is handed back to the popup on each
     * open.
     */
    private String status = "1", sortId, filterName;
    /**
     * Incremented by every getList call; a callback whose captured value no longer matches belongs
     * to a superseded request and is ignored.
     */
    private int requestSeq;

    @Override
    protected View getLayoutId() {
        binding = ActivityItemBankNotesBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("题库笔记");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        bankNotesAdapter = new ItemBankNotesAdapter(R.layout.item_bank_notes);
        binding.rvList.setAdapter(bankNotesAdapter);
        binding.layoutNotesMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotesSortPopu productsPopu = new NotesSortPopu(mContext, "me", filterName);
                // Popup fills the screen width and the screen height minus 120dp, dropped down
                // below binding.layout.
                productsPopu.setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 120));
                productsPopu.setWidth(ScreenUtils.getScreenWidth(mContext));
                productsPopu.showAsDropDown(binding.layout, 0, 0);
                productsPopu.setFinishListener(new NotesSortPopu.FinishListener() {
                    @Override
                    public void close(String name, String id) {
                        productsPopu.dismiss();
                        binding.textFbOrZan.setText(name);
                        // Only the exact label 我发表的笔记 maps to status "1"; any other label from
                        // this popup maps to "2".
                        if (name.equals("我发表的笔记")) {
                            status = "1";
                        } else {
                            status = "2";
                        }
                        filterName = name;
                        // Resetting to page 1 makes the response replace the adapter data instead
                        // of appending to the old filter's rows.
                        page = 1;
                        getList();
                    }
                });
            }
        });
        binding.layoutSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotesSortPopu productsPopu1 = new NotesSortPopu(mContext, "sort", sortId);
                productsPopu1.setHeight(ScreenUtils.getScreenHeight(mContext) - ScreenUtils.dip2px(mContext, 120));
                productsPopu1.setWidth(ScreenUtils.getScreenWidth(mContext));
                productsPopu1.showAsDropDown(binding.layout, 0, 0);
                productsPopu1.setFinishListener(new NotesSortPopu.FinishListener() {
                    @Override
                    public void close(String name, String id) {
                        productsPopu1.dismiss();
                        binding.textSort.setText(name);
                        // The id returned by the sort popup becomes the subjectId sent by getList.
                        sortId = id;
                        page = 1;
                        getList();
                    }
                });
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is advanced before the request. onSuccess uses the page the request was
                // sent with.
                page++;
                getList();
            }
        });
        getSortList();
        getList();
    }

    //获取科目分类信息
    private void getSortList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_SORT_ALLCHILD)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        List<CourseClassBean> classBeanList = JSONUtils.jsonString2Beans(String.valueOf(o), CourseClassBean.class);
                        // The default subject is the first subject of the first class in the
                        // response, which also becomes the sort label.
                        String name = classBeanList.get(0).getSubjectList().get(0).getName();
                        binding.textSort.setText(name);
                        sortId = classBeanList.get(0).getSubjectList().get(0).getId();
                        // This second fetch bumps requestSeq, so the response to the initial
                        // getList in initData, sent while sortId was still null, is discarded when
                        // it arrives.
                        getList();
                    }

                    @Override
                    public void onError(int i, String error) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    //获取笔记列表
    private void getList() {
        // Captured because refresh, load-more or a filter change can move page before this
        // response comes back.
        final int requestPage = page;
        // Example: a load-more sends page 2 with seq 5, then a new sort choice sends page 1 with
        // seq 6; the page 2 response sees 5 != 6 and only stops the footer.
        final int seq = ++requestSeq;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QUESTION_NOTE_LIST)
                .addParam("subjectId", sortId)
                .addParam("status", status)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        if (seq != requestSeq) {
                            // A superseded load-more still has to stop its footer spinner; a
                            // superseded page-1 request leaves the refresh header to the newer
                            // request.
                            if (requestPage > 1) {
                                binding.refreshLayout.finishLoadMore();
                            }
                            return;
                        }
                        JSONObject json = JSONObject.parseObject(String.valueOf(o));
                        String records = json.getString("records");
                        List<LectureNotesBean> noticeBeans = JSONUtils.jsonString2Beans(records, LectureNotesBean.class);
                        // Page 1 replaces the whole list and ends the refresh; later pages append
                        // and end the load-more.
                        if (requestPage == 1) {
                            if (noticeBeans.size() > 0) {
                                bankNotesAdapter.setNewData(noticeBeans);
                            } else {
                                bankNotesAdapter.setNewData(noticeBeans);
                                // With an empty first page the list is cleared and the empty
                                // layout is attached to the RecyclerView.
                                bankNotesAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (noticeBeans.size() > 0) {
                                bankNotesAdapter.addData(noticeBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page means the end of the data, so the footer
                                // switches to its no-more-data state.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String error) {
                        toast(error);
                        onListFailed(seq, requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed(seq, requestPage);
                    }
                });
    }

    /**
     * Shared by both error paths, applying the same stale-request rule as onSuccess.
     */
    private void onListFailed(int seq, int requestPage) {
        if (seq != requestSeq) {
            if (requestPage > 1) {
                binding.refreshLayout.finishLoadMore();
            }
            return;
        }
        if (requestPage == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            // Rolls back the increment made in onLoadMore so the next load-more asks for the same
            // page again; example: page 3 fails, page becomes 2, and the next load-more sends 3
            // again.
            page = requestPage - 1;
            binding.refreshLayout.finishLoadMore();
        }
    }
}
