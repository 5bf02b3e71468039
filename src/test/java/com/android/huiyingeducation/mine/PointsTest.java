/*
 * Drives the mine tab's sign-in, points, invite and data-package screens end to end and checks
 * both what each screen shows and what the StandInServer store holds afterwards. Each test first
 * seeds rows for the current member through the points and invites helpers, which write into the
 * store inside data(...). It then opens a screen from the mine tab, taps through it and waits with
 * await until the asynchronously loaded views reach the expected state. Most tests check list
 * paging, where ten rows form the first page.
 */
package com.android.huiyingeducation.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.mine.activity.MyPointsActivity;
import com.android.huiyingeducation.mine.activity.RichTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Sign-in, points, invites, data packages. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest extends MineTestBase {

    @Test
    public void signInOncePerDayForPoints() {
        FragmentActivity main = mineTab();
        Activity signIn = open(main, R.id.layoutQd);
        // The button's label is only set once the sign-in status arrives, so clicking before this
        // wait could hit the screen before it knows the member's state.
        await("state", () -> "立即签到".equals(text(signIn.findViewById(R.id.btnSignIn))));
        click(signIn.findViewById(R.id.btnSignIn));
        awaitToast("签到成功，积分+5");
        await("signed", () -> "已签到".equals(text(signIn.findViewById(R.id.btnSignIn))));
        // A fresh member has no points, so one sign-in worth 5 gives a balance of exactly 5; the
        // label has two spaces after the colon.
        await("points", () -> "当前积分:  5".equals(text(signIn.findViewById(R.id.textDqJf))));
        assertEquals("1天", text(signIn.findViewById(R.id.textQdTs)));
        await("bill", () -> rows(signIn.findViewById(R.id.rvQdSy)) == 1);
        // A second tap on the same day must be refused with a toast instead of granting points
        // again.
        click(signIn.findViewById(R.id.btnSignIn));
        awaitToast("今日已签到");
        click(signIn.findViewById(R.id.textRight));
        Activity rules = follow(signIn);
        await("rules", () -> text(rules.findViewById(R.id.richText)).contains("每日签到可获得积分"));
        // Checks the store directly: exactly one sign-in row and one points row, so the refused
        // second tap wrote nothing.
        assertEquals(1, StandInServer.store().where("signIn", "memberId", member.getString("id")).size());
        assertEquals(1, StandInServer.store().where("integral", "memberId", member.getString("id")).size());
    }

    @Test
    public void signingInAfterLoadingMoreShowsTheFirstPageOnce() {
        // Eleven seeded rows is one more than a first page of ten, so a second page exists to
        // load.
        for (int i = 0; i < 11; i++) {
            points("1", 1, "每日签到");
        }
        Activity signIn = open(mineTab(), R.id.layoutQd);
        RecyclerView bills = signIn.findViewById(R.id.rvQdSy);
        await("first page", () -> rows(bills) == 10);
        pullUp(bills);
        await("second page", () -> rows(bills) == 11);
        click(signIn.findViewById(R.id.btnSignIn));
        awaitToast("签到成功，积分+5");
        // Signing in adds a twelfth row, yet the list must show ten: the reload starts again from
        // page one instead of appending to the eleven already shown.
        await("first page again", () -> rows(bills) == 10);
    }

    @Test
    public void pointsBalanceAndHistory() {
        // Type "1" adds and type "2" deducts, so the expected balance is 30 - 10 = 20.
        points("1", 30, "每日签到");
        points("2", 10, "兑换资料 考试大纲");
        Activity points = open(mineTab(), R.id.layoutMyPoints);
        await("balance", () -> "20".equals(text(points.findViewById(R.id.textJf))));
        await("history", () -> rows(points.findViewById(R.id.rvList)) == 2);
        RecyclerView list = points.findViewById(R.id.rvList);
        // The row seeded last (the deduction) is listed first.
        assertEquals("-10", text(row(list, 0).findViewById(R.id.textIncome)));
        assertEquals("+30", text(row(list, 1).findViewById(R.id.textIncome)));
    }

    @Test
    public void invitesAreCountedAndListed() {
        // Seeds friends 好友0 to 好友3, four invites in all.
        invites(0, 4);
        Activity invite = open(mineTab(), R.id.layoutYqYl);
        await("count", () -> "4人,共获得".equals(text(invite.findViewById(R.id.textYqRs))));
        assertEquals("4张优惠券", text(invite.findViewById(R.id.textCouponNum)));
        await("records", () -> rows(invite.findViewById(R.id.rvInviteList)) == 4);
        // With four invites this second list still holds only three rows.
        assertEquals(3, rows(invite.findViewById(R.id.rvList)));
        // 好友3 has the latest createTime, so it heads the records.
        assertEquals("好友3", text(row(invite.findViewById(R.id.rvInviteList), 0).findViewById(R.id.textName)));
        click(invite.findViewById(R.id.btnLjYq));
        awaitToast("分享成功");
        // More than a page: loading the rest leaves the ranking row with its three
        invites(4, 11);
        Activity again = open(mineTab(), R.id.layoutYqYl);
        RecyclerView records = again.findViewById(R.id.rvInviteList);
        await("first page", () -> rows(records) == 10);
        // pullUpPage is used instead of pullUp because this list scrolls with the whole page.
        pullUpPage(records);
        await("second page", () -> rows(records) == 11);
        assertEquals(3, rows(again.findViewById(R.id.rvList)));
    }

    /** Invites numbered from to to (exclusive): 好友i, the later ones newer. */
    private void invites(int from, int to) {
        data(() -> {
            for (int i = from; i < to; i++) {
                JSONObject row = new JSONObject();
                row.put("memberId", member.getString("id"));
                row.put("nickname", "好友" + i);
                row.put("avatar", "");
                // The day of month is i + 1 with two digits, so i = 0 gives day 01 and i = 10
                // gives day 11; larger i sorts later both as text and as time, and the value stays
                // a valid day only up to i = 30.
                row.put("createTime", String.format("2025-01-%02d 10:00:00", i + 1));
                StandInServer.store().insert("invite", row);
            }
        });
    }

    /** As pullUp, for a list that scrolls with the whole screen (in a NestedScrollView). */
    private static void pullUpPage(RecyclerView list) {
        // Relies on the list's grandparent being the NestedScrollView; any other layout makes this
        // cast throw.
        NestedScrollView page = (NestedScrollView) list.getParent().getParent();
        // Scrolling by the content's full height puts the page at its bottom, since the scroll is
        // clamped to the maximum.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        // Lets the scroll take effect before the drag starts.
        idle();
        // The drag goes to the view around the NestedScrollView, not to the list itself.
        dragUp((View) page.getParent());
    }

    @Test
    public void dataPackagesCostPointsAndLandInMyMaterials() {
        // 15 points covers the first package, which leaves 5 after a cost of 10, but not the
        // second row's package.
        points("1", 15, "每日签到");
        Activity packages = open(mineTab(), R.id.layoutWdZlb);
        await("counts", () -> "资料下载区(3)".equals(text(packages.findViewById(R.id.textZlXzq))));
        assertEquals("我的资料(0)", text(packages.findViewById(R.id.textWdZl)));
        await("points", () -> "15".equals(text(packages.findViewById(R.id.textJf))));
        RecyclerView list = packages.findViewById(R.id.rvList);
        await("list", () -> rows(list) == 3);
        click(row(list, 1).findViewById(R.id.btnXz));
        awaitToast("积分不足");
        click(row(list, 0).findViewById(R.id.btnXz));
        awaitToast("兑换成功，可在我的资料中查看");
        // After the exchange the balance is 15 - 10 = 5 and my-materials count goes from 0 to 1.
        await("after", () -> "5".equals(text(packages.findViewById(R.id.textJf)))
                && "我的资料(1)".equals(text(packages.findViewById(R.id.textWdZl))));
        // Exchanging the same package again is refused with a toast.
        click(row(list, 0).findViewById(R.id.btnXz));
        awaitToast("该资料已在我的资料中");
        click(packages.findViewById(R.id.layoutWdZl));
        RecyclerView mine = packages.findViewById(R.id.rvWdZlList);
        await("my materials", () -> rows(mine) == 1);
        click(row(mine, 0));
        Activity file = follow(packages);
        assertTrue(file instanceof RichTextActivity);
        // The file screen receives the package file's URL in its "content" extra.
        assertEquals("http://oss.example/pkg/outline2025.pdf", file.getIntent().getStringExtra("content"));
        click(packages.findViewById(R.id.textMx));
        Activity bill = follow(packages);
        assertTrue(bill instanceof MyPointsActivity);
        RecyclerView history = bill.findViewById(R.id.rvList);
        // Two history rows: the seeded +15 and the exchange's -10, with the deduction listed
        // first.
        await("history", () -> rows(history) == 2);
        assertEquals("-10", text(row(history, 0).findViewById(R.id.textIncome)));
    }

    /**
     * Inserts one points row for the member; type "1" reads as income and "2" as a deduction on
     * the screens above. The amount is stored as a string and the time comes from the store's
     * clock.
     */
    private void points(String type, int amount, String desc) {
        data(() -> {
            JSONObject row = new JSONObject();
            row.put("memberId", member.getString("id"));
            row.put("updateType", type);
            row.put("changeIntegral", String.valueOf(amount));
            row.put("changeDesc", desc);
            row.put("createTime", StandInServer.store().now());
            StandInServer.store().insert("integral", row);
        });
    }
}
