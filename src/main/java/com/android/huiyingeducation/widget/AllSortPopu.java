/*
 * Builds the popup content, then fills a one-column list: the fixed record kinds for "ztjl" at
 * once, or otherwise the categories once the request answers. Every entry comes from entry(),
 * which marks the one whose name equals currentName. Taps are handled by the adapter from listOf.
 */
package com.android.huiyingeducation.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.databinding.PopuAllsortBinding;
import com.android.huiyingeducation.home.bean.CategoryBean;
import com.android.huiyingeducation.home.bean.CategoryChildBean;
import com.android.huiyingeducation.http.BaseCallBack;
import com.android.huiyingeducation.http.BaseOkHttpClient;
import com.android.huiyingeducation.mine.adapter.SortPopuAdapter;
import com.android.huiyingeducation.utils.JSONUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Drop-down single choice. Type "ztjl" lists the kinds of answer records; any other type lists
 * "全部" and every course category (id sent as categoryId). The entry named currentName is marked.
 * A choice closes the popup and goes to the FinishListener as (name, id).
 */
public class AllSortPopu extends SortPopupWindow {
    /**
     * Each record kind gets an empty id, so a listener tells these choices apart by name only.
     */
    private static final String[] RECORD_KINDS = {"全部", "模拟考试", "历年真题", "章节练习", "每日一练"};

    public AllSortPopu(Context context, String type, String currentName) {
        super(context);
        PopuAllsortBinding binding = PopuAllsortBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.rvList.setLayoutManager(new LinearLayoutManager(context));
        SortPopuAdapter adapter = listOf(binding.rvList);
        if ("ztjl".equals(type)) {
            List<CategoryBean> list = new ArrayList<>();
            for (String kind : RECORD_KINDS) list.add(entry(kind, "", currentName));
            adapter.setNewData(list);
            // Returning here skips the category request for "ztjl".
            return;
        }
        // The context is cast to Activity for the request, so this popup must be built with an
        // Activity context or the cast throws ClassCastException.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CATEGORY_LIST).get().build().enqueue((Activity) context, new BaseCallBack() {
            @Override
            public void onSuccess(Object result, String message) {
                List<CategoryBean> list = new ArrayList<>();
                list.add(entry("全部", "", currentName));
                // Top-level categories are flattened: only their subset children become entries,
                // and a category with a null subset adds none. "全部" always comes first.
                for (CategoryBean category : JSONUtils.jsonString2Beans(String.valueOf(result), CategoryBean.class)) {
                    if (category.getSubset() == null) continue;
                    for (CategoryChildBean child : category.getSubset()) {
                        list.add(entry(child.getName(), child.getId(), currentName));
                    }
                }
                adapter.setNewData(list);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }
}
