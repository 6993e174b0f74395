package com.dorrilio.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrilio.www.entity.LoginEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.LiveDataBus;

/**
 * Receives WeChat's replies to sign-in and share requests. A granted sign-in's code is posted on "wechat_info" as a
 * Bundle whose "bean" is a LoginEntity; the backend exchanges the code with WeChat, so the app's secret stays on the
 * server. The screen closes in every case.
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
            LoginEntity entity = new LoginEntity();
            entity.code = ((SendAuth.Resp) resp).code;
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", entity);
            LiveDataBus.get().with("wechat_info").postValue(bundle);
        }
        finish();
    }
}
