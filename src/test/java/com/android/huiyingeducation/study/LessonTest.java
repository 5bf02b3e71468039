/*
 * Drives the lesson screen of a course subject, reached from the study tab. openLesson takes the
 * app from launch to the subject's catalogue. Each test then plays, resumes, switches edition,
 * reads the handout, asks a question, takes notes, posts a review or downloads. Members and
 * purchases come from StudyFlow.member, and extra data is seeded or checked through api calls
 * before or after the UI steps. Playback time is advanced on the main looper, so positions and
 * note times come out in exact virtual seconds.
 */
package com.android.huiyingeducation.study;

import static com.android.huiyingeducation.TestSupport.MEMBER_PASSWORD;
import static com.android.huiyingeducation.TestSupport.api;
import static com.android.huiyingeducation.TestSupport.awaitToast;
import static com.android.huiyingeducation.TestSupport.data;
import static com.android.huiyingeducation.TestSupport.login;
import static com.android.huiyingeducation.TestSupport.fragment;
import static com.android.huiyingeducation.TestSupport.rows;
import static com.android.huiyingeducation.study.StudyFlow.launchStudyTab;
import static com.android.huiyingeducation.study.StudyFlow.member;
import static com.android.huiyingeducation.study.StudyFlow.next;
import static com.android.huiyingeducation.study.StudyFlow.open;
import static com.android.huiyingeducation.study.StudyFlow.row;
import static com.android.huiyingeducation.TestSupport.settleTicking;
import static com.android.huiyingeducation.study.StudyFlow.text;
import static com.android.huiyingeducation.study.StudyFlow.texts;
import static com.android.huiyingeducation.TestSupport.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.MainActivity;
import com.android.huiyingeducation.home.activity.PostCommentsActivity;
import com.android.huiyingeducation.home.adapter.CourseCatalogueAdapter;
import com.android.huiyingeducation.questionbank.activity.AskaquestionActivity;
import com.android.huiyingeducation.study.activity.CourseEvaluationActivity;
import com.android.huiyingeducation.study.activity.CourseNotesActivity;
import com.android.huiyingeducation.study.activity.EnterClassActivity;
import com.android.huiyingeducation.study.activity.StudyCourseDetailsActivity;
import com.android.huiyingeducation.study.fragment.BuyCourseListFragment;
import com.android.huiyingeducation.study.fragment.StudyFragment;
import com.android.huiyingeducation.utils.PolyvDownloadInfo;
import com.android.huiyingeducation.utils.PolyvDownloadSQLiteHelper;
import com.android.huiyingeducation.widget.dialog.PostNotesDialog;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.StandInServer;

/** The lesson screen of a bought subject, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    /** From the study tab's first course (page 0 bought, 1 trial) to its first subject's lessons. */
    static ActivityController<StudyCourseDetailsActivity> openLesson(int page) {
        // openLesson: launches to the study tab, then opens the first course, the first subject of
        // its first class, and that subject's catalogue, waiting at each step for the list to
        // fill.
        MainActivity main = launchStudyTab();
        RecyclerView courses = null;
        // The course list is chosen among StudyFragment's child fragments by their "data"
        // argument; if no fragment matches, courses stays null.
        for (Fragment f : fragment(main, StudyFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof BuyCourseListFragment && f.getArguments().getInt("data") == page) {
                courses = f.getView().findViewById(R.id.rvList);
            }
        }
        // The trial page must be selected first: child 0 of the tab layout is the strip of tabs,
        // and its child 1 is the second tab.
        if (page == 1) {
            ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1).performClick();
        }
        // Copied into a local that is never reassigned, because the lambda below cannot capture
        // courses, which is assigned in the loop.
        RecyclerView list = courses;
        awaitTicking("courses", () -> rows(list) > 0);
        row(list, 0).performClick();
        EnterClassActivity classes = next(main, EnterClassActivity.class);
        RecyclerView rows = classes.findViewById(R.id.rvList);
        awaitTicking("classes", () -> rows(rows) > 0);
        // Each class row nests its subjects in rvChildList; the first subject of the first class
        // is tapped.
        row(row(rows, 0).findViewById(R.id.rvChildList), 0).performClick();
        // The controller is returned rather than the activity, so tests can pause and resume the
        // screen.
        ActivityController<StudyCourseDetailsActivity> lesson = open(classes, StudyCourseDetailsActivity.class);
        RecyclerView catalogue = lesson.get().findViewById(R.id.rvCourseCatalogue);
        awaitTicking("catalogue", () -> rows(catalogue) > 0);
        return lesson;
    }

    static RecyclerView lessons(Activity screen, int chapter) {
        return row(screen.findViewById(R.id.rvCourseCatalogue), chapter).findViewById(R.id.rvChildList);
    }

    static PolyvVideoView video(Activity screen) {
        return screen.findViewById(R.id.polyvVideoView);
    }

    /**
     * Idles the main looper for that many seconds of virtual time, running everything posted
     * within it, as if the video had played that long.
     */
    private static void play(Activity screen, int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void watchBoughtLesson() {
        member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        // The first chapter lists two lessons; tapping row 1 must show the player in place of the
        // cover and start playing.
        assertEquals(2, rows(lessons(lesson, 0)));
        row(lessons(lesson, 0), 1).performClick();
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.layoutPolyv).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.imageCover).getVisibility());
        assertTrue(video(lesson).isPlaying());
        // The teacher name field shows the teacher of the bought edition.
        assertEquals("王建平", text(lesson, R.id.textTeacherName));
    }

    @Test
    public void resumeWhereIStopped() throws Exception {
        member("1");
        // A record for node 3 at position 125 is saved before the screen opens. The video position
        // is in milliseconds, so resuming there means at least 125 × 1000 = 125000.
        api("course/courseRecord", "nodeId", "3", "position", "125");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        awaitTicking("resume", () -> video(lesson).isPlaying());
        assertTrue(video(lesson).getCurrentPosition() >= 125000);
        CourseCatalogueAdapter catalogue = (CourseCatalogueAdapter) ((RecyclerView) lesson.findViewById(R.id.rvCourseCatalogue)).getAdapter();
        // The resumed lesson is node 0 of catalogue entry 1, and the catalogue marks it as
        // playing.
        assertTrue(catalogue.getData().get(1).getNodes().get(0).isPlaying());
        // the resumed lesson is the current one: a note can be added at once
        lesson.findViewById(R.id.textJbj).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PostNotesDialog);
    }

    @Test
    public void savePositionOnLeaving() throws Exception {
        member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        row(lessons(lesson, 0), 1).performClick();
        // Thirty seconds are played before going back. The saved record must then hold node 2, the
        // lesson in row 1 of chapter 0, at position 30, so positions are stored in seconds.
        play(lesson, 30);
        lesson.findViewById(R.id.imageBack).performClick();
        // The record may be written after the screen closes, so the test polls; any exception from
        // the call counts as not saved yet.
        awaitTicking("record", () -> {
            try {
                return api("course/findCourseRecord", "subjectId", "1").getJSONObject("result") != null;
            } catch (Exception e) {
                return false;
            }
        });
        JSONObject record = api("course/findCourseRecord", "subjectId", "1").getJSONObject("result");
        assertEquals("2", record.getString("courseNodeId"));
        assertEquals(30, record.getIntValue("position"));
    }

    @Test
    public void switchTeacherOrYear() {
        member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        lesson.findViewById(R.id.textQhLs).performClick();
        RecyclerView years = lesson.findViewById(R.id.rvYearList);
        // Two editions are listed; the second one's teacher list is nested in its row, and its row
        // 1 is tapped to switch.
        awaitTicking("editions", () -> rows(years) == 2);
        assertEquals("2024年", text(row(years, 1), R.id.textYearName));
        RecyclerView teachers = row(years, 1).findViewById(R.id.rvTeacherChild);
        assertEquals("李静", texts(row(teachers, 1)));
        row(teachers, 1).performClick();
        // The switch reloads the catalogue with the chosen edition's lessons, and playing one of
        // them must still work.
        awaitTicking("2024 edition", () -> texts(lesson.findViewById(R.id.rvCourseCatalogue)).contains("李静 2024版"));
        assertEquals("李静", text(lesson, R.id.textTeacherName));
        row(lessons(lesson, 0), 1).performClick();
        assertTrue(video(lesson).isPlaying());
    }

    @Test
    public void readHandout() {
        member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        lesson.findViewById(R.id.layoutJy).performClick();
        // The handout opens in pdfView, whose text must report a document of 12 pages.
        awaitTicking("handout", () -> text(lesson, R.id.pdfView).startsWith("PDF，共 12 页"));
    }

    @Test
    public void askAndBrowseQuestions() {
        member("1");
        ActivityController<StudyCourseDetailsActivity> lesson = openLesson(0);
        lesson.get().findViewById(R.id.layoutTw).performClick();
        // Lets the questions tab finish loading before the ask button is used.
        settleTicking();
        lesson.get().findViewById(R.id.textWyTw).performClick();
        AskaquestionActivity ask = next(lesson.get(), AskaquestionActivity.class);
        ((EditText) ask.findViewById(R.id.editContent)).setText("等值计算怎么套公式？");
        ask.findViewById(R.id.textRight).performClick();
        awaitTicking("question sent", ask::isFinishing);
        // Pausing and resuming the screen makes it reload, so the new question shows up in
        // rvTwList.
        lesson.pause().resume();
        RecyclerView questions = lesson.get().findViewById(R.id.rvTwList);
        awaitTicking("question listed", () -> texts(questions).contains("等值计算怎么套公式？"));
    }

    @Test
    public void addTimedNote() throws Exception {
        JSONObject me = member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        row(lessons(lesson, 0), 1).performClick();
        // Playing 83 seconds sets the note time: the saved note must carry noteTime "83".
        play(lesson, 83);
        lesson.findViewById(R.id.textJbj).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editContent)).setText("资金时间价值四要素");
        // the login has expired: the note is refused, and the dialog stays open with its text
        data(() -> StandInServer.store().logout(MyApplication.mPreferenceProvider.getToken()));
        dialog.findViewById(R.id.textSave).performClick();
        awaitToast("请先登录");
        assertTrue(dialog.isShowing());
        assertEquals("资金时间价值四要素", ((EditText) dialog.findViewById(R.id.editContent)).getText().toString());
        // Logging in again leaves the dialog open, so the same dialog is confirmed again.
        login(me.getString("mobile"), MEMBER_PASSWORD);
        // a second confirm while the post is on its way sends nothing more
        dialog.findViewById(R.id.textSave).performClick();
        dialog.findViewById(R.id.textSave).performClick();
        awaitTicking("note saved", () -> "笔记发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // Only one note exists for node 2 even after two confirms.
        assertEquals(1, api("note/courseNoteList1", "nodeId", "2", "pageNum", "1").getJSONObject("result").getJSONArray("records").size());
        JSONObject note = api("note/courseNoteList1", "nodeId", "2", "pageNum", "1").getJSONObject("result").getJSONArray("records").getJSONObject(0);
        assertEquals("资金时间价值四要素", note.getString("content"));
        assertEquals("83", note.getString("noteTime"));
    }

    @Test
    public void notesOfCurrentLesson() throws Exception {
        member("1");
        for (int i = 1; i <= 3; i++) {
            // Three notes are seeded on node 2, at 60, 120 and 180 seconds.
            api("note/courseNotePublish", "nodeId", "2", "noteTime", String.valueOf(i * 60), "content", "难点" + i);
        }
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        row(lessons(lesson, 0), 1).performClick();
        lesson.findViewById(R.id.layoutBj).performClick();
        RecyclerView notes = lesson.findViewById(R.id.rvBjList);
        // The lesson's notes panel lists two of the three notes, newest first: row 0 holds the
        // 180-second note. The more link opens a screen that lists all three.
        awaitTicking("notes", () -> rows(notes) == 2);
        assertEquals("记忆难点:难点3 | 180", texts(row(notes, 0)));
        lesson.findViewById(R.id.textCkGdBj).performClick();
        CourseNotesActivity all = next(lesson, CourseNotesActivity.class);
        RecyclerView list = all.findViewById(R.id.rvList);
        awaitTicking("all notes", () -> rows(list) == 3);
        // back on the lesson screen: another lesson, without notes, then its notes tab
        lesson.findViewById(R.id.layoutMl).performClick();
        row(lessons(lesson, 0), 0).performClick();
        lesson.findViewById(R.id.layoutBj).performClick();
        // Lesson 0 has no notes, so the more link is hidden and the list's only row is the empty
        // placeholder.
        awaitTicking("no notes", () -> lesson.findViewById(R.id.textCkGdBj).getVisibility() == View.GONE);
        assertEquals("暂无数据", texts(row(notes, 0)));
    }

    @Test
    public void readAndPostReviews() {
        member("1");
        ActivityController<StudyCourseDetailsActivity> lesson = openLesson(0);
        lesson.get().findViewById(R.id.layoutPj).performClick();
        lesson.get().findViewById(R.id.textFbPl).performClick();
        PostCommentsActivity post = next(lesson.get(), PostCommentsActivity.class);
        ((EditText) post.findViewById(R.id.editComment)).setText("讲得很清楚");
        post.findViewById(R.id.textRight).performClick();
        awaitTicking("review sent", post::isFinishing);
        // Resumed again so that the reviews list reloads and includes the posted review.
        lesson.pause().resume();
        RecyclerView reviews = lesson.get().findViewById(R.id.rvCourseComment);
        awaitTicking("review listed", () -> texts(reviews).contains("讲得很清楚"));
        lesson.get().findViewById(R.id.textCkGdPl).performClick();
        CourseEvaluationActivity all = next(lesson.get(), CourseEvaluationActivity.class);
        awaitTicking("all reviews", () -> texts(all.findViewById(R.id.rvList)).contains("讲得很清楚"));
    }

    @Test
    public void downloadLesson() {
        member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        // Lesson 1 of chapter 1 is chosen before the download button is tapped.
        row(lessons(lesson, 1), 1).performClick();
        lesson.findViewById(R.id.imageShopCar).performClick();
        awaitTicking("downloaded", () -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        PolyvDownloadInfo info = null;
        // The loop keeps the last downloaded entry whose vid matches.
        for (PolyvDownloadInfo i : PolyvDownloadSQLiteHelper.getInstance(lesson).getAll()) {
            info = "vid0004_n".equals(i.getVid()) ? i : info;
        }
        assertEquals("一级建造师全程精讲班第2讲 建设工程经济", info.getTitle());
        // A second tap on the same lesson is refused with a toast, not downloaded again.
        lesson.findViewById(R.id.imageShopCar).performClick();
        assertEquals("您已下载过该视频,请勿重复下载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lessonNotBoughtStaysShut() throws Exception {
        // No subject is bought, so openLesson(1) goes through the trial page.
        member();
        StudyCourseDetailsActivity lesson = openLesson(1).get();
        // a trial: only the free lesson of each chapter is listed
        assertEquals(1, rows(lesson.findViewById(R.id.rvCourseCatalogue)));
        // texts joins a row's texts with " | ", so index 1 of the split is the row's second text,
        // the lesson's title.
        assertEquals("第1讲 建设工程经济", texts(row(lessons(lesson, 0), 0)).split(" \\| ")[1]);
    }

    @Test
    public void noteOrDownloadNeedsALesson() {
        member("1");
        StudyCourseDetailsActivity lesson = openLesson(0).get();
        // With no lesson chosen, both the note and the download are refused by toasts. After
        // lesson 0 is chosen, saving an empty note is refused.
        lesson.findViewById(R.id.textJbj).performClick();
        assertEquals("请选择具体章节", ShadowToast.getTextOfLatestToast());
        lesson.findViewById(R.id.imageShopCar).performClick();
        assertEquals("请选择您所要下载的课程章节", ShadowToast.getTextOfLatestToast());
        row(lessons(lesson, 0), 0).performClick();
        lesson.findViewById(R.id.textJbj).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textSave).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }
}
