package com.android.huiyingeducation.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab and list pages. The page's view is built once (bindLayout, initView, then
 * initData) and kept, so a pager that drops and re-adds the page shows it again without reloading.
 */
public abstract class LazyBaseFragments extends Fragment {
    protected Activity mContext;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = bindLayout(inflater);
            initView(rootView);
            initData();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    public abstract View bindLayout(LayoutInflater inflater);

    public abstract void initView(View rootView);

    public abstract void initData();
}
