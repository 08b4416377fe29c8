package com.selvevia.velvivia.ui.main

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import com.selvevia.velvivia.App
import com.selvevia.velvivia.R
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.main.mine.MineFragment
import com.selvevia.velvivia.ui.main.mine.setting.SettingFragment
import com.selvevia.velvivia.ui.main.mine.setting.SettingHandler
import com.selvevia.velvivia.ui.web.WebActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The settings page and its update download, customer service and its permission explanation. */
@RunWith(RobolectricTestRunner::class)
class UiSettingsTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
    }

    @After
    fun tearDown() = server.stop()

    private fun started() = UiTestSupport.nextStarted()!!

    /** The stand-in again, from the shipped seed with its update info changed, and the user logged in to it. */
    private fun restartWithUpdate(vararg values: Pair<String, Int>) {
        server.stop()
        server = UiTestSupport.startServer { seed -> for ((key, value) in values) seed.getAsJsonObject("update").addProperty(key, value) }
        UiTestSupport.login(server) // the new stand-in knows no token of the old one
    }

    @Test
    fun settingsItemsOpenTheirPagesAndTheOfferedUpdateDownloads() {
        val mine = UiTestSupport.show(MineFragment::class.java)
        mine.binding.settingsButton.performClick()
        assertEquals(SettingFragment::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))

        val settings = UiTestSupport.show(SettingFragment::class.java)
        UiTestSupport.settle()
        assertEquals("当前版本V1.3.3", settings.binding.cacheItem.subtitleText()) // the stand-in's latest build is this app's
        settings.binding.cacheItem.root.performClick()
        UiTestSupport.await { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        val pages = mapOf(settings.binding.accountItem to "/aboutus", settings.binding.aboutItem to "/collectedList",
            settings.binding.privacyItem to "/thirdShareList", settings.binding.updateItem to "/safety")
        for ((item, page) in pages) {
            item.root.performClick()
            val intent = started()
            assertEquals(WebActivity::class.java.name, intent.component!!.className)
            assertTrue(intent.getStringExtra("URL")!!.endsWith(page))
        }
        settings.binding.feedbackItem.root.performClick()
        assertEquals(SettingHandler::class.java.canonicalName, started().getStringExtra(ContainerActivity.FRAGMENT))

        restartWithUpdate("latestBuild" to 1030302)
        val offered = UiTestSupport.show(SettingFragment::class.java)
        UiTestSupport.await { offered.binding.cacheItem.subtitleText() == "可更新最新版" }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5)) // a later tap, no double tap
        offered.binding.cacheItem.root.performClick()
        UiTestSupport.await { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val apk = File(App.instance.getExternalFilesDir(null), "AllenVersionPath/${App.instance.packageName}.apk")
        UiTestSupport.await { apk.isFile && apk.length() > 0 }
        assertEquals("stand-in file /files/velvivia-1.3.3.apk", apk.readText())
    }

    @Test
    fun aCompulsoryUpdateCannotBeDismissed() {
        restartWithUpdate("latestBuild" to 1030302, "compulsoryRenewal" to 1)

        val settings = UiTestSupport.show(SettingFragment::class.java)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1)) // a tap of another test is no double tap of this one
        settings.binding.cacheItem.root.performClick()
        UiTestSupport.await { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog()
        @Suppress("DEPRECATION") dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun customServiceOpensForTheUserAndAPermissionIsExplainedOnce() {
        App.instance.startAfterPrivacyGrant()
        val mine = UiTestSupport.show(MineFragment::class.java)
        mine.binding.menuAddress.root.performClick()
        UiTestSupport.await { unicorn("lastTitle") == "示例课堂客服" }
        assertEquals(3493277L, (unicorn("lastSource") as ConsultSource).robotId)
        assertEquals(App.instance.getUserInfo().learnNumber, (unicorn("userInfo") as YSFUserInfo).userId)

        // the chat asks for the album (scene 2) through the handler the app registered
        @Suppress("UNCHECKED_CAST")
        val handler = (unicorn("options") as YSFOptions).sdkEvents.eventProcessFactory.eventOf(5)
            as UnicornEventBase<RequestPermissionEventEntry>
        val entry = RequestPermissionEventEntry().apply { scenesType = 2; permissionList = listOf(Manifest.permission.READ_MEDIA_IMAGES) }
        var granted = 0
        val activity = mine.requireActivity()
        handler.onEvent(entry, activity, EventCallback { granted++ })
        UiTestSupport.settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.window!!.decorView.withText(activity.getString(R.string.btn_confirm))!!.performClick()
        assertEquals(1, granted)
        handler.onEvent(entry, activity, EventCallback { granted++ })
        UiTestSupport.settle()
        assertEquals("没有权限，无法读取相册", ShadowToast.getTextOfLatestToast())
        assertEquals(1, granted)
    }

    private fun unicorn(field: String): Any? =
        Unicorn::class.java.getDeclaredField(field).apply { isAccessible = true }.get(null)

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    private fun app.databinding.ItemCommonBinding.subtitleText() =
        root.findViewById<TextView>(R.id.tv_des)!!.text.toString()
}
