// Stand-in backend: accounts (register, password/SMS login, password reset) and what the start and the five main tabs load.
package standin;

import static standin.Store.blank;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables read here and written by other areas: "order" {memberId, courseId, status "1" = paid,
 * validityDate}, "courseRecord" {memberId, courseId, subjectId, nodeId, position, updateTime},
 * "signIn" {memberId, signDate yyyy-MM-dd}, "msg" {memberId, readType "0" unread}, "collection"
 * {memberId, memberCollectionType}, "errorQuestion", "questionNote", "problem" {memberId, type}.
 */
class StartRoutes {
    static void register(StandInServer s) {
        // accounts
        s.route("sms/aliSend", req -> {
            String mobile = mobile(req);
            req.store().sendCode(mobile);
            return StandInServer.reply(null, "验证码已发送");
        });
        s.route("member/register", req -> {
            String mobile = mobile(req);
            if (req.store().memberByMobile(mobile) != null) {
                throw new ApiError("该手机号已注册，请直接登录");
            }
            String password = req.require("password");
            req.store().checkCode(mobile, req.require("captcha"));
            JSONObject m = req.store().addMember(mobile, password, "学员" + mobile.substring(7), "");
            JSONObject welcome = new JSONObject(true);
            welcome.put("memberId", m.getString("id"));
            welcome.put("noticeType", "1");
            welcome.put("noticeSubHeading", "欢迎加入");
            welcome.put("messageContent", "<p>注册成功，欢迎开始学习！</p>");
            welcome.put("readType", "0");
            welcome.put("createTime", m.getString("createTime"));
            req.store().insert("msg", welcome);
            return StandInServer.reply(null, "注册成功");
        });
        s.route("member/login", req -> {
            JSONObject m = registered(req, mobile(req));
            if (!req.require("password").equals(m.getString("password"))) {
                throw new ApiError("密码错误");
            }
            return StandInServer.reply(user(req.store(), m), "登录成功");
        });
        s.route("member/smsLogin", req -> {
            String mobile = mobile(req);
            JSONObject m = registered(req, mobile);
            req.store().checkCode(mobile, req.require("captcha"));
            return StandInServer.reply(user(req.store(), m), "登录成功");
        });
        s.route("member/forgetPassword", req -> {
            String mobile = mobile(req);
            JSONObject m = registered(req, mobile);
            String password = req.require("password");
            req.store().checkCode(mobile, req.require("captcha"));
            m.put("password", password);
            return StandInServer.reply(null, "密码已重置，请重新登录");
        });

        // start and main tabs
        s.route("article/type", req -> req.store().table("articleType"));
        s.route("banner/getBannerByLocation",
                req -> req.store().where("banner", "bannerLocation", req.require("bannerLocation")));
        s.route("category/listAll", req -> req.store().table("category"));
        s.route("config/simple", req -> {
            List<JSONObject> rows = req.store().where("config", "configName", req.require("configName"));
            if (rows.isEmpty()) {
                throw new ApiError("配置不存在");
            }
            return rows.get(0).getString("configValue");
        });
        s.route("course/list", req -> {
            String type = req.param("courseType");
            String category = req.param("categoryId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : req.store().table("course")) {
                if ((blank(type) || type.equals(c.getString("courseType")))
                        && req.store().inCategory(c.getString("categoryId"), category)) {
                    rows.add(c);
                }
            }
            return req.page(rows, req.intParam("pageSize", 10));
        });
        s.route("course/recommendedList", req -> req.page(req.store().where("course", "isRecommend", "1"),
                req.intParam("pageSize", 10)));
        s.route("course/recentLearning", req -> {
            JSONObject m = req.memberOrNull();
            List<JSONObject> out = new ArrayList<>();
            if (m == null) {
                return out;
            }
            Set<String> seen = new LinkedHashSet<>();
            for (JSONObject r : recordsNewestFirst(req.store(), m.getString("id"))) {
                JSONObject c = req.store().byId("course", r.getString("courseId"));
                if (c != null && seen.add(c.getString("id"))) {
                    JSONObject row = Store.copy(c);
                    row.put("subjectId", r.getString("subjectId"));
                    row.put("nodeId", r.getString("nodeId"));
                    row.put("position", r.getString("position"));
                    out.add(row);
                }
            }
            return out;
        });
        s.route("member/memberInfo", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"id", "avatar", "mobile", "nickname", "isSelectFollow", "inviterCode", "gender", "openId"}) {
                out.put(k, m.getString(k));
            }
            LocalDate joined = LocalDate.parse(m.getString("createTime").substring(0, 10));
            out.put("day", String.valueOf(ChronoUnit.DAYS.between(joined, LocalDate.now()) + 1));
            List<JSONObject> records = recordsNewestFirst(st, m.getString("id"));
            JSONObject course = records.isEmpty() ? null : st.byId("course", records.get(0).getString("courseId"));
            out.put("courseName", course == null ? "" : course.getString("name"));
            boolean signed = false;
            for (JSONObject r : st.mine("signIn", m)) {
                signed |= st.now().startsWith(r.getString("signDate"));
            }
            out.put("ifSignIn", signed);
            List<JSONObject> points = st.where("config", "configName", "signInIntegral");
            out.put("signIn", points.isEmpty() ? "0" : points.get(0).getString("configValue"));
            return out;
        });
        s.route("msg/queryUnreadCount", req -> unread(req.store(), req.member()).size());
        s.route("msg/queryUnread", req -> {
            JSONObject m = req.memberOrNull();
            return m == null ? new ArrayList<JSONObject>() : unread(req.store(), m);
        });
        s.route("course/myCourseCategoryList", req -> {
            JSONObject m = req.member();
            Set<String> used = new LinkedHashSet<>();
            for (JSONObject c : myCourses(req.store(), m, "1")) {
                used.add(c.getString("categoryId"));
            }
            for (JSONObject c : myCourses(req.store(), m, "0")) {
                used.add(c.getString("categoryId"));
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject first : req.store().table("category")) {
                for (Object o : first.getJSONArray("subset")) {
                    JSONObject sub = (JSONObject) o;
                    if (used.contains(sub.getString("id"))) {
                        JSONObject row = new JSONObject(true);
                        row.put("id", sub.getString("id"));
                        row.put("name", sub.getString("name"));
                        out.add(row);
                    }
                }
            }
            return out;
        });
        s.route("course/myCourseList", req -> {
            JSONObject m = req.member();
            String isPay = "1".equals(req.param("isPay")) ? "1" : "0";
            String category = req.param("categoryId");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : myCourses(req.store(), m, isPay)) {
                if (!blank(category) && !category.equals(c.getString("categoryId"))) {
                    continue;
                }
                JSONObject order = req.store().paidOrder(m.getString("id"), c.getString("id"));
                JSONObject course = new JSONObject(true);
                for (String k : new String[]{"id", "name", "cover", "remarks", "validityDate"}) {
                    course.put(k, c.getString(k));
                }
                if (order != null && !blank(order.getString("validityDate"))) {
                    course.put("validityDate", order.getString("validityDate"));
                }
                JSONObject row = new JSONObject(true);
                row.put("courseId", c.getString("id"));
                row.put("isPay", isPay);
                row.put("course", course);
                rows.add(row);
            }
            return req.page(rows, req.intParam("pageSize", 10));
        });
        s.route("question/getQuestionBankCount", req -> {
            JSONObject m = req.memberOrNull();
            String id = m == null ? null : m.getString("id");
            Store st = req.store();
            JSONObject out = new JSONObject(true);
            int collected = 0;
            for (JSONObject c : st.where("collection", "memberId", id)) {
                collected += "5".equals(c.getString("memberCollectionType")) ? 1 : 0;
            }
            int asked = 0;
            for (JSONObject p : st.where("problem", "memberId", id)) {
                asked += "1".equals(p.getString("type")) ? 1 : 0;
            }
            out.put("collectCount", collected);
            out.put("questionErrorCount", st.where("errorQuestion", "memberId", id).size());
            out.put("noteCount", st.where("questionNote", "memberId", id).size());
            out.put("requestCount", asked);
            return out;
        });
    }

    private static String mobile(Req req) throws ApiError {
        String mobile = req.require("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        return mobile;
    }

    private static JSONObject registered(Req req, String mobile) throws ApiError {
        JSONObject m = req.store().memberByMobile(mobile);
        if (m == null) {
            throw new ApiError("该手机号未注册");
        }
        return m;
    }

    /** UserBean's shape: a new token and the member's public fields. */
    static JSONObject user(Store store, JSONObject m) {
        JSONObject member = new JSONObject(true);
        for (String k : new String[]{"id", "avatar", "mobile", "nickname", "isSelectFollow", "inviterCode"}) {
            member.put(k, m.getString(k));
        }
        JSONObject out = new JSONObject(true);
        out.put("token", store.login(m));
        out.put("member", member);
        return out;
    }

    private static List<JSONObject> recordsNewestFirst(Store store, String memberId) {
        return Store.newestFirst("updateTime", store.where("courseRecord", "memberId", memberId));
    }

    private static List<JSONObject> unread(Store store, JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject msg : store.mine("msg", m)) {
            if ("0".equals(msg.getString("readType"))) {
                out.add(0, msg);
            }
        }
        out.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return out;
    }

    /**
     * The member's courses: isPay "1" those with a paid order (newest order first), "0" the trial
     * courses, i.e. not owned and with at least one free-trial lesson.
     */
    static List<JSONObject> myCourses(Store store, JSONObject m, String isPay) {
        String id = m.getString("id");
        List<JSONObject> out = new ArrayList<>();
        if ("1".equals(isPay)) {
            List<JSONObject> orders = store.where("order", "memberId", id);
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject c = store.byId("course", orders.get(i).getString("courseId"));
                if ("1".equals(orders.get(i).getString("status")) && c != null && !out.contains(c)) {
                    out.add(c);
                }
            }
            return out;
        }
        for (JSONObject c : store.table("course")) {
            if (store.paidOrder(id, c.getString("id")) != null) {
                continue;
            }
            for (JSONObject n : store.where("courseNode", "courseId", c.getString("id"))) {
                if ("1".equals(n.getString("isTrySee"))) {
                    out.add(c);
                    break;
                }
            }
        }
        return out;
    }
}
