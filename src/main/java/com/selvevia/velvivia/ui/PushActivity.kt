/*
 * Opens the main app from a tapped push notification. The Umeng base activity passes the message
 * intent to onMessage, which reads type and data from the body's "extra" object for PushLauncher,
 * and falls back to empty values when parsing fails.
 */
package com.selvevia.velvivia.ui

import android.content.Intent
import android.os.Bundle
import com.selvevia.velvivia.R
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.utils.business.PushLauncher
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject
import util.ErrorLogger

class PushActivity : UmengNotifyClickActivity() {

    override fun onCreate(bundle: Bundle?) {
        try {
            super.onCreate(bundle)
            setContentView(R.layout.activity_push)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
    public override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        try {
            // 对完全自定义消息的处理方式，点击或者忽略

            val body = intent.getStringExtra("body")
            // The raw body is stored before parsing, so it is saved even when parsing below fails.
            UrlConfig.AppSettings.saveLastPushBody(body)
            // A missing "extra" object yields null, so the next line throws and the catch launches
            // with empty type and data.
            val extra = JSONObject(body).optJSONObject("extra")
            val type = extra.getString("type")
            val data = extra.getString("data")

            PushLauncher.launchMainWithPush(this,type,data)



        } catch (e: Exception) {
            //消息数据异常  直接启动主应用
            PushLauncher.launchMainWithPush(this,"","")
        }
    }
}
