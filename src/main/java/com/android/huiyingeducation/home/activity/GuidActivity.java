/*
 * Shows a three-image guide by handing a list of mipmap resource IDs to a GuidAdapter set on
 * viewGuid. initData calls StatusBarUtils with true, then adds guide_1, guide_2 and guide_3 in
 * that order, which fixes the order of the pages. The two overrides supply a transparent status
 * bar color and turn off dark status bar text.
 */
package com.android.huiyingeducation.home.activity;

import android.view.View;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.BaseActivity;
import com.android.huiyingeducation.databinding.ActivityGuidBinding;
import com.android.huiyingeducation.home.adapter.GuidAdapter;
import com.android.huiyingeducation.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {
    /**
     * Resource IDs in display order. The list is filled only in initData and is given to the
     * adapter as a single list.
     */
    private List<Integer> img = new ArrayList<>();
    private ActivityGuidBinding activityGuidBinding;
    private GuidAdapter adapter;

    @Override
    protected View getLayoutId() {
        activityGuidBinding = ActivityGuidBinding.inflate(getLayoutInflater());
        return activityGuidBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mContext, true);
        img.add(R.mipmap.guide_1);
        img.add(R.mipmap.guide_2);
        img.add(R.mipmap.guide_3);

        adapter = new GuidAdapter(this,img);

        activityGuidBinding.viewGuid.setAdapter(adapter);

    }

    /**
     * Hook from BaseActivity: the status bar color is transparent on this screen.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * Hook from BaseActivity: returning false asks for light, not dark, status bar text.
     */
    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

}
