// Stand-in backend: the endpoints of the question bank (papers, scoring, records, wrong questions, daily practice, notes, Q&A).
package standin;

import static standin.Store.blank;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read: "testPaper", "question" {testPaperId, option [{id, flag, content}], answer (option ids,
 * comma separated), score}, "questionChapter", "course", "courseSubject", "category", "teacher",
 * "dailyQuestionNum", "errorsRemoveNum". Written: "answerRecord" {memberId, testPaperId,
 * testPaperType, title, categoryId, courseId, subjectId, chapterId, afterTime, questionCount,
 * rightCount, score, percentage (fraction), answers [{questionId, choose, answerResults 1 right /
 * 2 wrong / 0 unanswered}]}, "dailyPaper" (a member's daily set: questionIds), "errorQuestion"
 * {memberId, questionId, testPaperId, rightTimes}, "errorRemoved", "errorsConfig" {memberId, num,
 * ifWarn}, "dailyConfig" {memberId, questionNumber, subjectId, ifWarn, warnDate}, "clockIn"
 * {memberId, date, percentage}, "questionNote", "problem" {memberId, type 1 question bank / 2
 * course, problem, ...}, "problemAnswer" {problemId, teacherId, answer, answerDate}, "problemLike".
 * Collections (type 4 note, 5 question) are kept by HomeRoutes in "collection".
 */
class QuestionRoutes {
    private static final int PAGE = 10;

    static void register(StandInServer s) {
        // papers and answering
        s.route("testPaper/myRealTestPaper", req -> {
            JSONObject m = req.memberOrNull();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : req.store().where("testPaper", "testPaperType", req.require("testPaperType"))) {
                JSONObject row = pick(p, "id", "title", "testPaperType", "createTime");
                row.put("isView", m != null && !records(req.store(), m, p.getString("id")).isEmpty() ? "1" : "0");
                out.add(row);
            }
            return req.page(out, PAGE);
        });
        s.route("question/getQuestionByTestPaper", req -> {
            JSONObject paper = paper(req.store(), req.require("testPaperId"));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : questions(req.store(), paper)) {
                out.add(bean(req.store(), q, paper, null));
            }
            return out;
        });
        s.route("question/getScore", req -> score(req));
        s.route("question/getSubmitReturn", req -> {
            List<JSONObject> rs = records(req.store(), req.member(), req.require("testPaperId"));
            if (rs.isEmpty()) {
                throw new ApiError("暂无答题记录");
            }
            JSONObject r = rs.get(0);
            JSONObject out = pick(r, "title", "score", "percentage");
            out.put("lastPercentage", rs.size() > 1 ? rs.get(1).getString("percentage") : "0");
            out.put("totalQuestion", r.getString("questionCount"));
            out.put("turnInTime", r.getString("afterTime"));
            return out;
        });
        s.route("errorsQuestion/geterrorsDetails", req -> {
            JSONObject m = req.member();
            List<JSONObject> rs = records(req.store(), m, req.require("testPaperId"));
            if (rs.isEmpty()) {
                throw new ApiError("暂无答题记录，请先答题");
            }
            JSONObject r = rs.get(0);
            JSONObject paper = paper(req.store(), r.getString("testPaperId"));
            Map<String, JSONObject> answers = new LinkedHashMap<>();
            for (Object a : r.getJSONArray("answers")) {
                answers.put(((JSONObject) a).getString("questionId"), (JSONObject) a);
            }
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject q : questions(req.store(), paper)) {
                list.add(bean(req.store(), q, paper, answers.get(q.getString("id"))));
            }
            return sheet(m, r, list);
        });
        s.route("testPaper/getChapterTestPaper", req -> {
            JSONObject m = req.memberOrNull();
            Map<String, JSONObject> subjects = new LinkedHashMap<>();
            for (JSONObject c : req.store().table("questionChapter")) {
                JSONObject subject = subjects.get(c.getString("subjectId"));
                if (subject == null) {
                    subject = pick(req.store().byId("courseSubject", c.getString("subjectId")), "id", "name");
                    subject.put("children", new JSONArray());
                    subjects.put(c.getString("subjectId"), subject);
                }
                JSONObject child = pick(c, "id", "name", "testPaperId");
                List<JSONObject> rs = m == null ? new ArrayList<>() : records(req.store(), m, c.getString("testPaperId"));
                child.put("percentage", rs.isEmpty() ? "0" : rs.get(0).getString("percentage"));
                subject.getJSONArray("children").add(child);
            }
            return new ArrayList<>(subjects.values());
        });

        // answer records
        s.route("question/getQuestionRecord", req -> {
            JSONObject m = req.member();
            String type = req.param("type");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : records(req.store(), m, null)) {
                if ((blank(type) || type.equals(r.getString("testPaperType")))
                        && req.store().inCategory(r.getString("categoryId"), req.param("categoryId"))) {
                    out.add(pick(r, "id", "title", "afterTime", "questionCount", "rightCount", "testPaperId", "testPaperType"));
                }
            }
            return req.page(out, PAGE);
        });
        s.route("question/getQuestionRecordDelete", req -> {
            JSONObject m = req.member();
            Set<String> ids = new HashSet<>(Arrays.asList(req.require("ids").split(",")));
            req.store().table("answerRecord").removeIf(r -> m.getString("id").equals(r.getString("memberId"))
                    && ids.contains(r.getString("id")));
            return StandInServer.reply(null, "删除成功");
        });
        s.route("question/getQuestionRecordClear", req -> {
            JSONObject m = req.member();
            String category = req.param("categoryId");
            req.store().table("answerRecord").removeIf(r -> m.getString("id").equals(r.getString("memberId"))
                    && req.store().inCategory(r.getString("categoryId"), category));
            return StandInServer.reply(null, "已清空");
        });

        // wrong-question book
        s.route("errorsQuestion/switchCourse", req -> courses(req));
        s.route("errorsQuestion/switchSubjects", req -> subjects(req));
        s.route("errorsQuestion/geterrorsList", req -> {
            JSONObject m = req.member();
            Map<String, JSONObject> papers = new LinkedHashMap<>();
            int total = 0;
            for (JSONObject e : req.store().mine("errorQuestion", m)) {
                JSONObject p = req.store().byId("testPaper", e.getString("testPaperId"));
                if (!errorShown(req, p)) {
                    continue;
                }
                total++;
                JSONObject row = papers.get(p.getString("id"));
                if (row == null) {
                    row = new JSONObject(true);
                    row.put("testPaperId", p.getString("id"));
                    row.put("testPaperName", p.getString("title"));
                    JSONObject chapter = req.store().byId("questionChapter", p.getString("chapterId"));
                    row.put("nodeName", chapter == null ? "" : chapter.getString("name"));
                    row.put("num", "0");
                    papers.put(p.getString("id"), row);
                }
                row.put("num", String.valueOf(row.getIntValue("num") + 1));
            }
            int removed = 0;
            for (JSONObject e : req.store().mine("errorRemoved", m)) {
                removed += errorShown(req, req.store().byId("testPaper", e.getString("testPaperId"))) ? 1 : 0;
            }
            JSONObject out = new JSONObject(true);
            out.put("totalNum", String.valueOf(total));
            out.put("removeNum", String.valueOf(removed));
            out.put("questionVOList", new ArrayList<>(papers.values()));
            return out;
        });
        s.route("errorsQuestion/errorsnum", req -> req.store().table("errorsRemoveNum"));
        s.route("errorsQuestion/errorsConfig", req -> {
            JSONObject cfg = errorsConfig(req.store(), req.member());
            String num = req.require("num");
            if (!num.matches("\\d{1,2}")) {
                throw new ApiError("请选择答对几次后移除");
            }
            cfg.put("num", num);
            cfg.put("ifWarn", "1".equals(req.param("ifWarn")) ? "1" : "0");
            return StandInServer.reply(null, "设置成功");
        });

        // daily practice
        s.route("testPaper/selectDate", req -> {
            String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
            List<JSONObject> out = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, -6);
            for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                JSONObject d = new JSONObject(true);
                d.put("date", new SimpleDateFormat("MM-dd").format(c.getTime()));
                d.put("weekDate", week[c.get(Calendar.DAY_OF_WEEK) - 1]);
                out.add(d);
            }
            return out;
        });
        s.route("testPaper/Dailyselect", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            JSONObject cfg = dailyConfig(st, m);
            String date = day(req.param("fromDate"));
            JSONObject out = new JSONObject(true);
            List<JSONObject> clocks = st.where("clockIn", "date", date);
            BigDecimal sum = BigDecimal.ZERO;
            String mine = "0";
            for (JSONObject c : clocks) {
                sum = sum.add(new BigDecimal(c.getString("percentage")));
                mine = m.getString("id").equals(c.getString("memberId")) ? c.getString("percentage") : mine;
            }
            out.put("avgPercentage", clocks.isEmpty() ? "0" : fraction(sum, BigDecimal.valueOf(clocks.size())));
            out.put("percentage", mine);
            out.put("ifClockIn", clockIn(st, m, date) == null ? "0" : "1");
            out.put("totalNumber", String.valueOf(clocks.size()));
            String subjectId = blank(cfg.getString("subjectId")) ? defaultSubject(st, req.param("categoryId")) : cfg.getString("subjectId");
            JSONObject subject = st.byId("courseSubject", subjectId);
            JSONObject course = subject == null ? null : st.byId("course", subject.getString("courseId"));
            out.put("subjectId", subjectId);
            out.put("subjectName", subject == null ? "" : subject.getString("name"));
            out.put("courseName", course == null ? "" : course.getString("name"));
            JSONObject config = pick(cfg, "id", "questionNumber", "ifWarn", "warnDate");
            config.put("totalClock", String.valueOf(st.mine("clockIn", m).size()));
            out.put("dailyConfig", config);
            return out;
        });
        s.route("testPaper/switchCourse", req -> courses(req));
        s.route("testPaper/switchSubjects", req -> subjects(req));
        s.route("testPaper/selectnum", req -> req.store().table("dailyQuestionNum"));
        s.route("testPaper/DailyConfig", req -> {
            JSONObject cfg = dailyConfig(req.store(), req.member());
            String id = req.param("id");
            if (!blank(id) && !id.equals(cfg.getString("id"))) {
                throw new ApiError("设置不存在");
            }
            String number = req.param("questionNumber");
            if (!blank(number)) {
                int n = number.trim().matches("\\d{1,3}") ? Integer.parseInt(number.trim()) : 0;
                if (n < 1 || n > 100) {
                    throw new ApiError("每日答题数量为1-100题");
                }
                cfg.put("questionNumber", String.valueOf(n));
            }
            String subjectId = req.param("subjectId");
            if (!blank(subjectId)) {
                if (req.store().byId("courseSubject", subjectId) == null) {
                    throw new ApiError("科目不存在");
                }
                cfg.put("subjectId", subjectId);
            }
            String warn = req.param("ifWarn");
            if ("1".equals(warn)) {
                String time = req.require("warnDate");
                if (!time.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                    throw new ApiError("提醒时间不正确");
                }
                cfg.put("ifWarn", "1");
                cfg.put("warnDate", time);
            } else if ("0".equals(warn)) {
                cfg.put("ifWarn", "0");
                cfg.put("warnDate", "");
            }
            return StandInServer.reply(null, "设置成功");
        });
        s.route("question/getPracticeDaily", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            String subjectId = req.require("courseSubjectId");
            List<JSONObject> pool = new ArrayList<>();
            for (JSONObject p : st.where("testPaper", "subjectId", subjectId)) {
                pool.addAll(questions(st, p));
            }
            if (pool.isEmpty()) {
                throw new ApiError("该科目暂无题目");
            }
            int n = Math.min(dailyConfig(st, m).getIntValue("questionNumber"), pool.size());
            String today = today();
            JSONObject daily = null;
            for (JSONObject d : st.mine("dailyPaper", m)) {
                if (today.equals(d.getString("date")) && subjectId.equals(d.getString("subjectId"))
                        && d.getJSONArray("questionIds").size() == n) {
                    daily = d;
                }
            }
            if (daily == null) {
                int start = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % pool.size();
                JSONArray ids = new JSONArray();
                for (int i = 0; i < n; i++) {
                    ids.add(pool.get((start + i) % pool.size()).getString("id"));
                }
                JSONObject subject = st.byId("courseSubject", subjectId);
                JSONObject course = st.byId("course", subject.getString("courseId"));
                daily = new JSONObject(true);
                daily.put("memberId", m.getString("id"));
                daily.put("title", "每日一练 " + today);
                daily.put("testPaperType", "6");
                daily.put("date", today);
                daily.put("subjectId", subjectId);
                daily.put("courseId", course.getString("id"));
                daily.put("categoryId", course.getString("categoryId"));
                daily.put("questionIds", ids);
                daily.put("createTime", st.now());
                st.insert("dailyPaper", daily);
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : questions(st, daily)) {
                out.add(bean(st, q, daily, null));
            }
            return out;
        });

        // collected questions
        s.route("collection/getCollectQuestionRecord", req -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject q : collectedQuestions(req, req.member())) {
                out.add(bean(req.store(), q, null, null));
            }
            return out;
        });
        s.route("collection/getCollectAnswerSheet", req -> {
            JSONObject m = req.member();
            List<JSONObject> rs = records(req.store(), m, req.require("testPaperId"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject q : collectedQuestions(req, m)) {
                JSONObject answer = null;
                for (JSONObject r : rs) {
                    for (Object a : r.getJSONArray("answers")) {
                        if (answer == null && q.getString("id").equals(((JSONObject) a).getString("questionId"))) {
                            answer = (JSONObject) a;
                        }
                    }
                }
                list.add(bean(req.store(), q, null, answer == null ? new JSONObject() : answer));
            }
            JSONObject paper = paper(req.store(), req.param("testPaperId"));
            JSONObject out = sheet(m, paper, list);
            out.put("testPaperId", paper.getString("id"));
            return out;
        });

        // notes on questions
        s.route("note/courseSubject", req -> {
            Map<String, JSONObject> courses = new LinkedHashMap<>();
            Set<String> seen = new HashSet<>();
            for (JSONObject p : req.store().table("testPaper")) {
                JSONObject subject = req.store().byId("courseSubject", p.getString("subjectId"));
                if (subject == null || !seen.add(subject.getString("id"))) {
                    continue;
                }
                JSONObject course = courses.computeIfAbsent(p.getString("courseId"), k -> {
                    JSONObject c = pick(req.store().byId("course", k), "id", "name");
                    c.put("subjectList", new JSONArray());
                    return c;
                });
                course.getJSONArray("subjectList").add(pick(subject, "id", "name"));
            }
            return new ArrayList<>(courses.values());
        });
        s.route("note/questionNoteList", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            String subjectId = req.param("subjectId");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : newestFirst(st.table("questionNote"))) {
                boolean mine = "1".equals(req.param("status")) ? m.getString("id").equals(n.getString("memberId"))
                        : collected(st, m, n.getString("id"), "4");
                if (mine && (blank(subjectId) || subjectId.equals(n.getString("subjectId")))) {
                    JSONObject row = note(st, m, n);
                    JSONObject p = st.byId("testPaper", n.getString("testPaperId"));
                    row.put("name", p == null ? "" : p.getString("title"));
                    out.add(row);
                }
            }
            return req.page(out, PAGE);
        });
        s.route("note/questionMemberNoteList", req -> {
            JSONObject m = req.memberOrNull();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject n : newestFirst(req.store().where("questionNote", "questionId", req.require("questionId")))) {
                out.add(note(req.store(), m, n));
            }
            return req.page(out, PAGE);
        });
        s.route("note/questionNotePublish", req -> {
            JSONObject m = req.member();
            String content = content(req);
            JSONObject q = question(req.store(), req.require("questionId"));
            JSONObject p = req.store().byId("testPaper", q.getString("testPaperId"));
            JSONObject n = new JSONObject(true);
            n.put("memberId", m.getString("id"));
            n.put("questionId", q.getString("id"));
            n.put("testPaperId", q.getString("testPaperId"));
            n.put("subjectId", or(req.param("subjectId"), p.getString("subjectId")));
            n.put("categoryId", or(req.param("categoryId"), p.getString("categoryId")));
            n.put("content", content);
            n.put("createTime", req.store().now());
            req.store().insert("questionNote", n);
            return StandInServer.reply(null, "发布成功");
        });
        s.route("note/editNote", req -> {
            JSONObject n = ownNote(req);
            n.put("content", content(req));
            return StandInServer.reply(null, "修改成功");
        });
        s.route("note/deleteNote", req -> {
            JSONObject n = ownNote(req);
            req.store().table("questionNote").remove(n);
            req.store().table("collection").removeIf(c -> "4".equals(c.getString("memberCollectionType"))
                    && n.getString("id").equals(c.getString("collectionId")));
            return StandInServer.reply(null, "删除成功");
        });

        // Q&A: type 1 asked from a question, type 2 from a course
        s.route("problem/list", req -> {
            JSONObject m = req.memberOrNull();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject p : newestFirst(req.store().table("problem"))) {
                if (same(p, "type", req.param("type")) && same(p, "questionId", req.param("questionId"))
                        && same(p, "subjectId", req.param("subjectId")) && same(p, "courseId", req.param("courseId"))
                        && req.store().inCategory(p.getString("categoryId"), req.param("categoryId"))) {
                    out.add(problem(req.store(), m, p));
                }
            }
            return req.page(out, PAGE);
        });
        s.route("problem/queryById", req -> {
            JSONObject p = req.store().byId("problem", req.require("id"));
            if (p == null) {
                throw new ApiError("问题不存在");
            }
            return problem(req.store(), req.memberOrNull(), p);
        });
        s.route("problem/add", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            String content = content(req);
            String type = req.require("type");
            JSONObject p = new JSONObject(true);
            p.put("memberId", m.getString("id"));
            p.put("type", type);
            if ("1".equals(type)) {
                JSONObject q = question(st, req.require("questionId"));
                JSONObject paper = st.byId("testPaper", q.getString("testPaperId"));
                p.put("questionId", q.getString("id"));
                p.put("categoryId", or(req.param("categoryId"), paper.getString("categoryId")));
                p.put("courseId", paper.getString("courseId"));
                p.put("subjectId", or(req.param("subjectId"), paper.getString("subjectId")));
                p.put("source", paper.getString("title"));
            } else {
                JSONObject course = st.byId("course", req.require("courseId"));
                if (course == null) {
                    throw new ApiError("课程不存在");
                }
                p.put("categoryId", or(req.param("categoryId"), course.getString("categoryId")));
                p.put("courseId", course.getString("id"));
                p.put("subjectId", req.param("subjectId"));
                p.put("source", course.getString("name"));
            }
            p.put("problem", content);
            p.put("problemDate", st.now());
            st.insert("problem", p);
            return StandInServer.reply(null, "提问成功");
        });
        s.route("problem/givelike", req -> {
            JSONObject m = req.member();
            JSONObject a = req.store().byId("problemAnswer", req.require("id"));
            if (a == null) {
                throw new ApiError("回答不存在");
            }
            JSONObject like = liked(req.store(), m, a.getString("id"));
            if (like != null) {
                req.store().table("problemLike").remove(like);
                return StandInServer.reply(null, "已取消点赞");
            }
            like = new JSONObject(true);
            like.put("memberId", m.getString("id"));
            like.put("answerId", a.getString("id"));
            req.store().insert("problemLike", like);
            return StandInServer.reply(null, "点赞成功");
        });
    }

    /**
     * Scores the submitted answers against the paper's questions: a question is right when the
     * picked options are exactly its answer; the score adds the scores of right questions. Wrong
     * answers enter the wrong-question book; right answers count towards auto-removal.
     */
    private static Object score(Req req) throws ApiError {
        JSONObject m = req.member();
        Store st = req.store();
        JSONObject paper = paper(st, req.require("testPaperId"));
        Map<String, String> picked = new LinkedHashMap<>();
        try {
            for (Object o : JSON.parseArray(req.require("questionParams"))) {
                JSONObject a = (JSONObject) o;
                picked.put(a.getString("id"), a.getString("options") == null ? "" : a.getString("options").trim());
            }
        } catch (RuntimeException e) {
            throw new ApiError("答案格式不正确");
        }
        List<JSONObject> qs = questions(st, paper);
        JSONArray answers = new JSONArray();
        int right = 0;
        int score = 0;
        for (JSONObject q : qs) {
            String choose = picked.getOrDefault(q.getString("id"), "");
            int result = choose.isEmpty() ? 0 : options(choose).equals(options(q.getString("answer"))) ? 1 : 2;
            JSONObject a = new JSONObject(true);
            a.put("questionId", q.getString("id"));
            a.put("choose", choose);
            a.put("answerResults", result);
            answers.add(a);
            if (result == 1) {
                right++;
                score += q.getIntValue("score");
            }
            if (result != 0) {
                wrongBook(st, m, q, result == 1);
            }
        }
        String type = paper.getString("testPaperType");
        JSONObject r = new JSONObject(true);
        r.put("memberId", m.getString("id"));
        r.put("testPaperId", paper.getString("id"));
        r.put("testPaperType", type);
        r.put("title", paper.getString("title"));
        r.put("categoryId", paper.getString("categoryId"));
        r.put("courseId", paper.getString("courseId"));
        r.put("subjectId", paper.getString("subjectId"));
        r.put("chapterId", or(req.param("chapterId"), paper.getString("chapterId")));
        r.put("afterTime", st.now());
        r.put("questionCount", String.valueOf(qs.size()));
        r.put("rightCount", String.valueOf(right));
        r.put("score", String.valueOf(score));
        r.put("percentage", qs.isEmpty() ? "0" : fraction(BigDecimal.valueOf(right), BigDecimal.valueOf(qs.size())));
        r.put("answers", answers);
        st.insert("answerRecord", r);
        if ("6".equals(type)) {
            JSONObject c = clockIn(st, m, today());
            if (c == null) {
                c = new JSONObject(true);
                c.put("memberId", m.getString("id"));
                c.put("date", today());
                st.insert("clockIn", c);
            }
            c.put("percentage", r.getString("percentage"));
        }
        return StandInServer.reply(pick(r, "id", "score", "percentage", "rightCount", "questionCount"), "提交成功");
    }

    private static void wrongBook(Store st, JSONObject m, JSONObject q, boolean right) {
        JSONObject e = null;
        for (JSONObject row : st.mine("errorQuestion", m)) {
            e = q.getString("id").equals(row.getString("questionId")) ? row : e;
        }
        if (!right) {
            if (e == null) {
                e = new JSONObject(true);
                e.put("memberId", m.getString("id"));
                e.put("questionId", q.getString("id"));
                e.put("testPaperId", q.getString("testPaperId"));
                e.put("createTime", st.now());
                st.insert("errorQuestion", e);
            }
            e.put("rightTimes", 0);
        } else if (e != null) {
            e.put("rightTimes", e.getIntValue("rightTimes") + 1);
            int num = errorsConfig(st, m).getIntValue("num");
            if (num > 0 && e.getIntValue("rightTimes") >= num) {
                st.table("errorQuestion").remove(e);
                JSONObject removed = pick(e, "memberId", "questionId", "testPaperId");
                removed.put("removeTime", st.now());
                st.insert("errorRemoved", removed);
            }
        }
    }

    private static boolean errorShown(Req req, JSONObject p) {
        if (p == null || !same(p, "subjectId", req.param("subjectId")) || !same(p, "courseId", req.param("courseId"))
                || !req.store().inCategory(p.getString("categoryId"), req.param("categoryId"))) {
            return false;
        }
        String type = req.param("type");
        return blank(type) || "1".equals(type) == "3".equals(p.getString("testPaperType"));
    }

    private static JSONObject paper(Store st, String id) throws ApiError {
        JSONObject p = st.byId("testPaper", id);
        p = p == null ? st.byId("dailyPaper", id) : p;
        if (p == null) {
            throw new ApiError("试卷不存在");
        }
        return p;
    }

    private static JSONObject question(Store st, String id) throws ApiError {
        JSONObject q = st.byId("question", id);
        if (q == null) {
            throw new ApiError("题目不存在");
        }
        return q;
    }

    /** A paper's questions in order; a daily set lists its question ids. */
    private static List<JSONObject> questions(Store st, JSONObject paper) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray ids = paper.getJSONArray("questionIds");
        if (ids != null) {
            for (Object id : ids) {
                out.add(st.byId("question", String.valueOf(id)));
            }
            return out;
        }
        out.addAll(st.where("question", "testPaperId", paper.getString("id")));
        out.sort((a, b) -> Integer.compare(a.getIntValue("sort"), b.getIntValue("sort")));
        return out;
    }

    /**
     * A question as the answer screen reads it. With an answer (analysis views) it carries the
     * member's choice, the result, the right answer and the analysis.
     */
    private static JSONObject bean(Store st, JSONObject q, JSONObject paper, JSONObject answer) {
        JSONObject b = pick(q, "id", "title", "subject", "chapter", "importanceLevel");
        b.put("testPaperId", paper == null ? q.getString("testPaperId") : paper.getString("id"));
        JSONArray options = new JSONArray();
        for (Object o : q.getJSONArray("option")) {
            options.add(pick((JSONObject) o, "id", "flag", "content"));
        }
        b.put("option", options);
        int people = 0;
        int right = 0;
        for (JSONObject r : st.table("answerRecord")) {
            for (Object o : r.getJSONArray("answers")) {
                JSONObject a = (JSONObject) o;
                if (q.getString("id").equals(a.getString("questionId")) && a.getIntValue("answerResults") != 0) {
                    people++;
                    right += a.getIntValue("answerResults") == 1 ? 1 : 0;
                }
            }
        }
        b.put("peopleCount", String.valueOf(people));
        b.put("count", String.valueOf(people == 0 ? 0 : Math.round(100f * right / people)));
        if (answer != null) {
            b.put("choose", or(answer.getString("choose"), ""));
            b.put("answerResults", answer.getIntValue("answerResults"));
            b.put("answer", q.getString("answer"));
            b.put("analysis", q.getString("analysis"));
        }
        return b;
    }

    private static JSONObject sheet(JSONObject m, JSONObject paper, List<JSONObject> list) {
        JSONObject out = new JSONObject(true);
        out.put("categoryId", paper.getString("categoryId"));
        out.put("memberId", m.getString("id"));
        out.put("subjectId", paper.getString("subjectId"));
        out.put("testPaperId", paper.getString("testPaperId"));
        out.put("questionList", list);
        return out;
    }

    /** The member's records, newest first; of one paper when testPaperId is given. */
    private static List<JSONObject> records(Store st, JSONObject m, String testPaperId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : st.mine("answerRecord", m)) {
            if (testPaperId == null || testPaperId.equals(r.getString("testPaperId"))) {
                out.add(r);
            }
        }
        Collections.reverse(out);
        return out;
    }

    private static List<JSONObject> collectedQuestions(Req req, JSONObject m) throws ApiError {
        String paperId = req.require("testPaperId");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : req.store().mine("collection", m)) {
            JSONObject q = "5".equals(c.getString("memberCollectionType")) ? req.store().byId("question", c.getString("collectionId")) : null;
            if (q != null && paperId.equals(q.getString("testPaperId"))) {
                out.add(q);
            }
        }
        return out;
    }

    private static List<JSONObject> courses(Req req) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : req.store().table("course")) {
            if (req.store().inCategory(c.getString("categoryId"), req.param("categoryId"))) {
                out.add(pick(c, "id", "name"));
            }
        }
        return out;
    }

    /** A course's subjects, one per name (the classes of a course repeat them). */
    private static List<JSONObject> subjects(Req req) throws ApiError {
        List<JSONObject> out = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (JSONObject s : req.store().where("courseSubject", "courseId", req.require("courseId"))) {
            if (names.add(s.getString("name"))) {
                out.add(pick(s, "id", "name"));
            }
        }
        return out;
    }

    /** The subject of the first paper in the category (or of any paper). */
    private static String defaultSubject(Store st, String categoryId) {
        for (JSONObject p : st.table("testPaper")) {
            if (st.inCategory(p.getString("categoryId"), categoryId)) {
                return p.getString("subjectId");
            }
        }
        return st.table("testPaper").isEmpty() ? "" : st.table("testPaper").get(0).getString("subjectId");
    }

    private static JSONObject dailyConfig(Store st, JSONObject m) {
        List<JSONObject> found = st.mine("dailyConfig", m);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JSONObject cfg = new JSONObject(true);
        cfg.put("memberId", m.getString("id"));
        cfg.put("questionNumber", "10");
        cfg.put("subjectId", "");
        cfg.put("ifWarn", "0");
        cfg.put("warnDate", "");
        return st.insert("dailyConfig", cfg);
    }

    private static JSONObject errorsConfig(Store st, JSONObject m) {
        List<JSONObject> found = st.mine("errorsConfig", m);
        if (!found.isEmpty()) {
            return found.get(0);
        }
        JSONObject cfg = new JSONObject(true);
        cfg.put("memberId", m.getString("id"));
        cfg.put("num", "0");
        cfg.put("ifWarn", "0");
        return st.insert("errorsConfig", cfg);
    }

    private static JSONObject clockIn(Store st, JSONObject m, String date) {
        for (JSONObject c : st.mine("clockIn", m)) {
            if (date.equals(c.getString("date"))) {
                return c;
            }
        }
        return null;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The day of the week strip ("MM-dd", within the last year) or of a full date; today if blank. */
    private static String day(String date) {
        if (blank(date)) {
            return today();
        }
        if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return date;
        }
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 366; i++, c.add(Calendar.DAY_OF_MONTH, -1)) {
            if (new SimpleDateFormat("MM-dd").format(c.getTime()).equals(date)) {
                break;
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    private static JSONObject note(Store st, JSONObject m, JSONObject n) {
        JSONObject row = pick(n, "id", "content", "createTime");
        JSONObject author = st.byId("member", n.getString("memberId"));
        row.put("avatar", author == null ? "" : author.getString("avatar"));
        row.put("nickname", author == null ? "" : author.getString("nickname"));
        int likes = 0;
        for (JSONObject c : st.where("collection", "collectionId", n.getString("id"))) {
            likes += "4".equals(c.getString("memberCollectionType")) ? 1 : 0;
        }
        row.put("likeNumber", String.valueOf(likes));
        row.put("ifOwn", m != null && m.getString("id").equals(n.getString("memberId")));
        row.put("ifCollect", m != null && collected(st, m, n.getString("id"), "4"));
        return row;
    }

    private static JSONObject ownNote(Req req) throws ApiError {
        JSONObject n = req.store().byId("questionNote", req.require("id"));
        if (n == null || !req.member().getString("id").equals(n.getString("memberId"))) {
            throw new ApiError("只能修改或删除自己的笔记");
        }
        return n;
    }

    private static String content(Req req) throws ApiError {
        String content = req.param("content");
        if (blank(content)) {
            throw new ApiError("请输入内容");
        }
        return content.trim();
    }

    private static boolean collected(Store st, JSONObject m, String id, String type) {
        for (JSONObject c : st.mine("collection", m)) {
            if (id.equals(c.getString("collectionId")) && type.equals(c.getString("memberCollectionType"))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject problem(Store st, JSONObject m, JSONObject p) {
        JSONObject out = pick(p, "id", "problem", "problemDate", "source");
        JSONObject asker = st.byId("member", p.getString("memberId"));
        out.put("avatar", asker == null ? "" : asker.getString("avatar"));
        out.put("memberName", asker == null ? "" : asker.getString("nickname"));
        List<JSONObject> answers = new ArrayList<>();
        for (JSONObject a : newestFirst(st.where("problemAnswer", "problemId", p.getString("id")))) {
            JSONObject row = pick(a, "id", "answer", "answerDate");
            JSONObject t = st.byId("teacher", a.getString("teacherId"));
            row.put("teacherName", t == null ? "" : t.getString("name"));
            row.put("avatar", t == null ? "" : t.getString("avatar"));
            row.put("giveLike", String.valueOf(st.where("problemLike", "answerId", a.getString("id")).size()));
            row.put("status", m != null && liked(st, m, a.getString("id")) != null ? "1" : "0");
            answers.add(row);
        }
        out.put("num", String.valueOf(answers.size()));
        out.put("answerVOList", answers);
        return out;
    }

    private static JSONObject liked(Store st, JSONObject m, String answerId) {
        for (JSONObject l : st.where("problemLike", "answerId", answerId)) {
            if (m.getString("id").equals(l.getString("memberId"))) {
                return l;
            }
        }
        return null;
    }

    private static boolean same(JSONObject row, String field, String filter) {
        return blank(filter) || filter.equals(row.getString(field));
    }

    private static Set<String> options(String ids) {
        Set<String> out = new HashSet<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** right / total as a fraction of up to 4 places: 2/3 gives "0.6667", 1/1 gives "1". */
    private static String fraction(BigDecimal a, BigDecimal b) {
        return a.divide(b, 4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    private static JSONObject pick(JSONObject row, String... fields) {
        JSONObject out = new JSONObject(true);
        for (String f : fields) {
            out.put(f, row == null ? null : row.get(f));
        }
        return out;
    }

    private static String or(String a, String b) {
        return blank(a) ? b : a;
    }
}
