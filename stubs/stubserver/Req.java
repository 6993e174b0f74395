/* Part of the backend stand-in (see BackendServer): one request, its parameters, body and caller. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final String method;
    public final String path;
    public final byte[] body;
    public final String contentType;
    private final Map<String, String> params = new HashMap<>();
    private final Store store;
    private final String token;
    private final String host;

    Req(HttpExchange exchange, Store store) throws IOException {
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        contentType = type == null ? "" : type;
        token = exchange.getRequestHeaders().getFirst("token");
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        host = hostHeader != null ? hostHeader : "127.0.0.1:" + exchange.getLocalAddress().getPort();
        parse(exchange.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    /** A query or form parameter; null when absent or sent as the text "null". */
    public String p(String name) {
        String value = params.get(name);
        return value == null || value.equals("null") ? null : value;
    }

    public int pInt(String name, int def) {
        String value = p(name);
        try {
            return value == null || value.isEmpty() ? def : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The JSON body (an empty object when there is none). */
    public JsonObject json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
    }

    /** An address on this server for a stored path ("/files/a.png"); full addresses and null unchanged. */
    public String url(String path) {
        return path != null && path.startsWith("/") ? "http://" + host + path : path;
    }

    /** One page of rows by the query's page (from 1) and page_size: {"total": all rows, "list": that page}. */
    public JsonObject page(List<JsonObject> rows) {
        int size = Math.max(1, pInt("page_size", 20));
        int from = Math.max(0, (pInt("page", 1) - 1) * size);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", rows.size());
        result.add("list", list);
        return result;
    }

    /** The caller, found by the token header; null when none. */
    public JsonObject user() {
        return store.userByToken(token);
    }

    /** The caller, or a not-ok reply when the token names nobody. */
    public JsonObject needUser() {
        JsonObject user = user();
        if (user == null) {
            throw new BackendServer.ApiError("请先登录");
        }
        return user;
    }
}
