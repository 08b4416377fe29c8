package com.selvevia.velvivia.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.fragment.app.FragmentActivity
import com.norretor.track.core.SlsLogReporter
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.UrlConfig
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.data.OrderPay
import com.selvevia.velvivia.ui.main.UiTestSupport
import com.selvevia.velvivia.utils.jsbridge.JavaScriptInterfaceImpl
import com.selvevia.velvivia.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.io.File
import java.time.Duration

/** Jobs 30, 31, 33: the web page, its bridge callback and the WeChat pay result, with the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("not done in time", done())
    }

    private fun login(): String {
        val user = UiTestSupport.smsLogin(server)
        App.instance.setCustomerData(CustomerData().apply { token = user.token })
        return user.token
    }

    @Suppress("UNCHECKED_CAST")
    private val webActivity = WebActivity::class.java as Class<FragmentActivity>

    private fun openPage(title: String?): ActivityController<FragmentActivity> {
        val intent = Intent(App.instance, webActivity).putExtra("URL", server.baseUrl() + "h5/course?id=c1")
        if (title != null) intent.putExtra("TITLE", title)
        return Robolectric.buildActivity(webActivity, intent).setup()
    }

    private fun fragment(page: ActivityController<FragmentActivity>) =
        page.get().supportFragmentManager.findFragmentByTag("homeWebTag") as WebViewFragment

    @Test
    fun pageOpensWithTokenAndTitle() {
        val token = login()
        val fragment = fragment(openPage("课程详情"))
        val web = shadowOf(fragment.binding.webView)
        assertEquals(server.baseUrl() + "h5/course?id=c1&token=$token", web.lastLoadedUrl)
        assertEquals(token, web.lastAdditionalHttpHeaders["Token"])
        assertEquals("课程详情", fragment.binding.titleBar.tvValue.text.toString())
        assertTrue(web.getJavascriptInterface("android") is JavaScriptInterfaceImpl)
    }

    @Test
    fun bridgeCallsReachTheFragment() {
        val page = openPage(null)
        val fragment = fragment(page)
        val android = shadowOf(fragment.binding.webView).getJavascriptInterface("android") as JavaScriptInterfaceImpl
        android.setTitle("{\"title\":\"页面标题\"}", "cb1")
        await { fragment.binding.titleBar.tvValue.text.toString() == "页面标题" }
        android.back("{}", "cb2")
        await { page.get().isFinishing }
    }

    @Test
    fun weChatAnswerGoesToThePageThatAsked() {
        val fragment = fragment(openPage("支付"))
        val web = shadowOf(fragment.binding.webView)
        val android = web.getJavascriptInterface("android") as JavaScriptInterfaceImpl
        // no WeChat on this device: the page is told so
        android.weChatPay("{\"orderId\":\"o1\"}", "pay1")
        await { web.lastEvaluatedJavascript?.contains("未安装微信") == true }
        // with WeChat, the bridge waits for its answer
        WebViewFragment.setPayCallbackId("pay2")
        WebViewFragment.setPayFlag(true)
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        pay.onResp(PayResp().apply { errCode = 0 })
        await { web.lastEvaluatedJavascript?.contains("\"pay2\"") == true }
        assertTrue(web.lastEvaluatedJavascript!!.contains("\"errCode\":0"))
        assertFalse(WebViewFragment.blWaiting())
    }

    private fun payOrder(paid: Boolean): WXPayEntryActivity {
        login()
        var order: OrderPay? = null
        AutoRequest.createPackageOrder(mapOf("packageId" to "p1")).request({ order = it })
        await { order != null }
        if (paid) server.markOrderPaid(order!!.orderId!!)
        MMKV.defaultMMKV().encode("PAYING_ORDER_ID", order!!.orderId)
        WebViewFragment.setPayFlag(false)
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        pay.onResp(PayResp().apply { errCode = 0 })
        return pay
    }

    @Test
    fun paidOrderEndsThePollingAndReloadsThePage() {
        val page = openPage("支付")
        val fragment = fragment(page)
        val pay = payOrder(paid = true)
        await { pay.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        page.pause().resume()
        assertEquals(1, shadowOf(fragment.binding.webView).reloadInvocations)
    }

    @Test
    fun unpaidOrderStaysUnpaid() {
        val pay = payOrder(paid = false)
        await { pay.isFinishing }
        assertEquals("未查询到支付结果", ShadowToast.getTextOfLatestToast())
        assertEquals(10, server.received().count { it.path == "/queryOrderStatus" })
        assertEquals(1, server.order(MMKV.defaultMMKV().decodeString("PAYING_ORDER_ID")).get("status").asInt)
    }

    @Test
    fun offlineFileAnswersThePage() {
        UrlConfig.AppSettings.setH5OfflineResEnable(true)
        val dir = File(App.instance.filesDir, "web_offline_res/course/1").apply { mkdirs() }
        File(dir, "index.html").writeText("<p>offline</p>")
        H5OfflineResManager.mapDomain2Path[server.baseUrl() + "h5/course"] = dir.path
        val fragment = fragment(openPage("课程"))
        val webView = fragment.binding.webView
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(server.baseUrl() + "h5/course?id=c1")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val response = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request)
        assertEquals("<p>offline</p>", response!!.data.reader().readText())
        assertEquals(1, WebViewFragment.matchOfflineResNumber(fragment))
    }

    @Test
    fun offlinePackageDownloadsAndUnzips() {
        UrlConfig.AppSettings.setH5OfflineResEnable(true)
        openPage("课程")
        H5OfflineResManager.updateOfflineH5Res(App.instance, listOf(server.baseUrl() + "offline/course.json"))
        val index = File(App.instance.filesDir, "web_offline_res/course/1/index.html")
        await { index.isFile && H5OfflineResManager.mapDomain2Path.values.any { it.endsWith("course/1") } }
    }

    @Test
    fun aLoadErrorIsReportedToSlsOnlyAfterConsent() {
        UrlConfig.AppSettings.setSlsSwitch(true)
        SlsLogReporter.init(App.instance, true, "test")
        val fragment = fragment(openPage(null))
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(server.baseUrl() + "h5/missing")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        val logs = { SlsLogReporter.client!!.logs.filter { it.content["event"] == "SlsH5ErrorEvent" } }
        SlsErrorReporter(request, fragment, error).invoke("127.0.0.1")
        assertTrue(logs().isEmpty())
        MMKV.defaultMMKV().encode("DEFAULT_PRIVACY_AGREED", true)
        SlsErrorReporter(request, fragment, error).invoke("127.0.0.1")
        assertEquals("-2", logs().single().content["errorCode"])
    }
}
