/*
 * Activity that the WeChat SDK opens with its reply. handleIntent parses the incoming Intent and
 * calls onReq or onResp, and both of these close the screen, so it never stays open.
 */
package com.dorrilio.www.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.LiveDataBus;

/**
 * Receives WeChat Pay's reply. Only a completed payment (errCode 0) posts "PAY_SUCCESS".
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is created again for each new instance; onNewIntent reuses the one created
        // here.
        api = WXAPIFactory.createWXAPI(this, WxLoginUtil.APP_ID, true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the Activity is reused for a later reply.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The type check ignores responses that are not payments; cancelled or failed payments
        // post nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            LiveDataBus.get().with("PAY_SUCCESS").postValue(0);
        }
        finish();
    }
}
