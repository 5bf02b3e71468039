/*
 * Runs the invite-rewards screen: a paged list of invitation records, a horizontal ranking row, a
 * summary of the invite count and coupons earned, and a share button. getMsg fills the summary
 * once and shows the ranking row only when the count is positive. getList loads records page by
 * page, and its first page also feeds the ranking row. The share button sends a link carrying the
 * user's invite code through ShareUtils to WeChat. Refresh resets page to 1 and load-more advances
 * it, with onListFailed stepping it back when a later page fails.
 */
package com.android.huiyingeducation.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.databinding.ActivityYqylBinding;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.InviteListAdapter;
import com.android.huiyingeducation.mine.adapter.InviteRankAdapter;
import com.android.huiyingeducation.mine.bean.InviteListBean;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.ShareUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CourtesyOfInvitationActivity extends BaseActivity {
    private ActivityYqylBinding binding;
    private int page = 1;
    private InviteListAdapter listAdapter;
    /**
     * Fed only from page 1 of the invite list, so appended pages never change the ranking row.
     */
    private InviteRankAdapter inviteRankAdapter;
    @Override
    protected View getLayoutId() {
        binding = ActivityYqylBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("邀请有礼");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvInviteList.setLayoutManager(linearLayoutManager);
        listAdapter = new InviteListAdapter(R.layout.item_invite_record);
        binding.rvInviteList.setAdapter(listAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        // The horizontal layout places the ranking entries side by side.
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvList.setLayoutManager(linearLayoutManager2);
        inviteRankAdapter = new InviteRankAdapter(R.layout.item_invite_rank_list);
        binding.rvList.setAdapter(inviteRankAdapter);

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
                page++;
                getList();
            }
        });

        binding.btnLjYq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite code stored in preferences is appended as the inviterCode query value
                // of the shared link.
                String inviteCode = MyApplication.mPreferenceProvider.getInviteCode();
                String shareUrl = "https://app-host.example/app/login.html?inviterCode="+inviteCode;
                ShareUtils shareUtils = new ShareUtils(mContext);
                shareUtils.shareLink(SHARE_MEDIA.WEIXIN,shareUrl,"示例学堂","","");
            }
        });
        getMsg();
        getList();
    }

    private void getList(){
        // Captured so the callbacks act on the page this request was for, even if page has changed
        // since.
        final int requestPage = page;
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_INVITE_LIST)
                .addParam("pageNum",requestPage)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object responseObj, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(responseObj));
                        String records = jsonObject.getString("records");
                        List<InviteListBean> list = JSONUtils.jsonString2Beans(records, InviteListBean.class);
                        // Page 1 replaces both lists; later pages only append to the record list.
                        if (requestPage == 1){
                            if (list.size() > 0){
                                listAdapter.setNewData(list);

                                // the ranking row shows at most the first three entries
                                if (list.size() < 4){
                                    inviteRankAdapter.setNewData(list);
                                } else {
                                    // For ten records the ranking gets indexes 0 to 2; the copy
                                    // keeps it independent of list, which listAdapter holds and
                                    // may grow through addData.
                                    List<InviteListBean> beanList = new ArrayList<>(list.subList(0, 3));
                                    inviteRankAdapter.setNewData(beanList);
                                }

                            } else{
                                // An empty first page clears the record list and the ranking row
                                // and shows the empty view under the records.
                                listAdapter.setNewData(list);
                                inviteRankAdapter.setNewData(list);
                                listAdapter.setEmptyView(R.layout.empty_view, binding.rvInviteList);
                            }
                            binding.refreshLayout.finishRefresh();
                        }else {
                            if(list.size() > 0){
                                listAdapter.addData(list);
                                binding.refreshLayout.finishLoadMore();
                            } else {
                                // An empty later page marks the end, so load-more stops.
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onListFailed(requestPage);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        onListFailed(requestPage);
                    }
                });
    }

    /**
     * Closes the indicator after a failed request. A failed page 1 only ends the refresh. A failed
     * later page steps page back when page still equals it, so page 3 failing leaves 2 for a
     * retry, while a refresh that already reset page to 1 is left alone.
     */
    private void onListFailed(int requestPage){
        if (requestPage == 1){
            binding.refreshLayout.finishRefresh(false);
        } else {
            if (page == requestPage){
                page--;
            }
            binding.refreshLayout.finishLoadMore(false);
        }
    }
    /**
     * Fetches the invite count; a positive count shows the ranking row and zero hides it, and both
     * summary texts are built from the same count.
     */
    private void getMsg(){
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_INVITE_MSG)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object responseObj, String message) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(responseObj));
                        int count = jsonObject.getIntValue("count");

                        if (count > 0){
                            binding.rvList.setVisibility(View.VISIBLE);
                        } else {
                            binding.rvList.setVisibility(View.GONE);
                        }
                        // With a count of 3 the texts read "3人,共获得" and "3张优惠券".
                        binding.textYqRs.setText(count+"人,共获得");
                        binding.textCouponNum.setText(count+"张优惠券");
                    }

                    // Errors and failures are ignored, leaving the summary texts and the ranking
                    // row's visibility as they were.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
