/*
 * Tests the question-bank tab and paper practice: the tab's counters and lists, answering a mock
 * paper, reading a paper's analysis, and chapter practice with its per-section accuracy. Wrong
 * answers are seeded with answerPaper before screens open. Each paper or chapter screen is opened
 * from a tile and leads to an answer screen, where pick and submit lead on to a result screen.
 */
package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.questionbank.activity.TestResultActivity;
import com.android.huiyingeducation.questionbank.activity.ZtJlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question-bank tab, practising a paper, its analysis, chapter practice. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends QbTestBase {

    @Test
    public void questionBankHomeShowsCountersCoursesAndNews() {
        // One wrong answer, so the wrong-question counter shows 1.
        answerPaper("1", "2", "2B");
        FragmentActivity main = qbTab();
        await("counters", () -> "1".equals(text(qb(main, R.id.textCtj))));
        assertEquals("0", text(qb(main, R.id.textWdSc)));
        assertEquals("一级建造师", text(qb(main, R.id.textCategoryName)));
        RecyclerView courses = (RecyclerView) qb(main, R.id.rvLnZt);
        await("papers courses", () -> rows(courses) > 0 && rows((RecyclerView) qb(main, R.id.rvNews)) == 2);
        click(row(courses, 0));
        // Tapping a course starts the course details screen.
        assertEquals(CourseDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void practiseAMockPaperAndGetTheScore() {
        Activity papers = open(qbTab(), R.id.layoutMnSt);
        RecyclerView list = papers.findViewById(R.id.rvList);
        await("mock papers", () -> rows(list) == 3);
        // The analysis button stays hidden until the paper has been answered.
        assertTrue(row(list, 0).findViewById(R.id.btnCkJx).getVisibility() != View.VISIBLE);
        click(row(list, 0).findViewById(R.id.btnJxLx));
        Activity answer = follow(papers);
        pick(answer, 0, 0);
        pick(answer, 1, 1);
        // The third question is skipped; only three questions are picked.
        pick(answer, 3, 1);
        submit(answer);
        Activity result = follow(answer);
        assertTrue(result instanceof TestResultActivity);
        // The paper has four questions; the score shown is 4.
        await("score", () -> "4".equals(text(result.findViewById(R.id.textPjf))));
        assertEquals("4", text(result.findViewById(R.id.textZts)));
        assertEquals("2025年一级建造师模拟试卷（一）", text(result.findViewById(R.id.textName)));
        // The answer screen finishes once the result screen opens.
        assertTrue(answer.isFinishing());
    }

    @Test
    public void readAPapersAnalysis() {
        // Answering paper 3 makes its analysis available.
        answerPaper("3", "8", "8A", "10", "10B");
        Activity papers = open(qbTab(), R.id.layoutLnZt);
        RecyclerView list = papers.findViewById(R.id.rvList);
        await("analysis allowed", () -> rows(list) == 2 && row(list, 0).findViewById(R.id.btnCkJx).getVisibility() == View.VISIBLE);
        click(row(list, 0).findViewById(R.id.btnCkJx));
        Activity answer = follow(papers);
        View first = page(answer, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.layoutAnswer).getVisibility());
        assertEquals("A", text(first.findViewById(R.id.textZqDa)));
        View third = page(answer, 2);
        assertEquals("A", text(third.findViewById(R.id.textZqDa)));
        // The third question shows the right answer A next to the chosen B.
        assertEquals("B", text(third.findViewById(R.id.textNdDa)));
        click(answer.findViewById(R.id.textDtk));
        // In analysis mode the answer sheet hides the submit button.
        assertEquals(View.GONE, dialog().findViewById(R.id.btnJsDt).getVisibility());
    }

    @Test
    public void chapterPracticeShowsAccuracyPerSection() {
        FragmentActivity main = qbTab();
        Activity chapters = open(main, R.id.layoutZjLx);
        RecyclerView list = chapters.findViewById(R.id.rvList);
        await("subjects", () -> rows(list) == 2);
        click(row(list, 0));
        RecyclerView sections = row(list, 0).findViewById(R.id.rvZjlxChild);
        assertEquals(View.VISIBLE, sections.getVisibility());
        assertEquals("正确率0%", text(row(sections, 0).findViewById(R.id.textZql)));
        click(row(sections, 0));
        Activity answer = follow(chapters);
        pick(answer, 0, 0);
        pick(answer, 1, 0);
        // Three picks in this section; the accuracy shown below is 2 of 3, which rounds to 67%.
        pick(answer, 2, 3);
        submit(answer);
        Activity result = follow(answer);
        assertTrue(result instanceof ZtJlActivity);
        // The submission time varies, so only its start is checked.
        await("time", () -> text(result.findViewById(R.id.textTime)).startsWith("交卷时间:2"));
        assertEquals("练习类型:章节练习 1Z101000 工程经济", text(result.findViewById(R.id.textName)));
        Activity again = open(main, R.id.layoutZjLx);
        RecyclerView subjects = again.findViewById(R.id.rvList);
        await("subjects again", () -> rows(subjects) == 2);
        View section = row((RecyclerView) row(subjects, 0).findViewById(R.id.rvZjlxChild), 0);
        assertEquals("正确率67%", text(section.findViewById(R.id.textZql)));
        assertEquals("差", text(section.findViewById(R.id.textZwCd)));
    }
}
