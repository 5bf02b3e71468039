/*
 * Covers daily practice (clocking in, choosing a subject, question count and the reminder alarm)
 * and the wrong-question book (chapter and other filters, redoing a paper, automatic removal).
 * Wrong answers are produced through answerPaper calls before a screen opens, and the screens are
 * driven with the shared click, dialog and await helpers from QbTestBase. The chooseSubject
 * overloads open the subject dialog on the book screen, pick a subject and confirm it. This leaves
 * a filter that later taps build on.
 */
package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.AlarmClock;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;
import com.android.huiyingeducation.questionbank.activity.TestResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Daily practice, its settings, the wrong-question book, auto-removal. */
@RunWith(RobolectricTestRunner.class)
public class DailyAndWrongBookTest extends QbTestBase {

    @Test
    public void dailyPracticeClocksInAndScores() {
        FragmentActivity main = qbTab();
        Activity daily = open(main, R.id.layoutMrYl);
        // Before any choice, the first subject of the chosen category is shown.
        await("subject", () -> "一级建造师全程精讲班建设工程经济".equals(text(daily.findViewById(R.id.textCourseName))));
        assertEquals("今日未打卡", text(daily.findViewById(R.id.textDkZt)));
        // The week strip always has seven day rows.
        assertEquals(7, rows(daily.findViewById(R.id.rvWeekDate)));
        click(daily.findViewById(R.id.btnKsDt));
        Activity answer = follow(daily);
        // Answers only the first question and then submits; the result still counts all ten
        // questions of the daily paper.
        pick(answer, 0, 0);
        submit(answer);
        Activity result = follow(answer);
        assertTrue(result instanceof TestResultActivity);
        await("ten questions", () -> "10".equals(text(result.findViewById(R.id.textZts))));
        // Resuming the daily screen makes it reload its status after the answer and result
        // screens.
        resume(daily);
        await("clocked in", () -> "今日已打卡".equals(text(daily.findViewById(R.id.textDkZt))));
        assertEquals("1天", text(daily.findViewById(R.id.textLjDk)));
    }

    @Test
    public void dailySettingsCountSubjectAndReminder() {
        Activity daily = open(qbTab(), R.id.layoutMrYl);
        // The reminder label is set only once the config has loaded, so this wait gates the taps
        // below.
        await("config", () -> "设置提醒".equals(text(daily.findViewById(R.id.textTxSj))));
        click(daily.findViewById(R.id.textChangeKm));
        RecyclerView classes = dialog().findViewById(R.id.rvClass);
        await("courses", () -> rows(classes) == 3);
        click(row(classes, 0));
        RecyclerView subjects = dialog().findViewById(R.id.rvCourse);
        await("subjects", () -> rows(subjects) == 2);
        click(row(subjects, 1));
        // Switching to another course clears the subject picked under the first one, so confirming
        // is refused.
        click(row(classes, 1));
        click(dialog().findViewById(R.id.textConfirm));
        awaitToast("请选择科目");
        click(row(classes, 0));
        await("subjects again", () -> rows(subjects) == 2);
        click(row(subjects, 1));
        click(dialog().findViewById(R.id.textConfirm));
        // Confirming updates the subject name on the daily screen straight away.
        assertEquals("一级建造师全程精讲班建设工程项目管理", text(daily.findViewById(R.id.textCourseName)));
        click(daily.findViewById(R.id.imageSet));
        RecyclerView counts = dialog().findViewById(R.id.rvList);
        await("counts", () -> rows(counts) == 4);
        // The third of the four count choices is stored as questionNumber 20.
        click(row(counts, 2));
        click(dialog().findViewById(R.id.btnConfirm));
        awaitToast("设置成功");
        JSONObject cfg = store().where("dailyConfig", "memberId", member.getString("id")).get(0);
        assertEquals("20", cfg.getString("questionNumber"));
        // subjectId 2 is the second subject picked in the dialog.
        assertEquals("2", cfg.getString("subjectId"));
        click(daily.findViewById(R.id.imageSwitch));
        TimePickerDialog picker = (TimePickerDialog) dialog();
        picker.updateTime(23, 59);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Only the pattern is checked, not the exact time shown.
        await("reminder", () -> text(daily.findViewById(R.id.textTxSj)).matches("已设置\\d\\d:\\d\\d提醒"));
        assertTrue(daily.findViewById(R.id.imageSwitch).isSelected());
        Intent alarm = shadowOf(daily).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.getAction());
        // Days 1 to 7 are every day of the week in Calendar numbering.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), alarm.getIntegerArrayListExtra(AlarmClock.EXTRA_DAYS));
        click(daily.findViewById(R.id.imageSwitch));
        await("reminder off", () -> "设置提醒".equals(text(daily.findViewById(R.id.textTxSj))));
        Intent dismiss = shadowOf(daily).getNextStartedActivity();
        assertEquals(AlarmClock.ACTION_DISMISS_ALARM, dismiss.getAction());
        // The alarm is dismissed by searching for its label, which is the message below.
        assertEquals(AlarmClock.ALARM_SEARCH_MODE_LABEL, dismiss.getStringExtra(AlarmClock.EXTRA_ALARM_SEARCH_MODE));
        assertEquals("示例学堂每日一练", dismiss.getStringExtra(AlarmClock.EXTRA_MESSAGE));
        assertEquals("0", cfg.getString("ifWarn"));
    }

    @Test
    public void wrongQuestionBookByChapterAndOther() {
        // Paper 1 gets answers for two questions and paper 9 for one, so both filters have
        // something to show.
        answerPaper("1", "1", "1A", "2", "2B");
        answerPaper("9", "27", "27B");
        Activity book = open(qbTab(), R.id.layoutCtj);
        await("courses", () -> rows(book.findViewById(R.id.rvSort)) == 3);
        chooseSubject(book);
        RecyclerView list = book.findViewById(R.id.rvList);
        // The chapter filter finds one paper with one wrong question.
        await("chapter papers", () -> rows(list) == 1 && "1".equals(text(book.findViewById(R.id.textCts))));
        assertEquals("错题:  1", text(row(list, 0).findViewById(R.id.textCtSl)));
        click(book.findViewById(R.id.textQtFl));
        await("other papers", () -> "2025年一级建造师模拟试卷（一）".equals(text(row(list, 0).findViewById(R.id.textName))));
        click(row(list, 0).findViewById(R.id.textCz));
        // Redoing opens the answer screen for paper "1".
        Intent redo = shadowOf(book).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals("1", redo.getStringExtra("id"));
        // The second subject has no wrong questions.
        chooseSubject(book, 1);
        await("none in the other subject", () -> "0".equals(text(book.findViewById(R.id.textCts))));
        click(row(book.findViewById(R.id.rvSort), 0));
        click(book.findViewById(R.id.textZjFl));
        // The chapter filter now counts across all subjects of the course.
        await("all subjects of the course", () -> "1".equals(text(book.findViewById(R.id.textCts))));
    }

    @Test
    public void autoRemovalTakesAQuestionOutAfterTheSetRightAnswers() {
        answerPaper("1", "2", "2B");
        Activity book = open(qbTab(), R.id.layoutCtj);
        click(book.findViewById(R.id.imageSet));
        RecyclerView choices = dialog().findViewById(R.id.rvList);
        await("choices", () -> rows(choices) == 5);
        // Picks the third of five removal choices.
        click(row(choices, 2));
        awaitToast("设置成功");
        answerPaper("1", "2", "2A");
        // A single right answer after the setting is not enough; the question is still in the
        // book.
        assertEquals(1, store().where("errorQuestion", "memberId", member.getString("id")).size());
        answerPaper("1", "2", "2B");
        answerPaper("1", "2", "2A");
        answerPaper("1", "2", "2A");
        // After a wrong answer and two more right ones, the question is gone.
        await("courses", () -> rows(book.findViewById(R.id.rvSort)) == 3);
        chooseSubject(book);
        click(book.findViewById(R.id.textQtFl));
        await("removed", () -> "累计移除:  1".equals(text(book.findViewById(R.id.textLjYc))));
        // With the question removed, no wrong questions are left in this filter.
        assertEquals("0", text(book.findViewById(R.id.textCts)));
    }

    private static void chooseSubject(Activity book) {
        chooseSubject(book, 0);
    }

    /**
     * Assumes the dialog lists two subjects; n picks one of them.
     */
    private static void chooseSubject(Activity book, int n) {
        click(book.findViewById(R.id.textXzKm));
        RecyclerView subjects = dialog().findViewById(R.id.rvSubject);
        await("subjects", () -> rows(subjects) == 2);
        click(row(subjects, n));
        click(dialog().findViewById(R.id.textConfirm));
    }
}
