/*
 * Shows three tabs of data packages, chosen by the status field. Tabs "1" and "2" fill rvList
 * through downloadAdapter from two different list endpoints, and tab "3" fills rvWdZlList through
 * fileDownloadAdapter. initData wires the views and sends the first requests, and changeStatus
 * recolours the tabs and swaps which list is visible. A successful download from a row button
 * reloads the tab counts and the credit, then stores the package id at the front of a saved
 * history of at most ten ids. Every request is asynchronous through BaseOkHttpClient, and each
 * success callback writes straight into the binding.
 */
package com.android.huiyingeducation.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityMydataPackageBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.FileDownloadAdapter;
import com.android.huiyingeducation.mine.bean.DataPackageBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ShareUtils;
import com.android.huiyingeducation.utils.SpSaveListUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyDataPackageActivity extends BaseActivity {

    /**
     * Created in getLayoutId; every other method reads views through it, so getLayoutId has to run
     * before initData.
     */
    private ActivityMydataPackageBinding binding;
    /**
     * Shared by tabs "1" and "2"; whichever of getZlList or getGkZlList answers writes its rows
     * here.
     */
    private FileDownloadAdapter downloadAdapter;
    /**
     * Backs the "wdzl" list on tab "3"; tapping a row opens the package content instead of
     * downloading.
     */
    private FileDownloadAdapter fileDownloadAdapter;
    /**
     * Holds "1", "2" or "3" for the selected tab; changeStatus branches on it, and any other value
     * leaves the views as they were.
     */
    private String status = "1";
    /**
     * Sent as pageNum; page 1 replaces the adapter data and higher pages append. Nothing in this
     * class changes it, so each list request here takes the page 1 branch.
     */
    private int page = 1;
    /**
     * Created in initData with mSpTag; it reads and writes the saved download history.
     */
    SpSaveListUtils mSpUtils;
    /**
     * Key under which the download history list is stored and read.
     */
    private String mSpTag = "downLoadHistory";
    /**
     * Snapshot of the history taken once in initData; saveDownloadHistory reads storage again
     * rather than this field.
     */
    private List<String> lastList;

    @Override
    protected View getLayoutId() {
        binding = ActivityMydataPackageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Must exist before loadDownloadHistory and before any download succeeds, since both use
        // it.
        mSpUtils = new SpSaveListUtils(mContext, mSpTag);
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        // The "" variant is the download-area layout; compare the "wdzl" variant used for tab "3".
        downloadAdapter = new FileDownloadAdapter(R.layout.item_topic_download, "");
        binding.rvList.setAdapter(downloadAdapter);

        binding.layoutZlXzq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "1";
                changeStatus();
                // Clears the shared adapter before the request, so rows from the other tab do not
                // show while the new list is loading.
                downloadAdapter.setNewData(null);
                downloadAdapter.notifyDataSetChanged();
                getZlList();
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvWdZlList.setLayoutManager(linearLayoutManager1);
        fileDownloadAdapter = new FileDownloadAdapter(R.layout.item_topic_download, "wdzl");
        binding.rvWdZlList.setAdapter(fileDownloadAdapter);

        binding.layoutGkZl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                status = "2";
                changeStatus();
                downloadAdapter.setNewData(null);
                downloadAdapter.notifyDataSetChanged();
                getGkZlList();
            }
        });
        binding.layoutWdZl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No clearing here, because changeStatus hides rvList and shows rvWdZlList for
                // this tab.
                status = "3";
                changeStatus();
                getWdZlList();
            }
        });

        binding.textMx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.openActivity(mContext, MyPointsActivity.class);
            }
        });

        downloadAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data; only the btnXz child starts a
                // download, and other child clicks are ignored.
                DataPackageBean packageBean = (DataPackageBean) downloadAdapter.getData().get(position);
                if (view.getId() == R.id.btnXz) {
                    downloadZl(packageBean.getId());
                }
            }
        });

        fileDownloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataPackageBean packageBean = (DataPackageBean) fileDownloadAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The package URL travels as "content", and "data" = "zlb" tells RichTextActivity
                // what kind of content it is showing.
                bundle.putString("content", packageBean.getPackageUrl());
                bundle.putString("data", "zlb");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });

        binding.layoutYqHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares an invite link carrying the user's invite code to WeChat.
                new ShareUtils(mContext).shareLink(SHARE_MEDIA.WEIXIN, "https://app.example/app/login.html?inviterCode=" + MyApplication.mPreferenceProvider.getInviteCode(), "示例应用", "", "");
            }
        });

        // First screen state: status is "1", so tab one is highlighted and its list loaded; then
        // the credit, tab counts and history are fetched.
        changeStatus();
        getZlList();
        getJf();
        getCount();
        loadDownloadHistory();
    }

    private void loadDownloadHistory() {
        lastList = mSpUtils.getDataList(mSpTag);
    }

    /**
     * Posts the package id. On success it shows the server message, reloads counts and credit,
     * which the download may change, then records the id; onError only shows the message and
     * onFailure does nothing.
     */
    private void downloadZl(String id) {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.DOWNLOAD_PACKAGE)
                .addParam("id", id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        toast(msg);
                        getCount();
                        getJf();
                        saveDownloadHistory(id);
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
     * Expects a JSON object with allCount, subjectCount and myCount, each put in parentheses after
     * its tab label, so allCount 12 yields the first label followed by (12). A missing key gives
     * null, which string concatenation prints as "null".
     */
    private void getCount() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_PACKAGE_COUNT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        String allCount = jsonObject.getString("allCount");
                        binding.textZlXzq.setText("资料下载区(" + allCount + ")");
                        String subjectCount = jsonObject.getString("subjectCount");
                        binding.textGkZl.setText("购课资料(" + subjectCount + ")");
                        String myCount = jsonObject.getString("myCount");
                        binding.textWdZl.setText("我的资料(" + myCount + ")");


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
     * Parses the "records" array of the response into DataPackageBean rows for tab "3"; a
     * non-empty page 1 replaces the data, and later pages append or mark that nothing more is
     * left.
     */
    private void getWdZlList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_MYPACKAGE_LIST)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        String records = jsonObject.getString("records");
                        List<DataPackageBean> packageBeans = JSONUtils.jsonString2Beans(records, DataPackageBean.class);
                        if (page == 1) {
                            if (packageBeans.size() > 0) {
                                fileDownloadAdapter.setNewData(packageBeans);
                            } else {
                                // An empty first page only sets the empty view; setNewData is not
                                // called, so rows already in the adapter stay.
                                fileDownloadAdapter.setEmptyView(R.layout.empty_view, binding.rvWdZlList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (packageBeans.size() > 0) {
                                fileDownloadAdapter.addData(packageBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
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
     * Same parsing and paging as getWdZlList, but it reads the download-area endpoint into
     * downloadAdapter for tab "1".
     */
    private void getZlList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_PACKAGE_LIST)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        String records = jsonObject.getString("records");
                        List<DataPackageBean> packageBeans = JSONUtils.jsonString2Beans(records, DataPackageBean.class);
                        if (page == 1) {
                            if (packageBeans.size() > 0) {
                                downloadAdapter.setNewData(packageBeans);
                            } else {
                                downloadAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (packageBeans.size() > 0) {
                                downloadAdapter.addData(packageBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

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
     * Same shape as getZlList but for the course-package endpoint; since both write
     * downloadAdapter, the response that arrives last decides the rows shown in rvList.
     */
    private void getGkZlList() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_COURSE_PACKAGE_LIST)
                .addParam("pageNum", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(o));
                        String records = jsonObject.getString("records");
                        List<DataPackageBean> packageBeans = JSONUtils.jsonString2Beans(records, DataPackageBean.class);
                        if (page == 1) {
                            if (packageBeans.size() > 0) {
                                downloadAdapter.setNewData(packageBeans);
                            } else {
                                downloadAdapter.setEmptyView(R.layout.empty_view, binding.rvList);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else {
                            if (packageBeans.size() > 0) {
                                downloadAdapter.addData(packageBeans);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }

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
     * In each case the selected tab gets the theme colour and its underline, and the other two get
     * grey with no underline. Tabs "1" and "2" both show rvList, and tab "3" shows rvWdZlList.
     */
    private void changeStatus() {
        switch (status) {
            case "1":
                binding.textZlXzq.setTextColor(mContext.getResources().getColor(R.color.theme));
                binding.lineZlXzq.setVisibility(View.VISIBLE);
                binding.textGkZl.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                binding.lineGkZl.setVisibility(View.GONE);
                binding.textWdZl.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                binding.lineWdZl.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
                binding.rvWdZlList.setVisibility(View.GONE);
                break;
            case "2":
                binding.textZlXzq.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                binding.lineZlXzq.setVisibility(View.GONE);
                binding.textGkZl.setTextColor(mContext.getResources().getColor(R.color.theme));
                binding.lineGkZl.setVisibility(View.VISIBLE);
                binding.textWdZl.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                binding.lineWdZl.setVisibility(View.GONE);
                binding.rvList.setVisibility(View.VISIBLE);
                binding.rvWdZlList.setVisibility(View.GONE);

                break;
            case "3":
                binding.textZlXzq.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                binding.lineZlXzq.setVisibility(View.GONE);
                binding.textGkZl.setTextColor(mContext.getResources().getColor(R.color.black_999999));
                binding.lineGkZl.setVisibility(View.GONE);
                binding.textWdZl.setTextColor(mContext.getResources().getColor(R.color.theme));
                binding.lineWdZl.setVisibility(View.VISIBLE);
                binding.rvList.setVisibility(View.GONE);
                binding.rvWdZlList.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The response body is shown as-is in textJf through String.valueOf, so a null body shows
     * "null".
     */
    private void getJf() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_USER_CREDIT)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        binding.textJf.setText(String.valueOf(o));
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
     * Null storage becomes an empty list, and an id already present returns with order unchanged.
     * Otherwise the new id goes to the front, and the last entry is dropped first once ten or more
     * are stored. Example: ten stored ids a..j plus k gives k,a..i; saving c again leaves the list
     * as it was.
     */
    private void saveDownloadHistory(String str) {
        List<String> lists = mSpUtils.getDataList(mSpTag);
        if (lists == null) {
            lists = new ArrayList<>();
        }
        for (int i = 0; i < lists.size(); i++) {
            if (str.equals(lists.get(i))) {
                return;
            }
        }
        // Only one entry is removed, so a stored list longer than ten stays over the limit by the
        // same amount.
        if (lists.size() >= 10) {
            lists.remove(lists.size() - 1);

        }
        // A new list is built so the saved id comes first and older ids keep their order behind
        // it.
        List<String> lists2 = new ArrayList<>();
        lists2.add(str);
        lists2.addAll(lists);
        mSpUtils.setDataList(mSpTag, lists2);
    }
}
