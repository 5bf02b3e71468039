// Stand-in backend: the endpoints of the home area (WeChat login, password change, news, course details, coupons, collections, search, checkout, pay, messages).
package standin;

import static standin.Store.blank;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Tables written here: "evaluate" (course comments), "memberCoupon" {memberId, couponId, status "0"
 * unused / "1" used}, "collection" {memberId, collectionId, memberCollectionType 1 course, 3
 * article, 4 note, 5 question, categoryId}, "order" {memberId, orderNo, courseId, courseSubjectId,
 * addressId, couponId, payMoney (cents), status "0" unpaid}. Read: "address" {memberId, isDefault
 * "1"}, "courseGift" {courseId, textbook and paper given with the course}, member "openId",
 * "answerRecord" {memberId, testPaperId}.
 */
class HomeRoutes {
    static void register(StandInServer s) {
        // accounts
        s.route("member/wxLogin", req -> {
            String openId = req.require("openId");
            JSONObject m = null;
            for (JSONObject row : req.store().where("member", "openId", openId)) {
                m = row;
            }
            if (m == null) {
                String mobile = req.param("mobile");
                if (blank(mobile)) {
                    throw new ApiError("请绑定手机号！");
                }
                req.store().checkCode(mobile, req.require("code"));
                m = req.store().memberByMobile(mobile);
                if (m == null) {
                    m = req.store().addMember(mobile, "", req.param("nickName"), req.param("img"));
                }
                m.put("openId", openId);
                m.put("unionId", req.param("unionId"));
            }
            return StandInServer.reply(StartRoutes.user(req.store(), m), "登录成功");
        });
        s.route("member/updatePassword", req -> {
            JSONObject m = req.member();
            m.put("password", req.require("password"));
            return StandInServer.reply(null, "密码修改成功");
        });

        // news of a category: articleType "1" and "2" are the page's two lists
        s.route("article/list", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : req.store().table("article")) {
                if (matches(a, "typeId", req.param("typeId")) && matches(a, "articleType", req.param("articleType"))) {
                    out.add(a);
                }
            }
            return out;
        });

        // course details
        s.route("course/detail", req -> {
            JSONObject c = course(req, req.require("id"));
            JSONObject out = Store.copy(c);
            List<JSONObject> classes = new ArrayList<>();
            for (JSONObject cl : req.store().where("courseClass", "courseId", c.getString("id"))) {
                JSONObject row = Store.copy(cl);
                row.put("subjects", req.store().where("courseSubject", "classId", cl.getString("id")));
                classes.add(row);
            }
            out.put("class", classes);
            List<JSONObject> chapters = new ArrayList<>();
            int nodes = 0;
            for (JSONObject ch : req.store().where("courseChapter", "courseId", c.getString("id"))) {
                JSONObject row = Store.copy(ch);
                List<JSONObject> list = req.store().where("courseNode", "chapterId", ch.getString("id"));
                row.put("nodes", list);
                nodes += list.size();
                chapters.add(row);
            }
            out.put("courseChapter", chapters);
            out.put("sumNode", String.valueOf(nodes));
            return out;
        });
        s.route("course/evaluateList", req -> {
            List<JSONObject> rows = new ArrayList<>(req.store().where("evaluate", "courseId", req.require("courseId")));
            rows.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            return req.page(rows, 10);
        });
        s.route("course/evaluate", req -> {
            JSONObject m = req.member();
            JSONObject c = course(req, req.require("courseId"));
            JSONObject row = new JSONObject(true);
            row.put("content", req.require("content"));
            row.put("courseId", c.getString("id"));
            row.put("subjectId", req.param("subjectId"));
            row.put("memberId", m.getString("id"));
            row.put("memberCover", m.getString("avatar"));
            row.put("memberName", m.getString("nickname"));
            row.put("form", c.getString("name"));
            row.put("createTime", req.store().now());
            req.store().insert("evaluate", row);
            return StandInServer.reply(null, "评价成功");
        });

        // coupons: a coupon with a blank spuId fits every course
        s.route("coupon/getSpuCoupons", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject coupon : req.store().table("coupon")) {
                if (fits(req, coupon, req.require("spuId"))) {
                    out.add(coupon);
                }
            }
            return out;
        });
        s.route("coupon/receive", req -> {
            JSONObject m = req.member();
            JSONObject coupon = req.store().byId("coupon", req.require("couponId"));
            if (coupon == null || !fits(req, coupon, coupon.getString("spuId"))) {
                throw new ApiError("优惠券不存在或已过期");
            }
            if (claimed(req, m, coupon.getString("id")) != null) {
                throw new ApiError("您已领取过该优惠券");
            }
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getString("id"));
            row.put("couponId", coupon.getString("id"));
            row.put("status", "0");
            row.put("createTime", req.store().now());
            req.store().insert("memberCoupon", row);
            return StandInServer.reply(null, "领取成功");
        });
        s.route("coupon/getMemberCanUseCoupon", req -> {
            JSONObject m = req.member();
            String spuId = course(req, req.require("spuId")).getString("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject row : req.store().mine("memberCoupon", m)) {
                JSONObject coupon = req.store().byId("coupon", row.getString("couponId"));
                if ("0".equals(row.getString("status")) && coupon != null && fits(req, coupon, spuId)) {
                    JSONObject c = Store.copy(coupon);
                    c.put("status", "0");
                    out.add(c);
                }
            }
            return out;
        });

        // collections of every kind
        s.route("collection/ifCollect", req -> {
            JSONObject m = req.memberOrNull();
            return m != null && collected(req, m) != null;
        });
        s.route("collection/collect", req -> {
            JSONObject m = req.member();
            if (collected(req, m) == null) {
                JSONObject row = new JSONObject(true);
                row.put("memberId", m.getString("id"));
                row.put("collectionId", req.require("collectionId"));
                row.put("memberCollectionType", req.require("memberCollectionType"));
                row.put("categoryId", req.param("categoryId"));
                row.put("createTime", req.store().now());
                req.store().insert("collection", row);
            }
            return StandInServer.reply(null, "收藏成功");
        });
        s.route("collection/unCollect", req -> {
            JSONObject row = collected(req, req.member());
            if (row != null) {
                req.store().table("collection").remove(row);
            }
            return StandInServer.reply(null, "已取消收藏");
        });

        // search by a part of the name or title
        s.route("search/searchCourse", req -> req.page(named(req, "course", "name"), 10));
        s.route("search/searchArticle", req -> req.page(named(req, "article", "title"), 10));
        s.route("search/searchTestPaper", req -> {
            JSONObject m = req.memberOrNull();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject paper : named(req, "testPaper", "title")) {
                JSONObject row = Store.copy(paper);
                boolean done = false;
                for (JSONObject r : req.store().where("answerRecord", "testPaperId", paper.getString("id"))) {
                    done |= m != null && m.getString("id").equals(r.getString("memberId"));
                }
                row.put("isView", done ? "1" : "0");
                out.add(row);
            }
            return req.page(out, 10);
        });

        // checkout: isPlace "0" previews the order, "1" places it; a member has one unpaid order per subject
        s.route("order/placeOrder", req -> {
            JSONObject m = req.member();
            JSONObject subject = req.store().byId("courseSubject", req.require("subjectId"));
            if (subject == null) {
                throw new ApiError("请选择科目");
            }
            JSONObject course = course(req, subject.getString("courseId"));
            JSONObject open = null;
            for (JSONObject o : req.store().mine("order", m)) {
                if (subject.getString("id").equals(o.getString("courseSubjectId")) && "0".equals(o.getString("status"))) {
                    open = o;
                }
            }
            String addressId = req.param("addressId");
            if (!blank(addressId)) {
                JSONObject address = req.store().byId("address", addressId);
                if (address == null || !m.getString("id").equals(address.getString("memberId"))) {
                    throw new ApiError("收货地址不存在");
                }
            }
            long price = subject.getLongValue("price");
            long payMoney = price;
            String couponId = req.param("couponId");
            if (!blank(couponId)) {
                JSONObject coupon = req.store().byId("coupon", couponId);
                JSONObject mine = claimed(req, m, couponId);
                if (coupon == null || mine == null || !"0".equals(mine.getString("status"))
                        || !fits(req, coupon, course.getString("id"))) {
                    throw new ApiError("优惠券不可用");
                }
                // minPoint is in yuan, prices in cents
                if (price < coupon.getLongValue("minPoint") * 100) {
                    throw new ApiError("未满足优惠券使用条件");
                }
                payMoney = Math.max(0, price - coupon.getLongValue("faceValue"));
            }
            JSONObject order = open == null ? new JSONObject(true) : Store.copy(open);
            if (open == null) {
                order.put("orderNo", new SimpleDateFormat("yyyyMMdd").format(new Date())
                        + (100001 + req.store().table("order").size()));
                order.put("memberId", m.getString("id"));
                order.put("status", "0");
                order.put("createTime", req.store().now());
            }
            order.put("courseId", course.getString("id"));
            order.put("courseSubjectId", subject.getString("id"));
            order.put("courseName", course.getString("name") + " " + subject.getString("name"));
            order.put("cover", subject.getString("cover"));
            order.put("tags", course.getString("tags"));
            order.put("validityDate", course.getString("validityDate"));
            List<JSONObject> gifts = req.store().where("courseGift", "courseId", course.getString("id"));
            JSONObject gift = gifts.isEmpty() ? new JSONObject() : gifts.get(0);
            for (String k : new String[]{"isGiveTextbook", "isGivePaper"}) {
                order.put(k, "1".equals(gift.getString(k)) ? "1" : "0");
            }
            for (String k : new String[]{"textbookName", "textbookAmount", "paperTitle", "paperAmount"}) {
                order.put(k, gift.getString(k));
            }
            order.put("addressId", addressId);
            order.put("couponId", couponId);
            order.put("payMoney", String.valueOf(payMoney));
            if (!"1".equals(req.param("isPlace"))) {
                return order;
            }
            if (open == null) {
                return req.store().insert("order", order);
            }
            open.putAll(order);
            return open;
        });
        s.route("member/address/getDefaultAddress", req -> {
            for (JSONObject a : req.store().mine("address", req.member())) {
                if ("1".equals(a.getString("isDefault"))) {
                    return a;
                }
            }
            return null;
        });
        // payMethod "2" WeChat, "3" Alipay. The answer only starts the SDK's payment; nothing
        // completes it here, so the order stays unpaid.
        s.route("pay/generalPay", req -> {
            JSONObject m = req.member();
            JSONObject order = req.store().byId("order", req.require("orderId"));
            if (order == null || !m.getString("id").equals(order.getString("memberId"))) {
                throw new ApiError("订单不存在");
            }
            if (!"0".equals(order.getString("status"))) {
                throw new ApiError("订单已支付");
            }
            String method = req.require("payMethod");
            JSONObject pay = new JSONObject(true);
            if ("3".equals(method)) {
                // Alipay's app payment expects an order string signed by the merchant, with app_id
                // among its fields; this body is unsigned and has no app_id.
                pay.put("body", "out_trade_no=" + order.getString("orderNo") + "&total_amount="
                        + order.getLongValue("payMoney") / 100.0 + "&subject=" + order.getString("courseName"));
            } else if ("2".equals(method)) {
                pay.put("appid", "WECHAT_APP_ID");
                pay.put("partnerid", "standin");
                // The prepay id is built from the order number and the sign is empty, while WeChat
                // Pay needs a prepay id issued by its order API and a signature over these fields.
                pay.put("prepayid", "prepay" + order.getString("orderNo"));
                pay.put("noncestr", Long.toHexString(System.nanoTime()));
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("sign", "");
            } else {
                throw new ApiError("请选择支付方式");
            }
            return pay;
        });

        // messages
        s.route("msg/queryMag", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject msg : req.store().mine("msg", req.member())) {
                if (matches(msg, "noticeType", req.param("noticeType"))) {
                    out.add(msg);
                }
            }
            out.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            return req.page(out, 10);
        });
        s.route("msg/updateMsgStatus", req -> {
            JSONObject msg = req.store().byId("msg", req.require("messageId"));
            if (msg == null || !req.member().getString("id").equals(msg.getString("memberId"))) {
                throw new ApiError("消息不存在");
            }
            msg.put("readType", "1");
            return null;
        });
    }

    /** A blank filter matches every row. */
    private static boolean matches(JSONObject row, String field, String value) {
        return blank(value) || value.equals(row.getString(field));
    }

    private static List<JSONObject> named(Req req, String table, String field) {
        String part = req.param("name");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : req.store().table(table)) {
            String text = row.getString(field);
            if (blank(part) || (text != null && text.contains(part.trim()))) {
                out.add(row);
            }
        }
        return out;
    }

    private static JSONObject course(Req req, String id) throws ApiError {
        JSONObject c = req.store().byId("course", id);
        if (c == null) {
            throw new ApiError("课程不存在");
        }
        return c;
    }

    /** The coupon is for this course (or every course) and has not expired. */
    private static boolean fits(Req req, JSONObject coupon, String courseId) {
        String spu = coupon.getString("spuId");
        String end = coupon.getString("validityEndTime");
        return (blank(spu) || spu.equals(courseId)) && (blank(end) || end.compareTo(req.store().now()) >= 0);
    }

    private static JSONObject claimed(Req req, JSONObject member, String couponId) {
        for (JSONObject row : req.store().mine("memberCoupon", member)) {
            if (couponId.equals(row.getString("couponId"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject collected(Req req, JSONObject member) throws ApiError {
        String id = req.require("collectionId");
        String type = req.require("memberCollectionType");
        for (JSONObject row : req.store().mine("collection", member)) {
            if (id.equals(row.getString("collectionId")) && type.equals(row.getString("memberCollectionType"))) {
                return row;
            }
        }
        return null;
    }
}
