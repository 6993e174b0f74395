package com.dorrilio.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrilio.www.entity.LoginEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import me.goldze.mvvmhabit.utils.LiveDataBus;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Receives WeChat's replies to sign-in and share requests. For a granted sign-in, WeChat's sign-in service (address
 * from the setting wechat.url) tells the code's openid, unionid, nickname and head image; the LoginEntity is posted on
 * "wechat_info" as a Bundle whose "bean" it is (without a unionid when the service refused, which the backend
 * refuses in turn). The screen closes in every case.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxLoginUtil.APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            final String code = ((SendAuth.Resp) resp).code;
            new Thread(() -> {
                LoginEntity entity = new LoginEntity();
                try {
                    signIn(code, entity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", entity);
                LiveDataBus.get().with("wechat_info").postValue(bundle);
            }).start();
        }
        finish();
    }

    /** The OAuth access-token exchange for the code (openid, unionid), then the user's profile. */
    private static void signIn(String code, LoginEntity entity) throws IOException {
        String url = System.getProperty("wechat.url", "https://api.weixin.qq.com");
        JsonObject token = get(url + "/sns/oauth2/access_token?appid=" + WxLoginUtil.APP_ID + "&secret="
                + WxLoginUtil.APP_SECRET + "&code=" + code + "&grant_type=authorization_code");
        JsonObject user = get(url + "/sns/userinfo?access_token=" + token.get("access_token").getAsString()
                + "&openid=" + token.get("openid").getAsString());
        entity.openid = token.get("openid").getAsString();
        entity.unionid = token.get("unionid").getAsString();
        entity.nickName = user.get("nickname").getAsString();
        entity.avatarUrl = user.get("headimgurl").getAsString();
    }

    private static JsonObject get(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (reply.has("errcode") && reply.get("errcode").getAsInt() != 0) {
                throw new IOException(reply.get("errmsg").getAsString());
            }
            return reply;
        }
    }
}
