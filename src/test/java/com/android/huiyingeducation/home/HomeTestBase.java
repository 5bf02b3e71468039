/*
 * Shared setup and helpers for the home tests on top of TestSupport. The server starts once per
 * test class; before each test the remembered screens are dropped and the first-run preference is
 * set to "1". The helpers enter a verification code, register a package with the shadow package
 * manager, read or consume the intent a screen started, deliver an opened screen's result back to
 * its caller, and set text or click by view id.
 */
package com.android.huiyingeducation.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.TestSupport;
import com.android.huiyingeducation.base.MyApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the home tests (the rest is in TestSupport): codes, WeChat, results. */
abstract class HomeTestBase extends TestSupport {
    /**
     * Runs once per class, before any test talks to the server.
     */
    @BeforeClass
    public static void server() {
        startServer();
    }

    /**
     * Runs before each test, so every test starts with no remembered screens and the same
     * first-run preference.
     */
    @Before
    public void laterRun() {
        forgetScreens();
        MyApplication.mPreferenceProvider.setIsFirst("1");
    }

    /**
     * Writes the whole code into the first cell of the verify widget; idle then runs queued
     * main-looper work so the widget's listeners react.
     */
    static void enterCode(Activity codeScreen, String code) {
        LinearLayout cells = codeScreen.findViewById(R.id.verifyEditText);
        ((EditText) cells.getChildAt(0)).setText(code);
        idle();
    }

    /**
     * Registers a package named com.tencent.mm with the shadow package manager, so code that
     * checks for that package finds it installed.
     */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The screen this one asked for last (without starting it). */
    static Class<?> opened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            // A class name that cannot be loaded becomes an AssertionError, failing the test.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the opened screen's result back to the one that asked for it. */
    static void result(Activity from, Activity opened) {
        // Requires from to have started a screen for result; a missing request leaves null here
        // and fails. The request's own intent is paired with opened's result code and data, and
        // settle lets onActivityResult's work finish.
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        settle();
    }

    /**
     * Sets the text directly, without key events; text watchers on the field still run.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }
}
