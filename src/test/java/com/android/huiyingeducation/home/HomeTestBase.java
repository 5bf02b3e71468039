package com.android.huiyingeducation.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.TestSupport;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Shared steps of the home tests: a fresh member, the app's start, screens opened from screens. */
abstract class HomeTestBase {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    private static int next;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void laterRun() {
        CONTROLLERS.clear();
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    /** A new registered member with a fresh mobile and the password 123456. */
    static JSONObject newMember() {
        JSONObject m = new JSONObject(true);
        data(() -> {
            m.put("mobile", String.format("136%04d%04d", (int) (System.nanoTime() % 10000), next++));
            m.put("password", "123456");
            m.put("nickname", "学员" + next);
            m.put("avatar", "");
            m.put("isSelectFollow", "1");
            m.put("createTime", StandInServer.store().now());
            StandInServer.store().insert("member", m);
            m.put("inviterCode", "HY" + m.getString("id"));
        });
        return m;
    }

    /** A new member, logged in through member/login. */
    static JSONObject loggedIn() throws Exception {
        JSONObject m = newMember();
        TestSupport.login(m.getString("mobile"), "123456");
        return m;
    }

    /** Runs a change of the stand-in's data (what the back office would do). */
    static void data(Runnable change) {
        synchronized (StandInServer.store().lock()) {
            change.run();
        }
    }

    /** The code "texted" to the mobile: a new one replaces the app's, as a second SMS would. */
    static String sms(String mobile) {
        String[] code = new String[1];
        data(() -> code[0] = StandInServer.store().sendCode(mobile));
        return code[0];
    }

    static void enterCode(Activity codeScreen, String code) {
        LinearLayout cells = codeScreen.findViewById(R.id.verifyEditText);
        ((EditText) cells.getChildAt(0)).setText(code);
        idle();
    }

    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The app's start on a later run: Splash, then Main. */
    static FragmentActivity main() {
        Activity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return (FragmentActivity) follow(splash);
    }

    static <T extends Activity> T start(Class<T> c) {
        return start(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    static <T extends Activity> T start(Class<T> c, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        TestSupport.settle();
        return controller.get();
    }

    /** Starts, for real, the activity that this one asked for last. */
    static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen this one asked for last (without starting it). */
    static Class<?> opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen comes back to the front (the one it opened has finished). */
    static void resume(Activity a) {
        CONTROLLERS.get(a).pause().resume();
        TestSupport.settle();
    }

    /** Hands the opened screen's result back to the one that asked for it. */
    static void result(Activity from, Activity opened) {
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        TestSupport.settle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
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

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static void click(View v) {
        assertNotNull(v);
        TestSupport.click(v);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(String what, BooleanSupplier cond) {
        try {
            TestSupport.waitUntil(cond);
        } catch (AssertionError e) {
            throw new AssertionError("timed out waiting for " + what);
        }
    }

    static void awaitToast(String text) {
        try {
            TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast " + text + " (last: " + ShadowToast.getTextOfLatestToast() + ")");
        }
    }
}
