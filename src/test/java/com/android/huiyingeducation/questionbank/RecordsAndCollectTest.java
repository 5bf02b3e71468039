/*
 * Tests two question-bank flows end to end through QbTestBase's helpers. The first collects a
 * question while answering a mock paper and finds it again on the collected screen. The second
 * covers the answer history: its filter, its links to analysis and to records, and deleting in
 * edit mode. Both tests start from the question-bank tab and wait on conditions in the UI rather
 * than on fixed delays. They read results from views, started intents, toasts and the store, and
 * later steps rely on state that earlier steps left behind.
 */
package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.activity.ChapterRecordActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Collecting questions and reopening them, the answer history. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndCollectTest extends QbTestBase {

    @Test
    public void collectAQuestionAndReopenIt() {
        FragmentActivity main = qbTab();
        Activity papers = open(main, R.id.layoutMnSt);
        RecyclerView list = papers.findViewById(R.id.rvList);
        await("mock papers", () -> rows(list) == 3);
        // The row's btnJxLx starts the answering screen, and follow picks up the activity that
        // this click asked for.
        click(row(list, 0).findViewById(R.id.btnJxLx));
        Activity answer = follow(papers);
        // The second question is shown and allowed to settle before collecting, so that the star
        // belongs to that question.
        page(answer, 1);
        settle(200);
        click(answer.findViewById(R.id.layoutSc));
        awaitToast("收藏成功");
        // The ImageView exposes only its drawable, so the star is identified by the resource id
        // the drawable was created from; the yellow one means collected.
        await("yellow star", () -> shadowOf(((ImageView) answer.findViewById(R.id.imageSc)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_star_yellow);
        page(answer, 2);
        // The next question shows the plain star, so the collected mark is kept per question, not
        // per screen.
        await("plain star", () -> shadowOf(((ImageView) answer.findViewById(R.id.imageSc)).getDrawable()).getCreatedFromResId() == R.mipmap.image_st_sc);
        Activity collected = open(main, R.id.layoutWdSc);
        RecyclerView rows = collected.findViewById(R.id.rvList);
        await("collected paper", () -> rows(rows) == 1);
        click(row(rows, 0).findViewById(R.id.layoutCz));
        Activity redo = follow(collected);
        // The "/1" count and this title show that the redo screen holds just the one collected
        // question.
        assertEquals("单利计息时，利息只对哪一部分计算？", text(page(redo, 0).findViewById(R.id.textQuestionTitle)));
        assertEquals("/1", text(redo.findViewById(R.id.textQbtS)));
        await("collected star", () -> shadowOf(((ImageView) redo.findViewById(R.id.imageSc)).getDrawable()).getCreatedFromResId() == R.mipmap.icon_star_yellow);
        click(redo.findViewById(R.id.layoutSc));
        awaitToast("已取消收藏");
        // After uncollecting, the collected list is resumed so it reloads; reopening its row then
        // leads to an empty set, shown as "/0".
        resume(collected);
        click(row(rows, 0).findViewById(R.id.layoutCz));
        Activity emptied = follow(collected);
        await("no collected questions left", () -> "/0".equals(text(emptied.findViewById(R.id.textQbtS))));
    }

    @Test
    public void answerHistoryFilterRedoAndDelete() {
        // Two papers are answered first, so the history has two records for the filter and the
        // delete to work on.
        answerPaper("1", "1", "1A");
        answerPaper("3", "8", "8A", "10", "10A");
        Activity records = open(qbTab(), R.id.layoutZtJl);
        RecyclerView list = records.findViewById(R.id.rvList);
        await("records", () -> rows(list) == 2);
        assertTrue(text(row(list, 0).findViewById(R.id.textNameAndCount)).endsWith("总共:4题 作对:2题"));
        click(records.findViewById(R.id.layoutFilter));
        // The filter's kinds are in a popup window, reached through the application shadow's
        // latest popup; choosing row 2 leaves a single record.
        RecyclerView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvList);
        click(row(kinds, 2));
        await("real papers only", () -> rows(list) == 1 && "2024年一级建造师真题".equals(text(row(list, 0).findViewById(R.id.textTitle))));
        click(row(list, 0).findViewById(R.id.layoutCkJx));
        // The analysis link starts a screen with data "ckjx" and the record's paper id, "3" here.
        Intent analysis = shadowOf(records).getNextStartedActivity();
        assertEquals("ckjx", analysis.getStringExtra("data"));
        assertEquals("3", analysis.getStringExtra("id"));
        click(row(list, 0).findViewById(R.id.layoutGdJl));
        assertEquals(ChapterRecordActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        // textRight switches to edit mode: tapping a row then selects it, and textDelete removes
        // what is selected.
        click(records.findViewById(R.id.textRight));
        click(row(list, 0));
        click(records.findViewById(R.id.textDelete));
        awaitToast("删除成功");
        await("deleted", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // One answerRecord is still in the store for the member: the paper hidden by the filter
        // was not deleted with the shown row.
        assertEquals(1, store().where("answerRecord", "memberId", member.getString("id")).size());
        // Edit mode is left before a third paper is answered, and the filter is set back to row 0
        // so that both remaining records are listed.
        click(records.findViewById(R.id.textRight));
        answerPaper("2", "5", "5A");
        click(records.findViewById(R.id.layoutFilter));
        click(row(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvList), 0));
        await("all records", () -> rows(list) == 2);
        click(records.findViewById(R.id.textRight));
        click(row(list, 0));
        click(records.findViewById(R.id.textDelete));
        await("one deleted", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // After one of the two rows is deleted, the remaining row's select image is still visible.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageSelect).getVisibility());
    }
}
