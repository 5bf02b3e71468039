// Stand-in backend: the endpoints of the Mine area (profile, points and sign-in, orders and deliveries, coupons, study cards, invites, data packages, favourites, addresses, account settings).
package standin;

import static standin.Store.blank;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tables written here: "integral" {memberId, updateType "1" income / "2" expense, changeIntegral,
 * changeDesc, createTime}, "signIn" {memberId, signDate}, "memberDataPackage" {memberId,
 * dataPackageId}, "address" {memberId, name, phone, provinceName, cityName, areaName, detail,
 * isDefault}, "feedback", order status "2" (cancelled) and receiveStatus "1", member nickname,
 * gender, mobile, openId. Read: "dataPackage" {courseId "" for the free area, num = points},
 * "invite" {memberId (inviter), nickname, avatar, createTime}, "express" {orderId, companyName,
 * cover, number, steps [{context, ftime}] newest first}, "qrCode", "coupon", "memberCoupon".
 */
class MineRoutes {
    static void register(StandInServer s) {
        // profile
        s.route("member/edit", req -> {
            JSONObject m = req.member();
            m.put("nickname", req.require("nickname"));
            String gender = req.param("gender");
            if (!blank(gender)) {
                if (!gender.equals("1") && !gender.equals("2")) {
                    throw new ApiError("性别不正确");
                }
                m.put("gender", gender);
            }
            return StandInServer.reply(null, "保存成功");
        });

        // points: the balance is the sum of the member's bill
        s.route("integral/getIntegral", req -> balance(req.store(), req.member()));
        s.route("integral/getIntegralBill", req -> {
            String status = req.param("status");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject r : req.store().mine("integral", req.member())) {
                if (blank(status) || status.equals(r.getString("updateType"))) {
                    rows.add(0, r);
                }
            }
            rows.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            return req.page(rows, 10);
        });
        s.route("integral/singIn", req -> {
            JSONObject m = req.member();
            String today = LocalDate.now().toString();
            if (signed(req.store(), m, today)) {
                throw new ApiError("今日已签到");
            }
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getString("id"));
            row.put("signDate", today);
            req.store().insert("signIn", row);
            String points = signInPoints(req.store());
            bill(req.store(), m, "1", points, "每日签到");
            return StandInServer.reply(null, "签到成功，积分+" + points);
        });
        // the current week, Monday to Sunday, and the streak that ends today (or yesterday)
        s.route("integral/singInVo", req -> {
            JSONObject m = req.member();
            LocalDate today = LocalDate.now();
            JSONObject out = new JSONObject(true);
            boolean signedToday = signed(req.store(), m, today.toString());
            int streak = 0;
            for (LocalDate d = signedToday ? today : today.minusDays(1); signed(req.store(), m, d.toString()); d = d.minusDays(1)) {
                streak++;
            }
            out.put("consecutiveSignInDays", streak);
            out.put("signInOrNot", signedToday);
            List<JSONObject> days = new ArrayList<>();
            LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            for (int i = 0; i < 7; i++) {
                LocalDate d = monday.plusDays(i);
                JSONObject day = new JSONObject(true);
                day.put("today", d.equals(today));
                day.put("integralDay", "+" + signInPoints(req.store()));
                day.put("day", d.equals(today) ? "今天" : String.format("%02d.%02d", d.getMonthValue(), d.getDayOfMonth()));
                day.put("ifSignIn", signed(req.store(), m, d.toString()));
                days.add(day);
            }
            out.put("list", days);
            return out;
        });

        // orders: status "0" unpaid, "1" paid, "2" cancelled
        s.route("order/list", req -> {
            String status = req.param("orderStatus");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject o : req.store().mine("order", req.member())) {
                if (blank(status) || status.equals(o.getString("status"))) {
                    rows.add(0, o);
                }
            }
            return req.page(rows, 10);
        });
        s.route("order/cancelOrder", req -> {
            JSONObject o = order(req);
            if (!"0".equals(o.getString("status"))) {
                throw new ApiError("只能取消待付款的订单");
            }
            o.put("status", "2");
            o.put("cancelTime", req.store().now());
            return StandInServer.reply(null, "订单已取消");
        });
        s.route("order/expressDetails", req -> express(req, order(req)).getJSONArray("steps"));
        s.route("order/orderExpressDetails", req -> {
            JSONObject o = order(req);
            JSONObject e = express(req, o);
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"cover", "companyName", "number"}) {
                out.put(k, e.getString(k));
            }
            out.put("orderNo", o.getString("orderNo"));
            JSONObject a = req.store().byId("address", o.getString("addressId"));
            out.put("address", a == null ? "" : a.getString("name") + " " + a.getString("phone") + " " + a.getString("provinceName")
                    + a.getString("cityName") + a.getString("areaName") + a.getString("detail"));
            return out;
        });
        s.route("order/completeTheOrder", req -> {
            JSONObject o = order(req);
            JSONObject e = express(req, o);
            if ("1".equals(o.getString("receiveStatus"))) {
                throw new ApiError("该订单已确认收货");
            }
            o.put("receiveStatus", "1");
            JSONObject step = new JSONObject(true);
            step.put("context", "已签收，感谢使用");
            step.put("ftime", req.store().now());
            e.getJSONArray("steps").add(0, step);
            return StandInServer.reply(null, "确认收货成功");
        });

        // coupons: "0" to use, "1" used, "2" expired (an unused coupon past its end date)
        s.route("coupon/getUserCoupon", req -> {
            String status = req.param("status");
            String today = LocalDate.now().toString();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject mc : req.store().mine("memberCoupon", req.member())) {
                JSONObject c = req.store().byId("coupon", mc.getString("couponId"));
                if (c == null) {
                    continue;
                }
                String end = c.getString("validityEndTime");
                String state = "1".equals(mc.getString("status")) ? "1" : !blank(end) && end.compareTo(today) < 0 ? "2" : "0";
                if (blank(status) || status.equals(state)) {
                    JSONObject row = Store.copy(c);
                    row.put("status", state);
                    rows.add(0, row);
                }
            }
            return req.page(rows, 10);
        });

        // study cards: no card has been issued, so every code is refused
        s.route("course/courseCardQuery", req -> {
            req.member();
            req.require("code");
            throw new ApiError("兑换码无效");
        });
        s.route("course/courseCardUse", req -> {
            req.member();
            req.require("code");
            throw new ApiError("兑换码无效");
        });

        // invites
        s.route("Invite/InviteMember", req -> {
            JSONObject out = new JSONObject(true);
            out.put("count", req.store().mine("invite", req.member()).size());
            return out;
        });
        s.route("Invite/list", req -> {
            List<JSONObject> rows = new ArrayList<>(req.store().mine("invite", req.member()));
            rows.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            return req.page(rows, 10);
        });

        // data packages: the free area, the materials of bought courses, and those taken with points
        s.route("datapackage/dataPackageList", req -> {
            req.member();
            return req.page(req.store().where("dataPackage", "courseId", ""), 10);
        });
        s.route("datapackage/courseDataPackageList",
                req -> req.page(coursePackages(req.store(), req.member()), 10));
        s.route("datapackage/myDataPackageList",
                req -> req.page(myPackages(req.store(), req.member()), 10));
        s.route("datapackage/courseDataPackageCount", req -> {
            JSONObject m = req.member();
            JSONObject out = new JSONObject(true);
            out.put("allCount", req.store().where("dataPackage", "courseId", "").size());
            out.put("subjectCount", coursePackages(req.store(), m).size());
            out.put("myCount", myPackages(req.store(), m).size());
            return out;
        });
        s.route("datapackage/downloadDataPackage", req -> {
            JSONObject m = req.member();
            JSONObject p = req.store().byId("dataPackage", req.require("id"));
            if (p == null || !(blank(p.getString("courseId")) || coursePackages(req.store(), m).contains(p))) {
                throw new ApiError("资料不存在");
            }
            if (myPackages(req.store(), m).contains(p)) {
                throw new ApiError("该资料已在我的资料中");
            }
            int cost = p.getIntValue("num");
            if (balance(req.store(), m) < cost) {
                throw new ApiError("积分不足");
            }
            if (cost > 0) {
                bill(req.store(), m, "2", String.valueOf(cost), "兑换资料 " + p.getString("name"));
            }
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getString("id"));
            row.put("dataPackageId", p.getString("id"));
            row.put("createTime", req.store().now());
            req.store().insert("memberDataPackage", row);
            p.put("downloadNum", String.valueOf(p.getIntValue("downloadNum") + 1));
            return StandInServer.reply(null, "兑换成功，可在我的资料中查看");
        });

        // favourites (collect, uncollect and ifCollect are in HomeRoutes); newest first
        s.route("collection/getCollectCourse", req -> {
            String category = req.param("categoryId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : collections(req, "1")) {
                JSONObject course = req.store().byId("course", c.getString("collectionId"));
                if (course != null && req.store().inCategory(course.getString("categoryId"), category)) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", c.getString("id"));
                    row.put("courseId", course.getString("id"));
                    row.put("cover", course.getString("cover"));
                    row.put("name", course.getString("name"));
                    rows.add(row);
                }
            }
            return req.page(rows, 10);
        });
        // collected questions, one row per paper
        s.route("collection/getCollectQuestion", req -> {
            String category = req.param("categoryId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : collections(req, "5")) {
                JSONObject q = req.store().byId("question", c.getString("collectionId"));
                JSONObject paper = q == null ? null : req.store().byId("testPaper", q.getString("testPaperId"));
                if (paper == null || !req.store().inCategory(paper.getString("categoryId"), category)) {
                    continue;
                }
                JSONObject row = null;
                for (JSONObject r : rows) {
                    row = paper.getString("id").equals(r.getString("testPaperId")) ? r : row;
                }
                if (row == null) {
                    row = new JSONObject(true);
                    row.put("testPaperId", paper.getString("id"));
                    row.put("title", paper.getString("title"));
                    row.put("count", 0);
                    rows.add(row);
                }
                row.put("count", row.getIntValue("count") + 1);
            }
            return req.page(rows, 10);
        });
        s.route("collection/getCollectArticle", req -> {
            String category = req.param("categoryId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : collections(req, "3")) {
                JSONObject a = req.store().byId("article", c.getString("collectionId"));
                String at = c.getString("categoryId");
                if (a != null && (blank(category) || blank(at) || category.equals(at))) {
                    JSONObject row = new JSONObject(true);
                    row.put("id", c.getString("id"));
                    row.put("articleId", a.getString("id"));
                    for (String k : new String[]{"title", "createTime", "readCount", "picUrl"}) {
                        row.put(k, a.getString(k));
                    }
                    rows.add(row);
                }
            }
            return req.page(rows, 10);
        });
        s.route("collection/deleteCollect", req -> {
            List<String> ids = Arrays.asList(req.require("ids").split(","));
            String me = req.member().getString("id");
            if (!req.store().table("collection").removeIf(c -> me.equals(c.getString("memberId")) && ids.contains(c.getString("id")))) {
                throw new ApiError("收藏不存在");
            }
            return StandInServer.reply(null, "删除成功");
        });
        s.route("collection/deleteCollectQuestion", req -> {
            List<String> papers = Arrays.asList(req.require("ids").split(","));
            String me = req.member().getString("id");
            if (!req.store().table("collection").removeIf(c -> {
                JSONObject q = req.store().byId("question", c.getString("collectionId"));
                return me.equals(c.getString("memberId")) && "5".equals(c.getString("memberCollectionType"))
                        && q != null && papers.contains(q.getString("testPaperId"));
            })) {
                throw new ApiError("收藏不存在");
            }
            return StandInServer.reply(null, "删除成功");
        });
        s.route("article/detail", req -> {
            JSONObject a = req.store().byId("article", req.require("id"));
            if (a == null) {
                throw new ApiError("资讯不存在");
            }
            a.put("readCount", String.valueOf(a.getIntValue("readCount") + 1));
            return a;
        });

        // delivery addresses; one default per member
        s.route("member/address/list", req -> {
            List<JSONObject> rows = new ArrayList<>(req.store().mine("address", req.member()));
            rows.sort((a, b) -> b.getString("isDefault").compareTo(a.getString("isDefault")));
            return req.page(rows, 10);
        });
        s.route("member/address/addAddress", req -> {
            JSONObject m = req.member();
            JSONObject a = new JSONObject(true);
            a.put("memberId", m.getString("id"));
            fillAddress(req, a);
            req.store().insert("address", a);
            return StandInServer.reply(null, "添加成功");
        });
        s.route("member/address/editAddress", req -> {
            fillAddress(req, address(req));
            return StandInServer.reply(null, "修改成功");
        });
        s.route("member/address/deleteAddress", req -> {
            req.store().table("address").remove(address(req));
            return StandInServer.reply(null, "删除成功");
        });

        // account
        s.route("member/updateMobile", req -> {
            JSONObject m = req.member();
            String mobile = req.require("mobile");
            if (!mobile.matches("1\\d{10}")) {
                throw new ApiError("请输入正确的手机号");
            }
            if (mobile.equals(m.getString("mobile"))) {
                throw new ApiError("新手机号与当前手机号相同");
            }
            if (req.store().memberByMobile(mobile) != null) {
                throw new ApiError("该手机号已被其他账号使用");
            }
            req.store().checkCode(mobile, req.require("captcha"));
            m.put("mobile", mobile);
            return StandInServer.reply(null, "手机号修改成功");
        });
        s.route("member/bindToWechat", req -> {
            JSONObject m = req.member();
            String openId = req.require("openId");
            for (JSONObject other : req.store().where("member", "openId", openId)) {
                if (other != m) {
                    throw new ApiError("该微信已绑定其他账号");
                }
            }
            m.put("openId", openId);
            return StandInServer.reply(null, "绑定成功");
        });
        s.route("feedback/submit", req -> {
            JSONObject row = new JSONObject(true);
            row.put("memberId", req.member().getString("id"));
            row.put("content", req.require("content"));
            row.put("phone", req.param("phone"));
            row.put("images", req.param("images"));
            row.put("createTime", req.store().now());
            req.store().insert("feedback", row);
            return StandInServer.reply(null, "提交成功，感谢您的反馈");
        });
        s.route("member/weChatQQCode", req -> {
            List<JSONObject> rows = req.store().table("qrCode");
            if (rows.isEmpty()) {
                throw new ApiError("暂无群二维码");
            }
            return rows.get(0);
        });
    }

    private static boolean signed(Store st, JSONObject m, String day) {
        for (JSONObject r : st.mine("signIn", m)) {
            if (day.equals(r.getString("signDate"))) {
                return true;
            }
        }
        return false;
    }

    private static String signInPoints(Store st) {
        List<JSONObject> points = st.where("config", "configName", "signInIntegral");
        return points.isEmpty() ? "0" : points.get(0).getString("configValue");
    }

    private static int balance(Store st, JSONObject m) {
        int sum = 0;
        for (JSONObject r : st.mine("integral", m)) {
            sum += ("1".equals(r.getString("updateType")) ? 1 : -1) * r.getIntValue("changeIntegral");
        }
        return sum;
    }

    private static void bill(Store st, JSONObject m, String type, String points, String desc) {
        JSONObject row = new JSONObject(true);
        row.put("memberId", m.getString("id"));
        row.put("updateType", type);
        row.put("changeIntegral", points);
        row.put("changeDesc", desc);
        row.put("createTime", st.now());
        st.insert("integral", row);
    }

    private static JSONObject order(Req req) throws ApiError {
        JSONObject o = req.store().byId("order", req.require("orderId"));
        if (o == null || !req.member().getString("id").equals(o.getString("memberId"))) {
            throw new ApiError("订单不存在");
        }
        return o;
    }

    private static JSONObject express(Req req, JSONObject order) throws ApiError {
        List<JSONObject> found = req.store().where("express", "orderId", order.getString("id"));
        if (!"1".equals(order.getString("status")) || found.isEmpty()) {
            throw new ApiError("暂无物流信息");
        }
        return found.get(0);
    }

    private static List<JSONObject> coursePackages(Store st, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject p : st.table("dataPackage")) {
            if (!blank(p.getString("courseId")) && st.paidOrder(m.getString("id"), p.getString("courseId")) != null) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<JSONObject> myPackages(Store st, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : st.mine("memberDataPackage", m)) {
            JSONObject p = st.byId("dataPackage", r.getString("dataPackageId"));
            if (p != null) {
                out.add(0, p);
            }
        }
        return out;
    }

    private static List<JSONObject> collections(Req req, String type) throws ApiError {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : req.store().mine("collection", req.member())) {
            if (type.equals(c.getString("memberCollectionType"))) {
                out.add(0, c);
            }
        }
        return out;
    }

    private static JSONObject address(Req req) throws ApiError {
        JSONObject a = req.store().byId("address", req.require("id"));
        if (a == null || !req.member().getString("id").equals(a.getString("memberId"))) {
            throw new ApiError("地址不存在");
        }
        return a;
    }

    private static void fillAddress(Req req, JSONObject a) throws ApiError {
        JSONObject fields = new JSONObject();
        for (String k : new String[]{"name", "phone", "provinceName", "cityName", "areaName", "detail"}) {
            fields.put(k, req.require(k));
        }
        if (!fields.getString("phone").matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        a.putAll(fields);
        String isDefault = "1".equals(req.param("isDefault")) ? "1" : "0";
        if (isDefault.equals("1")) {
            for (JSONObject other : req.store().where("address", "memberId", a.getString("memberId"))) {
                other.put("isDefault", "0");
            }
        }
        a.put("isDefault", isDefault);
    }
}
