package com.android.huiyingeducation.study;

import static com.android.huiyingeducation.TestSupport.awaitTicking;
import static com.android.huiyingeducation.TestSupport.settleTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import java.time.Duration;

import standin.Store;
import standin.StandInServer;

/** Drives the app for the study tests (the rest is in TestSupport): a member, the launch, screens, texts. */
final class StudyFlow {
    private StudyFlow() {
    }

    /**
     * A new member logged in on the device, category 11 chosen. Each subject id given is bought: a
     * paid order is put in the stand-in's store here, as no payment can complete.
     */
    static JSONObject member(String... boughtSubjects) {
        JSONObject m = TestSupport.loggedIn("学员");
        TestSupport.data(() -> {
            Store st = StandInServer.store();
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
        });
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
        settleTicking();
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
        settleTicking();
        return screen;
    }

    /** The row's view once it is laid out. */
    static View row(RecyclerView list, int position) {
        awaitTicking("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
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
}
