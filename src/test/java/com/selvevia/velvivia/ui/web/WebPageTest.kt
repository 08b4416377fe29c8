package com.selvevia.velvivia.ui.web

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.data.OrderPay
import com.selvevia.velvivia.ui.SplashActivity
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.main.UiTestSupport
import com.selvevia.velvivia.utils.jsbridge.JavaScriptInterfaceImpl
import com.selvevia.velvivia.utils.track.EventTrack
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import util.FastClickGuard
import java.io.File
import java.time.Duration

/** The web page, its bridge callback, offline packages, the WeChat pay result and H5 errors to SLS, with the backend stand-in. */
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

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private val loadError = object : WebResourceError() {
        override fun getErrorCode() = -2
        override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
    }

    /** The app started from its launcher activity, consent given: the stand-in's app config is stored. */
    private fun startAndAgree() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        FastClickGuard.isFastClick(null) // the clock starts again each test: an earlier test's tap is no double tap
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        await { MMKV.defaultMMKV().decodeString("APP_CONFIG_DATA") != null }
    }

    @Test
    fun pageOpensWithTokenAndTitle() {
        val token = login()
        val fragment = fragment(openPage("课程详情"))
        val web = shadowOf(fragment.binding.webView)
        assertEquals(server.baseUrl() + "h5/course?id=c1&token=$token", web.lastLoadedUrl)
        assertEquals(token, web.lastAdditionalHttpHeaders["Token"])
        assertEquals("课程详情", fragment.binding.titleBar.tvValue.text.toString())
        assertTrue(web.getJavascriptInterface("android") is JavaScriptInterfaceImpl)
        // a load error shows the error panel below the title bar, so its back button stays in sight
        web.webViewClient.onReceivedError(fragment.binding.webView, request(server.baseUrl() + "h5/missing"), loadError)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, fragment.binding.rootLayout.visibility)
        assertTrue(fragment.binding.titleBar.root.bottom > 0)
        assertEquals(fragment.binding.titleBar.root.bottom, fragment.binding.rootLayout.top)
    }

    @Test
    fun bridgeCallsReachTheFragment() {
        val page = openPage(null)
        val fragment = fragment(page)
        val web = shadowOf(fragment.binding.webView)
        val android = web.getJavascriptInterface("android") as JavaScriptInterfaceImpl
        android.setTitle("{\"title\":\"页面标题\"}", "cb1")
        await { fragment.binding.titleBar.tvValue.text.toString() == "页面标题" }
        // the photo the page names goes to the album
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        android.savePhotoToLibrary("{\"imgUrl\":\"${server.baseUrl()}files/photo.jpg\"}", "cb3")
        await { web.lastEvaluatedJavascript?.contains("\"cb3\"") == true }
        assertTrue(web.lastEvaluatedJavascript!!.contains("\"downLoadSuccess\":1"))
        App.instance.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
            MediaStore.Images.Media.RELATIVE_PATH + "=?", arrayOf("DCIM/velvivia"), null)!!.use { assertEquals(1, it.count) }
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
    fun theStartFetchesTheOfflinePackageThatAnswersThePageAndPreloads() {
        startAndAgree()
        val index = File(App.instance.filesDir, "web_offline_res/course/1/index.html")
        await { index.isFile && H5OfflineResManager.mapDomain2Path[server.baseUrl() + "h5/course"]?.endsWith("course/1") == true }
        val fragment = fragment(openPage("课程"))
        val webView = fragment.binding.webView
        val response = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request(server.baseUrl() + "h5/course?id=c1"))
        assertEquals(index.readText(), response!!.data.reader().readText())
        assertEquals(1, WebViewFragment.matchOfflineResNumber(fragment))

        // the config's preload pages load in the main screen's hidden WebView
        WebViewInitializer.enablePreLoad = false // nothing preloaded yet in this app start
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val preload = main.binding.tabCenter.getChildAt(0) as WebView
        assertEquals(server.baseUrl() + "h5/index?token=", shadowOf(preload).lastLoadedUrl)
    }

    @Test
    fun aLoadErrorIsReportedToSlsOnlyAfterConsent() {
        startAndAgree()
        // the stand-in's config turns SLS on; the app starts SLS with the stored switch, as at its next start
        EventTrack.initTracking(App.instance)
        val fragment = fragment(openPage(null))
        val reporter = SlsErrorReporter(request(server.baseUrl() + "h5/missing"), fragment, loadError)
        val sls = File(App.instance.filesDir, "log_data.dat")
        val logs = { if (sls.isFile) sls.readLines().filter { it.contains("SlsH5ErrorEvent") } else emptyList() }
        MMKV.defaultMMKV().encode("DEFAULT_PRIVACY_AGREED", false)
        reporter.invoke("127.0.0.1")
        assertTrue(logs().isEmpty())
        MMKV.defaultMMKV().encode("DEFAULT_PRIVACY_AGREED", true)
        reporter.invoke("127.0.0.1")
        assertTrue(logs().single().contains("\"errorCode\":\"-2\""))
    }
}
