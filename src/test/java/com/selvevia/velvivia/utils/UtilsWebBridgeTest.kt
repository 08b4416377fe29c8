package com.selvevia.velvivia.utils

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webbridge.WebViewBridge

/** A bridge call is answered on the page through the callbackId it came with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UtilsWebBridgeTest {
    @Test
    fun answersThePageByCallbackIdAndInjectsTheBridge() {
        val webView = WebView(ApplicationProvider.getApplicationContext<Application>())
        val bridge = WebViewBridge(webView)

        bridge.onPageReady()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WebViewBridge.BRIDGE_JS, shadowOf(webView).lastEvaluatedJavascript)

        bridge.sendResult(mapOf("token" to "t-1", "success" to 1), "cb7")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("window.nativeBridge&&window.nativeBridge.onResult(\"cb7\",{\"token\":\"t-1\",\"success\":1})",
            shadowOf(webView).lastEvaluatedJavascript)
    }
}
