package com.selvevia.velvivia

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.ui.ContainerActivity
import com.selvevia.velvivia.ui.SplashActivity
import com.selvevia.velvivia.ui.login.LoginFragment
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.main.UiTestSupport
import com.selvevia.velvivia.ui.main.circle.CircleTabFragment
import com.selvevia.velvivia.ui.main.learn.LearnCenterFragment
import com.selvevia.velvivia.ui.main.mine.MineFragment
import com.selvevia.velvivia.ui.web.WebActivity
import com.selvevia.velvivia.utils.expandfun.NavKt
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The start through splash, consent and its ad, the main tabs, and the container navigation. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun pointAtServer() {
        Constants.Server.serverTable().forEach { it[1] = server.baseUrl() }
        AutoRequest.reset()
        ShadowChoreographer.setPaused(true) // the splash's slogan animation waits for the ad's answer (showAd)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun firstRunAsksConsentThenOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(300)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertFalse(UrlConfig.AppSettings.isPrivacyAgreed())
        // the skip countdown's seconds come from a test clock
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            dialog.findViewById<View>(R.id.btn_confirm).performClick()
            assertTrue(UrlConfig.AppSettings.isPrivacyAgreed())
            showAd(splash)
            val shown = (0L until 5L).map { clock.advanceTimeTo(it, TimeUnit.SECONDS); idle(0); splash.binding.tvSkip.text.toString() }
            assertEquals(listOf("跳过 5", "跳过 4", "跳过 3", "跳过 2", "跳过 1"), shown)
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        assertEquals(LoginFragment::class.java.canonicalName, next.getStringExtra(ContainerActivity.FRAGMENT))
        assertTrue(splash.isFinishing)
    }

    /** Lets the splash's ad answer arrive, then the slogan's animation end: the ad is up. */
    private fun showAd(splash: SplashActivity) {
        val ad = SplashActivity::class.java.getDeclaredField("ad").apply { isAccessible = true }
        UiTestSupport.await { ad.get(splash) != null }
        ShadowChoreographer.setPaused(false)
        idle(1100)
        assertEquals(View.VISIBLE, splash.binding.flAd.visibility)
    }

    @Test
    fun aTapOnTheSplashAdOpensItsPage() {
        UrlConfig.AppSettings.setPrivacyAgreed(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        showAd(splash)
        assertEquals("splash", server.lastReceived("getOperationPosition").params.get("showPosition").asString)
        splash.binding.flAd.performClick()
        val page = shadowOf(splash).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(server.baseUrl() + "h5/activity", page.getStringExtra("URL"))
        assertEquals(ContainerActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    private fun selected(view: View) = android.R.attr.state_selected in view.drawableState

    @Test
    fun mainShowsTheAskedTabAndSwitches() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(MainActivity.TAB_ENUM, MainActivity.TabEnum.LEARN_CENTER)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = controller.get()
        idle(300)
        assertTrue(main.supportFragmentManager.fragments.any { it is LearnCenterFragment && it.isVisible })
        assertTrue(selected(main.binding.tabHomeIcon))
        main.onTabClicked(main.binding.tabMessage)
        idle(300)
        assertTrue(main.supportFragmentManager.fragments.any { it is CircleTabFragment && it.isVisible })
        assertTrue(selected(main.binding.tabMessageIcon))
        assertFalse(selected(main.binding.tabMineIcon))
        assertFalse(selected(main.binding.tabHomeIcon))
        NavKt.openRouterUrl(main, "minePage")
        shadowOf(main).nextStartedActivity
        controller.pause().resume()
        idle(300)
        assertEquals(MainActivity.TabEnum.MINE, main.currentTab)
        assertTrue(selected(main.binding.tabMineIcon))
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible })
        // brought back from its saved state: the restored tabs are reused, one of each, and only the asked one shows
        val state = Bundle().also { controller.saveInstanceState(it) }
        val turned = Robolectric.buildActivity(MainActivity::class.java, intent).setup(state).get()
        controller.pause().stop().destroy()
        idle(300)
        assertEquals(3, turned.supportFragmentManager.fragments.size)
        assertTrue(turned.supportFragmentManager.fragments.single { it.isVisible } is LearnCenterFragment)
    }

    @Test
    fun containerHostsTheNamedFragmentAndWebActivityTheUrl() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, LoginFragment::class.java.canonicalName)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        assertTrue(container.supportFragmentManager.findFragmentById(R.id.content) is LoginFragment)
        with(NavKt) { container.startWebView(server.baseUrl() + "h5/aboutus") }
        val web = shadowOf(container).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // a route's URL parameter is the page address as it was encoded into the route, once
        val page = server.baseUrl() + "h5/search?q=" + Uri.encode("50% off")
        NavKt.openRouterUrl(container, "WebActivity?URL=" + Uri.encode(page))
        assertEquals(page, shadowOf(container).nextStartedActivity.getStringExtra("URL"))
    }
}
