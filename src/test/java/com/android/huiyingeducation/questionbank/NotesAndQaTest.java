/*
 * Exercises question-bank notes and Q&A: the notes list with its paging and mine/collected filter,
 * notes on one question (post, edit, delete, collect), asking a question, and liking an answer.
 * Data is seeded through api calls, then the screens are opened from the question-bank tab.
 * paperOne reaches the first mock paper's answer screen, from whose question pages the
 * per-question note and Q&A screens are opened.
 */
package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Question-bank notes, notes on one question, asking, browsing Q&A, liking an answer. */
@RunWith(RobolectricTestRunner.class)
public class NotesAndQaTest extends QbTestBase {
    /**
     * The content of the note that collection id 1 points at.
     */
    private static final String SEED_NOTE = "资金时间价值看四点：使用时间、数量、投入方式、周转速度。";

    @Test
    public void questionBankNotesMineAndCollected() {
        // Eleven notes plus the one below make twelve, one page of ten and a second of two.
        for (int i = 0; i < 11; i++) {
            api("note/questionNotePublish", "questionId", "5", "content", "笔记" + i);
        }
        // Published last, so it heads the list.
        api("note/questionNotePublish", "questionId", "5", "content", "回收期越短越好");
        api("collection/collect", "collectionId", "1", "memberCollectionType", "4");
        Activity notes = open(qbTab(), R.id.layoutItemBankNotes);
        RecyclerView list = notes.findViewById(R.id.rvList);
        await("my notes", () -> rows(list) == 10 && "回收期越短越好".equals(text(row(list, 0).findViewById(R.id.textContent))));
        // Question 5 belongs to the second mock paper, which the source line shows.
        assertEquals("来源:  2025年一级建造师模拟试卷（二）", text(row(list, 0).findViewById(R.id.textSource)));
        pullUp(list);
        await("page 2", () -> rows(list) == 12);
        click(notes.findViewById(R.id.layoutNotesMe));
        // The second row of the filter popup switches the list to collected notes.
        click(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvList), 1));
        await("collected note", () -> rows(list) == 1 && SEED_NOTE.equals(text(row(list, 0).findViewById(R.id.textContent))));
        api("collection/unCollect", "collectionId", "1", "memberCollectionType", "4");
        click(notes.findViewById(R.id.layoutNotesMe));
        click(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvList), 1));
        // Once the note is uncollected, the collected filter yields no data.
        await("no collected notes", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void notesOnAQuestionPostEditDeleteAndCollect() {
        Activity answer = paperOne(qbTab());
        click(page(answer, 0).findViewById(R.id.textXyBj));
        Activity notes = follow(answer);
        RecyclerView list = notes.findViewById(R.id.rvList);
        await("notes", () -> rows(list) >= 1);
        // The last row is liked, which collects it and turns its icon red.
        click(row(list, rows(list) - 1).findViewById(R.id.layoutLike));
        awaitToast("收藏成功");
        assertEquals(R.mipmap.icon_like_red, shadowOf(((ImageView) row(list, rows(list) - 1).findViewById(R.id.imageLike)).getDrawable()).getCreatedFromResId());
        click(notes.findViewById(R.id.textRight));
        ((EditText) dialog().findViewById(R.id.editContent)).setText("先记住四个因素");
        click(dialog().findViewById(R.id.textSave));
        awaitToast("发布成功");
        // The new note comes first and carries the mark shown on the member's own notes.
        await("posted", () -> "先记住四个因素".equals(text(row(list, 0).findViewById(R.id.textContent))));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.textMeSign).getVisibility());
        click(row(list, 0).findViewById(R.id.textEdit));
        ((EditText) dialog().findViewById(R.id.editContent)).setText("四个因素：时间、数量、方式、速度");
        click(dialog().findViewById(R.id.textSave));
        await("edited", () -> "四个因素：时间、数量、方式、速度".equals(text(row(list, 0).findViewById(R.id.textContent))));
        // The count is taken before deleting so that the drop by one can be checked.
        int before = rows(list);
        click(row(list, 0).findViewById(R.id.textDelete));
        awaitToast("删除成功");
        await("deleted", () -> rows(list) == before - 1);
    }

    @Test
    public void askAQuestionAndFindItUnderTheQuestion() {
        FragmentActivity main = qbTab();
        Activity answer = paperOne(main);
        click(page(answer, 1).findViewById(R.id.textWyTw));
        Activity ask = follow(answer);
        click(ask.findViewById(R.id.textRight));
        awaitToast("请输入内容");
        // Empty content keeps the ask screen open.
        assertFalse(ask.isFinishing());
        ((EditText) ask.findViewById(R.id.editContent)).setText("单利和复利怎么区分？");
        click(ask.findViewById(R.id.textRight));
        awaitToast("提问成功");
        // A successful question closes the ask screen.
        assertTrue(ask.isFinishing());
        click(page(answer, 1).findViewById(R.id.textCkGd));
        Activity qa = follow(answer);
        RecyclerView list = qa.findViewById(R.id.rvList);
        // The list for this question holds only the new question, which has no answer yet.
        await("only this question's Q&A", () -> rows(list) == 1 && "单利和复利怎么区分？".equals(text(row(list, 0).findViewById(R.id.textWt))));
        assertEquals("暂无回答", text(row(list, 0).findViewById(R.id.textDa)));
    }

    @Test
    public void browseQaAndLikeAnAnswer() {
        Activity qa = open(qbTab(), R.id.layoutWdTw);
        RecyclerView list = qa.findViewById(R.id.rvList);
        await("Q&A", () -> rows(list) >= 1);
        int last = rows(list) - 1;
        // The question already in the data comes last, after any questions added by other tests.
        assertEquals("资金时间价值和利率有什么关系？", text(row(list, last).findViewById(R.id.textWt)));
        assertEquals("全部1个回答", text(row(list, last).findViewById(R.id.textAnswerNum)));
        click(row(list, last));
        Activity thread = follow(qa);
        RecyclerView answers = thread.findViewById(R.id.rvList);
        await("answer", () -> rows(answers) == 1 && "王建平".equals(text(row(answers, 0).findViewById(R.id.textName))));
        assertEquals("1个回答", text(thread.findViewById(R.id.btnHdGs)));
        click(row(answers, 0).findViewById(R.id.imageLike));
        awaitToast("点赞成功");
        // Liking toggles: the first tap makes the count 1 and the second makes it 0 again.
        await("liked", () -> "1".equals(text(row(answers, 0).findViewById(R.id.textLikeNum))));
        click(row(answers, 0).findViewById(R.id.imageLike));
        awaitToast("已取消点赞");
        await("unliked", () -> "0".equals(text(row(answers, 0).findViewById(R.id.textLikeNum))));
        for (int i = 0; i < 10; i++) {
            // Ten more questions fill exactly one page.
            api("problem/add", "type", "1", "questionId", "1", "content", "问题" + i);
        }
        // Loading more before filtering checks that applying a filter starts again from the first
        // page.
        pullUp(list);
        click(qa.findViewById(R.id.textClass));
        await("courses", () -> rows(dialog().findViewById(R.id.rvClass)) > 0);
        click(row(dialog().findViewById(R.id.rvClass), 0));
        await("subjects", () -> rows(dialog().findViewById(R.id.rvCourse)) > 0);
        click(row(dialog().findViewById(R.id.rvCourse), 0));
        click(dialog().findViewById(R.id.textConfirm));
        // The first page shows ten rows with the newest question, 问题9, at the top.
        await("first page of the filter", () -> rows(list) == 10 && "问题9".equals(text(row(list, 0).findViewById(R.id.textWt))));
    }

    /** The first mock paper's answer screen. */
    private static Activity paperOne(FragmentActivity main) {
        Activity papers = open(main, R.id.layoutMnSt);
        RecyclerView list = papers.findViewById(R.id.rvList);
        await("mock papers", () -> rows(list) == 3);
        click(row(list, 0).findViewById(R.id.btnJxLx));
        return follow(papers);
    }
}
