/*
 * Reports a WebView load error as an SlsH5ErrorEvent through SlsLogReporter, but only after
 * privacy agreement. The event joins request fields, error code and description, app settings, the
 * fragment's offline-resource match figures and the IP string passed in.
 */
package com.selvevia.velvivia.ui.web

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.norretor.track.core.SlsLogReporter
import com.selvevia.velvivia.UrlConfig
import com.tencent.mmkv.MMKV
import logging.TrackLogger

/**
 * WebView 加载出错时上报 SLS 日志
 */
internal class SlsErrorReporter(
    private val request: WebResourceRequest,
    private val fragment: WebViewFragment,
    private val error: WebResourceError
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        reportSlsError(p1)
    }

    private fun reportSlsError(ipStr: String?) {
        // 仅在用户同意隐私协议后上报
        val isMainDownloaded = MMKV.defaultMMKV().decodeBool("DEFAULT_PRIVACY_AGREED")
        if (isMainDownloaded) {
            // The host of the fragment's loaded URL keys the preload map; a parse failure or
            // missing host gives an empty key.
            val currentUrl = try {
                val loadedUrl = WebViewFragment.loadedUrl(fragment)
                Uri.parse(loadedUrl).host ?: ""
            } catch (e: Exception) {
                ""
            }
            // A host with no entry in preLoadHostMap reports kernel preload as false.
            val isPreload: Boolean = WebViewInitializer.preLoadHostMap[currentUrl] as Boolean? ?: false
            
            val logEntry = mapOf(
                "event" to "SlsH5ErrorEvent",
                "url" to request.url,
                "firstEnterH5" to UrlConfig.AppSettings.firstEnterH5,
                "enableKernelPreLoad" to isPreload,
                "enableOfflineResLoad" to UrlConfig.AppSettings.isOfflineEnabled,
                "matchOfflineResNumber" to WebViewFragment.matchOfflineResNumber(fragment),
                "matchOfflineResSize" to WebViewFragment.matchOfflineResSize(fragment),
                "errorCode" to error.errorCode,
                "errorDescription" to error.description,
                "isForMainFrame" to request.isForMainFrame,
                "ip" to (ipStr ?: "")
            )
            TrackLogger.log("WebViewError", "sendSls: $logEntry")
            SlsLogReporter.sendEventProps(logEntry)
        }
    }
}
