/*
 * Checks the collection hub and its course, question and news favourite lists against rows that
 * the test writes into the store's collection table. collect(...) inserts one favourite of a given
 * type for the current member, and favourites(type) reads them back, so a test can check which
 * rows survive a delete. The types used are "1" for courses, "5" for questions and "3" for news.
 * hubEntry opens the hub and then one of its entries, and assertDetails checks the intent that a
 * course row starts.
 */
package com.android.huiyingeducation.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.questionbank.activity.AnswerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Collection hub, course, question and news favourites, an article. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends MineTestBase {

    @Test
    public void hubListsRecommendedCoursesThatOpenTheirDetails() {
        Activity hub = open(mineTab(), R.id.layoutMyCollection);
        RecyclerView list = hub.findViewById(R.id.rvList);
        // The expected count is read from the store, so the test follows whatever recommended
        // courses are seeded.
        int recommended = StandInServer.store().where("course", "isRecommend", "1").size();
        await("recommended", () -> rows(list) == recommended);
        click(row(list, 0));
        // The first row must open the first recommended course in store order.
        assertDetails(hub, StandInServer.store().where("course", "isRecommend", "1").get(0).getString("id"));
    }

    @Test
    public void courseFavouritesFilterOpenAndDelete() {
        // Two course favourites, courses 1 and 5; after filtering by category only course 1 is
        // expected to remain.
        collect("1", "1", "");
        collect("1", "5", "");
        Activity courses = hubEntry(R.id.layoutKcSc);
        RecyclerView list = courses.findViewById(R.id.rvList);
        await("favourites", () -> rows(list) == 2);
        click(courses.findViewById(R.id.textAll));
        // The category picker is a PopupWindow, which Robolectric tracks on the application shadow
        // as the latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView sorts = popup.getContentView().findViewById(R.id.rvList);
        await("categories", () -> rows(sorts) > 1);
        // Searches by the displayed name rather than by position, because the order of categories
        // comes from server data.
        for (int i = 0; i < rows(sorts); i++) {
            if ("一级建造师".equals(text(row(sorts, i).findViewById(R.id.textName)))) {
                click(row(sorts, i));
                break;
            }
        }
        await("filtered", () -> rows(list) == 1);
        assertEquals("一级建造师", text(courses.findViewById(R.id.textAll)));
        click(row(list, 0).findViewById(R.id.btnDetails));
        assertDetails(courses, "1");
        // Delete before edit mode and a selection is refused.
        click(courses.findViewById(R.id.textDelete));
        awaitToast("请选择要删除的课程");
        // imageDelete enters edit mode, and select-all marks only the rows shown; under the filter
        // that is course 1, so course 5 is the favourite left in the store.
        click(courses.findViewById(R.id.imageDelete));
        click(courses.findViewById(R.id.imageSelectAll));
        click(courses.findViewById(R.id.textDelete));
        awaitToast("删除成功");
        await("deleted", () -> rows(list) == 0);
        assertEquals("5", favourites("1").get(0).getString("collectionId"));
    }

    @Test
    public void questionFavouritesByPaperRedoAndDelete() {
        // Clears the stored sort id so the question favourites are not narrowed by a category
        // chosen in an earlier test.
        MyApplication.mPreferenceProvider.setSortId("");
        // Questions 1 and 2 are expected to belong to one paper and question 5 to another, which
        // gives two paper rows; row 1 is the paper with both questions.
        collect("5", "1", "");
        collect("5", "2", "");
        collect("5", "5", "");
        Activity questions = hubEntry(R.id.layoutStSc);
        RecyclerView list = questions.findViewById(R.id.rvList);
        await("papers", () -> rows(list) == 2);
        assertEquals("共2题", text(row(list, 1).findViewById(R.id.textCount)));
        // Redo on that row must start AnswerActivity with the paper id "1" and the "stcz" mode.
        click(row(list, 1).findViewById(R.id.layoutCz));
        Intent redo = shadowOf(questions).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), redo.getComponent().getClassName());
        assertEquals("1", redo.getStringExtra("id"));
        assertEquals("stcz", redo.getStringExtra("data"));
        // In edit mode tapping a row selects it; deleting that paper removes both of its
        // questions, leaving only question 5.
        click(questions.findViewById(R.id.imageDelete));
        click(row(list, 1));
        click(questions.findViewById(R.id.textDelete));
        awaitToast("删除成功");
        await("deleted", () -> rows(list) == 1);
        // The remaining row still shows its select mark, so edit mode survives the reload after
        // deleting.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageSelect).getVisibility());
        assertEquals("5", favourites("5").get(0).getString("collectionId"));
    }

    @Test
    public void newsFavouritesOpenTheArticleWhichCanBeUncollected() {
        MyApplication.mPreferenceProvider.setSortId("");
        // Articles 1 and 2 are collected; the first row opens article 2, the later insert.
        collect("3", "1", "");
        collect("3", "2", "");
        Activity news = hubEntry(R.id.layoutZxSc);
        RecyclerView list = news.findViewById(R.id.rvList);
        await("news", () -> rows(list) == 2);
        // Read count before opening, to check that opening the article adds exactly one.
        int read = StandInServer.store().byId("article", "2").getIntValue("readCount");
        click(row(list, 0));
        Activity article = follow(news);
        assertTrue(article instanceof RichTextActivity);
        await("content", () -> text(article.findViewById(R.id.richText)).contains("一级建造师考试大纲变化解读"));
        assertEquals(read + 1, StandInServer.store().byId("article", "2").getIntValue("readCount"));
        View star = article.findViewById(R.id.imageRight);
        // The star starts selected because the article is already a favourite.
        await("collected", star::isSelected);
        click(star);
        awaitToast("已取消收藏");
        await("uncollected", () -> !star.isSelected());
        // Uncollecting removes only article 2's row and leaves article 1's.
        assertEquals(1, favourites("3").size());
        click(star);
        awaitToast("收藏成功");
        await("collected again", star::isSelected);
        click(news.findViewById(R.id.imageDelete));
        // After collecting again, the list still has two rows; deleting the second row, article 1,
        // leaves article 2.
        click(row(list, 1));
        click(news.findViewById(R.id.textDelete));
        awaitToast("删除成功");
        await("deleted", () -> rows(list) == 1);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.imageSelect).getVisibility());
        assertFalse(favourites("3").isEmpty());
        assertEquals("2", favourites("3").get(0).getString("collectionId"));
    }

    /**
     * Opens the hub from a fresh Mine tab and returns the screen started by the given hub entry.
     */
    private Activity hubEntry(int entry) {
        Activity hub = open(mineTab(), R.id.layoutMyCollection);
        click(hub.findViewById(entry));
        return follow(hub);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so call this once for each start that
     * is checked.
     */
    private static void assertDetails(Activity from, String courseId) {
        Intent details = shadowOf(from).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(courseId, details.getStringExtra("id"));
    }

    /**
     * Inserts one favourite for the current member through data(...); every call shown passes an
     * empty categoryId.
     */
    private void collect(String type, String id, String categoryId) {
        data(() -> {
            JSONObject row = new JSONObject();
            row.put("memberId", member.getString("id"));
            row.put("collectionId", id);
            row.put("memberCollectionType", type);
            row.put("categoryId", categoryId);
            row.put("createTime", StandInServer.store().now());
            StandInServer.store().insert("collection", row);
        });
    }

    /**
     * Filters the member's favourites by type in memory, because the where(...) call used here
     * matches a single field.
     */
    private List<JSONObject> favourites(String type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : StandInServer.store().where("collection", "memberId", member.getString("id"))) {
            if (type.equals(c.getString("memberCollectionType"))) {
                out.add(c);
            }
        }
        return out;
    }
}
