/*
 * Stand-in for Umeng share's WXCallbackActivity (com.umeng.umsdk:share-wx, not served here), the base of the
 * app's wxapi activities that WeChat opens. As Umeng's does, it hands its intent to the WeChat OpenSDK
 * (IWXAPI.handleIntent), which calls onReq / onResp back for a WeChat intent; by default both finish the
 * activity. (Umeng's copy also forwards them to its share/auth handler, which this stand-in does not have.)
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
