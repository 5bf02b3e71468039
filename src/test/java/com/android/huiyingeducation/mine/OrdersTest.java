/*
 * Checks orders, deliveries, coupons, the study card and addresses against the StandInServer
 * store. Orders are placed through the order/placeOrder API and then moved between states by
 * editing store rows inside data(...). page() reaches the RecyclerView inside one page of a
 * ViewPager, and tab() returns a tab view by position; the coupon and order tests use them to
 * switch tabs and read each list. Activity results are handed back by hand with receiveResult,
 * since the tests drive the caller and the called screen themselves.
 */
package com.android.huiyingeducation.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.huiyingeducation.R;
import com.android.huiyingeducation.home.activity.ShopCarActivity;
import com.android.huiyingeducation.mine.activity.CouponActivity;
import com.android.huiyingeducation.mine.activity.EditAddressActivity;
import com.android.huiyingeducation.mine.activity.MyAddressActivity;
import com.android.huiyingeducation.mine.activity.ViewLogisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** Orders, deliveries, coupons, study card, addresses. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends MineTestBase {

    @Test
    public void cancelAnUnpaidOrderOrGoOnToCheckout() {
        // placeOrder returns the result object, whose id and orderNo are used below.
        JSONObject first = placeOrder("1");
        JSONObject second = placeOrder("2");
        Activity orders = open(mineTab(), R.id.layoutDfk);
        RecyclerView list = orders.findViewById(R.id.rvOrderList);
        await("unpaid", () -> rows(list) == 2);
        // The newest order comes first, so row 0 is the second order.
        assertEquals("订单编号" + second.getString("orderNo"), text(row(list, 0).findViewById(R.id.textOrderNo)));
        // btnQjs goes on to checkout in ShopCarActivity, with the order's subject id "2".
        click(row(list, 0).findViewById(R.id.btnQjs));
        Intent checkout = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShopCarActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("2", checkout.getStringExtra("id"));
        // Cancelling row 1, the first order, asks for confirmation first.
        click(row(list, 1).findViewById(R.id.btnQxDd));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textConfirm));
        awaitToast("订单已取消");
        await("left the unpaid list", () -> rows(list) == 1);
        // A cancelled order has status "2" in the store.
        assertEquals("2", StandInServer.store().byId("order", first.getString("id")).getString("status"));
        // The tab views are the children of tabLayout's first child; index 1 is the second tab,
        // which must be empty because no order was paid.
        click(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1));
        await("paid tab", () -> rows(page(orders, R.id.viewPagerMyOrder, 1, R.id.rvOrderList)) == 0);
    }

    @Test
    public void trackADeliveryAndConfirmReceiptOnce() {
        JSONObject order = placeOrder("1");
        // Sets the order to status "1" and adds an express row with two tracking steps, so the
        // order appears on the delivery list.
        data(() -> {
            StandInServer.store().byId("order", order.getString("id")).put("status", "1");
            JSONObject express = new JSONObject();
            express.put("orderId", order.getString("id"));
            express.put("companyName", "顺丰速运");
            express.put("number", "SF1234567890");
            express.put("cover", "");
            express.put("steps", JSON.parseArray("[{\"context\":\"快件已到达广州转运中心\",\"ftime\":\"2025-03-02 08:00:00\"},"
                    + "{\"context\":\"已揽收\",\"ftime\":\"2025-03-01 18:00:00\"}]"));
            StandInServer.store().insert("express", express);
        });
        Activity express = open(mineTab(), R.id.layoutMyExpress);
        RecyclerView list = express.findViewById(R.id.rvList);
        await("shipped order", () -> rows(list) == 1);
        // On this list btnQxDd opens tracking; it reuses the id of the cancel button.
        click(row(list, 0).findViewById(R.id.btnQxDd));
        Activity track = follow(express);
        assertTrue(track instanceof ViewLogisticsActivity);
        await("company", () -> "顺丰速运".equals(text(track.findViewById(R.id.textKdName))));
        assertEquals("运单号:SF1234567890", text(track.findViewById(R.id.textYdh)));
        await("steps", () -> rows(track.findViewById(R.id.rvWjJd)) == 2);
        click(track.findViewById(R.id.btnQrsH));
        awaitToast("确认收货成功");
        assertTrue(track.isFinishing());
        // After receipt is confirmed the row's other button also opens tracking, which then shows
        // three steps.
        click(row(list, 0).findViewById(R.id.btnQjs));
        Activity again = follow(express);
        await("signed step", () -> rows(again.findViewById(R.id.rvWjJd)) == 3);
        click(again.findViewById(R.id.btnQrsH));
        // A second confirmation of the same order is refused.
        awaitToast("该订单已确认收货");
        // A second page loaded, then back on the screen: it starts again from the first page
        for (int i = 0; i < 10; i++) {
            JSONObject more = placeOrder("1");
            data(() -> StandInServer.store().byId("order", more.getString("id")).put("status", "1"));
        }
        // resume reloads the list from the first page.
        resume(express);
        await("first page", () -> rows(list) == 10);
        // Pulling up loads the second page, which adds the eleventh order.
        pullUp(list);
        await("second page", () -> rows(list) == 11);
        // Resuming again must drop the second page and show only the first ten rows.
        resume(express);
        await("first page again", () -> rows(list) == 10);
    }

    @Test
    public void couponsByStatusAndGoingToUseOne() {
        // Adds an expired coupon, whose id is read after insert, then gives the member unused rows
        // for coupon 1 and that expired coupon.
        data(() -> {
            JSONObject old = new JSONObject();
            old.put("name", "过期券");
            old.put("type", "1");
            old.put("minPoint", "100");
            old.put("faceValue", "1000");
            old.put("spuId", "");
            old.put("validityBeginTime", "2024-01-01");
            old.put("validityEndTime", "2024-06-30");
            StandInServer.store().insert("coupon", old);
            for (String id : new String[]{"1", old.getString("id")}) {
                JSONObject mine = new JSONObject();
                mine.put("memberId", member.getString("id"));
                mine.put("couponId", id);
                mine.put("status", "0");
                StandInServer.store().insert("memberCoupon", mine);
            }
        });
        FragmentActivity main = mineTab();
        ViewPager pages = main.findViewById(R.id.viewPagerMain);
        Activity coupons = open(main, R.id.layoutCoupon);
        assertTrue(coupons instanceof CouponActivity);
        RecyclerView all = page(coupons, R.id.viewPagerCoupon, 0, R.id.rvCouponList);
        await("all", () -> rows(all) == 2);
        // Tab 2 is expected to show only the expired coupon, with its minPoint of 100 as the use
        // condition.
        click(((ViewGroup) ((ViewGroup) coupons.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(2));
        RecyclerView expired = page(coupons, R.id.viewPagerCoupon, 2, R.id.rvCouponList);
        await("expired", () -> rows(expired) == 1);
        assertEquals("满100元可用", text(row(expired, 0).findViewById(R.id.textUseTj)));
        // Coupon 1 gets used at a checkout: back on the to-use tab it is gone
        click(tab(coupons, 1));
        RecyclerView toUse = page(coupons, R.id.viewPagerCoupon, 1, R.id.rvCouponList);
        // The to-use tab holds only coupon 1, since the other coupon has expired.
        await("to use", () -> rows(toUse) == 1);
        // Marks the member's first coupon row as used (status "1"); switching to another tab and
        // back must then show an empty to-use list.
        data(() -> StandInServer.store().mine("memberCoupon", member).get(0).put("status", "1"));
        click(tab(coupons, 2));
        click(tab(coupons, 1));
        await("used one gone", () -> rows(toUse) == 0);
        // Back without a choice stays on the Mine tab
        coupons.onBackPressed();
        // The result is delivered to Main by hand; a cancelled result must leave Main on page 4.
        shadowOf(main).receiveResult(coupons.getIntent(), Activity.RESULT_CANCELED, null);
        assertEquals(4, pages.getCurrentItem());
        Activity again = open(main, R.id.layoutCoupon);
        RecyclerView list = page(again, R.id.viewPagerCoupon, 0, R.id.rvCouponList);
        await("all", () -> rows(list) == 2);
        // Picking a coupon finishes the screen with a result code that makes Main switch to page
        // 2.
        click(row(list, 0));
        assertTrue(again.isFinishing());
        shadowOf(main).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), null);
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void studyCardCodeIsChecked() {
        FragmentActivity main = mineTab();
        click(mine(main, R.id.layoutActivationStudyCard));
        Dialog card = ShadowDialog.getLatestDialog();
        // An empty code is refused before any check.
        click(card.findViewById(R.id.btnConfirm));
        awaitToast("请输入兑换码");
        ((EditText) card.findViewById(R.id.editCode)).setText(" SC2025ABC ");
        // A padded code that the server does not know is refused, and no screen is started.
        click(card.findViewById(R.id.btnConfirm));
        awaitToast("兑换码无效");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void addressesAreAddedEditedPickedAndDeleted() {
        placeOrder("1");
        Activity orders = open(mineTab(), R.id.layoutDfk);
        RecyclerView list = orders.findViewById(R.id.rvOrderList);
        await("unpaid", () -> rows(list) == 1);
        click(row(list, 0).findViewById(R.id.btnQjs));
        Activity shopCar = follow(orders);
        // With no address yet, checkout shows the prompt to choose one.
        await("no address yet", () -> "请选择配送地址".equals(text(shopCar.findViewById(R.id.textNamePhone))));
        click(shopCar.findViewById(R.id.layoutAddress));
        Activity addresses = follow(shopCar);
        assertTrue(addresses instanceof MyAddressActivity);
        RecyclerView rv = addresses.findViewById(R.id.rvList);
        click(addresses.findViewById(R.id.btnAddAddress));
        Activity add = follow(addresses);
        ((EditText) add.findViewById(R.id.editName)).setText("李四");
        ((EditText) add.findViewById(R.id.editPhone)).setText("13911112222");
        // Saving without an area is refused.
        click(add.findViewById(R.id.btnSave));
        awaitToast("请选择所在地区");
        click(add.findViewById(R.id.layoutGetAddress));
        // The area picker is an AlertDialog whose EditTexts are expected in the order province,
        // city and district.
        AlertDialog area = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(area.getWindow().getDecorView(), fields);
        fields.get(0).setText("广东省");
        fields.get(1).setText("广州市");
        fields.get(2).setText("天河区");
        click(area.getButton(DialogInterface.BUTTON_POSITIVE));
        // The picked area is shown joined with single spaces.
        assertEquals("广东省 广州市 天河区", text(add.findViewById(R.id.textSsq)));
        click(add.findViewById(R.id.btnSave));
        awaitToast("请输入详细地址");
        ((EditText) add.findViewById(R.id.editDetailsAddress)).setText("体育西路1号");
        click(add.findViewById(R.id.layoutDefault));
        click(add.findViewById(R.id.btnSave));
        awaitToast("添加成功");
        assertTrue(add.isFinishing());
        resume(addresses);
        await("added", () -> rows(rv) == 1);
        // The list joins area and detail without spaces.
        assertEquals("广东省广州市天河区体育西路1号", text(row(rv, 0).findViewById(R.id.textAddress)));
        click(row(rv, 0).findViewById(R.id.textEdit));
        Activity edit = follow(addresses);
        assertTrue(edit instanceof EditAddressActivity);
        assertEquals("李四", text(edit.findViewById(R.id.editName)));
        ((EditText) edit.findViewById(R.id.editDetailsAddress)).setText("体育西路2号");
        click(edit.findViewById(R.id.btnSave));
        awaitToast("修改成功");
        resume(addresses);
        await("edited", () -> text(row(rv, 0).findViewById(R.id.textAddress)).endsWith("2号"));
        // Tapping a row picks the address: the list finishes, and its result, passed to checkout
        // by hand, shows name and phone separated by two spaces.
        click(row(rv, 0));
        assertTrue(addresses.isFinishing());
        shadowOf(shopCar).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四  13911112222", text(shopCar.findViewById(R.id.textNamePhone)));
        click(shopCar.findViewById(R.id.layoutAddress));
        Activity again = follow(shopCar);
        RecyclerView rv2 = again.findViewById(R.id.rvList);
        await("list", () -> rows(rv2) == 1);
        click(row(rv2, 0).findViewById(R.id.textEdit));
        // The address is deleted from its edit screen, and the store must then hold no address for
        // this member.
        click(follow(again).findViewById(R.id.btnDelete));
        awaitToast("删除成功");
        resume(again);
        await("deleted", () -> rows(rv2) == 0);
        assertTrue(StandInServer.store().where("address", "memberId", member.getString("id")).isEmpty());
    }

    /**
     * Same tab lookup as above: position counts the tab views under tabLayout's first child.
     */
    private static View tab(Activity a, int position) {
        return ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(position);
    }

    /**
     * Takes the fragment at that position from the pager's adapter and searches its view; that
     * fragment must already have a view, or getView() returns null.
     */
    private static RecyclerView page(Activity a, int pager, int position, int list) {
        ViewPager pages = a.findViewById(pager);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(position).getView().findViewById(list);
    }

    /**
     * Depth-first walk that collects every EditText under a view in layout order; the area
     * picker's fields are then indexed by this order.
     */
    private static void collect(View v, List<EditText> into) {
        if (v instanceof EditText) {
            into.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    /**
     * Each call places a new order for the current member with isPlace "1" and returns the API's
     * result object.
     */
    private JSONObject placeOrder(String subjectId) {
        return api("order/placeOrder", "subjectId", subjectId, "isPlace", "1").getJSONObject("result");
    }
}
