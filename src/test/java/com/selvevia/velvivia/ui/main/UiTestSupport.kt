package com.selvevia.velvivia.ui.main

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renrira.autohttp.AutoHttpManager
import com.renrira.autohttp.AutoRequest
import com.selvevia.velvivia.App
import com.selvevia.velvivia.data.User
import com.selvevia.velvivia.ui.ContainerActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File
import java.nio.file.Files

/** The tab screens' tests: the backend stand-in in-process, a logged-in user, a screen shown in the container. */
object UiTestSupport {

    fun startServer(): BackendServer = pointAt(BackendServer.start(0))

    /** [startServer] with the shipped seed changed by [edit] (written to a temporary folder). */
    fun startServer(edit: (JsonObject) -> Unit): BackendServer {
        val dir = Files.createTempDirectory("seed").toFile()
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject.also(edit)
        File(dir, "seed.json").writeText(seed.toString())
        File(dir, "offline/course").mkdirs()
        return pointAt(BackendServer.start(0, File(dir, "seed.json").toPath()))
    }

    private fun pointAt(server: BackendServer): BackendServer = server.also {
        AutoHttpManager.baseUrl = { server.baseUrl() }
        AutoRequest.reset()
    }

    /** Runs the main looper until [done] holds (answers arrive on a background thread, then hop to main). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer in time", done())
    }

    /** Pumps the looper for a while so that answers nobody waits on arrive. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** SMS login of a seeded user through the app's own requests: the server's answer. */
    fun smsLogin(server: BackendServer, mobile: String = "13800000001"): User {
        var sent = false
        AutoRequest.params { put("type", 1); put("mobile", mobile) }.sendSmsCode { sent = true }
        await { sent }
        var user: User? = null
        AutoRequest.params { put("mobile", mobile); put("smsCode", server.lastSmsCode(mobile)) }.mobileLogin { user = it }
        await { user != null }
        return user!!
    }

    /** [smsLogin], and the app keeps the user as after a login. */
    fun login(server: BackendServer, mobile: String = "13800000001") {
        val user = smsLogin(server, mobile)
        val data = user.customerData!!
        data.token = user.token
        App.instance.setCustomerData(data)
    }

    /** Shows [fragment] the way the app opens pages: the container activity by class name. */
    @Suppress("UNCHECKED_CAST")
    fun <F : Fragment> show(fragment: Class<F>, args: Bundle? = null): F {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContainerActivity::class.java)
            .putExtra(ContainerActivity.FRAGMENT, fragment.name)
            .putExtra(ContainerActivity.BUNDLE, args ?: Bundle())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        settle(50)
        return activity.supportFragmentManager.fragments.first { fragment.isInstance(it) } as F
    }

    /** Class name of the fragment the app asked the container to show last (or the page WebActivity was asked for). */
    fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
}
