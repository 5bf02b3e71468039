// Stand-in backend: one request's parameters (query string and form body), its login token and the host it came to.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class Req {
    private final Map<String, String> params;
    private final String token;
    private final String host;
    private final Store store;

    Req(Map<String, String> params, String token, String host, Store store) {
        this.params = params;
        this.token = token;
        this.host = host;
        this.store = store;
    }

    /** The request's Host header (host:port), for links back to this server. */
    public String host() {
        return host;
    }

    /** The parameter's value, null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter's value; refused when it is missing or blank. */
    public String require(String name) throws ApiError {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError("缺少参数: " + name);
        }
        return v.trim();
    }

    public int intParam(String name, int def) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The page "pageNum" (default 1) of the rows, as Store.page gives it. */
    public JSONObject page(List<JSONObject> rows, int size) {
        return Store.page(rows, intParam("pageNum", 1), size);
    }

    public Map<String, String> params() {
        return params;
    }

    public String token() {
        return token;
    }

    /** The logged-in member, or code "401" when the token header is missing or not valid. */
    public JSONObject member() throws ApiError {
        JSONObject m = memberOrNull();
        if (m == null) {
            throw new ApiError("401", "请先登录");
        }
        return m;
    }

    public JSONObject memberOrNull() {
        return store.memberByToken(token);
    }

    public Store store() {
        return store;
    }
}
