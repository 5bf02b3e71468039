// Stand-in backend: the in-memory data, seeded from stubs/server/seed.json, with members' tokens and SMS codes.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    Store() {
        JSONObject seed = JSON.parseObject(readSeed(), Feature.OrderedField);
        for (Map.Entry<String, Object> e : seed.entrySet()) {
            if (e.getValue() instanceof JSONArray) {
                List<JSONObject> rows = table(e.getKey());
                for (Object o : (JSONArray) e.getValue()) {
                    rows.add((JSONObject) o);
                }
            }
        }
    }

    private static String readSeed() {
        List<File> places = new ArrayList<>();
        places.add(new File(System.getProperty("user.dir"), "stubs/server/seed.json"));
        try {
            File classes = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            places.add(new File(classes, "../../stubs/server/seed.json"));
        } catch (Exception ignored) {
            // no code source: the other places are tried
        }
        for (File f : places) {
            if (f.isFile()) {
                try {
                    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new IllegalStateException("cannot read " + f, e);
                }
            }
        }
        throw new IllegalStateException("seed.json not found: " + places);
    }

    /** The lock every route runs under. */
    public Object lock() {
        return tables;
    }

    /** The live rows of a table, created empty on first use. */
    public List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JSONObject byId(String table, String id) {
        if (id == null) {
            return null;
        }
        for (JSONObject row : table(table)) {
            if (id.equals(row.getString("id"))) {
                return row;
            }
        }
        return null;
    }

    /** Rows whose field equals value (compared as strings). */
    public List<JSONObject> where(String table, String field, Object value) {
        List<JSONObject> out = new ArrayList<>();
        String v = value == null ? null : String.valueOf(value);
        for (JSONObject row : table(table)) {
            if (v != null && v.equals(row.getString(field))) {
                out.add(row);
            }
        }
        return out;
    }

    /** The member's rows of a table (field "memberId"). */
    public List<JSONObject> mine(String table, JSONObject member) {
        return where(table, "memberId", member.getString("id"));
    }

    /** True when no filter is given, the ids are equal, or the row's category is a child of it. */
    public boolean inCategory(String rowCategory, String filter) {
        if (blank(filter) || filter.equals(rowCategory)) {
            return true;
        }
        JSONObject parent = byId("category", filter);
        if (parent != null && parent.getJSONArray("subset") != null) {
            for (Object c : parent.getJSONArray("subset")) {
                if (((JSONObject) c).getString("id").equals(rowCategory)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Adds the row with a new unique string "id" and returns it. */
    public JSONObject insert(String table, JSONObject row) {
        row.put("id", String.valueOf(nextId++));
        table(table).add(row);
        return row;
    }

    public String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A page of rows as {"records": [...], "total": n}; page numbers start at 1. */
    public static JSONObject page(List<JSONObject> rows, int page, int size) {
        JSONObject out = new JSONObject(true);
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        int to = Math.min(rows.size(), from + Math.max(size, 1));
        out.put("records", from < to ? new ArrayList<>(rows.subList(from, to)) : new ArrayList<>());
        out.put("total", rows.size());
        out.put("current", Math.max(page, 1));
        out.put("size", size);
        out.put("pages", (rows.size() + Math.max(size, 1) - 1) / Math.max(size, 1));
        return out;
    }

    /** The rows, latest first by the time field; rows of the same time in reverse order of adding. */
    public static List<JSONObject> newestFirst(String timeField, List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        out.sort((a, b) -> String.valueOf(b.getString(timeField)).compareTo(String.valueOf(a.getString(timeField))));
        return out;
    }

    /** A shallow copy of a row, to answer with extra fields without changing the stored row. */
    public static JSONObject copy(JSONObject row) {
        JSONObject out = new JSONObject(true);
        out.putAll(row);
        return out;
    }

    /** The member's paid order of the course (table "order", status "1"), or null: ownership of a course. */
    public JSONObject paidOrder(String memberId, String courseId) {
        for (JSONObject o : where("order", "memberId", memberId)) {
            if ("1".equals(o.getString("status")) && String.valueOf(courseId).equals(o.getString("courseId"))) {
                return o;
            }
        }
        return null;
    }

    // members

    public JSONObject memberByMobile(String mobile) {
        List<JSONObject> found = where("member", "mobile", mobile);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a member with a new id and its invite code "IV" + id. */
    public JSONObject addMember(String mobile, String password, String nickname, String avatar) {
        JSONObject m = new JSONObject(true);
        m.put("mobile", mobile);
        m.put("password", password);
        m.put("nickname", nickname);
        m.put("avatar", avatar);
        m.put("isSelectFollow", "0");
        m.put("createTime", now());
        insert("member", m);
        m.put("inviterCode", "IV" + m.getString("id"));
        return m;
    }

    /** Issues a new token for the member; earlier tokens stay valid until logout. */
    public String login(JSONObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, member.getString("id"));
        return token;
    }

    public void logout(String token) {
        if (token != null) {
            tokens.remove(token);
        }
    }

    public JSONObject memberByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        return byId("member", tokens.get(token));
    }

    /** "Sends" a new random 6-digit code to the mobile by printing it on the console. */
    public String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[standin] SMS code for " + mobile + ": " + code);
        return code;
    }

    /** Checks the last code sent to the mobile; a matching code is used up. */
    public void checkCode(String mobile, String code) throws ApiError {
        String sent = codes.get(mobile);
        if (sent == null || !sent.equals(code == null ? null : code.trim())) {
            throw new ApiError("验证码错误");
        }
        codes.remove(mobile);
    }
}
