package com.android.huiyingeducation.mine;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.TestSupport;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.mine.fragment.MineFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;

/** Shared steps of the Mine tests (the rest is in TestSupport): a fresh logged-in member, the Mine tab. */
abstract class MineTestBase extends TestSupport {
    JSONObject member;

    @BeforeClass
    public static void server() {
        startServer();
    }

    /** A new member (fresh mobile), logged in through member/login. */
    @Before
    public void login() {
        forgetScreens();
        member = loggedIn("测试");
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    /** Splash, then Main (a later run: no guide), then the Mine tab. */
    static FragmentActivity mineTab() {
        FragmentActivity main = main();
        click(main.findViewById(R.id.layoutMine));
        return main;
    }

    /** The Mine tab's view with this id. */
    static View mine(FragmentActivity main, int id) {
        return fragment(main, MineFragment.class).getView().findViewById(id);
    }

    /** Opens the screen behind a Mine-tab entry. */
    static Activity open(FragmentActivity main, int entry) {
        click(mine(main, entry));
        return follow(main);
    }

    /** The list's items (an empty list still shows one row: the empty view). */
    public static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
