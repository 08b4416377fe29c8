package com.selvevia.velvivia.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.databinding.DialogDebugBallBinding
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.AutoHttpBaseUrl
import com.selvevia.velvivia.Constants
import com.selvevia.velvivia.R
import com.selvevia.velvivia.ui.SplashActivity
import com.selvevia.velvivia.ui.web.WebActivity
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.view.DebugBallView
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import util.FastClickGuard

/** The debug ball a test build shows on the main screen, and its panel. */
@RunWith(RobolectricTestRunner::class)
class UiDebugBallTest {
    private lateinit var server: BackendServer
    private lateinit var other: BackendServer
    private val rows get() = Constants.Server.serverTable()
    private lateinit var savedRows: List<String>

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
        other = BackendServer.start(0)
        savedRows = rows.map { it[1] }
        FastClickGuard.isFastClick(null) // the guard outlives a test: forget the last test's click
    }

    @After
    fun tearDown() {
        rows.forEachIndexed { i, row -> row[1] = savedRows[i] }
        Constants.Server.buildTypeIndex = 1
        other.stop()
        server.stop()
    }

    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the fast-click guard
        view.performClick()
        UiTestSupport.settle(50)
    }

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    private fun texts(dialog: Dialog) =
        views(dialog.window!!.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** Types [text] into the input dialog the panel opened and confirms it. */
    private fun enter(text: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView).filterIsInstance<EditText>().first().setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        UiTestSupport.settle(50)
    }

    @Test
    fun panelSwitchesServerChannelAndTokenAndRunsItsTools() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ball = DebugBallView(main, null)
        ball.attach(main)
        assertTrue(ball.isShown)
        fun panel(): DialogDebugBallBinding {
            tap(ball)
            // the home page's operation popup may come up over it: the panel is the last dialog with its views
            val dialog = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.tv_channel) != null }
            assertTrue(dialog.isShowing)
            return DataBindingUtil.findBinding(dialog.findViewById<View>(R.id.tv_channel)!!)!!
        }

        var binding = panel()
        assertEquals("测试环境", binding.tipsText.text.toString())
        assertTrue(binding.tvChannel.text.endsWith("official"))
        assertTrue(binding.tvCurToken.text.endsWith(App.instance.getUserInfo().token))
        assertTrue(binding.tvCurAbi.text.contains(Build.SUPPORTED_ABIS[0]))
        assertTrue(binding.tvBuildDate.text.contains("(v1.3.3-build10303-01-24)"))
        tap(binding.settingButton) // the network log: Chucker's list of the app's requests
        @Suppress("UNCHECKED_CAST") // Chucker's screens are internal to it: started by the class the intent names
        fun open(intent: android.content.Intent) =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
        val log = UiTestSupport.nextStarted()!!
        assertEquals("com.chuckerteam.chucker.internal.ui.MainActivity", log.component!!.className)
        val list = open(log)
        // every request made so far is a row
        val made = server.received().size
        val row = { views(list.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == "POST /event/track" } }
        UiTestSupport.await { row() != null && views(list.window.decorView).any { it is androidx.recyclerview.widget.RecyclerView && it.adapter!!.itemCount >= made } }
        // a row opens that request's page with its URL
        generateSequence(row()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val request = open(shadowOf(list).nextStartedActivity)
        UiTestSupport.await { views(request.window.decorView).any { it is TextView && it.isShown && it.text.toString() == server.baseUrl() + "event/track" } }

        // the environment list: row 2 (pre) is stored, the next request goes to its server, the user is logged out
        AutoHttpManager.baseUrl = AutoHttpBaseUrl()
        rows.forEachIndexed { i, row -> row[1] = if (i == 2) server.baseUrl() else other.baseUrl() }
        tap(binding.contentLayout)
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(2)
        assertEquals(2, MMKV.defaultMMKV().decodeInt("SERVER_ARRAY_INDEX", 1))
        assertFalse(App.instance.isLogin())
        assertEquals("已切换至预发环境，请重新登录", ShadowToast.getTextOfLatestToast())
        var sent = false
        AutoRequest.params { put("type", 1); put("mobile", "13800000002") }.sendSmsCode { sent = true }
        UiTestSupport.await { sent }
        assertNull(other.lastSmsCode("13800000002"))

        // a custom token is kept and carried by the next request
        tap(panel().tvCurToken)
        enter("debug-token")
        assertEquals("debug-token", MMKV.defaultMMKV().decodeString("CUSTOM_TOKEN"))
        sent = false
        AutoRequest.params { put("type", 1); put("mobile", "13800000003") }.sendSmsCode { sent = true }
        UiTestSupport.await { sent }
        assertEquals("debug-token", server.lastReceived("sendSmsCode").headers["token"])

        // a channel typed in is saved and is the app's channel; an empty one changes nothing
        binding = panel()
        tap(binding.tvChannel)
        enter("44_8")
        assertEquals("44_8", CommonUtils.getChannel(App.instance))
        assertTrue(binding.tvChannel.text.endsWith("44_8"))
        binding = panel()
        tap(binding.tvChannel)
        enter("  ")
        assertEquals("44_8", MMKV.defaultMMKV().decodeString("CUSTOM_CHANNEL"))
        assertTrue(binding.tvChannel.text.endsWith("44_8"))

        // the dialog demo cycles message, guide, confirm, confirm without cancel, then message again
        binding = panel()
        tap(binding.statusText)
        binding.titleBar.titleInput.setText("标题")
        binding.titleBar.messageInput.setText("内容")
        binding.titleBar.extraInput.setText("好的")
        val shown = (1..5).map {
            tap(binding.titleBar.demoButton)
            texts(ShadowDialog.getLatestDialog())
        }
        assertTrue(shown[0].containsAll(listOf("标题", "内容", "好的")))
        assertTrue(shown[1].containsAll(listOf("标题", "内容", "这就去")))
        assertTrue(shown[2].containsAll(listOf("内容", "确定", "取消")))
        assertTrue(shown[3].contains("确定") && !shown[3].contains("取消"))
        assertEquals(shown[0], shown[4])

        // open-URL opens the web page on the typed address
        tap(binding.logText)
        binding.headerBar.urlInput.setText(server.baseUrl() + "h5/aboutus")
        tap(binding.headerBar.openUrlButton)
        val web = UiTestSupport.nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl() + "h5/aboutus", web.getStringExtra("URL"))

        // the changelog's test-package update asks the stand-in and offers its package
        tap(binding.tvBuildDate)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        UiTestSupport.await { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.let { "发现新版本" in texts(it) } == true }
        assertTrue(texts(ShadowDialog.getLatestDialog()).any { "测试包" in it })

        // clearing local data wipes it and starts the splash again
        tap(binding.messageText)
        assertNull(MMKV.defaultMMKV().decodeString("CUSTOM_CHANNEL"))
        UiTestSupport.await { ShadowProcess.wasKilled(Process.myPid()) }
        assertEquals(SplashActivity::class.java.name, UiTestSupport.nextStarted()!!.component!!.className)
    }
}
