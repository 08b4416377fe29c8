package com.selvevia.velvivia.ui.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.ui.PushActivity
import com.selvevia.velvivia.ui.SplashActivity
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A WeChat message and a push click open the app on their data. */
@RunWith(RobolectricTestRunner::class)
class WebCallbackEntryTest {

    @Before
    fun setUp() {
        App.instance.setCustomerData(CustomerData().apply { token = "t-1001" })
    }

    @Test
    fun weChatMessageOpensItsLinkThroughSplashOrMain() {
        val link = "velvivia://app/course?id=c1"
        fun open(): Intent {
            val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            wx.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = link } })
            return shadowOf(wx).nextStartedActivity
        }
        // cold start: the splash routes the link
        var next = open()
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals(Uri.parse(link), next.data)
        assertEquals(link, MMKV.defaultMMKV().decodeString("DEEP_LINK"))
        // app running: main takes it
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(MainActivity::class.java.name) as Class<Activity>).create()
        next = open()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(Uri.parse(link), next.data)
    }

    @Test
    fun pushClickOpensMainWithItsData() {
        val body = "{\"extra\":{\"type\":\"2\",\"data\":\"course?id=c1\"}}"
        val push = Robolectric.buildActivity(PushActivity::class.java).setup().get()
        push.onMessage(Intent().putExtra("body", body))
        val next = shadowOf(push).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("2", next.getStringExtra("PUSH_MSG_TYPE"))
        assertEquals("course?id=c1", next.getStringExtra("PUSH_MSG_DATA"))
        // the body is kept as it came, not re-encoded as a quoted string
        assertEquals(body, MMKV.defaultMMKV().decodeString("LAST_PUSH_BODY"))
    }
}
