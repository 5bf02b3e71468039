/*
 * Exercises the main screen's home tab, the course shop tab and the messages screen against
 * StandInServer data. Tests reach into fragments through fragment(main, ...) and pick up each
 * started screen with follow. home finds a view inside HomeFragment, banners counts a banner's
 * pages, and message builds an unread notice row that tests insert through data. Lists filled from
 * the network are waited on with await, then their rows, texts and the ViewPager positions that
 * taps lead to are checked.
 */
package com.android.huiyingeducation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.base.MyApplication;
import com.android.huiyingeducation.courseselection.fragment.CourseSelectionFragment;
import com.android.huiyingeducation.home.activity.AllCategoriesActivity;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.home.activity.MsgActivity;
import com.android.huiyingeducation.home.activity.SearchActivity;
import com.android.huiyingeducation.home.activity.SearchResultActivity;
import com.android.huiyingeducation.home.fragment.HomeFragment;
import com.android.huiyingeducation.home.fragment.HuiYingHeadlineFragment;
import com.android.huiyingeducation.home.fragment.RecommendFragment;
import com.android.huiyingeducation.mine.activity.RichTextActivity;
import com.android.huiyingeducation.mine.fragment.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The home tab (news, categories, the recommend page, chat, search), the course shop tab, messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeTestBase {

    /**
     * Needs HomeFragment's view to exist; a null getView throws NullPointerException.
     */
    static View home(FragmentActivity main, int id) {
        return fragment(main, HomeFragment.class).getView().findViewById(id);
    }

    /**
     * Requires the banner's first child to be a ViewPager2 (the cast fails otherwise) and counts
     * its adapter's items, e.g. 2 for the two seeded banner images.
     */
    static int banners(View banner) {
        return ((ViewPager2) ((ViewGroup) banner).getChildAt(0)).getAdapter().getItemCount();
    }

    /** A news category's tab shows the banner and its two article lists; an article opens. */
    @Test
    public void newsByCategoryTab() {
        FragmentActivity main = main();
        View tabs = home(main, R.id.tabLayout);
        // Category tabs arrive asynchronously, so the test waits for one known title before
        // reading the first tab.
        await("tabs", () -> findText(tabs, "备考指南") != null);
        assertEquals("推荐", texts(tabs).get(0));
        click(findText(tabs, "考试动态"));
        View page = null;
        // Finds the headline fragment whose "id" argument is "1"; if none matches, page stays null
        // and the assertion below fails.
        for (Fragment f : fragment(main, HomeFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof HuiYingHeadlineFragment && "1".equals(f.getArguments().getString("id"))) {
                page = f.getView();
            }
        }
        assertNotNull(page);
        RecyclerView first = page.findViewById(R.id.rvRbTt);
        RecyclerView second = page.findViewById(R.id.rvJrBd);
        View banner = page.findViewById(R.id.banner);
        // Waits until both article lists and the two banner items are loaded together.
        await("articles", () -> rows(first) > 0 && rows(second) > 0 && banners(banner) == 2);
        assertEquals("2025年一级建造师考试报名时间公布", text(row(first, 0).findViewById(R.id.textTitle)));
        assertEquals("一级建造师考试大纲变化解读", text(row(second, 0).findViewById(R.id.textTitle)));
        click(row(first, 0));
        Activity article = follow(main);
        assertTrue(article instanceof RichTextActivity);
        assertEquals("1", article.getIntent().getStringExtra("id"));
    }

    /** "all categories" marks the current tab and jumps to the one tapped. */
    @Test
    public void jumpToATabThroughAllCategories() {
        FragmentActivity main = main();
        await("tabs", () -> findText(home(main, R.id.tabLayout), "行业资讯") != null);
        click(home(main, R.id.imageSortMenu));
        Activity all = follow(main);
        assertTrue(all instanceof AllCategoriesActivity);
        RecyclerView list = all.findViewById(R.id.rvList);
        // Four categories are listed; tapping row 3 and returning its result must move the home
        // pager to page 3, so row index and page index match.
        await("categories", () -> rows(list) == 4);
        click(row(list, 3));
        result(main, all);
        assertEquals(3, ((ViewPager) home(main, R.id.viewPager)).getCurrentItem());
    }

    /** The category is chosen once by default, then by the user, and shown in the header. */
    @Test
    public void chooseCategory() {
        FragmentActivity main = main();
        // With no choice made, the header shows the default category and sort id "11" is stored.
        await("default", () -> "一级建造师".equals(text(home(main, R.id.textCategoryName))));
        assertEquals("11", MyApplication.mPreferenceProvider.getSortId());
        click(home(main, R.id.textCategoryName));
        Activity sort = follow(main);
        RecyclerView list = sort.findViewById(R.id.rvList);
        await("categories", () -> rows(list) == 3);
        // Row 1's nested list; its first child has sort id "21".
        RecyclerView accounting = row(list, 1).findViewById(R.id.rvSortChildList);
        click(row(accounting, 0));
        // Picking a child finishes the screen at once and writes the sort id to preferences before
        // main resumes.
        assertTrue(sort.isFinishing());
        assertEquals("21", MyApplication.mPreferenceProvider.getSortId());
        // onResume makes the home fragment reread the stored category into its header.
        resume(main);
        assertEquals("初级会计", text(home(main, R.id.textCategoryName)));
    }

    /** The recommend page: banner, unread message, courses, quick entries. */
    @Test
    public void recommendPage() throws Exception {
        loggedIn("学员");
        FragmentActivity main = main();
        View page = fragment(main, RecommendFragment.class).getView();
        RecyclerView courses = page.findViewById(R.id.rvRmKc);
        await("page", () -> rows(courses) == 3 && banners(page.findViewById(R.id.banner)) == 2);
        // With no unread message the message row stays hidden; the next test shows the opposite
        // case.
        assertEquals(View.GONE, page.findViewById(R.id.layoutMsg).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rvZjXx).getVisibility());
        assertEquals("一级建造师全程精讲班", text(row(courses, 0).findViewById(R.id.textTitle)));
        click(row(courses, 0));
        Activity details = follow(main);
        assertTrue(details instanceof CourseDetailsActivity);
        assertEquals("1", details.getIntent().getStringExtra("id"));
        click(page.findViewById(R.id.layoutWdTk));
        // The quick entry switches the main pager to page 3 rather than opening a new screen.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPagerMain)).getCurrentItem());
    }

    /** For a member with an unread message: the message row opens the messages. */
    @Test
    public void recommendPageShowsTheNewestUnreadMessage() throws Exception {
        JSONObject m = loggedIn("学员");
        // A message of type "1" for this member is shown under the system-message label.
        data(() -> StandInServer.store().insert("msg", message(m, "1", "课程更新")));
        FragmentActivity main = main();
        View page = fragment(main, RecommendFragment.class).getView();
        await("message", () -> page.findViewById(R.id.layoutMsg).getVisibility() == View.VISIBLE);
        assertEquals("系统消息", text(page.findViewById(R.id.textMsgType)));
        assertEquals("课程更新", text(page.findViewById(R.id.textMsgContent)));
        click(page.findViewById(R.id.layoutMsg));
        // opened checks which screen was requested without building it.
        assertEquals(MsgActivity.class, opened(main));
    }

    /** The chat entries try the customer-service SDK, which cannot connect here. */
    @Test
    public void customerServiceChat() {
        FragmentActivity main = main();
        click(home(main, R.id.layoutKf));
        awaitToast("客服暂时无法连接，请稍后再试");
    }

    /** Search courses, papers and news; the query goes into the history, which can be cleared. */
    @Test
    public void searchWithHistory() {
        FragmentActivity main = main();
        click(home(main, R.id.layoutSearch));
        Activity search = follow(main);
        assertTrue(search instanceof SearchActivity);
        // An empty query is rejected with a toast before any search runs.
        click(search, R.id.textConfirm);
        awaitToast("请输入搜索关键字");
        type(search, R.id.editSearch, "一级建造师");
        click(search, R.id.textConfirm);
        Activity result = follow(search);
        assertTrue(result instanceof SearchResultActivity);
        RecyclerView courses = result.findViewById(R.id.rvList);
        await("courses", () -> rows(courses) == 3);
        click(findText(result.findViewById(R.id.tabLayout), "题库"));
        RecyclerView papers = result.findViewById(R.id.rvListQuestion);
        await("papers", () -> rows(papers) > 0);
        // Selecting the papers tab hides the course list.
        assertEquals(View.GONE, courses.getVisibility());
        click(findText(result.findViewById(R.id.tabLayout), "头条"));
        RecyclerView news = result.findViewById(R.id.rvListNews);
        await("news", () -> rows(news) > 0);
        assertTrue(text(row(news, 0).findViewById(R.id.textTitle)).contains("一级建造师"));
        type(result, R.id.editSearch, "二级建造师");
        click(result, R.id.textConfirm);
        // The two settle calls let the new query and the tab switch finish before the paper
        // adapter's data is checked to be empty.
        settle();
        click(findText(result.findViewById(R.id.tabLayout), "题库"));
        settle();
        assertTrue(((BaseQuickAdapter<?, ?>) papers.getAdapter()).getData().isEmpty());

        // A fresh search screen lists one history entry, the first query; the query typed on the
        // results screen is not added.
        Activity again = start(SearchActivity.class);
        RecyclerView history = again.findViewById(R.id.rvSearchHistory);
        assertEquals(1, rows(history));
        click(row(history, 0));
        assertEquals("一级建造师", follow(again).getIntent().getStringExtra("name"));
        click(again, R.id.imageClearHistory);
        // Clearing empties the history list at once.
        assertEquals(0, rows(history));
    }

    /** The course shop tab's banner and three course sections; a course opens. */
    @Test
    public void courseShopTab() {
        FragmentActivity main = main();
        click(main, R.id.layoutXk);
        View shop = fragment(main, CourseSelectionFragment.class).getView();
        RecyclerView offers = shop.findViewById(R.id.rvJrTh);
        RecyclerView recommended = shop.findViewById(R.id.rvZhList);
        RecyclerView choice = shop.findViewById(R.id.rvJcList);
        // Waits for all three sections (1, 2 and 3 courses) and the two banner items before
        // anything is tapped.
        await("sections", () -> rows(offers) == 1 && rows(recommended) == 2 && rows(choice) == 3
                && banners(shop.findViewById(R.id.banner)) == 2);
        // Resuming refreshes the shop header with the stored category.
        resume(main);
        assertEquals("一级建造师", text(shop.findViewById(R.id.textCategoryName)));
        assertEquals("二级建造师通关班", text(row(recommended, 0).findViewById(R.id.textTitle)));
        // Each section opens the details screen for its own course id: 3, 2 and 1.
        click(row(recommended, 0));
        assertEquals("3", follow(main).getIntent().getStringExtra("id"));
        click(row(offers, 0));
        assertEquals("2", follow(main).getIntent().getStringExtra("id"));
        click(row(choice, 0));
        assertEquals("1", follow(main).getIntent().getStringExtra("id"));
    }

    /** Messages by tab; opening one marks it read. */
    @Test
    public void readMessages() throws Exception {
        JSONObject m = loggedIn("学员");
        // Kept in a variable so its readType can be polled after the message is opened.
        JSONObject notice = message(m, "2", "直播提醒");
        data(() -> {
            StandInServer.store().insert("msg", message(m, "1", "系统通知"));
            StandInServer.store().insert("msg", notice);
        });
        FragmentActivity main = main();
        click(main, R.id.layoutMine);
        click(fragment(main, MineFragment.class).getView().findViewById(R.id.layoutService));
        Activity msgs = follow(main);
        View tabs = msgs.findViewById(R.id.tabLayout);
        RecyclerView list = msgs.findViewById(R.id.rvList);
        // The first tab lists only the type-"2" notice; the type-"1" message belongs to the tab at
        // page 1.
        await("notices", () -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("直播提醒", text(row.findViewById(R.id.textTitle)));
        // A visible imageRead marks the row as unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageRead).getVisibility());
        click(row);
        Activity open = follow(msgs);
        assertTrue(open instanceof RichTextActivity);
        // Polls the same object that was inserted, so this passes only if the store marks that
        // instance read.
        await("read", () -> "1".equals(notice.getString("readType")));
        resume(msgs);
        // After resume the list reloads and the unread dot is gone.
        await("dot", () -> row(list, 0).findViewById(R.id.imageRead).getVisibility() == View.GONE);
        click(findText(tabs, "系统消息"));
        assertEquals(1, ((ViewPager) msgs.findViewById(R.id.viewPagerMsg)).getCurrentItem());

        // Eleven more type-"2" notices make twelve in that tab.
        data(() -> {
            for (int i = 0; i < 11; i++) StandInServer.store().insert("msg", message(m, "2", "提醒" + i));
        });
        click(findText(tabs, "通知消息"));
        // The first load shows 10 rows; pulling up fetches the remaining 2, giving 12.
        await("first page", () -> rows(list) == 10);
        pullUp(list);
        await("second page", () -> rows(list) == 12);
        // Opening a row and resuming reloads from the first page, so the count drops back to 10.
        click(row(list, 11));
        follow(msgs);
        resume(msgs);
        await("reload", () -> rows(list) != 12);
        assertEquals(10, rows(list));
    }

    /**
     * Builds an unread ("readType" "0") message for member m, with the title also wrapped in a <p>
     * as its content and the store's current time as createTime.
     */
    static JSONObject message(JSONObject m, String type, String title) {
        JSONObject msg = new JSONObject(true);
        msg.put("memberId", m.getString("id"));
        msg.put("noticeType", type);
        msg.put("noticeSubHeading", title);
        msg.put("messageContent", "<p>" + title + "</p>");
        msg.put("readType", "0");
        msg.put("createTime", StandInServer.store().now());
        return msg;
    }
}
