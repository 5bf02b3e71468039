// Stand-in backend: the endpoints of the Study area (my course classes, lesson catalogue and editions, viewing position, lesson notes, my reviews, handouts).
package standin;

import static standin.Store.blank;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables written here: "courseRecord" {memberId, courseId, subjectId, chapterId, nodeId, position
 * (s), updateTime}, one row per member and lesson; "courseNote" {memberId, categoryId, courseId,
 * subjectId, nodeId, vid, noteTime (s), content, createTime}. Read: "courseYear" {subjectId,
 * yearName, teacherId, current "1": the edition whose chapters are the subject's "courseChapter"
 * rows}, "courseYearChapter" {courseYearId, name, nodes [...]}: the chapters of older editions,
 * "handout" {courseId, subjectId, name, pages}, "evaluate" (written by the home area).
 * A lesson is open to a member who bought its subject (a paid "order" of the course, for that
 * subject or the whole course) and, as a trial, when isTrySee is "1".
 */
class StudyRoutes {
    private static final int PAGE = 10;

    static void register(StandInServer s) {
        s.route("course/getMemberCourseClass", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            String courseId = req.require("courseId");
            boolean bought = st.paidOrder(m.getString("id"), courseId) != null;
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject cl : st.where("courseClass", "courseId", courseId)) {
                List<JSONObject> subjects = new ArrayList<>();
                for (JSONObject sub : st.where("courseSubject", "classId", cl.getString("id"))) {
                    if (bought ? owns(st, m, sub) : !nodes(st, m, sub, currentEdition(st, sub.getString("id"))).isEmpty()) {
                        subjects.add(sub);
                    }
                }
                if (!subjects.isEmpty()) {
                    JSONObject row = Store.copy(cl);
                    row.put("subjectList", subjects);
                    out.add(row);
                }
            }
            return out;
        });

        // the catalogue of an edition (chapterId: the edition's root, from the year list), by
        // default the subject's current one; lessons not bought are left out, trial ones stay
        s.route("course/selectChapterBySubjectId", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            JSONObject sub = subject(st, req.require("subjectId"));
            JSONObject edition = currentEdition(st, sub.getString("id"));
            String root = req.param("chapterId");
            if (!blank(root)) {
                edition = st.byId("courseYear", root);
                if (edition == null || !sub.getString("id").equals(edition.getString("subjectId"))) {
                    throw new ApiError("该版本不存在");
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("id", edition == null ? "" : edition.getString("id"));
            out.put("name", edition == null ? sub.getString("name") : edition.getString("yearName"));
            String teacherId = edition == null ? sub.getString("teacherId") : edition.getString("teacherId");
            JSONObject teacher = st.byId("teacher", teacherId);
            out.put("courseTeacher", teacher == null ? new JSONObject() : teacher);
            out.put("children", nodes(st, m, sub, edition));
            return out;
        });
        s.route("course/selectYearList", req -> {
            Store st = req.store();
            JSONObject sub = subject(st, req.require("subjectId"));
            Map<String, JSONObject> teachers = new LinkedHashMap<>();
            Map<String, JSONObject> years = new LinkedHashMap<>();
            for (JSONObject e : st.where("courseYear", "subjectId", sub.getString("id"))) {
                JSONObject t = st.byId("teacher", e.getString("teacherId"));
                if (t == null) {
                    continue;
                }
                JSONObject desc = Store.copy(t);
                desc.put("teacherId", t.getString("id"));
                teachers.put(t.getString("id"), desc);
                JSONObject chip = new JSONObject(true);
                chip.put("teacherId", t.getString("id"));
                chip.put("courseYearId", e.getString("id"));
                chip.put("chapterId", e.getString("id"));
                chip.put("name", t.getString("name"));
                JSONObject year = years.computeIfAbsent(e.getString("yearName"), k -> {
                    JSONObject y = new JSONObject(true);
                    y.put("yearName", k);
                    y.put("teachers", new JSONArray());
                    return y;
                });
                year.getJSONArray("teachers").add(chip);
            }
            JSONObject out = new JSONObject(true);
            out.put("distinctCourseTeacherVO", new ArrayList<>(teachers.values()));
            out.put("yearList", new ArrayList<>(years.values()));
            return out;
        });

        // viewing position: saved on leaving the lesson, given back on the next open
        s.route("course/courseRecord", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            JSONObject node = openNode(st, m, req.param("nodeId"));
            List<JSONObject> rows = st.table("courseRecord");
            for (JSONObject r : st.mine("courseRecord", m)) {
                if (node.getString("id").equals(r.getString("nodeId"))) {
                    rows.remove(r);
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getString("id"));
            row.put("courseId", node.getString("courseId"));
            row.put("subjectId", node.getString("subjectId"));
            row.put("chapterId", node.getString("chapterId"));
            row.put("nodeId", node.getString("id"));
            row.put("position", String.valueOf(Math.max(0, req.intParam("position", 0))));
            row.put("updateTime", st.now());
            return st.insert("courseRecord", row);
        });
        s.route("course/findCourseRecord", req -> {
            JSONObject m = req.member();
            String subjectId = req.require("subjectId");
            JSONObject last = null;
            for (JSONObject r : req.store().mine("courseRecord", m)) {
                if (subjectId.equals(r.getString("subjectId"))
                        && (last == null || r.getString("updateTime").compareTo(last.getString("updateTime")) >= 0)) {
                    last = r;
                }
            }
            if (last == null) {
                return null;
            }
            JSONObject out = new JSONObject(true);
            out.put("courseNodeId", last.getString("nodeId"));
            out.put("courseChapterId", last.getString("chapterId"));
            out.put("position", last.getString("position"));
            return out;
        });

        // notes on a moment of a lesson
        s.route("note/courseNotePublish", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            if (blank(req.param("content"))) {
                throw new ApiError("请输入内容");
            }
            JSONObject node = openNode(st, m, req.param("nodeId"));
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getString("id"));
            row.put("categoryId", req.param("categoryId"));
            row.put("courseId", node.getString("courseId"));
            row.put("subjectId", node.getString("subjectId"));
            row.put("nodeId", node.getString("id"));
            row.put("vid", node.getString("url"));
            row.put("noteTime", String.valueOf(Math.max(0, req.intParam("noteTime", 0))));
            row.put("content", req.param("content").trim());
            row.put("createTime", st.now());
            st.insert("courseNote", row);
            return StandInServer.reply(null, "笔记发布成功");
        });
        s.route("note/courseNoteList1", req -> {
            JSONObject m = req.member();
            List<JSONObject> rows = new ArrayList<>();
            String nodeId = req.param("nodeId");
            for (JSONObject n : Store.newestFirst("createTime", req.store().mine("courseNote", m))) {
                if (!blank(nodeId) && nodeId.equals(n.getString("nodeId"))) {
                    rows.add(n);
                }
            }
            return req.page(rows, PAGE);
        });
        s.route("note/courseNoteList2", req -> req.page(
                Store.newestFirst("createTime", req.store().mine("courseNote", req.member())), PAGE));

        s.route("course/myEvaluateList", req -> req.page(
                Store.newestFirst("createTime", req.store().mine("evaluate", req.member())), PAGE));

        // handouts: PDF files served here, listed for the courses the member bought
        s.route("course/myhandoutList", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : StartRoutes.myCourses(st, m, "1")) {
                int count = st.where("handout", "courseId", c.getString("id")).size();
                if (count > 0) {
                    JSONObject row = new JSONObject(true);
                    row.put("courseId", c.getString("id"));
                    row.put("cover", c.getString("cover"));
                    row.put("courseName", c.getString("name"));
                    row.put("remarks", c.getString("remarks"));
                    row.put("handoutCount", String.valueOf(count));
                    rows.add(row);
                }
            }
            return req.page(rows, PAGE).getJSONArray("records");
        });
        s.route("course/handoutList", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            String courseId = req.require("courseId");
            if (st.paidOrder(m.getString("id"), courseId) == null) {
                throw new ApiError("请先购买该课程");
            }
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject h : st.where("handout", "courseId", courseId)) {
                out.add(handout(s, req, h));
            }
            return out;
        });
        s.route("course/handoutDetail", req -> {
            JSONObject m = req.member();
            Store st = req.store();
            JSONObject sub = subject(st, req.require("subjectId"));
            List<JSONObject> handouts = st.where("handout", "subjectId", sub.getString("id"));
            if (handouts.isEmpty() || !owns(st, m, sub)) {
                return "";
            }
            return handout(s, req, handouts.get(0)).getString("url");
        });
    }

    private static JSONObject subject(Store st, String id) throws ApiError {
        JSONObject sub = st.byId("courseSubject", id);
        if (sub == null) {
            throw new ApiError("科目不存在");
        }
        return sub;
    }

    /** Bought: a paid order of the subject's course, for this subject or the whole course. */
    private static boolean owns(Store st, JSONObject m, JSONObject sub) {
        for (JSONObject o : st.mine("order", m)) {
            String bought = o.getString("courseSubjectId");
            if ("1".equals(o.getString("status")) && sub.getString("courseId").equals(o.getString("courseId"))
                    && (blank(bought) || bought.equals(sub.getString("id")))) {
                return true;
            }
        }
        return false;
    }

    private static JSONObject currentEdition(Store st, String subjectId) {
        JSONObject found = null;
        for (JSONObject e : st.where("courseYear", "subjectId", subjectId)) {
            if (found == null || "1".equals(e.getString("current"))) {
                found = e;
            }
        }
        return found;
    }

    /**
     * The chapters of an edition with the lessons the member may watch: all of them when the
     * subject is bought, else the trial ones; chapters left without lessons are dropped.
     */
    private static List<JSONObject> nodes(Store st, JSONObject m, JSONObject sub, JSONObject edition) {
        boolean bought = owns(st, m, sub);
        List<JSONObject> chapters = new ArrayList<>();
        if (edition == null || "1".equals(edition.getString("current"))) {
            for (JSONObject ch : st.where("courseChapter", "subjectId", sub.getString("id"))) {
                JSONObject row = Store.copy(ch);
                row.put("nodes", st.where("courseNode", "chapterId", ch.getString("id")));
                chapters.add(row);
            }
        } else {
            for (JSONObject ch : st.where("courseYearChapter", "courseYearId", edition.getString("id"))) {
                chapters.add(Store.copy(ch));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject ch : chapters) {
            List<Object> open = new ArrayList<>();
            for (Object n : ch.getJSONArray("nodes")) {
                if (bought || "1".equals(((JSONObject) n).getString("isTrySee"))) {
                    open.add(n);
                }
            }
            if (!open.isEmpty()) {
                ch.put("nodes", open);
                out.add(ch);
            }
        }
        return out;
    }

    /** A lesson by id, with its course, subject and chapter, from any edition. */
    private static JSONObject node(Store st, String id) {
        JSONObject n = st.byId("courseNode", id);
        if (n != null) {
            return n;
        }
        for (JSONObject ch : st.table("courseYearChapter")) {
            for (Object o : ch.getJSONArray("nodes")) {
                if (id.equals(((JSONObject) o).getString("id"))) {
                    JSONObject edition = st.byId("courseYear", ch.getString("courseYearId"));
                    JSONObject sub = st.byId("courseSubject", edition.getString("subjectId"));
                    JSONObject out = Store.copy((JSONObject) o);
                    out.put("courseId", sub.getString("courseId"));
                    out.put("subjectId", sub.getString("id"));
                    out.put("chapterId", ch.getString("id"));
                    return out;
                }
            }
        }
        return null;
    }

    /** The lesson, when the member may watch it; refused when none is chosen or it is not bought. */
    private static JSONObject openNode(Store st, JSONObject m, String nodeId) throws ApiError {
        JSONObject n = blank(nodeId) ? null : node(st, nodeId.trim());
        if (n == null) {
            throw new ApiError("请选择具体章节");
        }
        if (!"1".equals(n.getString("isTrySee")) && !owns(st, m, subject(st, n.getString("subjectId")))) {
            throw new ApiError("请先购买该课程");
        }
        return n;
    }

    /** The handout as listed (id, name, size in kb, url); its file is served at the url. */
    private static JSONObject handout(StandInServer s, Req req, JSONObject h) {
        final byte[] pdf = pdf(h.getString("name"), h.getIntValue("pages"));
        String path = "course/handout/" + h.getString("id") + ".pdf";
        s.route(path, download -> pdf);
        JSONObject out = new JSONObject(true);
        out.put("id", h.getString("id"));
        out.put("courseId", h.getString("courseId"));
        out.put("name", h.getString("name"));
        out.put("size", String.valueOf((pdf.length + 1023) / 1024));
        out.put("url", "http://" + req.host() + StandInServer.PREFIX + path);
        return out;
    }

    /** A PDF of the given number of blank pages; the title goes into its document information. */
    private static byte[] pdf(String title, int pages) {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(4 + i).append(" 0 R ");
        }
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        StringBuilder hex = new StringBuilder("<FEFF");
        for (char c : title.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        objects.add("<< /Title " + hex + "> >>");
        for (int i = 0; i < pages; i++) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>");
        }
        StringBuilder doc = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(doc.length());
            doc.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = doc.length();
        doc.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            doc.append(String.format("%010d 00000 n \n", off));
        }
        doc.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R /Info 3 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return doc.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
