/* Part of the backend stand-in (see BackendServer): accounts, sign-up and pay, uploads, moderation, ocr, profile, social, support chat. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.BackendServer.ApiError;

class AccountRoutes {
    /** Role of an operator (support staff). The app itself tells operators apart only by Constant.isWanzhu. */
    static final int OPERATOR = 3;
    private static final Random RANDOM = new Random();
    private static final Pattern HOLDING = Pattern.compile("^(\\S+)\\s+(\\d{6})\\s+(-?\\d+(?:\\.\\d+)?)\\s+(-?\\d+(?:\\.\\d+)?)$");
    private static final Pattern TOTAL = Pattern.compile("^(?:总资产|today)\\s*[:：]?\\s*(\\d+(?:\\.\\d+)?)$");

    static void register(BackendServer server) {
        Store store = server.store;
        if (store.data.has("files")) {
            for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("files").entrySet()) {
                store.files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
            }
        }

        // accounts
        server.on("POST", "/api/wx/v3/phone/code", req -> {
            String phone = str(req.json(), "phone");
            if (phone.isEmpty()) {
                throw new ApiError("请输入手机号！");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            codes(store).addProperty(phone, code);
            // No SMS goes out here: the code is only kept under sms_codes and printed to the
            // server console.
            System.out.println("[sms] code for " + phone + ": " + code);
            return "验证码已发送";
        });
        server.on("GET", "/api/wx/v3/authinfo", req -> {
            String phone = req.p("phone");
            if (phone == null || !takeCode(store, phone, req.p("phcode"))) {
                throw new ApiError("验证码错误");
            }
            JsonObject user = first(store.list("users"), "phone", phone);
            if (user == null) {
                return null; // no account: accounts are made by the WeChat sign-in (/api/wx/v3/login)
            }
            if (req.p("unionid") != null && !req.p("unionid").isEmpty()) {
                user.addProperty("unionid", req.p("unionid"));
            }
            return login(user);
        });
        server.on("POST", "/api/wx/v3/login", req -> {
            // A WeChat sign-in: the code is exchanged with WeChat; a known unionid signs that account in, a new one
            // makes an account (role 0).
            JsonObject profile = WeChatSignIn.profile(str(req.json(), "code"), req);
            if (profile == null) {
                throw new ApiError("登录失败");
            }
            String unionid = str(profile, "unionid");
            JsonObject user = first(store.list("users"), "unionid", unionid);
            if (user == null) {
                user = newUser(store);
                user.addProperty("unionid", unionid);
                user.addProperty("username", str(profile, "nickname"));
                user.addProperty("avatar", str(profile, "headimgurl"));
            }
            return login(user);
        });
        server.on("GET", "/api/wx/authinfo", req -> userInfo(req.needUser(), req));
        server.on("DELETE", "/api/wx/v3/user/delete", req -> {
            int id = num(req.needUser(), "id");
            store.list("users").remove(store.user(id));
            removeWhere(store.list("follows"), o -> num(o, "user_id") == id || num(o, "follow_id") == id);
            removeWhere(store.list("blacks"), o -> num(o, "user_id") == id || num(o, "black_user_id") == id);
            return "注销成功";
        });

        // sign-up and pay
        server.on("GET", "api/wx/v3/signup/info", req -> {
            JsonObject open = store.data.getAsJsonObject("signup");
            JsonObject user = req.user();
            JsonObject r = new JsonObject();
            r.addProperty("name", str(open, "name"));
            r.add("player_price", open.get("player_price"));
            r.add("viewer_price", open.get("viewer_price"));
            r.addProperty("signup_status", num(open, "signup_status"));
            r.addProperty("signup_done", user != null && signupOf(store, num(user, "id"), num(open, "match_id")) != null ? 1 : 0);
            r.addProperty("signup_start_time", str(open, "signup_start_time"));
            r.addProperty("signup_end_time", str(open, "signup_end_time"));
            r.add("groups", open.getAsJsonArray("groups").deepCopy());
            return r;
        });
        server.on("POST", "/api/wx/v3/signup/wxpay", req -> {
            JsonObject user = req.needUser();
            JsonObject body = req.json();
            JsonObject open = store.data.getAsJsonObject("signup");
            int type = num(body, "signup_type");
            String name = str(body, "signup_name");
            String phone = str(body, "phone");
            if (type != 1 && type != 2) {
                throw new ApiError("报名类型错误");
            }
            if (type == 2 && num(open, "signup_status") != 1) {
                throw new ApiError("选手报名已结束");
            }
            if (name.isEmpty()) {
                throw new ApiError("请输入参赛名！");
            }
            int matchId = num(open, "match_id");
            if (signupOf(store, num(user, "id"), matchId) != null) {
                throw new ApiError("已报名");
            }
            JsonObject group = null;
            if (type == 2) {
                group = first(open.getAsJsonArray("groups"), "id", str(body, "match_group"));
                if (group == null) {
                    throw new ApiError("请选择分组");
                }
            }
            if (!takeCode(store, phone, str(body, "phcode"))) {
                throw new ApiError("验证码错误");
            }
            boolean free = num(user, "player_type") > 1;
            int id = store.nextId();
            String tradeNo = "WZ" + Store.now().replaceAll("\\D", "") + id;
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.addProperty("user_id", num(user, "id"));
            order.addProperty("user_name", name);
            order.addProperty("phone", phone);
            order.addProperty("match_id", matchId);
            order.addProperty("match_name", str(open, "name"));
            order.addProperty("match_group", group == null ? "" : str(group, "id"));
            order.addProperty("signup_type", String.valueOf(type));
            order.addProperty("out_trade_no", tradeNo);
            order.addProperty("ctime", Store.now());
            order.addProperty("total_fee", free ? "0" : str(open, type == 2 ? "player_price" : "viewer_price"));
            order.addProperty("pay_status", free ? "1" : "0");
            order.addProperty("order_status", free ? "1" : "0");
            store.list("orders").add(order);
            if (str(user, "phone").isEmpty()) {
                user.addProperty("phone", phone);
            }
            JsonObject pay = new JsonObject();
            pay.addProperty("free", free ? 1 : 0);
            if (free) {
                user.addProperty("username", name);
                completeSignup(store, user, matchId, group == null ? 0 : num(group, "id"), type);
                user.addProperty("role", Math.max(num(user, "role"), type));
            } else {
                // Billing: the order stays unpaid; the app hands these to the WeChat SDK, which answers nothing here.
                pay.addProperty("partnerid", "");
                // partnerid and sign are left empty, whereas a WeChat Pay request carries the
                // merchant id and a signature.
                pay.addProperty("prepay_id", tradeNo);
                pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.addProperty("sign", "");
            }
            return pay;
        });
        server.on("GET", "api/wx/v3/user/signup/order", req -> {
            needOperator(req);
            JsonObject found = null;
            for (JsonObject o : rows(store.list("orders"))) {
                if (str(o, "user_id").equals(req.p("user_id")) && str(o, "pay_status").equals(req.p("pay_status"))) {
                    found = o;
                }
            }
            if (found == null) {
                throw new ApiError("暂无订单");
            }
            return found;
        });
        server.on("POST", "api/wx/v3/wxpay/refund", req -> {
            needOperator(req);
            JsonObject order = store.byId("orders", num(req.json(), "id"));
            if (order == null || !str(order, "pay_status").equals("1")) {
                throw new ApiError("订单未支付");
            }
            if (str(order, "order_status").equals("2")) {
                throw new ApiError("订单已退款");
            }
            order.addProperty("order_status", "2");
            return order;
        });
        server.on("PUT", "api/wx/v3/signup/olduser", req -> {
            needOperator(req);
            JsonObject order = store.byId("orders", req.pInt("id", 0));
            JsonObject user = order == null ? null : store.user(num(order, "user_id"));
            if (user == null) {
                throw new ApiError("订单不存在");
            }
            user.addProperty("player_type", req.pInt("player_type", 0));
            user.addProperty("role", req.pInt("role_type", 0));
            if (req.pInt("role_type", 0) != 0 && signupOf(store, num(user, "id"), num(order, "match_id")) == null) {
                completeSignup(store, user, num(order, "match_id"), req.pInt("match_group", 0), req.pInt("signup_type", 0));
            }
            return userInfo(user, req);
        });

        // app version, uploads, moderation, recognition
        server.on("GET", "/api/wx/v3/app/version", req -> {
            JsonObject version = store.data.getAsJsonObject("app_version").deepCopy();
            version.addProperty("android_url", req.url(str(version, "android_url")));
            return version;
        });
        server.on("POST", "/api/wx/uploadfile", req -> {
            req.needUser();
            Object[] part = filePart(req);
            if (part == null) {
                throw new ApiError("没有文件");
            }
            String name = store.nextId() + "_" + ((String) part[0]).replaceAll("[^A-Za-z0-9._-]", "");
            store.files.put(name, (byte[]) part[1]);
            JsonObject r = new JsonObject();
            r.addProperty("url", req.url("/files/" + name) + "?t=" + System.currentTimeMillis());
            return r;
        });
        server.on("GET", "/files/*", req -> {
            String name = req.path.substring("/files/".length());
            byte[] bytes = store.files.get(name);
            if (bytes == null) {
                throw new ApiError("没有这个文件");
            }
            return new BackendServer.Raw(contentType(name), bytes);
        });
        server.on("POST", "api/wx/v3/ai/detect/txt", req -> {
            String content = str(req.json(), "content");
            boolean hit = false;
            for (JsonElement word : store.list("rejected_words")) {
                hit |= content.contains(word.getAsString());
            }
            JsonObject r = new JsonObject();
            r.addProperty("conclusion", hit ? "不合规" : "合规");
            r.addProperty("conclusionType", hit ? 2 : 1);
            r.addProperty("log_id", String.valueOf(store.nextId()));
            r.addProperty("isHitMd5", false);
            return r;
        });
        server.on("POST", "api/wx/v3/ai/ocr", req -> {
            // No screenshot recognition here: an upload that holds text is read line by line,
            // "总资产 <amount>" and "<name> <code> <fund> <money>"; anything else recognises nothing.
            String url = str(req.json(), "img_url");
            byte[] bytes = store.files.get(url.substring(url.lastIndexOf('/') + 1));
            JsonObject r = new JsonObject();
            JsonArray list = new JsonArray();
            double today = 0;
            if (bytes != null) {
                for (String line : new String(bytes, StandardCharsets.UTF_8).split("\\r?\\n")) {
                    Matcher total = TOTAL.matcher(line.trim());
                    Matcher holding = HOLDING.matcher(line.trim());
                    if (total.matches()) {
                        today = Double.parseDouble(total.group(1));
                    } else if (holding.matches()) {
                        JsonObject item = new JsonObject();
                        item.addProperty("name", holding.group(1));
                        item.addProperty("code", holding.group(2));
                        item.addProperty("fund", holding.group(3));
                        item.addProperty("money", holding.group(4));
                        list.add(item);
                    }
                }
            }
            r.addProperty("today", today);
            r.add("list", list);
            return r;
        });

        // profile and social
        server.on("GET", "api/wx/user/info", req -> {
            JsonObject user = store.user(req.pInt("user_id", 0));
            if (user == null) {
                throw new ApiError("用户不存在");
            }
            JsonObject caller = req.user();
            int id = num(user, "id");
            int callerId = caller == null ? 0 : num(caller, "id");
            JsonArray style = new JsonArray();
            for (String key : new String[]{"zq", "cw", "df"}) {
                for (String s : str(user, key).split(",")) {
                    if (!s.isEmpty()) {
                        style.add(s);
                    }
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("username", str(user, "username"));
            r.addProperty("avatar", req.url(str(user, "avatar")));
            r.addProperty("fans", count(store.list("follows"), o -> num(o, "follow_id") == id));
            r.addProperty("followers", count(store.list("follows"), o -> num(o, "user_id") == id));
            r.addProperty("is_follow", count(store.list("follows"), o -> num(o, "user_id") == callerId && num(o, "follow_id") == id));
            r.addProperty("is_black", count(store.list("blacks"), o -> num(o, "user_id") == callerId && num(o, "black_user_id") == id));
            r.add("style", style);
            r.addProperty("pz", str(user, "pz"));
            r.addProperty("join_time", str(user, "join_time"));
            r.addProperty("intro", str(user, "intro"));
            return r;
        });
        server.on("PUT", "/api/wx/v2/mine/style", req -> {
            JsonObject user = req.needUser();
            for (String key : new String[]{"avatar", "username", "join_time", "cw", "df", "zq", "pz"}) {
                if (req.p(key) != null) {
                    user.addProperty(key, req.p(key));
                }
            }
            return true;
        });
        server.on("GET", "api/wx/v2/enum/list", req -> store.data.getAsJsonObject("enums"));
        server.on("POST", "/api/wx/v2/user/follow", req -> {
            JsonObject body = req.json();
            int id = num(req.needUser(), "id");
            int followId = num(body, "follow_id");
            if (store.user(followId) == null || followId == id) {
                throw new ApiError("无法关注该用户");
            }
            removeWhere(store.list("follows"), o -> num(o, "user_id") == id && num(o, "follow_id") == followId);
            if ("cancel".equals(str(body, "action"))) {
                return "已取消关注";
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("user_id", id);
            follow.addProperty("follow_id", followId);
            store.list("follows").add(follow);
            return "已关注";
        });
        server.on("GET", "/api/wx/v3/user/follower/list", req -> {
            int id = req.p("user_id") != null ? req.pInt("user_id", 0) : num(req.needUser(), "id");
            return req.page(people(store, req, "follows", "follow_id", id, "user_id"));
        });
        server.on("GET", "/api/wx/v2/user/follow/list", req -> {
            int id = req.p("user_id") != null ? req.pInt("user_id", 0) : num(req.needUser(), "id");
            return req.page(people(store, req, "follows", "user_id", id, "follow_id"));
        });
        server.on("GET", "/api/wx/v3/user/follow/list", req -> {
            // Records are contest data (list "records"); rows of the players the caller follows, newest first.
            int id = num(req.needUser(), "id");
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject record : rows(store.list("records"))) {
                JsonObject user = store.user(num(record, "user_id"));
                if (user == null || count(store.list("follows"), o -> num(o, "user_id") == id && num(o, "follow_id") == num(user, "id")) == 0) {
                    continue;
                }
                JsonObject r = new JsonObject();
                for (String key : new String[]{"id", "match_id", "user_id", "stock_date", "today_income", "total_income", "today_fund",
                        "experience", "wanzhu_comment", "comments_count", "zans_count"}) {
                    if (record.has(key)) {
                        r.add(key, record.get(key).deepCopy());
                    }
                }
                if (record.has("today_stock_img") && record.get("today_stock_img").isJsonArray()) {
                    JsonArray images = new JsonArray();
                    for (JsonElement image : record.getAsJsonArray("today_stock_img")) {
                        images.add(req.url(image.getAsString()));
                    }
                    r.add("today_stock_img", images);
                }
                r.addProperty("username", str(user, "username"));
                r.addProperty("avatar", req.url(str(user, "avatar")));
                result.add(r);
            }
            result.sort(Comparator.comparing((JsonObject o) -> str(o, "stock_date")).thenComparing(o -> num(o, "id")).reversed());
            return req.page(result);
        });
        server.on("GET", "api/wx/v3/user/black/list", req -> {
            int id = num(req.needUser(), "id");
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject black : rows(store.list("blacks"))) {
                JsonObject user = store.user(num(black, "black_user_id"));
                if (num(black, "user_id") == id && user != null) {
                    JsonObject r = new JsonObject();
                    r.addProperty("id", num(black, "id"));
                    r.addProperty("black_user__id", num(user, "id"));
                    r.addProperty("username", str(user, "username"));
                    r.addProperty("avatar", req.url(str(user, "avatar")));
                    result.add(r);
                }
            }
            return req.page(result);
        });
        server.on("POST", "api/wx/v3/user/black", req -> {
            int id = num(req.needUser(), "id");
            int blackId = num(req.json(), "black_user_id");
            if (store.user(blackId) == null || blackId == id) {
                throw new ApiError("无法拉黑该用户");
            }
            removeWhere(store.list("blacks"), o -> num(o, "user_id") == id && num(o, "black_user_id") == blackId);
            JsonObject black = new JsonObject();
            black.addProperty("id", store.nextId());
            black.addProperty("user_id", id);
            black.addProperty("black_user_id", blackId);
            store.list("blacks").add(black);
            return "已拉黑";
        });
        server.on("DELETE", "api/wx/v3/user/black", req -> {
            int id = num(req.needUser(), "id");
            int blackId = num(req.json(), "black_user_id");
            removeWhere(store.list("blacks"), o -> num(o, "user_id") == id && num(o, "black_user_id") == blackId);
            return "已取消拉黑";
        });

        // support chat: a user's messages have reply_user_id 0; an operator's replies carry their id
        server.on("POST", "/api/wx/v3/user/consult", req -> {
            JsonObject user = req.needUser();
            JsonObject body = req.json();
            if (str(body, "cotent").isEmpty()) {
                throw new ApiError("请输入要咨询的问题");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("user_id", num(user, "id"));
            row.addProperty("pid", 0);
            row.addProperty("reply_user_id", 0);
            row.addProperty("content", str(body, "cotent"));
            row.addProperty("reply_content", "");
            row.addProperty("width", num(body, "width"));
            row.addProperty("height", num(body, "height"));
            row.addProperty("reply_status", 0);
            row.addProperty("ctime", Store.now());
            store.list("consults").add(row);
            return "发送成功";
        });
        server.on("GET", "/api/wx/v3/user/consult/list", req -> {
            JsonObject caller = req.needUser();
            int owner = num(caller, "role") == OPERATOR && req.p("user_id") != null ? req.pInt("user_id", 0) : num(caller, "id");
            JsonObject user = store.user(owner);
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject row : rows(store.list("consults"))) {
                if (num(row, "user_id") != owner) {
                    continue;
                }
                JsonObject replier = store.user(num(row, "reply_user_id"));
                JsonObject r = new JsonObject();
                r.addProperty("id", num(row, "id"));
                r.addProperty("pid", num(row, "pid") == 0 ? "" : str(row, "pid"));
                r.addProperty("reply_user_id", num(row, "reply_user_id") == 0 ? "" : str(row, "reply_user_id"));
                r.addProperty("content", str(row, "content"));
                r.addProperty("reply_content", str(row, "reply_content"));
                r.addProperty("width", str(row, "width"));
                r.addProperty("height", str(row, "height"));
                r.addProperty("user_id", owner);
                r.addProperty("user_name", user == null ? "" : str(user, "username"));
                r.addProperty("usercode", user == null ? "" : str(user, "usercode"));
                r.addProperty("user_avatar", req.url(str(num(row, "reply_user_id") == 0 ? user : replier, "avatar")));
                r.addProperty("ctime", str(row, "ctime"));
                result.add(r);
            }
            Comparator<JsonObject> byId = Comparator.comparing(o -> num(o, "id"));
            result.sort("asc".equals(req.p("sort")) ? byId : byId.reversed());
            return req.page(result);
        });
        server.on("GET", "/api/wx/v3/consult/list", req -> {
            needOperator(req);
            // one row per user: their latest message, the latest reply, and "0" while any message is unanswered
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject user : rows(store.list("users"))) {
                int id = num(user, "id");
                JsonObject asked = null;
                JsonObject replied = null;
                int waiting = 0;
                for (JsonObject row : rows(store.list("consults"))) {
                    if (num(row, "user_id") == id && num(row, "reply_user_id") == 0) {
                        asked = row;
                        waiting += num(row, "reply_status") == 0 ? 1 : 0;
                    } else if (num(row, "user_id") == id) {
                        replied = row;
                    }
                }
                String status = waiting > 0 ? "0" : "1";
                if (asked == null || (req.p("reply_status") != null && !status.equals(req.p("reply_status")))) {
                    continue;
                }
                JsonObject r = new JsonObject();
                r.addProperty("id", num(asked, "id"));
                r.addProperty("user_id", String.valueOf(id));
                r.addProperty("user_name", str(user, "username"));
                r.addProperty("user_code", str(user, "usercode"));
                r.addProperty("user_avatar", req.url(str(user, "avatar")));
                r.addProperty("content", str(asked, "content"));
                r.addProperty("reply_content", replied == null ? "" : str(replied, "reply_content"));
                r.addProperty("width", str(asked, "width"));
                r.addProperty("reply_status", status);
                r.addProperty("ctime", str(asked, "ctime"));
                result.add(r);
            }
            result.sort(Comparator.comparing((JsonObject o) -> num(o, "id")).reversed());
            return req.page(result);
        });
        server.on("POST", "/api/wx/v3/consult/reply", req -> {
            JsonObject operator = needOperator(req);
            JsonObject body = req.json();
            int owner = num(body, "user_id");
            if (store.user(owner) == null) {
                throw new ApiError("用户不存在");
            }
            if (str(body, "reply_content").isEmpty()) {
                throw new ApiError("请输入回复");
            }
            for (JsonObject row : rows(store.list("consults"))) {
                if (num(row, "user_id") == owner) {
                    row.addProperty("reply_status", 1);
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", store.nextId());
            row.addProperty("user_id", owner);
            row.addProperty("pid", num(body, "pid"));
            row.addProperty("reply_user_id", num(operator, "id"));
            row.addProperty("content", "");
            row.addProperty("reply_content", str(body, "reply_content"));
            row.addProperty("width", num(body, "width"));
            row.addProperty("height", num(body, "height"));
            row.addProperty("reply_status", 1);
            row.addProperty("ctime", Store.now());
            store.list("consults").add(row);
            return "回复成功";
        });
    }

    /** UserInfoBean of a user. */
    static JsonObject userInfo(JsonObject user, Req req) {
        JsonObject r = new JsonObject();
        r.addProperty("id", num(user, "id"));
        r.addProperty("role", num(user, "role"));
        r.addProperty("player_type", num(user, "player_type"));
        r.addProperty("username", str(user, "username"));
        r.addProperty("avatar", req.url(str(user, "avatar")));
        r.addProperty("usercode", str(user, "usercode"));
        for (String key : new String[]{"phone", "join_time", "zq", "cw", "df", "pz"}) {
            r.addProperty(key, str(user, key));
        }
        return r;
    }

    private static JsonObject newUser(Store store) {
        JsonObject user = new JsonObject();
        int id = store.nextId();
        user.addProperty("id", id);
        user.addProperty("username", "");
        user.addProperty("avatar", "");
        user.addProperty("role", 0);
        user.addProperty("player_type", 0);
        user.addProperty("usercode", "WZ" + id);
        store.list("users").add(user);
        return user;
    }

    /** UserLoginBean: the account's id, role and token (made on its first sign-in). */
    private static JsonObject login(JsonObject user) {
        if (str(user, "token").isEmpty()) {
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", num(user, "id"));
        r.addProperty("role", num(user, "role"));
        r.addProperty("token", str(user, "token"));
        return r;
    }

    private static JsonObject codes(Store store) {
        if (!store.data.has("sms_codes")) {
            store.data.add("sms_codes", new JsonObject());
        }
        return store.data.getAsJsonObject("sms_codes");
    }

    /** Whether code is the one sent to phone; a right code is used up. */
    private static boolean takeCode(Store store, String phone, String code) {
        if (code == null || !code.equals(str(codes(store), phone))) {
            return false;
        }
        codes(store).remove(phone);
        return true;
    }

    private static JsonObject needOperator(Req req) {
        JsonObject user = req.needUser();
        if (num(user, "role") != OPERATOR) {
            throw new ApiError("没有权限");
        }
        return user;
    }

    /** The sign-up of a user for a match (list "signups": id, user_id, match_id, group_id, signup_type), or null. */
    static JsonObject signupOf(Store store, int userId, int matchId) {
        for (JsonObject s : rows(store.list("signups"))) {
            if (num(s, "user_id") == userId && num(s, "match_id") == matchId) {
                return s;
            }
        }
        return null;
    }

    private static void completeSignup(Store store, JsonObject user, int matchId, int groupId, int type) {
        JsonObject s = new JsonObject();
        s.addProperty("id", store.nextId());
        s.addProperty("user_id", num(user, "id"));
        s.addProperty("match_id", matchId);
        s.addProperty("group_id", groupId);
        s.addProperty("signup_type", type);
        store.list("signups").add(s);
    }

    /** FollowListBean rows: the users named by field `other` in the rows of list `key` whose field `own` is id. */
    private static List<JsonObject> people(Store store, Req req, String key, String own, int id, String other) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : rows(store.list(key))) {
            JsonObject user = num(o, own) == id ? store.user(num(o, other)) : null;
            if (user != null) {
                JsonObject r = new JsonObject();
                r.addProperty("id", num(user, "id"));
                r.addProperty("username", str(user, "username"));
                r.addProperty("avatar", req.url(str(user, "avatar")));
                result.add(r);
            }
        }
        return result;
    }

    /** The first file part of a multipart/form-data body: {file name, bytes}; null when there is none. */
    private static Object[] filePart(Req req) {
        int at = req.contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + req.contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(req.body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (name.find()) {
                String data = part.substring(end + 4);
                data = data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data;
                return new Object[]{new String(name.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                        data.getBytes(StandardCharsets.ISO_8859_1)};
            }
        }
        return null;
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "txt":
                return "text/plain; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    // small JSON helpers, shared with ContentRoutes

    /** The text of a field; "" when absent or null. */
    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** The number of a field; 0 when absent, null or not a number. */
    static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    /** The first row whose field has the text value, or null. */
    static JsonObject first(JsonArray array, String key, String value) {
        for (JsonObject o : rows(array)) {
            if (str(o, key).equals(value)) {
                return o;
            }
        }
        return null;
    }

    static int count(JsonArray array, Predicate<JsonObject> test) {
        int n = 0;
        for (JsonObject o : rows(array)) {
            n += test.test(o) ? 1 : 0;
        }
        return n;
    }

    static void removeWhere(JsonArray array, Predicate<JsonObject> test) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
            }
        }
    }
}
