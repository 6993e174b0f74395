/*
 * Stand-in for WeChat's sign-in service (a sign-in service: not rebuilt), answered by the backend stand-in's server:
 * just the two calls WXEntryActivity makes, /sns/oauth2/access_token and /sns/userinfo, in that service's reply form.
 * Rule: a sign-in code is "<user>.<anything>", and the WeChat user is the text before the first '.': openid
 * "openid-<user>", unionid "unionid-<user>", nickname "<user>", head image this server's /files/avatar.png. A code
 * without a user is refused (errcode 40029). seed.json gives players 1 and 2 and the operator the unionids of the
 * WeChat users "laozhang", "xiaowang" and "xiaochen"; any other user is one the backend has never seen.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

class WeChatSignIn {
    static void register(BackendServer server) {
        JsonObject tokens = new JsonObject(); // access token -> WeChat user
        server.on("GET", "/sns/oauth2/access_token", req -> {
            String code = req.p("code") == null ? "" : req.p("code");
            String user = code.contains(".") ? code.substring(0, code.indexOf('.')) : "";
            if (user.isEmpty()) {
                return error(40029, "invalid code");
            }
            String token = UUID.randomUUID().toString();
            tokens.addProperty(token, user);
            JsonObject r = new JsonObject();
            r.addProperty("access_token", token);
            r.addProperty("expires_in", 7200);
            r.addProperty("openid", "openid-" + user);
            r.addProperty("unionid", "unionid-" + user);
            r.addProperty("scope", "snsapi_userinfo");
            return reply(r);
        });
        server.on("GET", "/sns/userinfo", req -> {
            String user = AccountRoutes.str(tokens, String.valueOf(req.p("access_token")));
            if (user.isEmpty() || !("openid-" + user).equals(req.p("openid"))) {
                return error(40001, "invalid credential, access_token is invalid or not latest");
            }
            JsonObject r = new JsonObject();
            r.addProperty("openid", "openid-" + user);
            r.addProperty("unionid", "unionid-" + user);
            r.addProperty("nickname", user);
            r.addProperty("headimgurl", req.url("/files/avatar.png"));
            return reply(r);
        });
    }

    private static BackendServer.Raw error(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("errcode", code);
        r.addProperty("errmsg", msg);
        return reply(r);
    }

    private static BackendServer.Raw reply(JsonObject r) {
        return new BackendServer.Raw("application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
    }
}
