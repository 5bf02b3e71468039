/*
 * Drives the course screens under Robolectric against the StandInServer store. Each test seeds
 * rows through data(...), opens a screen with an Intent, and waits with await for loads that
 * finish later. It then clicks views and checks both the widgets and the rows the store holds
 * afterwards. details, icon and middle are helpers the tests share. Tests that collect, claim,
 * order or comment call loggedIn first, and they match store rows against that member's id.
 */
package com.android.huiyingeducation.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.activity.CashierActivity;
import com.android.huiyingeducation.home.activity.CourseDetailsActivity;
import com.android.huiyingeducation.home.activity.PostCommentsActivity;
import com.android.huiyingeducation.home.activity.ShopCarActivity;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

import standin.StandInServer;

/** Course details, collecting, coupons, a trial lesson, enrolling, paying, commenting. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest extends HomeTestBase {

    /**
     * Passes the course id as the "id" extra and returns only after the course name text is
     * non-empty. Callers can then read the other detail fields without waiting again; await fails
     * the test if the name never loads.
     */
    static Activity details(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", id);
        Activity a = start(CourseDetailsActivity.class, intent);
        await("details", () -> text(a.findViewById(R.id.textCourseName)).length() > 0);
        return a;
    }

    /**
     * Looks the view up by id on the given screen and hands it to the ImageView overload.
     */
    static int icon(Activity a, int id) {
        return icon(a.findViewById(id));
    }

    /**
     * Reads, through the drawable's Robolectric shadow, the resource id it was created from, so
     * tests can compare it with R.mipmap ids. A view that is not an ImageView throws
     * ClassCastException here.
     */
    static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The colour in the middle of an image resource, as its PNG holds it. */
    static int middle(int res) throws IOException {
        // Decodes the raw PNG bytes with ImageIO instead of going through an Android drawable, so
        // the pixel checked is the one stored in the file. ImageIO.read returns null when no
        // reader accepts the data, which would fail on the next line.
        BufferedImage image = ImageIO.read(RuntimeEnvironment.getApplication().getResources().openRawResource(res));
        // Integer division picks the centre: a 48x48 image is sampled at (24, 24). getRGB returns
        // packed ARGB with alpha in the top byte.
        return image.getRGB(image.getWidth() / 2, image.getHeight() / 2);
    }

    /** The details, the catalogue and the comments tabs. */
    @Test
    public void courseDetailsWithCatalogueAndComments() {
        // Seeds one comment for course 3 so the comments tab has exactly the row checked at the
        // end; JSONObject(true) keeps the fields in insertion order.
        data(() -> {
            JSONObject c = new JSONObject(true);
            c.put("courseId", "3");
            c.put("memberName", "学员甲");
            c.put("content", "讲得清楚");
            c.put("form", "二级建造师通关班");
            c.put("createTime", StandInServer.store().now());
            StandInServer.store().insert("evaluate", c);
        });
        Activity a = details("3");
        assertEquals("二级建造师通关班", text(a.findViewById(R.id.textCourseName)));
        assertEquals("1299.00", text(a.findViewById(R.id.textPrice)));
        assertEquals("原价 ¥1999.00", text(a.findViewById(R.id.textOldPrice)));
        assertEquals("864已报名", text(a.findViewById(R.id.textBmRs)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textRich).getVisibility());
        click(a, R.id.layoutMl);
        RecyclerView catalogue = a.findViewById(R.id.rvCourseCatalogue);
        assertEquals(View.VISIBLE, catalogue.getVisibility());
        assertTrue(rows(catalogue) > 0);
        // The update count in the header must match the number of catalogue rows actually
        // rendered.
        assertEquals("已更新" + rows(catalogue) + "讲", text(a.findViewById(R.id.textGxZj)));
        click(a, R.id.layoutPj);
        RecyclerView comments = a.findViewById(R.id.rvCourseComment);
        assertEquals(View.VISIBLE, comments.getVisibility());
        // Switching to the comments tab hides the catalogue, so only one list is visible at a
        // time.
        assertEquals(View.GONE, catalogue.getVisibility());
        assertEquals("讲得清楚", text(row(comments, 0).findViewById(R.id.textContent)));
        assertEquals("来源:  二级建造师通关班", text(row(comments, 0).findViewById(R.id.textLy)));
    }

    /** The star collects the course, which reads back as collected, and uncollects it. */
    @Test
    public void collectAndUncollect() throws Exception {
        JSONObject m = loggedIn("学员");
        Activity a = details("2");
        // Waits for the collected state loaded from the server to settle on the white star before
        // clicking; otherwise the click could race that load.
        await("state", () -> icon(a, R.id.imageSc) == R.mipmap.icon_white_sc);
        int off = middle(R.mipmap.icon_white_sc);
        // The centre pixel must be opaque (top byte 0xFF, read with >>> so the sign does not
        // spread) and must have an RGB sum below 3*0xC0 = 576, i.e. be darker than near-white. It
        // must also differ from the yellow star. For example 0xFF808080 sums to 384 and passes,
        // while 0xFFFFFFFF sums to 765 and fails.
        assertTrue("uncollected star shows on the light banner", off >>> 24 == 0xFF
                && (off >> 16 & 0xFF) + (off >> 8 & 0xFF) + (off & 0xFF) < 3 * 0xC0 && off != middle(R.mipmap.icon_star_yellow));
        click(a, R.id.imageSc);
        awaitToast("收藏成功");
        await("star", () -> icon(a, R.id.imageSc) == R.mipmap.icon_star_yellow);
        // Collecting writes exactly one collection row for this member.
        assertEquals(1, StandInServer.store().where("collection", "memberId", m.getString("id")).size());
        // A freshly opened details screen must show the star as collected, so the state comes back
        // from the server rather than living in the first screen.
        Activity again = details("2");
        await("read back", () -> icon(again, R.id.imageSc) == R.mipmap.icon_star_yellow);
        click(again, R.id.imageSc);
        awaitToast("已取消收藏");
        await("star off", () -> icon(again, R.id.imageSc) == R.mipmap.icon_white_sc);
        assertTrue(StandInServer.store().where("collection", "memberId", m.getString("id")).isEmpty());
    }

    /** A coupon of the course is claimed once. */
    @Test
    public void claimCoupon() throws Exception {
        JSONObject m = loggedIn("学员");
        Activity a = details("1");
        RecyclerView coupons = a.findViewById(R.id.rvCoupon);
        // Course 1 carries two coupons in the seeded data; the list fills after the screen has
        // already opened.
        await("coupons", () -> rows(coupons) == 2);
        View first = row(coupons, 0);
        assertEquals("无门槛", text(first.findViewById(R.id.textUseTj)));
        assertEquals("直减券", text(first.findViewById(R.id.textCouponType)));
        assertEquals("20.0", text(first.findViewById(R.id.textValue)));
        click(first.findViewById(R.id.btnGet));
        awaitToast("领取成功");
        // Row 0 is fetched again because the list may rebind after the first claim; the second
        // claim of the same coupon must be refused.
        click(row(coupons, 0).findViewById(R.id.btnGet));
        awaitToast("您已领取过该优惠券");
        // Two taps still leave a single memberCoupon row, for coupon "1".
        List<JSONObject> mine = StandInServer.store().where("memberCoupon", "memberId", m.getString("id"));
        assertEquals(1, mine.size());
        assertEquals("1", mine.get(0).getString("couponId"));
    }

    /** A free-trial lesson plays in place of the banner; another lesson asks to buy first. */
    @Test
    public void freeTrialLesson() {
        Activity a = details("1");
        click(a, R.id.layoutMl);
        // The first chapter's nested RecyclerView holds its lessons.
        RecyclerView chapter = row(a.findViewById(R.id.rvCourseCatalogue), 0).findViewById(R.id.rvChildList);
        // Lesson 0 carries the playable icon and lesson 1 the lock icon; the taps below rely on
        // this order.
        assertEquals(R.mipmap.icon_kbf, icon(row(chapter, 0).findViewById(R.id.imageLockPlay)));
        assertEquals(R.mipmap.icon_clock_gray, icon(row(chapter, 1).findViewById(R.id.imageLockPlay)));
        click(row(chapter, 1));
        awaitToast("请先购买课程");
        // Tapping the locked lesson leaves the player layout hidden.
        assertEquals(View.GONE, a.findViewById(R.id.layoutPolyv).getVisibility());
        click(row(chapter, 0));
        assertEquals(View.GONE, a.findViewById(R.id.banner).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutPolyv).getVisibility());
        PolyvVideoView video = a.findViewById(R.id.polyvVideoView);
        assertTrue(video.isPlaying());
        // Playback must survive an onResume of the details screen.
        resume(a);
        assertTrue(video.isPlaying());
    }

    /**
     * Pick class and subject, settle with the default address and a claimed coupon; the
     * placed order carries them and stays unpaid.
     */
    @Test
    public void enrolAndSettle() throws Exception {
        JSONObject m = loggedIn("学员");
        // Declared outside data so that, after insert, the id the store gave it can be compared
        // with the order's addressId.
        JSONObject address = new JSONObject(true);
        data(() -> {
            address.put("memberId", m.getString("id"));
            address.put("name", "张三");
            address.put("phone", "13900000000");
            address.put("provinceName", "北京市");
            address.put("cityName", "北京市");
            address.put("areaName", "朝阳区");
            address.put("detail", "建国路1号");
            address.put("isDefault", "1");
            StandInServer.store().insert("address", address);
            JSONObject claimed = new JSONObject(true);
            claimed.put("memberId", m.getString("id"));
            claimed.put("couponId", "2");
            claimed.put("status", "0");
            StandInServer.store().insert("memberCoupon", claimed);
        });
        Activity a = details("1");
        click(a, R.id.textLjBm);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before any choice is rejected with the subject prompt.
        click(dialog.findViewById(R.id.textConfirm));
        awaitToast("请选择科目");
        click(row(dialog.findViewById(R.id.rvClassSort), 1));
        click(row(dialog.findViewById(R.id.rvSubjectSort), 0));
        // Class row 1 with subject row 0 prices at 1299.50; class row 0 shows 1999.00.
        assertEquals("¥1299.50", text(dialog.findViewById(R.id.textPrice)));
        click(row(dialog.findViewById(R.id.rvClassSort), 0));
        assertEquals("¥1999.00", text(dialog.findViewById(R.id.textPrice)));
        // Clears recorded toasts so the next awaitToast can match only a toast raised by this
        // confirm, not the identical earlier one.
        ShadowToast.reset();
        click(dialog.findViewById(R.id.textConfirm));
        // Switching back to class row 0 drops the subject choice: confirming starts no screen and
        // asks for the subject again.
        assertNull(shadowOf(a).peekNextStartedActivity());
        awaitToast("请选择科目");
        click(row(dialog.findViewById(R.id.rvClassSort), 1));
        click(row(dialog.findViewById(R.id.rvSubjectSort), 0));
        click(dialog.findViewById(R.id.textConfirm));
        Activity car = follow(a);
        assertTrue(car instanceof ShopCarActivity);
        await("order", () -> text(car.findViewById(R.id.textXzf)).equals("1299.50"));
        await("address", () -> text(car.findViewById(R.id.textNamePhone)).equals("张三 13900000000"));
        assertEquals("北京市北京市朝阳区建国路1号", text(car.findViewById(R.id.textDetailsAddress)));
        assertEquals(View.VISIBLE, car.findViewById(R.id.layoutTk).getVisibility());
        assertEquals("一级建造师配套教材（2册）", text(car.findViewById(R.id.textTkName)));
        // The placeholder stays until a coupon is picked, even though the member holds one.
        await("coupons", () -> text(car.findViewById(R.id.textCouponName)).equals("点击选择优惠券"));
        click(car, R.id.layoutCoupon);
        Activity list = follow(car);
        // Only one of the member's coupons is offered for this order.
        await("usable coupons", () -> rows(list.findViewById(R.id.rvList)) == 1);
        click(row(list.findViewById(R.id.rvList), 0));
        // Hands the coupon list's result back to the cart screen, which then shows the chosen
        // coupon.
        result(car, list);
        assertEquals("精讲班满减券", text(car.findViewById(R.id.textCouponName)));
        // 1299.50 minus the coupon gives 1199.50, so this coupon takes 100.00 off.
        assertEquals("1199.50", text(car.findViewById(R.id.textXzf)));
        click(car, R.id.btnLjBm);
        await("cashier", () -> shadowOf(car).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(car).getNextStartedActivity();
        assertEquals(CashierActivity.class.getName(), cashier.getComponent().getClassName());
        JSONObject order = StandInServer.store().byId("order", cashier.getStringExtra("orderNo"));
        assertNotNull(order);
        assertEquals(m.getString("id"), order.getString("memberId"));
        assertEquals("3", order.getString("courseSubjectId"));
        assertEquals(address.getString("id"), order.getString("addressId"));
        assertEquals("2", order.getString("couponId"));
        // Money is stored in hundredths: 1199.50 becomes 119950, both in the order row and in the
        // cashier extra.
        assertEquals("119950", order.getString("payMoney"));
        assertEquals("119950", cashier.getStringExtra("payMoney"));
        assertEquals("0", order.getString("status"));

        // Copies course 1's fields under a new name, category 99 and isRecommend "0"; details then
        // opens it by the id it holds after insert.
        JSONObject bare = new JSONObject(true);
        data(() -> {
            bare.putAll(StandInServer.store().byId("course", "1"));
            bare.put("name", "无班级课程");
            bare.put("categoryId", "99");
            bare.put("isRecommend", "0");
            StandInServer.store().insert("course", bare);
        });
        Activity noClasses = details(bare.getString("id"));
        click(noClasses, R.id.textLjBm);
        Dialog empty = ShadowDialog.getLatestDialog();
        assertTrue(empty.isShowing());
        // A course without classes still shows the enrol dialog, with an empty class list.
        assertEquals(0, rows(empty.findViewById(R.id.rvClassSort)));
        // Removes the copy again, so the store holds only its seeded courses for tests that run
        // afterwards.
        data(() -> StandInServer.store().table("course").remove(bare));
    }

    /** Paying asks for a method; Alipay and WeChat Pay complete nothing here, the order stays unpaid. */
    @Test
    public void payLeavesTheOrderUnpaid() throws Exception {
        JSONObject m = loggedIn("学员");
        JSONObject order = new JSONObject(true);
        data(() -> {
            order.put("memberId", m.getString("id"));
            order.put("orderNo", "T" + m.getString("id"));
            order.put("courseId", "2");
            order.put("courseSubjectId", "5");
            order.put("courseName", "一级建造师工程经济特惠课 建设工程经济");
            // Stored in hundredths, so the cashier shows ¥49.50.
            order.put("payMoney", "4950");
            order.put("status", "0");
            StandInServer.store().insert("order", order);
        });
        // The cashier is given the inserted row's id as orderNo, plus the amount as an extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierActivity.class)
                .putExtra("orderNo", order.getString("id")).putExtra("payMoney", "4950");
        Activity cashier = start(CashierActivity.class, intent);
        assertEquals("¥49.50", text(cashier.findViewById(R.id.textMoney)));
        click(cashier, R.id.btnPay);
        awaitToast("请选择支付方式");
        click(cashier, R.id.layoutAli);
        // Tapping a payment layout marks its check image selected.
        assertTrue(cashier.findViewById(R.id.imageSelectAli).isSelected());
        click(cashier, R.id.btnPay);
        awaitToast("支付取消！");
        click(cashier, R.id.layoutWechat);
        // Picking the other method clears the first one's mark, so only one method is selected at
        // a time.
        assertFalse(cashier.findViewById(R.id.imageSelectAli).isSelected());
        click(cashier, R.id.btnPay);
        // settle runs pending main-thread work; the latest toast is then read directly, and it
        // carries the same text as the previous attempt.
        settle();
        assertEquals("支付取消！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.isFinishing());
        // The order object handed to insert still reads status "0", and the cashier has not
        // finished.
        assertEquals("0", order.getString("status"));
    }

    /** A comment on a bought course is posted and shows in the course's comments. */
    @Test
    public void postComment() throws Exception {
        JSONObject m = loggedIn("学员");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostCommentsActivity.class)
                .putExtra("id", "6").putExtra("subjectId", "15");
        Activity post = start(PostCommentsActivity.class, intent);
        click(post, R.id.textRight);
        // An empty comment is rejected before anything is sent.
        awaitToast("说点什么吧!");
        type(post, R.id.editComment, "老师讲得很细");
        click(post, R.id.textRight);
        awaitToast("评价成功");
        // A successful post finishes the screen.
        assertTrue(post.isFinishing());
        Activity a = details("6");
        click(a, R.id.layoutPj);
        RecyclerView comments = a.findViewById(R.id.rvCourseComment);
        await("comment", () -> rows(comments) == 1);
        assertEquals("老师讲得很细", text(row(comments, 0).findViewById(R.id.textContent)));
        // The comment row shows the logged-in member's nickname as its author.
        assertEquals(m.getString("nickname"), text(row(comments, 0).findViewById(R.id.textName)));
    }
}
