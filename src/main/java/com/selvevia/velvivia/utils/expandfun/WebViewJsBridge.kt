package com.selvevia.velvivia.utils.expandfun

import android.webkit.WebView
import com.google.gson.Gson

public object WebViewJsBridge {
    /**
     * The page must define a global callJsMethod that takes one string argument.
     */
    public fun WebView.callJsMethod2(key: String, mapParam: Map<String, Any?>? = null) {
        try {
            val pair = "K" to key
            val pair1 = "V" to (mapParam ?: emptyMap())
            // Escape the JSON so it can be passed as a quoted JS string literal.
            val str = Gson().toJson(mapOf(pair, pair1)).replace("\\", "\\\\").replace("\"", "\\\"", false)

            // A null callback means any return value from the page is ignored.
            evaluateJavascript("callJsMethod(\"" + str + "\")", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
