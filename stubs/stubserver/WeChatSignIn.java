/*
 * Stand-in for WeChat's sign-in service (a sign-in service: not rebuilt), which the backend stand-in asks, with the
 * app's secret on the server side, whom a sign-in code names. Rule: a sign-in code is "<user>.<anything>", and the
 * WeChat user is the text before the first '.': unionid "unionid-<user>", nickname "<user>", head image this server's
 * /files/avatar.png. A code without a user is refused. seed.json gives players 1 and 2 and the operator the unionids of
 * the WeChat users "laozhang", "xiaowang" and "xiaochen"; any other user is one the backend has never seen.
 */
package stubserver;

import com.google.gson.JsonObject;

class WeChatSignIn {
    /** The profile (unionid, nickname, headimgurl) of the WeChat user that the code names, or null if refused. */
    static JsonObject profile(String code, Req req) {
        String user = code.contains(".") ? code.substring(0, code.indexOf('.')) : "";
        if (user.isEmpty()) {
            return null;
        }
        JsonObject r = new JsonObject();
        r.addProperty("unionid", "unionid-" + user);
        r.addProperty("nickname", user);
        r.addProperty("headimgurl", req.url("/files/avatar.png"));
        return r;
    }
}
