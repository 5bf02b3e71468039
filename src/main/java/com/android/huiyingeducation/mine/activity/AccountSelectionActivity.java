/*
 * Shows a selection screen with a transparent status bar, a back button that calls onBackPressed,
 * a fixed title, and a vertical RecyclerView driven by AccountSelectionAdapter. The list is filled
 * with two empty strings, so the adapter draws two rows from item_account_selection without any
 * row data of its own.
 */
package com.android.huiyingeducation.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityAccountSelectionBinding;
import com.android.huiyingeducation.mine.adapter.AccountSelectionAdapter;
import com.android.huiyingeducation.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AccountSelectionActivity extends BaseActivity {
    private ActivityAccountSelectionBinding binding;
    @Override
    protected View getLayoutId() {
        // initData reads binding, so this inflation has to happen before initData runs or every
        // binding access there fails with a null reference.
        binding = ActivityAccountSelectionBinding.inflate(getLayoutInflater());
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
        binding.layoutTop.textTitle.setText("科目选择");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(linearLayoutManager);
        AccountSelectionAdapter courseListAdapter = new AccountSelectionAdapter(R.layout.item_account_selection);
        binding.rvList.setAdapter(courseListAdapter);
        // The entries are empty strings, so only their count, two rows, reaches the adapter.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            list.add("");
        }
        courseListAdapter.setNewData(list);
    }
}
