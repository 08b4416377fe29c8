package webbridge

import android.webkit.WebView
import com.google.gson.Gson
import thread.MainHandler
import util.ErrorLogger

/**
 * Joins a page to the app: injects the page-side bridge (window.nativeBridge) once the page is
 * ready, and answers each bridge call through the callbackId the page passed with it.
 * Page side: nativeBridge.call("getToken", {}, function (data) { ... }).
 */
class WebViewBridge(val webView: WebView) {

    fun js(): String = BRIDGE_JS

    fun onPageReady() = injectBridge()

    fun injectBridge() = evaluate(BRIDGE_JS)

    fun sendResult(data: Map<String, Any?>, callbackId: String) {
        evaluate("window.nativeBridge&&window.nativeBridge.onResult(${Gson().toJson(callbackId)},${Gson().toJson(data)})")
    }

    // Bridge calls arrive on the JavaBridge thread; the WebView takes scripts on its own thread.
    private fun evaluate(script: String) {
        MainHandler.post {
            try {
                webView.evaluateJavascript(script, null)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    companion object {
        const val BRIDGE_JS = "(function(){if(window.nativeBridge)return;var cbs={},n=0;" +
            "window.nativeBridge={call:function(m,a,cb){var id='cb'+(n++);cbs[id]=cb;" +
            "if(android.isMethodExist(m))android[m](JSON.stringify(a||{}),id);}," +
            "onResult:function(id,d){var cb=cbs[id];delete cbs[id];if(cb)cb(d);}};})();"
    }
}
