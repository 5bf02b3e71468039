package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the jobs rest on: scoring, the answer sheet's states, refused input. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends QbTestBase {

    @Test
    public void scoringCountsRightWrongAndUnansweredQuestions() {
        JSONObject first = answerPaper("2", "5", "5A", "6", "6A").getJSONObject("result");
        assertEquals("2", first.getString("score"));
        assertEquals("0.3333", first.getString("percentage"));
        JSONArray answers = store().byId("answerRecord", first.getString("id")).getJSONArray("answers");
        assertEquals(1, answers.getJSONObject(0).getIntValue("answerResults"));
        assertEquals(2, answers.getJSONObject(1).getIntValue("answerResults"));
        assertEquals(0, answers.getJSONObject(2).getIntValue("answerResults"));
        assertEquals(1, store().where("errorQuestion", "memberId", member.getString("id")).size());
        JSONObject second = answerPaper("2", "5", "5A", "6", "6C,6B,6A", "7", "7A").getJSONObject("result");
        assertEquals("6", second.getString("score"));
        JSONObject back = api("question/getSubmitReturn", "testPaperId", "2").getJSONObject("result");
        assertEquals("1", back.getString("percentage"));
        assertEquals("0.3333", back.getString("lastPercentage"));
        assertEquals("试卷不存在", answerPaper("nope", "5", "5A").getString("message"));
    }

    @Test
    public void answerSheetShowsAnsweredThenRightAndWrong() {
        Activity answer = start(AnswerActivity.class, "id", "2", "data", "zt", "yt", "mnst", "testPaperType", "1");
        pick(answer, 0, 0);
        click(answer.findViewById(R.id.textDtk));
        RecyclerView cells = dialog().findViewById(R.id.rvList);
        assertEquals(R.drawable.shape_bcbcbc_oval, cell(cells, 0));
        assertEquals(R.drawable.shape_white_oval, cell(cells, 1));
        answerPaper("2", "5", "5A", "6", "6B");
        Activity analysis = start(AnswerActivity.class, "id", "2", "data", "ckjx");
        page(analysis, 0);
        click(analysis.findViewById(R.id.textDtk));
        RecyclerView sheet = dialog().findViewById(R.id.rvList);
        assertEquals(R.drawable.shape_green_oval, cell(sheet, 0));
        assertEquals(R.drawable.shape_red_oval, cell(sheet, 1));
        assertEquals(R.drawable.shape_white_oval, cell(sheet, 2));
        assertEquals(View.GONE, dialog().findViewById(R.id.btnJsDt).getVisibility());
    }

    @Test
    public void emptyOrForeignNotesAndQuestionsAreRefused() {
        assertEquals("请输入内容", api("note/questionNotePublish", "questionId", "1", "content", "  ").getString("message"));
        assertEquals("请输入内容", api("problem/add", "questionId", "1", "type", "1", "content", "").getString("message"));
        assertEquals("只能修改或删除自己的笔记", api("note/editNote", "id", "1", "content", "改掉").getString("message"));
        assertEquals("只能修改或删除自己的笔记", api("note/deleteNote", "id", "1").getString("message"));
        assertEquals("暂无答题记录，请先答题", api("errorsQuestion/geterrorsDetails", "testPaperId", "6").getString("message"));
        assertTrue(store().byId("questionNote", "1") != null);
    }

    private static int cell(RecyclerView cells, int n) {
        return shadowOf(row(cells, n).findViewById(R.id.textBh).getBackground()).getCreatedFromResId();
    }
}
