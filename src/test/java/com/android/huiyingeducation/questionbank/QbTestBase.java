package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.api.NetUrlUtils;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.SplashActivity;
import com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment;
import com.android.huiyingeducation.questionbank.fragment.QuestionBankFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.StandInServer;
import standin.Store;

/** Shared steps of the question-bank tests: a fresh member, the app's start, the answer screen. */
@Config(instrumentedPackages = "com.umeng")
abstract class QbTestBase {
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    private static int next;
    JSONObject member;

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /** A new member (fresh mobile) logged in on the device, with 一级建造师 as the chosen category. */
    @Before
    public void login() {
        CONTROLLERS.clear();
        Store st = StandInServer.store();
        synchronized (st.lock()) {
            member = new JSONObject(true);
            member.put("mobile", String.format("136%04d%04d", (int) (System.nanoTime() % 10000), next++));
            member.put("password", "123456");
            member.put("nickname", "题库" + next);
            member.put("avatar", "");
            st.insert("member", member);
            MyApplication.mPreferenceProvider.setToken(st.login(member));
        }
        MyApplication.mPreferenceProvider.setId(member.getString("id"));
        MyApplication.mPreferenceProvider.setUserName(member.getString("nickname"));
        MyApplication.mPreferenceProvider.setIsFirst("1");
        MyApplication.mPreferenceProvider.setSortId("11");
        MyApplication.mPreferenceProvider.setSortName("一级建造师");
    }

    static Store store() {
        return StandInServer.store();
    }

    /** Calls the stand-in as this member (for what a test needs done beforehand); the envelope. */
    static JSONObject api(String path, String... params) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(NetUrlUtils.BASEURL + path)
                .header("token", MyApplication.mPreferenceProvider.getToken()).post(form.build()).build();
        try {
            return JSON.parseObject(new OkHttpClient().newCall(request).execute().body().string());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Submits answers to a paper: question id, picked option id, ... */
    static JSONObject answerPaper(String paperId, String... picks) {
        StringBuilder params = new StringBuilder("[");
        for (int i = 0; i < picks.length; i += 2) {
            params.append(i == 0 ? "" : ",").append("{\"id\":\"").append(picks[i]).append("\",\"options\":\"").append(picks[i + 1]).append("\"}");
        }
        return api("question/getScore", "testPaperId", paperId, "type", "2", "questionParams", params.append("]").toString());
    }

    /** Splash, then Main, then the question-bank tab. */
    static FragmentActivity qbTab() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        FragmentActivity main = (FragmentActivity) follow(splash);
        click(main.findViewById(R.id.layoutTk));
        return main;
    }

    /** The question-bank tab's view with this id. */
    static View qb(FragmentActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionBankFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no question-bank tab");
    }

    /** Opens the screen behind a question-bank tile. */
    static Activity open(FragmentActivity main, int tile) {
        click(qb(main, tile));
        return follow(main);
    }

    /** Starts a screen directly (for steps whose way in is tested elsewhere). */
    static Activity start(Class<? extends Activity> c, String... extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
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

    /** The screen comes back to the front. */
    static void resume(Activity a) {
        CONTROLLERS.get(a).pause().resume();
        idle();
    }

    /** The question page at this index of an answer screen, once its question is shown. */
    static View page(Activity answer, int index) {
        ViewPager pager = answer.findViewById(R.id.viewPager);
        await("question " + index, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        pager.setCurrentItem(index);
        idle();
        for (Fragment f : ((FragmentActivity) answer).getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamPaperNoAnswerDetailFragment && f.getArguments().getInt("ParentPosition") == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** Picks option n (0 = A) of question q. */
    static void pick(Activity answer, int q, int n) {
        click(row(page(answer, q).findViewById(R.id.rvAnswerOption), n));
    }

    /** Answer sheet, its submit button, then the confirmation. */
    static void submit(Activity answer) {
        click(answer.findViewById(R.id.textDtk));
        click(dialog().findViewById(R.id.btnJsDt));
        click(dialog().findViewById(R.id.textConfirm));
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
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

    static String text(View v) {
        return String.valueOf(((TextView) v).getText());
    }

    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        idle();
    }

    /** Lets the stand-in's replies reach the main thread for a moment. */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to 10 s) until the condition holds on the main thread. */
    static void await(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            sleep();
        }
        fail("timed out waiting for " + what);
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
