/* Part of the backend stand-in (see BackendServer): articles with comments and likes, encyclopedia, notices, niu comments. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stubserver.BackendServer.ApiError;

import static stubserver.AccountRoutes.count;
import static stubserver.AccountRoutes.num;
import static stubserver.AccountRoutes.removeWhere;
import static stubserver.AccountRoutes.rows;
import static stubserver.AccountRoutes.str;

class ContentRoutes {
    /** Newest first by ctime, then by id. */
    private static final Comparator<JsonObject> NEWEST =
            Comparator.comparing((JsonObject o) -> str(o, "ctime")).thenComparing(o -> num(o, "id")).reversed();

    static void register(BackendServer server) {
        Store store = server.store;

        // articles (list "articles": id, category, name, img, content, ctime, isbanner) and notices (list "notices": id, name, content, ctime)
        server.on("GET", "/api/wx/v2/champion/article/list", req -> {
            String category = req.p("category");
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject a : sorted(store.list("articles"))) {
                if ((category == null || category.isEmpty() || category.equals(str(a, "category")))
                        && (req.pInt("isbanner", 0) != 1 || num(a, "isbanner") == 1)) {
                    result.add(brief(a, req, "id", "name", "img", "ctime", "category"));
                }
            }
            return req.page(result);
        });
        server.on("GET", "/api/wx/v3/article/type/list", req -> store.list("article_types"));
        server.on("GET", "api/wx/v3/type/article/top5", req -> {
            JsonArray result = new JsonArray();
            for (JsonElement type : store.list("article_types")) {
                JsonArray articles = new JsonArray();
                for (JsonObject a : sorted(store.list("articles"))) {
                    if (articles.size() < 5 && str(a, "category").equals(type.getAsString())) {
                        articles.add(brief(a, req, "id", "name", "img"));
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("category", type.getAsString());
                r.add("articles", articles);
                result.add(r);
            }
            return result;
        });
        server.on("GET", "/api/wx/v3/article/detail", req -> {
            JsonObject a = article(store, req.pInt("id", 0));
            JsonObject r = brief(a, req, "id", "name", "img", "ctime");
            r.addProperty("content", html(str(a, "content"), req));
            r.addProperty("url", req.url("/article/share?id=" + num(a, "id")));
            return r;
        });
        server.on("GET", "/article/share", req -> {
            JsonObject a = article(store, req.pInt("id", 0));
            String page = "<html><head><meta charset=\"utf-8\"><title>" + str(a, "name") + "</title></head><body><h3>"
                    + str(a, "name") + "</h3>" + html(str(a, "content"), req) + "</body></html>";
            return new BackendServer.Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        server.on("GET", "api/wx/v2/notices/list", req -> {
            JsonArray result = new JsonArray();
            for (JsonObject n : sorted(store.list("notices"))) {
                result.add(brief(n, req, "id", "name"));
            }
            return result;
        });

        // article comments (list "article_comments": id, article_id, user_id, pid, content, ctime) and likes (list "article_zans")
        server.on("POST", "/api/wx/v3/user/article/comments", req -> {
            JsonObject user = req.needUser();
            JsonObject body = req.json();
            int articleId = num(body, "article_id");
            article(store, articleId);
            if (str(body, "content").trim().isEmpty()) {
                throw new ApiError("请输入评论内容");
            }
            int pid = num(body, "pid");
            if (pid != 0) {
                JsonObject parent = store.byId("article_comments", pid);
                if (parent == null || num(parent, "article_id") != articleId) {
                    throw new ApiError("评论不存在");
                }
                pid = num(parent, "pid") != 0 ? num(parent, "pid") : pid;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", store.nextId());
            c.addProperty("article_id", articleId);
            c.addProperty("user_id", num(user, "id"));
            c.addProperty("pid", pid);
            c.addProperty("content", str(body, "content"));
            c.addProperty("ctime", Store.now());
            store.list("article_comments").add(c);
            return "评论成功";
        });
        server.on("DELETE", "/api/wx/v3/user/article/comments", req -> {
            int userId = num(req.needUser(), "id");
            int id = num(req.json(), "id");
            JsonObject c = store.byId("article_comments", id);
            if (c == null || num(c, "user_id") != userId) {
                throw new ApiError("只能删除自己的评论");
            }
            removeWhere(store.list("article_comments"), o -> num(o, "id") == id || num(o, "pid") == id);
            return "删除成功";
        });
        server.on("GET", "/api/wx/v3/user/article/comments/list", req -> {
            int articleId = req.pInt("article_id", 0);
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject c : sorted(store.list("article_comments"))) {
                if (num(c, "article_id") != articleId || num(c, "pid") != 0) {
                    continue;
                }
                JsonObject r = comment(store, c, req);
                JsonArray children = new JsonArray();
                for (JsonObject child : rows(store.list("article_comments"))) {
                    if (num(child, "pid") == num(c, "id")) {
                        children.add(comment(store, child, req));
                    }
                }
                r.add("children", children);
                result.add(r);
            }
            JsonObject page = req.page(result);
            page.addProperty("total", count(store.list("article_comments"), o -> num(o, "article_id") == articleId));
            return page;
        });
        server.on("GET", "/api/wx/v3/user/article/comments/count", req -> {
            int articleId = req.pInt("article_id", 0);
            return String.valueOf(count(store.list("article_comments"), o -> num(o, "article_id") == articleId));
        });
        server.on("POST", "/api/wx/v3/user/article/zan", req -> {
            int userId = num(req.needUser(), "id");
            int articleId = num(req.json(), "article_id");
            article(store, articleId);
            if (count(store.list("article_zans"), o -> num(o, "article_id") == articleId && num(o, "user_id") == userId) == 0) {
                JsonObject zan = new JsonObject();
                zan.addProperty("article_id", articleId);
                zan.addProperty("user_id", userId);
                store.list("article_zans").add(zan);
            }
            return String.valueOf(count(store.list("article_zans"), o -> num(o, "article_id") == articleId));
        });
        server.on("GET", "/api/wx/v3/user/article/zancount", req -> {
            int articleId = req.pInt("article_id", 0);
            return String.valueOf(count(store.list("article_zans"), o -> num(o, "article_id") == articleId));
        });

        // encyclopedia: list "baike_categories" (id, pid, name; pid 0 at the top) and list "baike" of entries,
        // each a leaf of the tree named by its category_id (category_id, pid, name, intro, img, content)
        server.on("GET", "/api/wx/v3/baike/category/list", req -> {
            JsonArray result = new JsonArray();
            for (JsonObject top : rows(store.list("baike_categories"))) {
                if (num(top, "pid") != 0) {
                    continue;
                }
                JsonArray children = new JsonArray();
                for (JsonObject mid : rows(store.list("baike_categories"))) {
                    if (num(mid, "pid") == num(top, "id")) {
                        JsonArray leaves = new JsonArray();
                        for (JsonObject entry : rows(store.list("baike"))) {
                            if (num(entry, "pid") == num(mid, "id")) {
                                JsonObject leaf = new JsonObject();
                                leaf.addProperty("id", num(entry, "category_id"));
                                leaf.addProperty("name", str(entry, "name"));
                                leaves.add(leaf);
                            }
                        }
                        JsonObject child = brief(mid, req, "id", "name");
                        child.add("children", leaves);
                        children.add(child);
                    }
                }
                JsonObject r = brief(top, req, "id", "name");
                r.add("children", children);
                result.add(r);
            }
            return result;
        });
        server.on("GET", "/api/wx/v3/baike/list", req -> {
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject entry : rows(store.list("baike"))) {
                if (num(entry, "pid") == req.pInt("category_id", 0)) {
                    result.add(brief(entry, req, "category_id", "name", "intro", "img"));
                }
            }
            return req.page(result);
        });
        server.on("GET", "/api/wx/v3/baike/detail", req -> {
            for (JsonObject entry : rows(store.list("baike"))) {
                if (num(entry, "category_id") == req.pInt("category_id", 0)) {
                    JsonObject r = brief(entry, req, "category_id", "name", "intro", "img");
                    r.addProperty("content", html(str(entry, "content"), req));
                    return r;
                }
            }
            throw new ApiError("词条不存在");
        });
        server.on("GET", "api/wx/v3/baike/random", req -> {
            List<JsonObject> entries = rows(store.list("baike"));
            Collections.shuffle(entries);
            JsonArray result = new JsonArray();
            for (JsonObject entry : entries.subList(0, Math.min(4, entries.size()))) {
                result.add(brief(entry, req, "category_id", "name", "intro", "img"));
            }
            return result;
        });

        // niu comments (list "nbcomments": id, stock_id, stock_name, stock_code, content, img, ctime)
        server.on("GET", "api/wx/v3/stock/nbcomments/list", req -> {
            String date = req.p("date");
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject c : sorted(store.list("nbcomments"))) {
                if (date == null || date.isEmpty() || str(c, "ctime").startsWith(date)) {
                    result.add(brief(c, req, "id", "stock_id", "stock_name", "stock_code", "content", "img", "ctime"));
                }
            }
            return req.page(result);
        });
        server.on("GET", "api/wx/v3/stock/comments/list", req -> {
            // stock_id names a row of the contest data's list "stocks" when there is one; its code then matches too
            int stockId = req.pInt("stock_id", 0);
            String code = str(store.byId("stocks", stockId), "code");
            JsonArray list = new JsonArray();
            for (JsonObject c : sorted(store.list("nbcomments"))) {
                if (num(c, "stock_id") == stockId || (!code.isEmpty() && code.equals(str(c, "stock_code")))) {
                    list.add(brief(c, req, "id", "stock_id", "stock_name", "stock_code", "content", "img", "ctime"));
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("total", list.size());
            r.add("list", list);
            return r;
        });
    }

    private static JsonObject article(Store store, int id) {
        JsonObject a = store.byId("articles", id);
        a = a != null ? a : store.byId("notices", id);
        if (a == null) {
            throw new ApiError("文章不存在");
        }
        return a;
    }

    private static List<JsonObject> sorted(JsonArray array) {
        List<JsonObject> result = rows(array);
        result.sort(NEWEST);
        return result;
    }

    /** A copy of the named fields; "img" as an address on this server. */
    private static JsonObject brief(JsonObject o, Req req, String... keys) {
        JsonObject r = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                r.add(key, key.equals("img") ? new JsonPrimitive(req.url(str(o, key))) : o.get(key).deepCopy());
            }
        }
        return r;
    }

    /** Stored HTML with its images (src="/files/...") as addresses on this server. */
    private static String html(String content, Req req) {
        return content.replace("src=\"/", "src=\"" + req.url("/"));
    }

    /** A CommentBean row: ids as text, the commenter's name and avatar. */
    private static JsonObject comment(Store store, JsonObject c, Req req) {
        JsonObject user = store.user(num(c, "user_id"));
        JsonObject r = new JsonObject();
        r.addProperty("id", str(c, "id"));
        r.addProperty("user_id", str(c, "user_id"));
        r.addProperty("user_name", user == null ? "已注销" : str(user, "username"));
        r.addProperty("user_avatar", user == null ? "" : req.url(str(user, "avatar")));
        r.addProperty("content", str(c, "content"));
        r.addProperty("ctime", str(c, "ctime"));
        return r;
    }
}
