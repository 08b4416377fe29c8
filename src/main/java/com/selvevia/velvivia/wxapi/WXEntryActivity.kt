/*
 * Receives requests that WeChat sends into the app. For a ShowMessageFromWX request of type 4, it
 * reopens the app at the deep link carried in the message's extra field. onReq first passes the
 * request to the callback base class, then picks the target screen, saves the link and starts that
 * screen. Any exception is logged and swallowed.
 */
package com.selvevia.velvivia.wxapi

import android.content.Intent
import android.net.Uri
import com.selvevia.velvivia.App
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.ui.SplashActivity
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.utils.CrashReporter
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity
import util.ErrorLogger

class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {
    override fun onReq(req: BaseReq?) {
        try {
            super.onReq(req)
            if (req != null && req.type == 4 && req is ShowMessageFromWX.Req) {
                val messageExt = req.message.messageExt
                val intent = Intent(this,
                        if (CrashReporter.getMode() == 1 && App.instance.isLogin()) {
                            MainActivity::class.java
                        } else {
                            SplashActivity::class.java
                        })
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.data = Uri.parse(messageExt)
                // The link is also saved through UrlConfig, so it is kept apart from the intent
                // data.
                UrlConfig.AppSettings.saveDeepLink(Uri.parse(messageExt).toString())
                startActivity(intent)
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}
