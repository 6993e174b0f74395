/* Part of the backend stand-in (see BackendServer): the state in memory, seeded from seed.json. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class Store {
    /** The seed data; each route class keeps its own part of the state under its own top-level keys. */
    public final JsonObject data;
    /** Files stored by uploads, by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    private int lastId = 100000;

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            return new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json missing", e);
        }
    }

    /** The time now as the app shows it: "yyyy-MM-dd HH:mm:ss". */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A fresh id, unique over the whole store. */
    public int nextId() {
        return ++lastId;
    }

    /** The array under key, made empty when absent. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The element of list(key) whose "id" is id, or null. */
    public JsonObject byId(String key, int id) {
        for (JsonElement e : list(key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Users are list("users"): id, phone, unionid, username, avatar, role, player_type, token, ... */
    public JsonObject user(int id) {
        return byId("users", id);
    }

    public JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement e : list("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("token") && token.equals(user.get("token").getAsString())) {
                return user;
            }
        }
        return null;
    }
}
