package com.android.huiyingeducation.mine;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.TestSupport;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.SplashActivity;
import com.android.huiyingeducation.mine.fragment.MineFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Shared steps of the Mine tests: a fresh logged-in member, the app's start, screens opened from screens. */
abstract class MineTestBase {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    private static int next;
    JSONObject member;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /** A new member (fresh mobile), logged in through member/login. */
    @Before
    public void login() throws IOException {
        CONTROLLERS.clear();
        member = new JSONObject(true);
        data(() -> {
            member.put("mobile", String.format("137%04d%04d", (int) (System.nanoTime() % 10000), next++));
            member.put("password", "123456");
            member.put("nickname", "测试" + next);
            member.put("avatar", "");
            member.put("isSelectFollow", "1");
            member.put("createTime", StandInServer.store().now());
            StandInServer.store().insert("member", member);
            member.put("inviterCode", "HY" + member.getString("id"));
        });
        TestSupport.login(member.getString("mobile"), "123456");
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    /** Runs a change of the stand-in's data (what the back office or a payment would do). */
    static void data(Runnable change) {
        synchronized (StandInServer.store().lock()) {
            change.run();
        }
    }

    /** Splash, then Main (a later run: no guide), then the Mine tab. */
    static FragmentActivity mineTab() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        FragmentActivity main = (FragmentActivity) follow(splash);
        click(main.findViewById(R.id.layoutMine));
        return main;
    }

    /** The Mine tab's view with this id. */
    static View mine(FragmentActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Starts, for real, the activity that this one asked for last. */
    static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen comes back to the front (the one it opened has finished). */
    static void resume(Activity a) {
        CONTROLLERS.get(a).pause().resume();
        idle();
    }

    /** Opens the screen behind a Mine-tab entry. */
    static Activity open(FragmentActivity main, int entry) {
        click(mine(main, entry));
        return follow(main);
    }

    /** The list's items (an empty list still shows one row: the empty view). */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row's view, laid out if the list has not been yet. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static String text(View v) {
        assertNotNull(v);
        return ((TextView) v).getText().toString();
    }

    static void click(View v) {
        assertNotNull(v);
        TestSupport.click(v);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to 10 s) until the condition holds on the main thread. */
    static void await(String what, BooleanSupplier cond) {
        try {
            TestSupport.waitUntil(cond);
        } catch (AssertionError e) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
