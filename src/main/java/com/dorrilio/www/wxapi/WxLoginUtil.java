package com.dorrilio.www.wxapi;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorrilio.www.app.AppApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.MmkvHelper;

/**
 * WeChat sign-in and web page sharing. The replies come back through WXEntryActivity.
 */
public class WxLoginUtil {

    public static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    private static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        return api;
    }

    /**
     * Stores the caller's flag under "longinWx" (0 login screen, 1 sign-up screen; LoginAct acts
     * only on 0), then asks WeChat for authorisation.
     */
    public static void longinWx(int type) {
        MmkvHelper.getInstance().getMmkv().putInt("longinWx", type);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        createApi(AppApplication.getInstance()).sendReq(req);
    }

    /**
     * Shares a web page to a chat; bitmap is an optional thumbnail.
     */
    public static void shareWxSingle(Context context, String url, String title, Bitmap bitmap) {
        share(context, url, title, bitmap, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Shares a web page to Moments; bitmap is an optional thumbnail.
     */
    public static void shareWxCircle(Context context, String url, String title, Bitmap bitmap) {
        share(context, url, title, bitmap, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void share(Context context, String url, String title, Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        if (bitmap != null) {
            // WeChat refuses thumbnails over 64 KB, so the picture is scaled down first.
            msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        createApi(context).sendReq(req);
    }
}
