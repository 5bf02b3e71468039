package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.TestSupport;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.questionbank.fragment.ExamPaperNoAnswerDetailFragment;
import com.android.huiyingeducation.questionbank.fragment.QuestionBankFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;
import standin.Store;

/** Shared steps of the question-bank tests (the rest is in TestSupport): a fresh member, the answer screen. */
@Config(instrumentedPackages = "com.umeng")
abstract class QbTestBase extends TestSupport {
    JSONObject member;

    @BeforeClass
    public static void server() {
        startServer();
    }

    /** A new member (fresh mobile) logged in on the device, with 一级建造师 as the chosen category. */
    @Before
    public void login() {
        forgetScreens();
        member = newMember("题库");
        data(() -> MyApplication.mPreferenceProvider.setToken(store().login(member)));
        MyApplication.mPreferenceProvider.setId(member.getString("id"));
        MyApplication.mPreferenceProvider.setUserName(member.getString("nickname"));
        MyApplication.mPreferenceProvider.setIsFirst("1");
        MyApplication.mPreferenceProvider.setSortId("11");
        MyApplication.mPreferenceProvider.setSortName("一级建造师");
    }

    /** Taps, then lets the stand-in's reply reach the main thread for a moment. */
    public static void click(View v) {
        TestSupport.click(v);
        settle(200);
    }

    static Store store() {
        return StandInServer.store();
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
        FragmentActivity main = main();
        click(main.findViewById(R.id.layoutTk));
        return main;
    }

    /** The question-bank tab's view with this id. */
    static View qb(FragmentActivity main, int id) {
        return fragment(main, QuestionBankFragment.class).getView().findViewById(id);
    }

    /** Opens the screen behind a question-bank tile. */
    static Activity open(FragmentActivity main, int tile) {
        click(qb(main, tile));
        return follow(main);
    }

    /** The question page at this index of an answer screen, once its question is shown. */
    static View page(Activity answer, int index) {
        ViewPager pager = answer.findViewById(R.id.viewPager);
        await("question " + index, () -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        pager.setCurrentItem(index);
        settle(200);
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
}
