package com.selvevia.velvivia

import android.app.Application
import android.content.ContentProvider
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.norretor.track.api.LaunchTimeTracker
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.data.CustomerData
import com.selvevia.velvivia.ui.main.MainActivity
import com.selvevia.velvivia.ui.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.security.Permission
import java.time.Duration

/**
 * The hooks App installs: HTTP failover and the logout after a refused token, the consent refusal reset, the
 * crash report, the launch-time marks.
 */
@RunWith(RobolectricTestRunner::class)
class AppHooksTest {
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = BackendServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aRefusedHostFailsOverToAnotherAndBusinessErrorsDoNot() {
        val row = Constants.Server.serverTable()[Constants.Server.buildTypeIndex]
        val dead = "http://localhost:1/"
        row[1] = dead
        Constants.Server.hostApi[Constants.Server.buildTypeIndex][0] = server.baseUrl()
        AutoRequest.reset()
        var failed: Throwable? = null
        AutoRequest.params { }.requestAppConfig({}, { failed = it }, false, false)
        for (i in 0 until 50) { if (failed != null) break; Thread.sleep(100); idle(100) }
        assertNotNull(failed)
        assertEquals(server.baseUrl(), row[1])

        var answered: Throwable? = null
        AutoRequest.params { }.getThemeDetail({}, { answered = it }, false, false)
        for (i in 0 until 50) { if (answered != null) break; Thread.sleep(100); idle(100) }
        assertNotNull(answered)
        assertEquals(server.baseUrl(), row[1])
    }

    @Test
    fun aRefusedTokenLogsTheUserOutAndOpensTheMainScreen() {
        Constants.Server.serverTable().forEach { it[1] = server.baseUrl() }
        AutoRequest.reset()
        App.instance.setCustomerData(CustomerData().apply { token = "expired-token" })
        Robolectric.buildActivity(FragmentActivity::class.java).setup() // the screen the user is on
        AutoRequest.params { }.requestUserProfile({ }, { }, false, false)
        val app = shadowOf(App.instance)
        var opened: android.content.Intent? = null
        for (i in 0 until 50) { opened = app.nextStartedActivity; if (opened != null) break; Thread.sleep(100); idle(100) }
        assertEquals(MainActivity::class.java.name, opened?.component?.className)
        assertFalse(App.instance.isLogin())
    }

    @Test
    fun aColdStartAndAReturnFromTheBackgroundAreTimed() {
        UrlConfig.AppSettings.setLaunchReportPending(true) // as in a new process
        idle(50)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create()
        idle(50)
        splash.start().resume()
        assertTrue(LaunchTimeTracker.getInitTime() > 0)
        assertTrue(LaunchTimeTracker.getBuildTime() > 0)
        assertTrue(LaunchTimeTracker.getLoadTime() > 0)

        splash.pause().stop()
        splash.start()
        idle(50)
        splash.resume()
        assertTrue(LaunchTimeTracker.getHotLaunchTime() > 0)
    }

    @Test
    fun refusingThePrivacyPolicyLeavesNoConsentAndClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(300)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        idle(300)
        assertFalse(UrlConfig.AppSettings.isPrivacyAgreed())
        assertTrue(splash.isFinishing)
    }

    @Suppress("DEPRECATION")
    private object ExitRefused : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Test
    fun aCrashEndsTheSessionAndSendsItToTheServer() {
        Constants.Server.serverTable().forEach { it[1] = server.baseUrl() }
        AutoRequest.reset()
        UrlConfig.AppSettings.setAppSetting(true)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Robolectric starts no manifest provider: start the library's one as Android would, from the manifest
        val init = app.packageManager.resolveContentProvider(app.packageName + ".customactivityoncrashinitprovider", 0)!!
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(init.name) as Class<ContentProvider>).create(init)
        // an uncaught exception on the main thread; the library's handler then ends the process, which the test's JVM outlives
        System.setSecurityManager(ExitRefused)
        try {
            Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), IllegalStateException("crash"))
        } catch (exit: SecurityException) {
        } finally {
            System.setSecurityManager(null)
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        val error = shadowOf(app).nextStartedActivity
        assertEquals(DefaultErrorActivity::class.java.name, error.component!!.className)
        for (i in 0 until 150) {
            if (server.events().any { it.toString().contains("SessionEnd") }) break
            Thread.sleep(100); idle(100)
        }
        val sent = server.events().map { it.toString() }.firstOrNull { it.contains("SessionEnd") }
        assertNotNull(sent)
        assertTrue(sent, sent!!.contains("end_type") && sent.contains("\\\"1\\\""))
    }
}
