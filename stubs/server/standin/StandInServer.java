// Stand-in backend for the app's /app/api/v1/ API: JDK HttpServer, in-memory data from seed.json.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    public static final String PREFIX = "/app/api/v1/";
    private static StandInServer running;

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();

    /**
     * Starts the server once per class loader. A Robolectric sandbox has its own class loader, so
     * a server that another sandbox started is stopped first and this one takes over the port.
     */
    public static synchronized void start() {
        synchronized (System.class) {
            if (running != null) {
                return;
            }
            Object other = System.getProperties().remove("standin.http");
            if (other instanceof HttpServer) {
                ((HttpServer) other).stop(0);
            }
            int port = port();
            StandInServer s = new StandInServer();
            StartRoutes.register(s);
            HomeRoutes.register(s);
            MineRoutes.register(s);
            QuestionRoutes.register(s);
            StudyRoutes.register(s);
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(port), 0);
                http.createContext(PREFIX, s::serve);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "standin");
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
                System.getProperties().put("standin.http", http);
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
            }
            running = s;
        }
    }

    public static int port() {
        return Integer.parseInt(System.getProperty("standin.port", "18080"));
    }

    /**
     * The running server's store when it was started from this class loader, else null. Synchronize on store().lock() while changing it.
     */
    public static Store store() {
        return running == null ? null : running.store;
    }

    /** A route's answer with its own success message (shown by the app as a toast). */
    public static Object reply(Object result, String message) {
        return new Reply(result, message);
    }

    private static final class Reply {
        final Object result;
        final String message;

        Reply(Object result, String message) {
            this.result = result;
            this.message = message;
        }
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath().substring(PREFIX.length());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            JSONObject answer = new JSONObject(true);
            String text;
            Object raw = null;
            synchronized (store.lock()) {
                Route route = routes.get(path);
                try {
                    if (route == null) {
                        throw new ApiError("接口不存在");
                    }
                    Object result = route.handle(new Req(params, ex.getRequestHeaders().getFirst("token"), ex.getRequestHeaders().getFirst("Host"), store));
                    raw = result instanceof byte[] ? result : null; // a file, sent as it is
                    String message = "操作成功";
                    if (result instanceof Reply) {
                        message = ((Reply) result).message;
                        result = ((Reply) result).result;
                    }
                    answer.put("code", "1");
                    answer.put("result", result);
                    answer.put("message", message);
                } catch (ApiError e) {
                    answer.put("code", e.code);
                    answer.put("message", e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    answer.put("code", "0");
                    answer.put("message", "服务器错误: " + e);
                }
                text = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect);
            }
            byte[] out = raw != null ? (byte[]) raw : text.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", raw != null ? "application/octet-stream" : "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(k, v);
            } catch (Exception ignored) {
                // a malformed pair is left out
            }
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    public static void main(String[] args) {
        start();
        Store store = store();
        System.out.println("[standin] serving port " + port() + ", path " + PREFIX);
        for (JSONObject m : store.table("member")) {
            System.out.println("[standin] member login: " + m.getString("mobile") + " / " + m.getString("password"));
        }
        // the server's threads are daemons: keep the JVM alive
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            // exit
        }
    }
}
