/*
 * Warms up a WebView by loading the configured H5 preload URLs one after another. preload checks
 * its guards, then queues a one-shot idle handler that puts a new WebView in the given container
 * and calls loadTemplate with index 0. Each page's onPageFinished calls loadTemplate with the next
 * index until the list runs out. enablePreLoad blocks later preloads, and preLoadHostMap collects
 * the hosts of finished pages.
 */
package com.selvevia.velvivia.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Looper
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import web.WebViewHelper
import com.selvevia.velvivia.App
import com.selvevia.velvivia.UrlConfig.AppSettings
import com.selvevia.velvivia.utils.business.CommonUtils
import com.selvevia.velvivia.utils.jsbridge.JavaScriptInterfaceImpl
import webbridge.WebViewBridge
import logging.TrackLogger
import util.ErrorLogger

object WebViewInitializer {
    // 预加载已执行过时为 true
    var enablePreLoad: Boolean = false
    /**
     * Keys are the hosts of preloaded URLs whose pages finished. A URL that fails to parse, or has
     * no host, is stored under a blank key.
     */
    var preLoadHostMap: MutableMap<String, Boolean> = mutableMapOf()

    @SuppressLint("SetJavaScriptEnabled")
    fun preload(context: Context, webP: LinearLayout) {
        try {
            // This flag is set only inside the idle handler, so it stays false until the queued
            // work has run.
            if (enablePreLoad) {
                return
            }
            // 是否启用预加载
            if (!AppSettings.isPreloadEnabled()) {
                return
            }
            val cacheAppConfigBean = CommonUtils.getLocalAppConfig()
            if (cacheAppConfigBean.aPPH5Config?.h5PreloadUrls.isNullOrEmpty()) {
                return
            }

            // The handler runs when this thread's message queue next goes idle, so creating the
            // WebView and starting the first load wait until then.
            val looper = Looper.myQueue()
            looper.addIdleHandler {
                val webView = WebView(context)
                // Clears the container so this WebView is its only child, then makes it fill the
                // container in both directions.
                webP.removeAllViews()
                webP.addView(webView)
                webView.updateLayoutParams<LinearLayout.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                loadTemplate(
                    context,
                    webView,
                    cacheAppConfigBean.aPPH5Config?.h5PreloadUrls,
                    0
                )
                TrackLogger.log("WebViewInitializer", "预加载完成")
                enablePreLoad = true
                // Returning false removes the idle handler, so this block runs once for each
                // registration.
                return@addIdleHandler false
            }


        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadTemplate(context: Context, webView: WebView, urlList: List<String>?, index: Int) {
        try {
            if (urlList.isNullOrEmpty()) {
                return
            }

            // An out-of-range index ends the chain. After the last URL finishes, onPageFinished
            // passes urlList.size, which stops here.
            if (index < 0 || index >= urlList.size) {
                return
            }
            val template = urlList[index]
            // Adds the user token as a query parameter: "/page" becomes "/page?token=…", and
            // "/page?id=1" becomes "/page?id=1&token=…".
            val loadUrl =
                "$template${if (template.contains("?")) "&" else "?"}token=${App.instance.getUserInfo().token}"
            TrackLogger.log("WebViewInitializer", "loadTemplate $template")

            val helper = WebViewBridge(webView)
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    helper.onPageReady()
                    // Loads the next URL into this same WebView, which replaces the finished page.
                    // The next call also installs its own client.
                    loadTemplate(context, webView, urlList, index + 1)
                    preLoadHostMap[try {
                        Uri.parse(template).host ?: ""
                    } catch (e: Exception) {
                        ""
                    }] = true
                    TrackLogger.log("WebViewInitializer", "onPageFinished $template")
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    try {
                        // 证书错误时由默认实现取消请求
                        super.onReceivedSslError(view, handler, error)
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                    }
                }
            }


            webView.webChromeClient = object : WebChromeClient() {
                override fun getDefaultVideoPoster(): Bitmap? {
                    // When the platform has no default poster, a 10x10 fully transparent bitmap is
                    // returned in its place.
                    return if (super.getDefaultVideoPoster() == null) {
                        val bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
                        bitmap.eraseColor(Color.parseColor("#00000000"))
                        bitmap
                    } else {
                        super.getDefaultVideoPoster()
                    }
                }
            }

            //设置混合模式
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            WebViewHelper.setup(context, webView, false)

            // The token is sent twice: in the query string above and as a Token header on this
            // first request.
            val header = hashMapOf<String, String>()
            header["Token"] = App.instance.getUserInfo().token
            webView.loadUrl(loadUrl, header)
            webView.settings.mediaPlaybackRequiresUserGesture = false
            // Page scripts see the JavaScriptInterfaceImpl under the name "android". It shares
            // this load's helper and uses a default callback.
            webView.addJavascriptInterface(
                JavaScriptInterfaceImpl(helper, JavaScriptInterfaceImpl.DefaultJavaScriptCallback()), "android"
            )
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

}
