/*
 * Tests the study tab's course lists and a course's classes screen. Bought courses are shown by
 * category, and trial courses with free lessons are shown for a member who has bought nothing.
 * Tapping a course opens its classes and subjects, and tapping a subject starts the lesson screen
 * with the subject's ids. A bought course whose validity has passed only shows a toast. Purchases
 * come from StudyFlow.member, which stores paid orders with a validity one year ahead.
 */
package com.android.huiyingeducation.study;

import static com.android.huiyingeducation.TestSupport.fragment;
import static com.android.huiyingeducation.TestSupport.rows;
import static com.android.huiyingeducation.study.StudyFlow.launchStudyTab;
import static com.android.huiyingeducation.study.StudyFlow.member;
import static com.android.huiyingeducation.study.StudyFlow.next;
import static com.android.huiyingeducation.study.StudyFlow.row;
import static com.android.huiyingeducation.study.StudyFlow.text;
import static com.android.huiyingeducation.study.StudyFlow.texts;
import static com.android.huiyingeducation.TestSupport.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.study.activity.EnterClassActivity;
import com.android.huiyingeducation.study.activity.StudyCourseDetailsActivity;
import com.android.huiyingeducation.study.fragment.BuyCourseListFragment;
import com.android.huiyingeducation.study.fragment.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** My bought and trial courses, and a course's classes and subjects. */
@RunWith(RobolectricTestRunner.class)
public class MyCoursesTest {

    /** The course list of the study tab's page (0 bought, 1 trial). */
    private static RecyclerView courses(MainActivity main, int page) {
        // Finds the page's list among StudyFragment's child fragments by their "data" argument,
        // and fails the test if no fragment matches.
        for (Fragment f : fragment(main, StudyFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof BuyCourseListFragment && f.getArguments().getInt("data") == page) {
                return f.getView().findViewById(R.id.rvList);
            }
        }
        throw new AssertionError("no course list " + page);
    }

    @Test
    public void boughtCoursesByCategory() {
        member("1");
        MainActivity main = launchStudyTab();
        RecyclerView list = courses(main, 0);
        // One bought course is listed; its card must show the course name and the validity text.
        awaitTicking("bought courses", () -> rows(list) == 1);
        String card = texts(row(list, 0));
        assertTrue(card, card.contains("一级建造师全程精讲班") && card.contains("课程有限期:20"));
        // The category chips, rvSort, are found from the list's grandparent; the first chip names
        // the course's category.
        RecyclerView chips = ((ViewGroup) list.getParent().getParent()).findViewById(R.id.rvSort);
        assertEquals("一级建造师", texts(row(chips, 0)));
    }

    @Test
    public void trialCourses() {
        // The member buys nothing, and the second tab is tapped to show the trial page.
        member();
        MainActivity main = launchStudyTab();
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0);
        strip.getChildAt(1).performClick();
        RecyclerView list = courses(main, 1);
        // category 11: the courses with free lessons, none of them bought
        awaitTicking("trial courses", () -> rows(list) == 3);
        assertTrue(texts(row(list, 1)).contains("一级建造师工程经济特惠课"));
    }

    @Test
    public void classesAndSubjects() {
        member("1");
        MainActivity main = launchStudyTab();
        RecyclerView list = courses(main, 0);
        row(list, 0).performClick();
        EnterClassActivity classes = next(main, EnterClassActivity.class);
        RecyclerView rows = classes.findViewById(R.id.rvList);
        awaitTicking("classes", () -> rows(rows) == 1);
        assertEquals("一级建造师全程精讲班", text(classes, R.id.textTitle));
        RecyclerView subjects = row(rows, 0).findViewById(R.id.rvChildList);
        // The class title and the first subject's text are joined the same way texts joins them,
        // to compare both at once.
        assertEquals("基础班 | 建设工程经济", text(row(rows, 0), R.id.textTitle) + " | " + texts(row(subjects, 0)));
        row(subjects, 0).performClick();
        // The started intent is only inspected, not opened, to check that the id and subjectId
        // extras are both "1".
        Intent intent = shadowOf(classes).getNextStartedActivity();
        assertEquals(StudyCourseDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("id"));
        assertEquals("1", intent.getStringExtra("subjectId"));
    }

    @Test
    public void expiredCourseStaysShut() {
        JSONObject m = member("1");
        // While holding the store's lock, the order's validityDate is replaced by "1000", far
        // below the current time in milliseconds that member() builds on.
        synchronized (StandInServer.store().lock()) {
            StandInServer.store().where("order", "memberId", m.getString("id")).get(0).put("validityDate", "1000");
        }
        MainActivity main = launchStudyTab();
        RecyclerView list = courses(main, 0);
        awaitTicking("bought courses", () -> rows(list) == 1);
        row(list, 0).performClick();
        assertEquals("当前课程已过期", ShadowToast.getTextOfLatestToast());
        // Besides the expired-course toast, no screen is started from the main screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
