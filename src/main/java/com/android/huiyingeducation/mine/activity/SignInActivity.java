/*
 * Shows the sign-in rewards screen. It has a horizontal strip of sign-in days with the streak
 * count and the sign-in button label, the current points total, and a paged list of points income
 * and spending that can be filtered. initData wires the views and starts three independent
 * requests: the list, the points and the streak data. Tab changes, pull-to-refresh and load-more
 * all change the shared page and status fields and then call getList. Replies can arrive in any
 * order, so getList captures the page and filter it sent, and its callbacks compare them with the
 * fields before applying, appending or dropping a reply.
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
import com.android.huiyingeducation.databinding.ActivitySignInBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.SigninDateAdapter;
import com.android.huiyingeducation.mine.adapter.SigninIncomeAdapter;
import com.android.huiyingeducation.mine.bean.SignInDateBean;
import com.android.huiyingeducation.mine.bean.SigninIncomeBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.utils.StatusBarUtils;
import com.android.huiyingeducation.utils.StringUtils;
import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * @Des 签到有礼界面
 */
public class SignInActivity extends BaseActivity {

    private ActivitySignInBinding binding;
    private SigninIncomeAdapter incomeAdapter;
    private SigninDateAdapter dateAdapter;
    /**
     * This is the filter sent as "status": empty for all entries, "1" for income and "2" for
     * spending. Only the tab listener sets it, and getList and onListFailed compare their captured
     * copy against it.
     */
    private String status = "";
    /**
     * This is the 1-based page of the detail list. It is reset to 1 on a tab change and on
     * pull-to-refresh, and incremented on load-more. getList keeps the value it sent and compares
     * it when the reply arrives, to drop replies for a page above the current one or for another
     * filter, and to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected View getLayoutId() {
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("data", "jfgz");
                MyApplication.openActivity(mContext, RichTextActivity.class, bundle);
            }
        });
        // Alpha 0 gives a fully transparent status bar over layoutTop, and false leaves the status
        // bar icons in their light style.
        StatusBarUtil.setTranslucentForImageView(mContext, 0, binding.layoutTop);
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvQdSy.setLayoutManager(manager);
        incomeAdapter = new SigninIncomeAdapter(R.layout.item_signin_income);
        binding.rvQdSy.setAdapter(incomeAdapter);

        // onTabSelected matches tabs by their text. These labels and the switch cases must stay
        // identical, or selecting a renamed tab does nothing.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("收入"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("支出"));
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                if (!StringUtils.isEmpty(tab.getText())) {
                    switch (tab.getText().toString()) {
                        case "全部":
                            status = "";
                            page = 1;
                            // Clearing the adapter first removes the previous filter's rows at
                            // once, so they are not shown while the page-1 reply for the new
                            // filter is pending.
                            incomeAdapter.setNewData(null);
                            getList();
                            incomeAdapter.notifyDataSetChanged();
                            break;
                        case "收入":
                            status = "1";
                            page = 1;
                            incomeAdapter.setNewData(null);
                            getList();
                            incomeAdapter.notifyDataSetChanged();
                            break;
                        case "支出":
                            status = "2";
                            page = 1;
                            incomeAdapter.setNewData(null);
                            getList();
                            incomeAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Tapping the already selected tab does not reload the list.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvQdDate.setLayoutManager(manager1);
        dateAdapter = new SigninDateAdapter(R.layout.item_signin_date);
        binding.rvQdDate.setAdapter(dateAdapter);
        binding.btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSignIn();
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Existing rows stay visible until the page-1 reply replaces them.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onListFailed steps it back if this
                // request fails.
                page++;
                getList();
            }
        });
        // The three loads do not depend on each other and may finish in any order.
        getList();
        getJf();
        getShowData();
    }

    private void getShowData() {
        // The reply is a JSON object with consecutiveSignInDays, signInOrNot and a list of days
        // for the strip.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_SIGNIN_DATA).addParam("month", "").get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                JSONObject object = JSONObject.parseObject(String.valueOf(data));
                String value = object.getString("consecutiveSignInDays");
                // A value of "5" is shown as "5天".
                binding.textQdTs.setText(value + "天");
                // Only the label changes. The button stays clickable after signing in, and a
                // repeated tap goes to the server, whose error message sendSignIn toasts.
                if (object.getBoolean("signInOrNot")) {
                    binding.btnSignIn.setText("已签到");
                } else {
                    binding.btnSignIn.setText("立即签到");
                }
                List<SignInDateBean> list = JSONUtils.jsonString2Beans(object.getString("list"), SignInDateBean.class);
                dateAdapter.setNewData(list);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void getList() {
        // Worked case: the user is on page 3 and loads more, so reqPage is 3. Then they pull to
        // refresh, which sets page to 1. When the page-3 reply lands, 3 > 1, so it is dropped
        // instead of being appended to the fresh first page.
        final int reqPage = page;
        final String reqStatus = status;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_INTEGRAL_DETAILS).addParam("status", status).addParam("pageNum", page).build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (reqPage > page || !reqStatus.equals(status)) {
                    // A dropped load-more reply must still close the load-more footer, or it stays
                    // spinning. A dropped page-1 reply leaves the refresh to the newer request
                    // that replaced it.
                    if (reqPage > 1) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    return;
                }
                // Only the "records" array of the reply is turned into rows.
                List<SigninIncomeBean> list = JSONUtils.jsonString2Beans(JSONObject.parseObject(String.valueOf(data)).getString("records"), SigninIncomeBean.class);
                if (reqPage == 1) {
                    if (list.size() > 0) {
                        incomeAdapter.setNewData(list);
                    } else {
                        incomeAdapter.setNewData(null);
                        incomeAdapter.setEmptyView(R.layout.empty_view, binding.rvQdSy);
                    }
                    binding.refreshLayout.finishRefresh();
                } else {
                    if (list.size() > 0) {
                        incomeAdapter.addData(list);
                        binding.refreshLayout.finishLoadMore();
                    } else {
                        // The page keeps its incremented value. For example, if page 4 comes back
                        // empty, page stays 4 and the layout is told that no more data exists.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                onListFailed(reqPage, reqStatus);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                onListFailed(reqPage, reqStatus);
            }
        });
    }

    /**
     * The check here is != rather than >, so any request that is no longer current leaves page
     * untouched. For example, a failed page-2 request that arrives after a refresh reset page to 1
     * gives 2 ≠ 1, so only the footer is closed. A current failure of page 3 sets page back to 2,
     * so the next load-more asks for page 3 again.
     */
    private void onListFailed(int reqPage, String reqStatus) {
        if (reqPage != page || !reqStatus.equals(status)) {
            if (reqPage > 1) {
                binding.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        if (reqPage > 1) {
            page--;
            binding.refreshLayout.finishLoadMore(false);
        } else {
            binding.refreshLayout.finishRefresh(false);
        }
    }

    /**
     * A sign-in changes the streak, the button label, the points and the detail list, so all of
     * them are reloaded on success. The list reload uses the current filter from the first page.
     */
    private void sendSignIn() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.SIGN_IN_NOW).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The server's message is shown as it is. On error only the message is toasted,
                // and nothing is reloaded.
                toast(msg);
                getShowData();
                getJf();
                // The adapter is not cleared here, so the current rows stay until the page-1 reply
                // replaces them.
                page = 1;
                getList();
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

    private void getJf() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_USER_CREDIT).get().build().enqueue(mContext, new BaseCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {
                // The reply value is shown as it stands after the label, so 120 becomes "当前积分:
                // 120".
                binding.textDqJf.setText("当前积分:  " + data);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }
}
