/*
 * Runs the launch flow with Robolectric's main looper: the splash routes after two seconds of
 * looper time, then the guide pages, then the five main tabs and the double Back that leaves. It
 * calls TestSupport's statics directly instead of extending HomeTestBase, so the first-run
 * preference is not reset before each test. The screen size is fixed by the class's qualifiers.
 */
package com.android.huiyingeducation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.TestSupport;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.GuidActivity;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.home.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

/** The first and a later run, and the five tabs (Back twice to leave). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class StartTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void firstRunShowsTheGuideThenMainLaterRunsGoStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the looper clock by two seconds so the splash's delayed jump runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuidActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The guide is built from the intent the splash started.
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.view_guid);
        assertEquals(3, pager.getAdapter().getCount());
        // Visiting pages out of order makes the pager create and drop page views, and ends the
        // loop on the last page.
        for (int page : new int[]{1, 2, 0, 2}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(pager.getChildCount() <= 3); // pages swiped away are removed again
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Clicks whichever attached page views carry a click listener; one of them must start
            // MainActivity and finish the guide.
            if (pager.getChildAt(i).hasOnClickListeners()) TestSupport.click(pager.getChildAt(i));
        }
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        Robolectric.buildActivity(MainActivity.class, next).setup();

        // Nothing is reset between runs, so the second splash going straight to MainActivity shows
        // that the first run through the guide changed the route.
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFiveTabsOpenAndBackTwiceLeaves() throws Exception {
        TestSupport.loginMember();
        MyApplication.mPreferenceProvider.setIsFirst("123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        ViewPager pager = main.findViewById(R.id.viewPagerMain);
        int[] tabs = {R.id.layoutHome, R.id.layoutStudy, R.id.layoutXk, R.id.layoutTk, R.id.layoutMine};
        // one text each page shows from the stand-in's seed data
        String[] shown = {"考试动态", "一级建造师", "二级建造师通关班", "历年真题", "学员0000"};
        // Tabs are tapped from last to first so every tap moves the pager; index i of tabs must
        // equal the pager position.
        for (int i = tabs.length - 1; i >= 0; i--) {
            TestSupport.click(main.findViewById(tabs[i]));
            assertEquals(i, pager.getCurrentItem());
            String text = shown[i];
            TestSupport.await(text, () -> TestSupport.findText(root, text) != null);
        }

        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // Registers a single shadow app task, so leaving the app can be seen as that task being
        // finished and removed.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(am).setAppTasks(Collections.singletonList(task));
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first Back only shows the prompt; the task stays.
        assertFalse(shadowOf(task).isFinishedAndRemoved());
        main.onBackPressed();
        assertTrue(shadowOf(task).isFinishedAndRemoved());
    }
}
