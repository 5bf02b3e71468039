/*
 * Checks the answer sheet dialog's cell backgrounds in two modes. While a mock paper is being
 * taken, an answered cell has the bcbcbc shape and an unanswered one the white shape. In analysis
 * mode, after answerPaper has answered the paper, cells are green or red by answer and white when
 * unanswered, and btnJsDt is hidden.
 */
package com.android.huiyingeducation.questionbank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.huiyingeducation.R;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the jobs rest on: the answer sheet's states. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest extends QbTestBase {

    @Test
    public void answerSheetShowsAnsweredThenRightAndWrong() {
        Activity answer = start(AnswerActivity.class, "id", "2", "data", "zt", "yt", "mnst", "testPaperType", "1");
        // Only the first question gets an option, so cell 0 is answered and cell 1 is not.
        pick(answer, 0, 0);
        click(answer.findViewById(R.id.textDtk));
        RecyclerView cells = dialog().findViewById(R.id.rvList);
        assertEquals(R.drawable.shape_bcbcbc_oval, cell(cells, 0));
        assertEquals(R.drawable.shape_white_oval, cell(cells, 1));
        // Two questions of paper 2 are answered before it is reopened with data "ckjx", the
        // analysis mode; the third question is left unanswered.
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

    /**
     * Reads the resource id that the background of the cell's number text was created from,
     * through its shadow drawable.
     */
    private static int cell(RecyclerView cells, int n) {
        return shadowOf(row(cells, n).findViewById(R.id.textBh).getBackground()).getCreatedFromResId();
    }
}
