package com.selvevia.velvivia.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.selvevia.velvivia.App
import com.selvevia.velvivia.ui.main.UiTestSupport
import com.selvevia.velvivia.ui.web.WebActivity
import com.selvevia.velvivia.ui.web.WebViewFragment
import com.selvevia.velvivia.utils.jsbridge.JavaScriptInterfaceImpl
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.io.File

/** Jobs 35, 37: the image picker's upload to the stand-in (Qiniu's form upload), the video and audio helpers. */
@RunWith(RobolectricTestRunner::class)
class UtilsMediaTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = UiTestSupport.startServer()
        UiTestSupport.login(server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anImagePickedFromTheAlbumIsUploadedWithTheServersToken() {
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(WebActivity::class.java as Class<FragmentActivity>,
            Intent(App.instance, WebActivity::class.java).putExtra("URL", server.baseUrl() + "h5/course?id=c1")).setup().get()
        val fragment = page.supportFragmentManager.findFragmentByTag("homeWebTag") as WebViewFragment
        val web = shadowOf(fragment.binding.webView)
        (web.getJavascriptInterface("android") as JavaScriptInterfaceImpl).showImagePicker("{\"source\":\"2\"}", "img1")
        UiTestSupport.await { shadowOf(page).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals(ImagePickerUtils.TYPE_IMAGE, pick.intent.type)

        val photo = File(App.instance.cacheDir, "album.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        UiTestSupport.await { web.lastEvaluatedJavascript?.contains("\"img1\"") == true }
        val answer = JsonParser.parseString(web.lastEvaluatedJavascript.substringAfter("\"img1\",").removeSuffix(")")).asJsonObject
        assertEquals(1, answer["success"].asInt)
        assertArrayEquals(photo.readBytes(), server.uploaded(answer["key"].asString))
    }
}
