/*
 * Robolectric tests that follow the study tab's shortcuts into the screens they open and check
 * what those screens list. Most tests call member, sometimes post data with api, open MainActivity
 * with launchStudyTab, click one shortcut view and take the started activity with next. List
 * contents are checked inside awaitTicking, which receives its condition as a lambda so the
 * condition can be checked again as the lists load. offlineCoursesTabs builds its activity
 * directly, and watchDownloadedLessonOffline downloads a lesson from a lesson screen before it
 * goes to the study tab.
 */
package com.android.huiyingeducation.study;

import static com.android.huiyingeducation.study.LessonTest.lessons;
import static com.android.huiyingeducation.study.LessonTest.openLesson;
import static com.android.huiyingeducation.study.LessonTest.video;
import static com.android.huiyingeducation.TestSupport.api;
import static com.android.huiyingeducation.TestSupport.rows;
import static com.android.huiyingeducation.study.StudyFlow.launchStudyTab;
import static com.android.huiyingeducation.study.StudyFlow.member;
import static com.android.huiyingeducation.study.StudyFlow.next;
import static com.android.huiyingeducation.study.StudyFlow.row;
import static com.android.huiyingeducation.study.StudyFlow.text;
import static com.android.huiyingeducation.study.StudyFlow.texts;
import static com.android.huiyingeducation.TestSupport.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.mine.activity.OfflineQuestionBankActivity;
import com.android.huiyingeducation.mine.activity.PolyvPlayerActivity;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.study.activity.CourseEvaluationActivity;
import com.android.huiyingeducation.study.activity.CoursesDyActivity;
import com.android.huiyingeducation.study.activity.HandoutListActivity;
import com.android.huiyingeducation.study.activity.LectureNotesActivity;
import com.android.huiyingeducation.study.activity.MyHandoutActivity;
import com.android.huiyingeducation.study.activity.OfflineCoursesActivity;
import com.android.huiyingeducation.study.activity.StudyCourseDetailsActivity;
import com.android.huiyingeducation.widget.dialog.PostNotesDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The study tab's shortcuts, handouts and offline lessons. */
@RunWith(RobolectricTestRunner.class)
public class StudyShortcutsTest {

    @Test
    public void courseQuestionsOfMyCategory() throws Exception {
        member("1");
        // The question is posted before launchStudyTab, so the list that CoursesDyActivity loads
        // can already hold it; the check below looks only for its text among all rows, not for its
        // position.
        api("problem/add", "type", "2", "courseId", "1", "subjectId", "1", "categoryId", "11", "content", "现值和终值怎么区分？");
        MainActivity main = launchStudyTab();
        main.findViewById(R.id.layoutKcDy).performClick();
        CoursesDyActivity qa = next(main, CoursesDyActivity.class);
        RecyclerView list = qa.findViewById(R.id.rvList);
        awaitTicking("questions", () -> texts(list).contains("现值和终值怎么区分？"));
    }

    @Test
    public void allMyNotesJumpToTheMoment() throws Exception {
        member("1");
        // The note's moment is 95 on node 3; that one number is checked twice below, as the row's
        // trailing text and, times 1000, as the video position in milliseconds.
        api("note/courseNotePublish", "nodeId", "3", "noteTime", "95", "content", "名义利率与实际利率");
        MainActivity main = launchStudyTab();
        main.findViewById(R.id.layoutTkBj).performClick();
        LectureNotesActivity notes = next(main, LectureNotesActivity.class);
        RecyclerView list = notes.findViewById(R.id.rvList);
        // Exactly one row is awaited, so any other note of this member would make the wait fail.
        awaitTicking("notes", () -> rows(list) == 1);
        // The whole row is compared as one string, with the moment 95 after the note text.
        assertEquals("记忆难点:名义利率与实际利率 | 95", texts(row(list, 0)));
        row(list, 0).performClick();
        StudyCourseDetailsActivity lesson = next(notes, StudyCourseDetailsActivity.class);
        awaitTicking("moment", () -> video(lesson).isPlaying());
        // 95 s is 95000 ms; using >= allows for playback having moved past the moment by the time
        // the position is read.
        assertTrue(video(lesson).getCurrentPosition() >= 95000);
        lesson.findViewById(R.id.textJbj).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PostNotesDialog);
        // Dismissed so the note dialog does not stay open over the lesson while the steps below
        // click on it.
        ShadowDialog.getLatestDialog().dismiss();
        // another lesson, then another teacher's edition: the note's moment is not played again
        row(lessons(lesson, 0), 0).performClick();
        // Runs main-looper work queued over 5 s of fake time, so the switch to the other lesson
        // settles before the editions list is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        lesson.findViewById(R.id.textQhLs).performClick();
        RecyclerView years = lesson.findViewById(R.id.rvYearList);
        awaitTicking("editions", () -> rows(years) == 2);
        // This picks the second year row, then the second teacher in that row's nested list; the
        // catalogue must then name the chosen edition.
        row(row(years, 1).findViewById(R.id.rvTeacherChild), 1).performClick();
        awaitTicking("2024 edition", () -> texts(lesson.findViewById(R.id.rvCourseCatalogue)).contains("李静 2024版"));
        // A position below 95000 ms shows that the new edition started without being moved to the
        // note's moment.
        assertTrue(video(lesson).getCurrentPosition() < 95000);
    }

    @Test
    public void myCourseReviews() throws Exception {
        member("1");
        // Posted before launching, so the review exists when CourseEvaluationActivity first loads
        // its list.
        api("course/evaluate", "courseId", "1", "subjectId", "1", "content", "习题很实用");
        MainActivity main = launchStudyTab();
        main.findViewById(R.id.layoutKcPj).performClick();
        CourseEvaluationActivity mine = next(main, CourseEvaluationActivity.class);
        RecyclerView list = mine.findViewById(R.id.rvList);
        awaitTicking("my reviews", () -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("习题很实用"));
    }

    @Test
    public void myHandoutsByCourse() {
        member("1");
        MainActivity main = launchStudyTab();
        main.findViewById(R.id.layoutMyHandout).performClick();
        MyHandoutActivity handouts = next(main, MyHandoutActivity.class);
        RecyclerView list = handouts.findViewById(R.id.rvList);
        awaitTicking("courses with handouts", () -> rows(list) == 1);
        // The count shown here, 3, matches the three handout rows that downloadThenOpenHandout
        // waits for after it opens this course.
        assertEquals("一级建造师全程精讲班 | 3个讲义", text(row(list, 0), R.id.textTitle) + " | " + text(row(list, 0), R.id.textJySl));
    }

    @Test
    public void downloadThenOpenHandout() throws Exception {
        member("1");
        // Mounted before anything opens, so only the later MEDIA_REMOVED step changes the
        // download's outcome.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = launchStudyTab();
        main.findViewById(R.id.layoutMyHandout).performClick();
        MyHandoutActivity handouts = next(main, MyHandoutActivity.class);
        RecyclerView courses = handouts.findViewById(R.id.rvList);
        awaitTicking("courses", () -> rows(courses) == 1);
        row(courses, 0).performClick();
        HandoutListActivity list = next(handouts, HandoutListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rvList);
        awaitTicking("handouts", () -> rows(rows) == 3);
        assertEquals("建设工程经济讲义 | 未下载", text(row(rows, 0), R.id.textName) + " | " + text(row(rows, 0), R.id.textXzZt));
        // with the card taken out, the download is refused and the row stays as it was
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        row(rows, 0).findViewById(R.id.btnXz).performClick();
        // The download is refused at once: the toast and the unchanged status are read right after
        // the click, with no wait.
        assertEquals("存储卡不可用", ShadowToast.getTextOfLatestToast());
        assertEquals("未下载", text(row(rows, 0), R.id.textXzZt));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        row(rows, 0).findViewById(R.id.btnXz).performClick();
        // String.valueOf turns a missing toast (null) into the text null, so while no toast has
        // shown yet the condition is false instead of throwing.
        awaitTicking("download", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
        // The saved file's path is cut out of the toast by removing the fixed words before and
        // after it, so any change in that wording breaks this line.
        String path = ShadowToast.getTextOfLatestToast().replace("下载成功,请在手机", "").replace("中查看", "");
        // ISO-8859-1 maps each byte to one char, so the binary file can be read as text and
        // checked for the PDF header %PDF.
        assertTrue(new String(Files.readAllBytes(new File(path).toPath()), "ISO-8859-1").startsWith("%PDF"));
        assertEquals("已下载 | 查看", text(row(rows, 0), R.id.textXzZt) + " | " + text(row(rows, 0), R.id.btnXz));
        // After the download the same button opens the file instead of downloading again.
        row(rows, 0).findViewById(R.id.btnXz).performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(RichTextActivity.class.getName(), view.getComponent().getClassName());
        // The extra carries the handout's location, which is checked only by the path it ends
        // with.
        assertTrue(view.getStringExtra("content").endsWith("course/handout/1.pdf"));
    }

    @Test
    public void offlineCoursesTabs() {
        // no screen opens it: started as Android would
        OfflineCoursesActivity offline = Robolectric.buildActivity(OfflineCoursesActivity.class).setup().get();
        // rvYxz holds three rows right after setup, so its list fills without any member or api
        // call first.
        assertEquals(3, rows(offline.findViewById(R.id.rvYxz)));
        offline.findViewById(R.id.textZzXz).performClick();
        // Clicking textZzXz swaps the two refresh layouts: refreshLayoutYxz hides and
        // refreshLayoutZzXz shows. Clicking textYjXz brings the first one back.
        assertEquals(View.GONE, offline.findViewById(R.id.refreshLayoutYxz).getVisibility());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.refreshLayoutZzXz).getVisibility());
        offline.findViewById(R.id.textYjXz).performClick();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.refreshLayoutYxz).getVisibility());
    }

    @Test
    public void watchDownloadedLessonOffline() {
        member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        // Picks the first row of the lesson screen's second list; clicking imageShopCar then
        // downloads it, which the awaited toast confirms.
        row(lessons(lesson, 1), 0).performClick();
        lesson.findViewById(R.id.imageShopCar).performClick();
        awaitTicking("downloaded", () -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity main = launchStudyTab();
        main.findViewById(R.id.layoutLxKc).performClick();
        OfflineQuestionBankActivity offline = next(main, OfflineQuestionBankActivity.class);
        RecyclerView list = offline.findViewById(R.id.rvList);
        // at keeps the index of the last matching row and stays -1 when no row matches, which the
        // assert below reports.
        int at = -1;
        for (int i = 0; i < rows(list); i++) {
            at = text(row(list, i), R.id.textTitle).equals("一级建造师全程精讲班第1讲 建设工程经济") ? i : at;
        }
        assertTrue("listed offline", at >= 0);
        // The size is read from the matching row only, so other offline rows may show any size.
        assertEquals("0.00MB", text(row(list, at), R.id.textSize));
        row(list, at).performClick();
        PolyvPlayerActivity player = next(offline, PolyvPlayerActivity.class);
        // The player view is cast to the Polyv SDK's PolyvVideoView and must already be playing
        // when it is checked, with no wait.
        assertTrue(((com.easefun.polyvsdk.video.PolyvVideoView) player.findViewById(R.id.polyvVideoView)).isPlaying());
    }
}
