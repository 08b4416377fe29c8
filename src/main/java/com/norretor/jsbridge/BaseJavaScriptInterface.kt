package com.norretor.jsbridge

import android.webkit.JavascriptInterface
import webbridge.WebViewBridge

/**
 * Base of the object a page reaches as "android": the page asks isMethodExist(name) before a
 * call, and loadBridge() (re)injects the page-side script [js].
 */
abstract class BaseJavaScriptInterface(private val bridge: WebViewBridge, protected val js: String) {

    @JavascriptInterface
    open fun isMethodExist(methodName: String): Int = 0

    @JavascriptInterface
    open fun send(data: String): String = data

    @JavascriptInterface
    open fun loadBridge() = bridge.injectBridge()
}
