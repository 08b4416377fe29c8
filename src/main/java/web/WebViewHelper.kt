package web

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Settings every app WebView loads H5 pages with.
 */
object WebViewHelper {

    fun setup(context: Context, webView: WebView, supportZoom: Boolean) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(supportZoom)
            builtInZoomControls = supportZoom
            displayZoomControls = false
            cacheMode = WebSettings.LOAD_DEFAULT
            textZoom = 100
            userAgentString = "$userAgentString velvivia/${context.packageName}"
        }
    }
}
