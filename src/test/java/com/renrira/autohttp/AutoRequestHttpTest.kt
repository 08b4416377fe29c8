package com.renrira.autohttp

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.selvevia.velvivia.data.CommonBean
import com.selvevia.velvivia.data.OrderPay
import com.selvevia.velvivia.data.User
import com.selvevia.velvivia.ui.main.UiTestSupport
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** Requests through AutoRequest reach the backend stand-in and come back to the caller's lambdas. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoRequestHttpTest {
    private lateinit var server: BackendServer
    private var token = ""

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        val app = ApplicationProvider.getApplicationContext<Application>()
        AutoHttpManager.context = { app }
        AutoHttpManager.baseUrl = { server.baseUrl() }
        AutoHttpManager.token = { token }
        AutoHttpManager.headers = { mapOf("partnerCode" to "10008") }
        AutoHttpManager.commonParams = { time -> mapOf("requestTime" to time) }
        AutoHttpManager.signer = { params, time, path -> "${params.size}|$time|$path" }
        AutoHttpManager.gzipApis = emptyList()
        AutoHttpManager.errorHandler = null
        AutoHttpManager.onSessionExpired = null
        AutoHttpManager.loadingContext = { null }
        AutoRequest.reset()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun await(done: () -> Boolean) = UiTestSupport.await(done)

    private fun login(mobile: String): User = UiTestSupport.smsLogin(server, mobile)

    @Test
    fun smsLoginAnswerReachesTheCallback() {
        val user = login("13800000001")
        assertEquals(0, user.status)
        assertTrue(user.token.isNotEmpty())
        assertEquals("13800000001", user.customerData?.mobile)
        // a phone user with no WeChat bound is told to bind one
        assertEquals(2, login("13800000002").status)
    }

    @Test
    fun scopedRequestAnswersWhileTheScreenLivesAndIsDroppedAfter() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var sent = false
        AutoRequest.params { put("type", 1); put("mobile", "13800000001") }.sendSmsCode { sent = true }
        await { sent }
        var user: User? = null
        AutoHttp.AutoRequestScope(screen.get()) {
            params { put("mobile", "13800000001"); put("smsCode", server.lastSmsCode("13800000001")) }
            mobileLogin { user = it }
        }
        await { user != null }
        assertEquals(0, user!!.status)

        var late = false
        AutoHttp.AutoRequestScope(screen.get()) {
            params { put("type", 1); put("mobile", "13800000001") }
            sendSmsCode { late = true }
        }
        screen.pause().stop().destroy()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(false, late)
    }

    @Test
    fun errorCodeShowsItsMessage() {
        var error: Throwable? = null
        AutoRequest.params { put("mobile", "13800000001"); put("smsCode", "000000") }
            .bindMobileLogin({ }, { error = it })
        await { error != null }
        assertEquals(BackendServer.WRONG_CODE, (error as HttpResult.Exception).code())
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showErrorFalseKeepsTheToastBack() {
        var error: Throwable? = null
        AutoRequest.params { }.requestMessageUnread({ }, { error = it }, showLoading = false, showError = false)
        await { error != null }
        assertEquals(BackendServer.NEED_LOGIN, (error as HttpResult.Exception).code())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failureWithTheErrorToastOffStillClosesTheLoading() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        AutoHttpManager.loadingContext = { screen.get() }
        listOf<BaseObserver<Any>>(
            CallbackSubscriber(true, { }, "a", null, false),
            CallbackSubscriber0(true, { }, "b", null, false),
            CallbackSubscriber1(true, { }, "c", null, false),
            CallbackSubscriber12(true, { }, "d", null, false),
            CallbackSubscriber2(true, { }, "e", null, false),
        ).forEach { subscriber ->
            Observable.error<Any>(java.io.IOException("down")).subscribe(subscriber)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(subscriber.isDisposed)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun headersSignatureAndParams() {
        token = "abc"
        var sent = false
        AutoRequest.params { put("type", 1); put("mobile", "13800000009") }.sendSmsCode { sent = true }
        await { sent }
        val r = server.lastReceived("sendSmsCode")
        assertEquals("abc", r.headers["token"])
        assertEquals("android", r.headers["osname"])
        assertEquals("10008", r.headers["partnercode"])
        val time = r.headers["timestamp"]!!
        assertTrue(time, time.matches(Regex("[0-9]{10}")))
        assertEquals(time, r.params["requestTime"].asString)
        // form fields, device fields and common params all signed, path included
        assertEquals("${r.params.size()}|$time|/sendSmsCode", r.headers["signature"])
        assertEquals("13800000009", r.params["mobile"].asString)
        assertEquals("1", r.params["type"].asString)
        assertEquals("android", r.params["osName"].asString)
        assertEquals(null, r.headers["content-encoding"])
    }

    @Test
    fun gzipListedPathSendsCompressedBody() {
        AutoHttpManager.gzipApis = listOf("/sendSmsCode")
        var sent = false
        AutoRequest.params { put("type", 1); put("mobile", "13800000008") }.sendSmsCode { sent = true }
        await { sent }
        val r = server.lastReceived("sendSmsCode")
        assertEquals("gzip", r.headers["content-encoding"])
        assertEquals("13800000008", r.params["mobile"].asString)
        assertNotNull(server.lastSmsCode("13800000008"))
    }

    @Test
    fun nullDataBecomesTheTypesEmptyValue() {
        val empty = HttpResult<Int>()
        assertEquals(0, IntegerDefaultUnwrapper.apply(empty))
        assertEquals(false, BooleanResultMapper.apply(HttpResult()))
        assertTrue(HttpResult.emptyData(List::class.java).isEmpty())
    }

    @Test
    fun refusedTokenEndsTheSessionAndReachesTheErrorHook() {
        var expired = false
        var hookTag = ""
        AutoHttpManager.onSessionExpired = { expired = true }
        AutoHttpManager.errorHandler = { tag, _ -> hookTag = tag }
        token = "no-such-token"
        var error: Throwable? = null
        AutoRequest.params { }.requestUserProfile({ }, { error = it }, false, false)
        await { error != null }
        assertTrue(expired)
        assertEquals("requestUserProfile", hookTag)
    }

    @Test
    fun orderStaysUnpaidUntilMarkedPaid() {
        token = login("13800000001").token
        var order: OrderPay? = null
        AutoRequest.createPackageOrder(mapOf("packageId" to "p1")).request({ order = it })
        await { order != null }
        val orderId = order!!.orderId!!
        assertNotNull(order!!.beforeOrderData?.prepayid)

        fun status(): Int {
            var bean: CommonBean<String>? = null
            AutoRequest.params { put("orderId", orderId) }.queryOrderStatus({ bean = it }, showLoading = false)
            await { bean != null }
            return bean!!.status
        }
        assertEquals(1, status())
        server.markOrderPaid(orderId)
        assertEquals(2, status())
    }
}
