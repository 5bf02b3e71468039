package com.android.huiyingeducation.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.TestSupport;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.home.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;
import standin.Store;

/** Drives the app for the study tests: a member on the device, the launch, waits and taps. */
final class StudyFlow {
    private static int members;

    private StudyFlow() {
    }

    /**
     * A new member logged in on the device, category 11 chosen. Each subject id given is bought: a
     * paid order is put in the stand-in's store here, as no payment can complete.
     */
    static JSONObject member(String... boughtSubjects) {
        TestSupport.startServer();
        Store st = StandInServer.store();
        JSONObject m = new JSONObject(true);
        synchronized (st.lock()) {
            do {
                m.put("mobile", String.format("1370%07d", ++members * 7919 % 10000000));
            } while (st.memberByMobile(m.getString("mobile")) != null);
            m.put("password", "123456");
            m.put("nickname", "学员" + members);
            m.put("avatar", "");
            m.put("createTime", st.now());
            st.insert("member", m);
            for (String subjectId : boughtSubjects) {
                JSONObject order = new JSONObject(true);
                order.put("memberId", m.getString("id"));
                order.put("courseId", st.byId("courseSubject", subjectId).getString("courseId"));
                order.put("courseSubjectId", subjectId);
                order.put("status", "1");
                order.put("validityDate", String.valueOf(System.currentTimeMillis() + 86400000L * 365));
                order.put("createTime", st.now());
                st.insert("order", order);
            }
        }
        try {
            TestSupport.login(m.getString("mobile"), "123456");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        MyApplication.mPreferenceProvider.setSortId("11");
        MyApplication.mPreferenceProvider.setIsFirst("123");
        return m;
    }

    /** The app from its launcher screen to the main screen, on the study tab. */
    static MainActivity launchStudyTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = next(splash, MainActivity.class);
        main.findViewById(R.id.layoutStudy).performClick();
        settle();
        return main;
    }

    /** Starts the screen the activity asked for, checking it is the expected one. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(from, type).get();
    }

    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        settle();
        return screen;
    }

    /** Runs the main thread until the condition holds; the stand-in answers on other threads. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending answers of the stand-in arrive. */
    static void settle() {
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row's view once it is laid out. */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** All texts under the view, joined by " | ". */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                if (!t.isEmpty()) {
                    out.append(out.length() == 0 ? "" : " | ").append(t);
                }
            }
        }
        return out.toString();
    }

    /** A call to the stand-in as the member on the device, to set up what another job left behind. */
    static JSONObject api(String path, String... params) throws IOException {
        StringBuilder url = new StringBuilder("http://127.0.0.1:" + StandInServer.port() + StandInServer.PREFIX + path + "?");
        for (int i = 0; i < params.length; i += 2) {
            url.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
        }
        Request request = new Request.Builder().url(url.toString()).header("token", MyApplication.mPreferenceProvider.getToken()).build();
        return JSONObject.parseObject(new OkHttpClient().newCall(request).execute().body().string());
    }
}
