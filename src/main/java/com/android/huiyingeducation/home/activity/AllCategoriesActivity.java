/*
 * Shows every tab category as a flow of chips and returns the chosen category's name to the
 * caller. initData sets up the title bar, a FlowLayoutManager list and its click handler, then
 * calls getTabList. getTabList fetches the categories, puts a local 推荐 entry with an empty id in
 * front, and flags as selected each entry whose name equals the name extra the caller passed in. A
 * tap sets result code 0, puts the tapped name under "data" and finishes.
 */
package com.android.huiyingeducation.home.activity;

import android.content.Intent;
import android.view.View;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityAllCategoriesBinding;
import com.android.huiyingeducation.home.adapter.AllTabSortAdapter;
import com.android.huiyingeducation.home.bean.TabCategoryBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.utils.FlowLayoutManager;
import com.android.huiyingeducation.utils.JSONUtils;
import com.android.huiyingeducation.utils.StatusBarUtil;
import com.android.huiyingeducation.widget.GridItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class AllCategoriesActivity extends BaseActivity {
    private ActivityAllCategoriesBinding binding;

    private AllTabSortAdapter allTabSortAdapter;
    /**
     * The category name the caller reports as current. It is compared against each fetched entry
     * to preselect it.
     */
    private String name;

    @Override
    protected View getLayoutId() {
        binding = ActivityAllCategoriesBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        StatusBarUtil.setTransparent(this);
        binding.layoutTop.textTitle.setText("全部分类");
        binding.layoutTop.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The caller must supply a "name" extra, because getTabList calls equals on this value
        // once data arrives.
        name = getIntent().getStringExtra("name");

        // White 20-unit gaps both horizontally and vertically between chips, with no line drawn
        // after the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(20)
                .setVerticalSpan(20)
                .setColorResource(R.color.white)
                .setShowLastLine(false)
                .build();
        binding.rvList.addItemDecoration(gridItemDecoration);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        binding.rvList.setLayoutManager(flowLayoutManager);
        allTabSortAdapter = new AllTabSortAdapter(R.layout.item_buy_course_sort);
        binding.rvList.setAdapter(allTabSortAdapter);

        allTabSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The position indexes the adapter's current data, which includes the prepended 推荐
                // entry. Tapping the first chip therefore returns 推荐.
                intent.putExtra("data", allTabSortAdapter.getData().get(position).getName());
                setResult(0, intent);
                finish();
            }
        });

        getTabList();
    }

    private void getTabList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_TABTYPE_LIST)
                .get()
                .build().enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // After the insert below, every server category shifts one place: the
                        // server's first entry moves to index 1, and index 0 is always 推荐.
                        List<TabCategoryBean> tabCategoryBeanList = JSONUtils.jsonString2Beans(String.valueOf(data), TabCategoryBean.class);
                        TabCategoryBean tabCategoryBean = new TabCategoryBean();
                        tabCategoryBean.setName("推荐");
                        tabCategoryBean.setId("");
                        tabCategoryBeanList.add(0,tabCategoryBean);
                        allTabSortAdapter.setNewData(tabCategoryBeanList);
                        // Every entry whose name matches is flagged, so duplicate names are all
                        // selected. If name is 推荐, the locally added entry at index 0 is selected.
                        for (int i = 0 ; i < allTabSortAdapter.getData().size();i++){
                            if (name.equals(allTabSortAdapter.getData().get(i).getName())){
                                allTabSortAdapter.getData().get(i).setSelect(true);
                            }
                        }

                    }

                    // Server errors and network failures are ignored, so the list simply stays
                    // empty.
                    @Override
                    public void onError(int code, String msg) {

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

}
